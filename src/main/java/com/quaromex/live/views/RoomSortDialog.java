/*
 * A full-width bottom dialog with a title and a three-column grid of group entries. setDataList
 * supplies the entries and the highlighted position. Tapping an item highlights it, reports its
 * position to OnSelectRoomSortListener if one is set, and dismisses the dialog. The close icon
 * dismisses without reporting anything.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaromex.live.R;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.umeng.adapter.RoomSortAdapter;
import com.zendeza.resources.databinding.BaseRecyclerViewHolder;
import com.zendeza.resources.dialog.EasyDialog;

import java.util.List;

public class RoomSortDialog extends EasyDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;
    private RoomSortAdapter roomSortAdapter;

    public void setOnSelectRoomSortListener(OnSelectRoomSortListener onSelectRoomSortListener) {
        this.onSelectRoomSortListener = onSelectRoomSortListener;
    }

    public interface OnSelectRoomSortListener {
        void onSelectRoomSort(int pos);
    }

    private OnSelectRoomSortListener onSelectRoomSortListener;


    public RoomSortDialog(Context context) {
        super(context);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_room_sort);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Writes the text into the layout's own title view, not the window title.
     */
    public void setTitle(String title) {
        tv.setText(title);
    }

    public void setDataList(List<H5UrlBean.GroupBean> groupBeans, int selPos) {
        // Sets the highlighted index along with the new list, then redraws the grid.
        roomSortAdapter.setSelectPos(selPos);
        roomSortAdapter.setDataList(groupBeans);
        roomSortAdapter.notifyDataSetChanged();
    }

    private void initView() {
        roomSortAdapter = new RoomSortAdapter(getContext(), R.layout.item_room_sort, 26);
        // Grid of three columns; for example, six entries fill two rows.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.setAdapter(roomSortAdapter);
        roomSortAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener() {
            @Override
            public void click(View itemView, int position) {
                // The highlight updates before the callback and the dismissal. The position refers
                // to the list last passed to setDataList.
                roomSortAdapter.setSelectPos(position);
                roomSortAdapter.notifyDataSetChanged();
                if (onSelectRoomSortListener != null) {
                    onSelectRoomSortListener.onSelectRoomSort(position);
                }
                dismiss();
            }
        });

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
