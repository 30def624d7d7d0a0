/*
 * Shows a bottom-anchored dialog listing users on a live room's microphones and routes taps on
 * those rows to the hosting screen. The constructor sizes the dialog from the screen, binds its
 * views and installs three listeners. Row clicks post an event to open a user profile, per-row
 * buttons report to an OnClickMicStatusListener by their label text, and the radio group switches
 * type and rebuilds the list. refreshData and refreshingerList read the room's mic lists from the
 * hosting LivePlay2Activity, so the context passed in must be that activity or the casts throw
 * ClassCastException.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.umeng.adapter.LiveMicListAdapter;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveMicListDialog extends EasyDialog {

    @BindView(R.id.lv_mic_list)
    ListView lvMicList;
    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.rb_pri_mic)
    RadioButton rbPriMic;
    @BindView(R.id.rb_mic_seq)
    RadioButton rbMicSeq;
    private LiveMicListAdapter liveMicListAdapter;//麦上的所有主播
    private List<RoomUserViewModel> singerList;//公麦的主播
    private List<RoomUserViewModel> allsingerList;
    /**
     * 是否是私麦上的人
     */
    private boolean isUpPriMic = false;
    private OnClickMicStatusListener onClickMicStatusListener;

    private int type = 1;//1:公麦， 2：私麦, 3：麦序
    private int selectPubPos = -1;//选中上麦的公麦位置，-1表示未选择
    private int selectPriPos = -1;//选中上麦的私麦位置
    private int selectSecPos = -1;//选中上麦的密麦位置
    /**
     * Position handed to the adapter on each refreshData; setSelectPriPos and setSelectSecPos
     * write it, and tapping a 私麦 button copies selectPriPos into it.
     */
    private int selectPos = -1;
    /**
     * Result of isOnMicSeq for the current user, refreshed only when type is 3.
     */
    private int micSeq = -1;

    public void setSelectPubPos(int selectPubPos) {
        this.selectPubPos = selectPubPos;
    }

    public void setSelectPriPos(int selectPriPos) {
        this.selectPriPos = selectPriPos;
        this.selectPos = selectPriPos;
    }

    public void setSelectSecPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public int getType() {
        return type;
    }

    public void setOnClickMicStatusListener(OnClickMicStatusListener onClickMicStatusListener) {
        this.onClickMicStatusListener = onClickMicStatusListener;
    }

    public void setUpPriMic(boolean upPriMic) {
        isUpPriMic = upPriMic;
    }

    /**
     * Kept for creating the adapter and for the casts to LivePlay2Activity.
     */
    private Context context;
    /**
     * Dialog height in pixels, computed once in the constructor and reused by show to size the
     * list.
     */
    private int height;

    public LiveMicListDialog(Context context) {
        super(context, R.style.dialogNoDimFalse);
        this.context = context;
        // Height is the screen height minus three quarters of the screen width, minus 44 dp: on a
        // 1920 by 1080 screen that is 1920 - 810 = 1110 pixels before the 44 dp are taken off.
        int screenHeight = PixelUtils.getScreenHeight(context);
        int screenWidth = PixelUtils.getScreenWidth(context);
        double tempCeiling = screenHeight - screenWidth * 0.75;
        height = (int) tempCeiling - PixelUtils.dip2px(context, 44);
        setHeight(height);
        setGravity(Gravity.BOTTOM);
        // Binding must follow setContentView, and the field accesses below must follow the
        // binding, since until then the @BindView fields are null.
        setContentView(R.layout.dialog_mic_list);
        ButterKnife.bind(this);
        // Both tabs are hidden, which leaves rb_pub_mic, the choice that sets type 1, as the
        // visible option.
        rbPriMic.setVisibility(View.GONE);
        rbMicSeq.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        singerList = new ArrayList<>();
        // The adapter owns the data list; every refresh below clears and refills getDataList() in
        // place, then tells the adapter to redraw.
        liveMicListAdapter = new LiveMicListAdapter(context, R.layout.item_mic_list, 17);
        lvMicList.setAdapter(liveMicListAdapter);
        lvMicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries may be null because the de-duplication keeps nulls, so a null row does
                // nothing.
                RoomUserViewModel roomUserViewModel = liveMicListAdapter.getDataList().get(position);
                if (roomUserViewModel == null) return;
                // Tapping any other user closes this dialog and posts a show_userinfo_pop event
                // whose bundle carries that user's id under id; tapping your own row only shows a
                // toast.
                if (roomUserViewModel.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {

                    dismiss();

                    Bundle bundle = new Bundle();
                    bundle.putLong("id", roomUserViewModel.getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                } else {
                    Toast.makeText(getContext(), "选中对象无法选为本人", Toast.LENGTH_SHORT).show();
                }
            }
        });
        liveMicListAdapter.setOnBtnStatusClickListener(new LiveMicListAdapter.OnBtnStatusClickListener() {
            @Override
            public void onClick(int pos, String status) {
                // The adapter reports the tapped button by its label text, so these strings must
                // match the adapter's labels exactly, and an unknown label does nothing. onUpMic
                // and onDownMic always pass true for isSelf.
                if (TextUtils.equals(status, "上麦")) {
                    if (onClickMicStatusListener != null) {
                        onClickMicStatusListener.onUpMic(true, pos);
                    }
                } else if (TextUtils.equals(status, "下麦")) {
                    if (onClickMicStatusListener != null) {
                        onClickMicStatusListener.onDownMic(true, pos);
                    }
                } else if (TextUtils.equals(status, "公麦")) {
                    RoomUserViewModel roomUserViewModel = liveMicListAdapter.getDataList().get(pos);
                    // A null row means the position holds no user, which is reported with a toast
                    // instead of calling the listener.
                    if (roomUserViewModel == null) {
                        ToastUtils.showShort(context, "暂无主播上麦");
                        return;
                    }
                    if (onClickMicStatusListener != null) {
                        onClickMicStatusListener.onWatchPubMic(roomUserViewModel);
                    }
                } else if (TextUtils.equals(status, "私麦")) {
                    if (onClickMicStatusListener != null) {
                        onClickMicStatusListener.onWatchPriMic(pos);
                        // After a private-mic view, the private selection becomes the position
                        // refreshData passes to the adapter.
                        selectPos = selectPriPos;
                    }
                } else if (TextUtils.equals(status, "密麦")) {
                    if (onClickMicStatusListener != null) {
                        // The offset assumes the private-mic entries lead the adapter list: with 3
                        // of them, pos 4 becomes index 1 for onWatchSecMic.
                        onClickMicStatusListener.onWatchSecMic(pos - ((LivePlay2Activity) context).getRoomBaseBean().getPriMicList().size());
                        dismiss();
                    }
                }
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves type unchanged, but the list is still rebuilt.
                switch (checkedId) {
                    case R.id.rb_pub_mic:
                        type = 1;
                        break;
                    case R.id.rb_pri_mic:
                        type = 2;
                        break;
                    case R.id.rb_mic_seq:
                        type = 3;
                        break;
                }

                refreshData();
            }
        });
    }

    /**
     * Rebuilds the list from the private-mic list followed by singerList, without touching type or
     * the selection passed to the adapter.
     */
    public void refreshingerList() {
        RoomBaseBean roomBaseBean = ((LivePlay2Activity) context).getRoomBaseBean();
        liveMicListAdapter.getDataList().clear();
        liveMicListAdapter.getDataList().addAll(roomBaseBean.getPriMicList());
        liveMicListAdapter.getDataList().addAll(singerList);
        liveMicListAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the first occurrence of each element in order, comparing through contains and so
     * through equals, then writes the result back into the same list and returns it. Nulls are
     * always kept, so [A, B, A, null, null] becomes [A, B, null, null].
     */
    public static List removeDuplicationByContains(List<RoomUserViewModel> list) {
        //创建一个新集合
        List newList = new ArrayList();
        //使用循环，遍历旧集合
        for (int i = 0; i < list.size(); i++) {
            //判断新集合中是否已经存在
            if (!newList.contains(list.get(i)) || list.get(i) == null) {
                //把旧集合中的当前元素添加到新集合中
                newList.add(list.get(i));
            }
        }
        //把旧集合中的数据删除
        list.clear();
        //把新集合中的数据，添加到旧集合中
        list.addAll(newList);

        return list;
    }

    /**
     * Refills the adapter's list for the current type, then passes type and selectPos to the
     * adapter.
     */
    public void refreshData() {
        RoomBaseBean roomBaseBean = ((LivePlay2Activity) context).getRoomBaseBean();
        liveMicListAdapter.getDataList().clear();
        if (type == 1) {
            // For type 1 the private, sec and mic-sequence lists are joined in that order and then
            // de-duplicated, so a user found in several lists keeps only the first position.
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getPriMicList());
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getSecMicList());
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getMicSeqList());
            removeDuplicationByContains(liveMicListAdapter.getDataList());
        } else if (type == 2) {
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getPriMicList());
        } else if (type == 3) {
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getMicSeqList());
            long userId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
            micSeq = roomBaseBean.isOnMicSeq(userId);
        }
        liveMicListAdapter.setType(type);
        liveMicListAdapter.setSelectPosAndRefresh(selectPos);
    }

    /**
     * Implemented by the host; each call from this dialog first checks that a listener was set, so
     * with none set the buttons do nothing.
     */
    public interface OnClickMicStatusListener {
        void onWatchPubMic(RoomUserViewModel roomUserViewModel);

        void onWatchPriMic(int pos);

        void onWatchSecMic(int pos);

        void onUpMic(boolean isSelf, int pos);

        void onDownMic(boolean isSelf, int pos);

        /**
         * 上/下麦序
         */
        void onUpOrDownMicSeq(boolean isSelf);
    }

    /**
     * Sets the list to the dialog height minus 95 dp before showing; lvMicList must already have
     * layout params at this point.
     */
    @Override
    public void show() {
        ViewGroup.LayoutParams layoutParams = lvMicList.getLayoutParams();
        layoutParams.height = height - PixelUtils.dip2px(getContext(), 95);
        lvMicList.setLayoutParams(layoutParams);
        super.show();
    }
}
