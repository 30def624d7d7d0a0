package com.quaromex.live.views;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.bean.JoinRoomBean;
import com.quaromex.live.bean.LuckyGiftWinBean;
import com.quaromex.live.bean.OTOMicResponseBean;
import com.quaromex.live.bean.OnMicRadioBean;
import com.quaromex.live.bean.OnQuitRoomBean;
import com.quaromex.live.bean.OnSwitchRoomStatusBean;
import com.quaromex.live.bean.OnUnionMicDownBean;
import com.quaromex.live.bean.OnVideoChangeResponseBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.RoomConfigBean;
import com.quaromex.live.bean.RoomGiftBean;
import com.quaromex.live.bean.RoomUserBean;
import com.quaromex.live.bean.RunWayGiftBean;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.listener.OnMediaCodecTransListener;
import com.quaromex.live.socket.OnRoomResponseListener;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.CustomWebView;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.lang.ref.WeakReference;

/**
 * 阿果拉播放view包含响应的控制器
 */

public class AgoraLiveSwitchView implements KeyBoardUtil.KeyBoardHeightListener, LivePlayListener {


    /**
     * 房间密码dialog
     */
    private EasyDialog roomPwdDialog;
    private EasyPopup headEasyPop;
    /**
     * Id of the user whose profile the head popup shows. It must be set before
     * HeadViewHolder.setUserinfo is called.
     */
    private long targetUserid;
    private RoomSocketUtil roomSocketUtil;

    /**
     * Starts true and is cleared by the first password submission in RoomPwdViewHolder.
     */
    private boolean isFirstEnterRoomPwd = true;
    private Unbinder bind;
    /**
     * The inner holders inflate their layouts from this, so it must be set before any holder is
     * constructed.
     */
    private Activity context;
    private RoomBaseBean roomBaseBean;

    /**
     * 房间密码布局
     */
    class RoomPwdViewHolder {

        private final View roomPwdView;

        public View getRoomPwdView() {
            return roomPwdView;
        }

        public RoomPwdViewHolder() {
            // Inflated with a null parent; it is attached later by the dialog that shows it.
            roomPwdView = LayoutInflater.from(context).inflate(R.layout.dialog_room_pwd, null);
            ButterKnife.bind(this, roomPwdView);
        }

        @OnClick({R.id.iv_close, R.id.tv_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    // Closing the prompt sends 5001 instead of a password.
                    roomSocketUtil.send5001();
                    break;
                case R.id.tv_sure:
                    // Records that at least one password has been submitted, so later prompts can
                    // tell a retry from the first entry.
                    isFirstEnterRoomPwd = false;
                    roomSocketUtil.send5003(edtPwd.getText().toString());
                    // The field is cleared so the next prompt does not show the previous attempt.
                    edtPwd.setText("");
                    break;
            }
            // The keyboard is hidden on both buttons before dismissing, otherwise it stays up over
            // the room.
            SoftKeyboardUtil.hideKeyboard(context, edtPwd);
            if (roomPwdDialog != null && roomPwdDialog.isShowing()) {
                roomPwdDialog.dismiss();
            }
        }

