/*
 * A bottom-anchored dialog that lists room users in a ListView. Callers push users through
 * notifyData, which replaces the adapter's contents. Tapping a user other than the signed-in one
 * dismisses the dialog and posts a "show_userinfo_pop" event carrying that user's id on the
 * default EventBus. The dialog height is computed once in the constructor, and the list is resized
 * from it each time the dialog is shown.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.umeng.adapter.RoomUserAdapter;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.util.PixelUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PriMicListDialog extends EasyDialog {
    @BindView(R.id.lv_pri_mic)
    ListView lvPriMic;
    private RoomUserAdapter roomUserAdapter;
    private int height;

    public PriMicListDialog(Context context) {
        super(context, R.style.dialogNoDimFalse);

        // Height is the screen height minus three quarters of the screen width, minus 44dp. On a
        // 1920x1080 screen where 44dp is 132px, that gives 1920 − 810 − 132 = 978px.
        height = (int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.75)
                - PixelUtils.dip2px(context,44);

        setHeight(height);

        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_pri_mic_list);
        // Binding must come after setContentView because views are looked up in the window's decor
        // view. initView depends on lvPriMic being bound.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        roomUserAdapter = new RoomUserAdapter(getContext(), R.layout.item_room_user, 27);
        roomUserAdapter.setShowWatch(true);
        lvPriMic.setAdapter(roomUserAdapter);
        lvPriMic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's user id is compared with the signed-in user's id. Picking
                // yourself only shows a toast and keeps the dialog open.
                if (roomUserAdapter.getDataList().get(position).getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                    dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", roomUserAdapter.getDataList().get(position).getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                } else {
                    Toast.makeText(getContext(), "选中对象无法选为本人", Toast.LENGTH_SHORT).show();

                }
            }
        });

    }

    @Override
    public void show() {
        ViewGroup.LayoutParams layoutParams = lvPriMic.getLayoutParams();
        // The list height is the dialog height minus 45dp. With the 978px example and 45dp at
        // 135px, the list gets 843px.
        layoutParams.height = height - PixelUtils.dip2px(getContext(),45) ;
        lvPriMic.setLayoutParams(layoutParams);

        super.show();
    }
    public void notifyData(List<RoomUserViewModel> data) {
        // Contents are replaced in place in the list the adapter returns, then the adapter
        // redraws. An empty input clears the list.
        roomUserAdapter.getDataList().clear();
        roomUserAdapter.getDataList().addAll(data);
        roomUserAdapter.notifyDataSetChanged();
    }
}
