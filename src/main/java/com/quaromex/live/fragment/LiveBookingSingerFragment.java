/*
 * Shows a bottom-anchored dialog where the user picks a group of singers from the room and sends
 * all of them the gift whose id the RoomBaseBean holds. initView fills the grid adapter from
 * getSingerListWithoutMine and looks that gift up in a gift list read from cache and parsed as
 * JSON. Each mode button sets the isChoose flag of every listed RoomUserViewModel and updates the
 * two count labels; confirm checks the hidden status, the group size and the user's money, then
 * hands a GiftBean to OnBookingListener. onDismiss clears the flags, the mode and the note so the
 * same instance can be shown again. Bound views exist only between onCreateView and onDestroyView.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftInfoListBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.umeng.adapter.BookingSingerAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.ResUtils;

import java.util.Objects;

public class LiveBookingSingerFragment extends DialogFragment {

    @BindView(R.id.lv_singer_list)
    GridView lvSingerList;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases it, which nulls
     * every bound view field and detaches the click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.tv_micseq)
    TextView tvMicSeq;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Shows the total number of candidate singers, meaning everyone in the room except the current
     * user.
     */
    @BindView(R.id.iv_singer_num)
    TextView ivSingerNum;
    /**
     * Shows how many singers belong to the group of the mode picked last.
     */
    @BindView(R.id.iv_singer_num_choose)
    TextView ivSingerNumChoose;
    @BindView(R.id.iv_gift_name)
    TextView ivGiftName;
    @BindView(R.id.tv_booking_note)
    TextView tvBookingNote;

    /**
     * Shared with the caller and mutated here: updateHiddenStatus writes its hidden status, and
     * the mode buttons and onDismiss write the isChoose flags of its singers. The three booking
     * lists are only read.
     */
    private RoomBaseBean roomBaseBean;
    private Context context;
    private BookingSingerAdapter mBookingSingerAdapter;
    /**
     * Gift matched by id in initView. It stays null when the cache is empty, fails to parse or has
     * no matching id, and then confirm returns without any message.
     */
    private GiftListBean mGiftListBean;
    /**
     * The same value is sent as the receive id of the GiftBean on confirm, so the listener gets
     * the mode code, not a user id; while it is still 1, confirm refuses to send.
     */
    private int bookingType = 1;  //0 全房间 -1 公麦 -2 私麦 -3 麦序  未点击状态是1
    protected boolean isVisible;
    private OnBookingListener onBookingListener;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    public void setOnBookingListener(OnBookingListener onBookingListener) {
        this.onBookingListener = onBookingListener;
    }

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    /**
     * Writes straight into the shared bean, and confirm reads the status at click time, so a
     * change made while the dialog is open applies to the next confirm.
     */
    public void updateHiddenStatus(int hiddenStatus){
        roomBaseBean.setHidden(hiddenStatus);
    }


    /**
     * The context kept here is the one used for the adapter, the cache read, the colours and every
     * toast.
     */
    public LiveBookingSingerFragment(Context context, RoomBaseBean roomBaseBean) {
        this.context = context;

        this.roomBaseBean = roomBaseBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_live_booking_singer, container, false);
        // Runs before the dialog is shown, so the animation style is in place for its first
        // appearance.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse;
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only after binding, so lvSingerList and the labels are already set when initView
        // uses them.
        initView(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every show, so the bottom gravity, full width, wrap-content height and
        // zero dim are reapplied each time the dialog appears.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  //背景色透明

        // 获取屏幕的尺寸
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;  //设置显示位置
        params.dimAmount = 0f;   //去掉黑色蒙版
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;   //匹配屏幕
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度
        window.setAttributes(params);
    }


    private void initView(Context context) {
        mBookingSingerAdapter = new BookingSingerAdapter(context,R.layout.item_booking_singer,3);
        lvSingerList.setAdapter(mBookingSingerAdapter);
        // Clears whatever the adapter held before installing the current candidate list.
        mBookingSingerAdapter.getDataList().clear();
        mBookingSingerAdapter.setDataList(roomBaseBean.getSingerListWithoutMine());
        // Appending "" turns the count into text; passing the int alone would make setText treat
        // it as a string resource id. Five candidates give the label "5".
        ivSingerNum.setText(roomBaseBean.getSingerListWithoutMine().size()+"");
        String giftInfoCacheStr = CacheUtil.readCache(context, "giftInfoCache.log");
        // When nothing is cached, the gift name label stays blank and mGiftListBean stays null,
        // which later blocks confirm.
        if (TextUtils.isEmpty(giftInfoCacheStr)) {
            return;
        }

        GiftInfoListBean giftInfoListBean = JsonUtils.parseT(giftInfoCacheStr, GiftInfoListBean.class);
        if (giftInfoListBean == null) {
            return;
        }
        // Linear search by gift id that stops at the first match, so when ids repeat the earlier
        // entry wins.
        for (int i = 0; i < giftInfoListBean.getGiftList().size(); i++) {
            if(roomBaseBean.getmBookingSingerGiftID() == giftInfoListBean.getGiftList().get(i).getId()){
                mGiftListBean = giftInfoListBean.getGiftList().get(i);
                ivGiftName.setText(giftInfoListBean.getGiftList().get(i).getName());
                break;
            }
        }

    }
    /**
     * The four mode buttons set the group and refresh the grid; confirm validates the group and
     * sends the gift.
     */
    @OnClick({R.id.tv_room, R.id.tv_public, R.id.tv_private, R.id.tv_micseq, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Room mode selects every candidate, so both labels show the same total.
            case R.id.tv_room:
                bookingType = 0;
                onClickButtonChange(0);
                for (RoomUserViewModel roomUserViewModel:roomBaseBean.getSingerListWithoutMine()) {
                    roomUserViewModel.setIsChoose(true);
                }
                mBookingSingerAdapter.notifyDataSetChanged();
                ivSingerNumChoose.setText(roomBaseBean.getSingerListWithoutMine().size()+"");
                ivSingerNum.setText(roomBaseBean.getSingerListWithoutMine().size()+"");
                break;
            case R.id.tv_public:
                bookingType = -1;
                onClickButtonChange(-1);
                // A singer's flag is true only if the public booking list contains it, judged by
                // RoomUserViewModel equality; the selected label shows that list's size.
                for (RoomUserViewModel roomUserViewModel:roomBaseBean.getSingerListWithoutMine()) {
                    if(roomBaseBean.getBookingPubMicList().contains(roomUserViewModel)){
                        roomUserViewModel.setIsChoose(true);
                    }else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mBookingSingerAdapter.notifyDataSetChanged();
                ivSingerNumChoose.setText(roomBaseBean.getBookingPubMicList().size()+"");
                ivSingerNum.setText(roomBaseBean.getSingerListWithoutMine().size()+"");
                break;
            case R.id.tv_private:
                bookingType = -2;
                onClickButtonChange(-2);
                // Same as public mode, but membership is checked against the private booking list.
                for (RoomUserViewModel roomUserViewModel:roomBaseBean.getSingerListWithoutMine()) {
                    if(roomBaseBean.getBookingPriMicList().contains(roomUserViewModel)){
                        roomUserViewModel.setIsChoose(true);
                    }else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mBookingSingerAdapter.notifyDataSetChanged();
                ivSingerNumChoose.setText(roomBaseBean.getBookingPriMicList().size()+"");
                ivSingerNum.setText(roomBaseBean.getSingerListWithoutMine().size()+"");
                break;
            case R.id.tv_micseq:
                bookingType = -3;
                onClickButtonChange(-3);
                // Same again, checked against the mic-sequence booking list.
                for (RoomUserViewModel roomUserViewModel:roomBaseBean.getSingerListWithoutMine()) {
                    if(roomBaseBean.getBookingMicSeqList().contains(roomUserViewModel)){
                        roomUserViewModel.setIsChoose(true);
                    }else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mBookingSingerAdapter.notifyDataSetChanged();
                ivSingerNumChoose.setText(roomBaseBean.getBookingMicSeqList().size()+"");
                ivSingerNum.setText(roomBaseBean.getSingerListWithoutMine().size()+"");
                break;
            case R.id.tv_confirm:
                // With hidden status 3 or 7, a toast is shown and nothing is sent, whatever mode
                // is picked.
                if (roomBaseBean.getHidden() == 3 || roomBaseBean.getHidden() == 7) {
                    Toast.makeText(context, "\u60a8\u73b0\u5728\u662f\u9690\u8eab\u72b6\u6001\uff0c\u4e0d\u80fd\u533f\u540d\u9001\u793c\u7269", Toast.LENGTH_SHORT).show();

                    return;
                }
                // The group size comes from the current mode. For example, mode -2 with two
                // singers in the private booking list gives bookCount 2.
                int bookCount = 0;
                if(bookingType == 0){
                    bookCount = roomBaseBean.getSingerListWithoutMine().size();
                }else if(bookingType == -1){
                    bookCount = roomBaseBean.getBookingPubMicList().size();
                }else if(bookingType == -2){
                    bookCount = roomBaseBean.getBookingPriMicList().size();
                }else if(bookingType == -3){
                    bookCount = roomBaseBean.getBookingMicSeqList().size();
                }
                // Stops when no mode has been picked yet (value 1) or the chosen group is empty.
                if (bookingType == 1 || bookCount == 0) {
                    Toast.makeText(context, "\u672a\u9009\u4e2d\u827a\u4eba", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mGiftListBean == null) {
                    return;
                }
                // Total cost is group size times unit price. Four singers and a price of 50 give
                // 200, and the send is refused when that exceeds the user's money.
                if (bookCount *  mGiftListBean.getPrice() > JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney()) {
                    Toast.makeText(context, "\u8d27\u5e01\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
                    return;
                }
                GiftBean giftBean = new GiftBean();
                giftBean.setUserId(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
                // The receive id carries the mode code, and giftNum stays 1 even though the cost
                // check above multiplied by the group size.
                giftBean.setRecieveId(bookingType);
                giftBean.setGiftNum(1);
                giftBean.setGiftName(mGiftListBean.getName());
                // Full-size and thumbnail image URLs are both built from the gift's picture paths
                // through BaseConfigUtil.getGiftUrl.
                giftBean.setGiftImage(BaseConfigUtil.getGiftUrl(mGiftListBean.getPic_original()));
                giftBean.setGiftImageThumb(BaseConfigUtil.getGiftUrl(mGiftListBean.getPic_thumb()));
                giftBean.setGiftId(mGiftListBean.getId());
                giftBean.setGiftPrice(mGiftListBean.getPrice());
                giftBean.setMessage(tvBookingNote.getText().toString());
                // The listener is optional; without one the dialog still dismisses, but nothing is
                // delivered.
                if (null != onBookingListener){
                    onBookingListener.onBookingSinger(giftBean);
                }
                // dismiss leads to onDismiss, which resets the selection, so the next showing
                // starts with no mode picked.
                dismiss();
                break;
        }
    }

    /**
     * Gives the button for the code white text on booking_bg and the other buttons the
     * bookingButton colour on booking_bg4. Code 1 unhighlights all four, and any other code leaves
     * the styles unchanged.
     */
    public void onClickButtonChange(int type){
        switch (type){
            case -1:
                tvPublic.setTextColor(ResUtils.getColor(context, R.color.color_white));
                tvPublic.setBackgroundResource(R.drawable.booking_bg);
                tvRoom.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvRoom.setBackgroundResource(R.drawable.booking_bg4);
                tvPrivate.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPrivate.setBackgroundResource(R.drawable.booking_bg4);
                tvMicSeq.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvMicSeq.setBackgroundResource(R.drawable.booking_bg4);
                break;
            case -2:
                tvPrivate.setTextColor(ResUtils.getColor(context, R.color.color_white));
                tvPrivate.setBackgroundResource(R.drawable.booking_bg);
                tvPublic.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPublic.setBackgroundResource(R.drawable.booking_bg4);
                tvRoom.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvRoom.setBackgroundResource(R.drawable.booking_bg4);
                tvMicSeq.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvMicSeq.setBackgroundResource(R.drawable.booking_bg4);
                break;
            case -3:
                tvMicSeq.setTextColor(ResUtils.getColor(context, R.color.color_white));
                tvMicSeq.setBackgroundResource(R.drawable.booking_bg);
                tvPublic.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPublic.setBackgroundResource(R.drawable.booking_bg4);
                tvPrivate.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPrivate.setBackgroundResource(R.drawable.booking_bg4);
                tvRoom.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvRoom.setBackgroundResource(R.drawable.booking_bg4);
                break;
            case 0:
                tvRoom.setTextColor(ResUtils.getColor(context, R.color.color_white));
                tvRoom.setBackgroundResource(R.drawable.booking_bg);
                tvPublic.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPublic.setBackgroundResource(R.drawable.booking_bg4);
                tvPrivate.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPrivate.setBackgroundResource(R.drawable.booking_bg4);
                tvMicSeq.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvMicSeq.setBackgroundResource(R.drawable.booking_bg4);
                break;
            case 1:
                tvMicSeq.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvMicSeq.setBackgroundResource(R.drawable.booking_bg4);
                tvPublic.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPublic.setBackgroundResource(R.drawable.booking_bg4);
                tvPrivate.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvPrivate.setBackgroundResource(R.drawable.booking_bg4);
                tvRoom.setTextColor(ResUtils.getColor(context, R.color.bookingButton));
                tvRoom.setBackgroundResource(R.drawable.booking_bg4);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the flags on the shared bean's list before calling super, so the next showing, and
     * any other code reading those flags, starts with nothing chosen.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

        for (RoomUserViewModel roomUserViewModel:roomBaseBean.getSingerListWithoutMine()) {
            roomUserViewModel.setIsChoose(false);
        }
        // Setting the mode back to 1 makes confirm refuse to send until a mode button is pressed
        // again.
        bookingType = 1;
        onClickButtonChange(1);
        mBookingSingerAdapter.notifyDataSetChanged();
        tvBookingNote.setText("");
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so they must not be touched once the
        // view is destroyed.
        unbinder.unbind();
    }

    /**
     * Receives the built GiftBean on a successful confirm, just before the dialog dismisses.
     */
    public interface OnBookingListener {
        void onBookingSinger(GiftBean giftBean);
    }


}