        @BindView(R.id.edt_pwd)
        EditText edtPwd;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.iv_close)
        ImageView ivClose;

    }

    class EmPhoneViewHolder {

        private CustomWebView customWebView;
        private final View emPhoneView;

        /**
         * Field initializers run before the constructor body, so user id and session are read
         * once, when the holder is created.
         */
        long userid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        String cguid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();

        /**
         * Fills the {uid} and {sid} placeholders of the configured "emphone" address. For example,
         * a template ending in "?u={uid}&s={sid}" with user 1001 and session "ab12" becomes
         * "?u=1001&s=ab12".
         */
        String emPhoneUrl = BaseConfigUtil.getConfigUrl("emphone").replace("{uid}", String.valueOf(userid)).replace("{sid}", cguid);

        public View getEmPhoneView() {

            // A new web view is created on every call. reload only affects the most recent one.
            customWebView = new CustomWebView(context, llRoot, emPhoneUrl);

            return emPhoneView;
        }

        public EmPhoneViewHolder() {
            emPhoneView = LayoutInflater.from(context).inflate(R.layout.dialog_emphone, null);
            ButterKnife.bind(this, emPhoneView);
        }

        /**
         * Does nothing until getEmPhoneView has created the web view.
         */
        public void reload() {
            if (customWebView != null)
                customWebView.getWv().reload();
        }

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
    }

    class RewardViewHolder {

        private CustomWebView customWebView;
        private final View rewardView;
        /**
         * The H5 address list comes from the on-disk cache file, read when the holder is created,
         * not fetched live.
         */
        String cacheContent = CacheUtil.readCache(context, "webCache.log");
        H5UrlBean h5UrlBean = JsonUtils.parseT(cacheContent, H5UrlBean.class);
        long userid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        String cguid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();

        public View getRewardView() {
            // Uses the lucky500 address with {uid} and {sid} filled in as for emphone. It falls
            // back to a fixed address when the cache has no lucky500 entry.
            if (h5UrlBean.getLucky500() != null) {
                customWebView = new CustomWebView(context, llRoot, h5UrlBean.getLucky500().replace("{uid}", String.valueOf(userid)).replace("{sid}", cguid));
            } else {
                customWebView = new CustomWebView(context, llRoot, "www.baidu.com");
            }
            return rewardView;
        }

        public RewardViewHolder() {
            rewardView = LayoutInflater.from(context).inflate(R.layout.dialog_reward, null);
            ButterKnife.bind(this, rewardView);
        }

        /**
         * Does nothing until getRewardView has created the web view.
         */
        public void reload() {
            if (customWebView != null)
                customWebView.getWv().reload();
        }

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
    }

    /**
     * 对方资料布局
     */
    class HeadViewHolder {
        private RoomUserViewModel userinfo;
        private final View headView;

        public boolean setUserinfo() {
            // userinfo is overwritten even on failure, so a failed lookup clears the previously
            // shown user.
            userinfo = roomBaseBean.getUserInfoById(targetUserid);
            // Fails when the user is not in the room or bit 0 of roomstatus is set. The popup
            // should only be shown when this returns true, because the click handlers read
            // userinfo without a null check.
            if (userinfo != null && (userinfo.getRoomstatus() & 1) == 0) {
                tvName.setText(userinfo.getUnickname()+"("+targetUserid+")");
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(userinfo.getHeadpicurl())).apply(new RequestOptions().transform(new GlideRoundTransform(40))).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(ivHead);
                tvSignature.setText(userinfo.getCidiograph());
                // When isFJTX matches, a fixed level icon is used instead of the user's own level.
                if (BaseConfigUtil.isFJTX(userinfo.getSzActivityStart())) {
                    Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into(ivLevel);
                } else {
                    Glide.with(context).load(BaseConfigUtil.getLevelUrl(userinfo.getLevel(), 1)).into(ivLevel);
                }
                // The label shows the action a tap would take: 取消关注 when already followed, 关注
                // otherwise.
                tvFollow.setText(isLike(userinfo.getUserid()) ? "取消关注" : "关注");

                return true;
            }
            return false;
        }

        @OnClick({R.id.tv_private, R.id.tv_public, R.id.tv_send_gift})
        public void onViewClicked(View view) {
            // The profile popup is closed first so the chat dialog or gift panel does not open
            // underneath it.
            if (headEasyPop != null && headEasyPop.isShowing()) {
                headEasyPop.dismiss();
            }

            switch (view.getId()) {
                case R.id.tv_private:
                    // 私信
                    showLiveChatInnerDialog(userinfo, 0);
                    setIsPubChat(false);
                    break;
                case R.id.tv_public:
                    showLiveChatInnerDialog(userinfo, 1);
                    setIsPubChat(true);
                    break;
                case R.id.tv_send_gift:
                    // The user is added to the gift target list before the gift panel opens, so
                    // the panel starts with this user selected.
                    addUsertoTargetList(userinfo);
                    sendShowGiftFragment();
                    break;
            }
        }

        public View getHeadView() {
            return headView;
        }

        public HeadViewHolder() {
            headView = LayoutInflater.from(context).inflate(R.layout.dialog_user_info_new, null);
            ButterKnife.bind(this, headView);
        }

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.tv_report)
        TextView tvReport;
        @BindView(R.id.tv_send_gift)
        TextView tvSendGift;
        @BindView(R.id.tv_private)
        TextView tvPrivate;
        @BindView(R.id.tv_public)
        TextView tvPublic;

        /**
         * Sends follow or unfollow based on the state at tap time, not the label text.
         */
        @OnClick(R.id.tv_follow)
        public void onFollowClicked(){
            if (!isLike(userinfo.getUserid())) {
                commonService.followUser(context, userinfo.getUserid());
            } else {
                commonService.unfollowUser(context, userinfo.getUserid());
            }
        }
        @OnClick(R.id.tv_report)
        public void onReportClicked(){
            showReportDialog(userinfo.getUserid());
        }
    }

    /**
     * Static so that queued messages do not keep the view alive. Messages that arrive after the
     * view has been collected are dropped instead of delivered.
     */
    private static class MyHandler extends Handler {

        private WeakReference<AgoraLiveSwitchView> agoraLiveSwitchViewWeakReference;

        public MyHandler(AgoraLiveSwitchView agoraLiveSwitchView) {
            agoraLiveSwitchViewWeakReference = new WeakReference<>(agoraLiveSwitchView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.handleMessage(msg);
            }
        }
    }

    /**
     * Turns every socket callback into a handler message with a fixed code (0 to 23). These codes
     * are the contract with handleMessage, so renumbering or reusing one on this side alone sends
     * payloads to the wrong branch. Each callback is ignored once the view has been collected.
     */
    private static class RoomResponse implements OnRoomResponseListener{

        private WeakReference<AgoraLiveSwitchView> agoraLiveSwitchViewWeakReference;

        public RoomResponse(AgoraLiveSwitchView agoraLiveSwitchView) {
            agoraLiveSwitchViewWeakReference = new WeakReference<>(agoraLiveSwitchView);
        }

        @Override
        public void onRoomConfig(RoomConfigBean roomConfigBean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(0, roomConfigBean);
            }
        }

        @Override
        public void onRoomResponse(JoinRoomBean joinRoomBean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(1, joinRoomBean);
            }
        }

        @Override
        public void onNotifyUserList(RoomUserBean roomUserBean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(2, roomUserBean);
            }
        }

        @Override
        public void onQuitRoom(OnQuitRoomBean onQuitRoomBean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(3, onQuitRoomBean);
            }
        }

        @Override
        public void onSendGift(RoomGiftBean roomGiftBean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(4, roomGiftBean);
            }
        }

        @Override
        public void onRunwayGift(RunWayGiftBean runWayGiftBean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(5, runWayGiftBean);
            }
        }

        @Override
        public void onReceiveChatMsg(ChatBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(6, bean);
            }
        }

        @Override
        public void onLuckyWin(LuckyGiftWinBean luckyGiftWinBean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(7, luckyGiftWinBean);
            }
        }

        @Override
        public void onRoomUserInfoChanged(RoomUserViewModel model) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(8, model);
            }
        }

        @Override
        public void onSLSuccess(String s) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(9, s);
            }
        }

        @Override
        public void onRoomNeedPwd() {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                // This is the only callback with no payload, so the branch for code 10 must not
                // read the message object.
                agoraLiveSwitchView.sendMsgHandler(10, null);
            }
        }

        @Override
        public void onSwitchRoomStatus(OnSwitchRoomStatusBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(11, bean);
            }
        }

        @Override
        public void onMicRadio(OnMicRadioBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(12, bean);
            }
        }

        @Override
        public void onOTOMicResponse(OTOMicResponseBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(13, bean);
            }
        }

        @Override
        public void onUnionMicDown(OnUnionMicDownBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(14, bean);
            }
        }

        @Override
        public void onVideoChangeResponse(OnVideoChangeResponseBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(15, bean);
            }
        }

        @Override
        public void onRoomOTOMicRequest(OTOMicResponseBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(16, bean);
            }
        }

        @Override
        public void onMicSeqListResponse(int type, String json) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                // The keys "type" and "list" must match the names read back for code 17.
                Bundle bundle=new Bundle();
                bundle.putInt("type",type);
                bundle.putString("list",json);
                agoraLiveSwitchView.sendMsgHandler(17, bundle);
            }
        }

        @Override
        public void onFireResponse(int roomid, int giftid) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                // The keys "roomid" and "giftid" must match the names read back for code 18.
                Bundle bundle=new Bundle();
                bundle.putInt("roomid",roomid);
                bundle.putInt("giftid",giftid);
                agoraLiveSwitchView.sendMsgHandler(18, bundle);
            }
        }

        @Override
        public void onSecMicResponse(long micUserid, int result) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                // The keys "micUserid" and "result" must match the names read back for code 19.
                Bundle bundle=new Bundle();
                bundle.putLong("micUserid",micUserid);
                bundle.putInt("result",result);
                agoraLiveSwitchView.sendMsgHandler(19, bundle);
            }
        }

        @Override
        public void onReceiveOnlyChatMsg(ChatBean bean) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(20, bean);
            }
        }

        @Override
        public void onGetHongBaoMoney(long s) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                // The long amount is boxed, so the branches for codes 21 to 23 receive a Long
                // object.
                agoraLiveSwitchView.sendMsgHandler(21, s);
            }
        }

        @Override
        public void onGetMineHongBaoMoney(long s) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(22, s);
            }
        }

        @Override
        public void onGetBomb(long s) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(23, s);
            }
        }
    }

    /**
     * Media frames are passed straight to the view rather than through the handler. The view's
     * methods therefore run on whatever thread delivers the frame.
     */
    private static class TransListener implements OnMediaCodecTransListener {

        private WeakReference<AgoraLiveSwitchView> agoraLiveSwitchViewWeakReference;

        public TransListener(AgoraLiveSwitchView agoraLiveSwitchView) {
            agoraLiveSwitchViewWeakReference = new WeakReference<>(agoraLiveSwitchView);
        }

        @Override
        public void onAudioTrans(int i, byte[] bytes) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onAudioTrans(i, bytes);
            }
        }

        @Override
        public void onMainVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onMainVideoTrans(i, bytes);
            }
        }

        @Override
        public void onSecondVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onSecondVideoTrans(i, bytes);
            }
        }

        @Override
        public void onThirdVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onThirdVideoTrans(i, bytes);
            }
        }

        @Override
        public void onPriVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchView agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onPriVideoTrans(i, bytes);
            }
        }
    }
}
