package com.quaromex.live.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.fragment.Horn2Fragment;
import com.quaromex.live.fragment.PublicChat2Fragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.umeng.ShareContentBean;
import com.quaromex.live.umeng.UmShareUtils;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.utils.MathUtil;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SharedPreUtils;

/**
 * Builds the room's pop-up menus: more, line switch, share and block settings. Their toggle state
 * is kept in the outer fields, so a holder rebuilt later shows the current values.
 */
public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {
    private Activity context;
    private Unbinder bind;
    private RoomBaseBean roomBaseBean;
    private int curUseNetType = 0;//0表示尚未确定当前线路
    private boolean isUpPriMic = false;
    /**
     * A sign flag rather than a boolean: positive means the video view is expanded. It starts at 1
     * and only ever changes by negation in the more-menu handler.
     */
    private int isVideoOpen = 1;

    class MoreViewHolder {
        @BindView(R.id.iv_switch)
        TextView ivSwitch;
        @BindView(R.id.iv_game)
        TextView ivGame;
        @BindView(R.id.iv_share)
        TextView ivShare;
        @BindView(R.id.iv_reward)
        TextView ivReward;
        @BindView(R.id.iv_control_video)
        TextView ivControlVideo;
        @BindView(R.id.iv_pb)
        TextView ivPb;
        private final View moreView;


        public MoreViewHolder() {
            // Each holder inflates a fresh layout and binds it. Click handlers reach outer-class
            // state such as roomSocketUtil and isVideoOpen.
            moreView = LayoutInflater.from(context).inflate(R.layout.dialog_more_new, null);
            ButterKnife.bind(this, moreView);
        }

        public View getMoreView() {
            return moreView;
        }

        @OnClick({R.id.iv_switch, R.id.iv_pri_mic, R.id.iv_down_mic, R.id.iv_pub_mic,
                R.id.iv_pub_mic_2, R.id.iv_pub_mic_3, R.id.iv_share, R.id.iv_reward, R.id.iv_game,
                R.id.iv_pb, R.id.iv_control_video})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_switch:
                    showSwitchNetDialogNew();
                    break;
                case R.id.iv_pri_mic:
                    //上麦
                    roomSocketUtil.send5021((byte) 2, (byte) 1, (byte) 0);
                    break;
                case R.id.iv_down_mic:
                    //下麦
                    downMic(!isUpPriMic);
                    break;
                case R.id.iv_pub_mic:
                    //上公麦
                    roomSocketUtil.send5021((byte) 1, (byte) 1, (byte) 1);
                    break;
                case R.id.iv_pub_mic_2:
                    //上公麦
                    roomSocketUtil.send5021((byte) 1, (byte) 1, (byte) 2);
                    break;
                case R.id.iv_pub_mic_3:
                    //上公麦
                    roomSocketUtil.send5021((byte) 1, (byte) 1, (byte) 3);
                    break;
                case R.id.iv_reward:
                    //打赏弹出效果
                    showRewardDialog();
                    break;
                case R.id.iv_share:
                    showShareDialog();
                    break;
                case R.id.iv_game:
                    openGame();
                    break;
                case R.id.iv_pb:
                    showPbDialog();
                    break;
                case R.id.iv_control_video:
                    // Negating flips the flag between 1 and -1. This works only because the value
                    // is never 0, since 0 - 0 stays 0 and the mode would stick.
                    isVideoOpen = 0 - isVideoOpen;
                    expandVideoView(isVideoOpen > 0);
                    // When the flag is negative, the video view is collapsed and the button shows
                    // the video_pattern icon with the "视频模式" label. When positive, it shows
                    // audio_pattern with "音频模式".
                    ivControlVideo.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawable(context, isVideoOpen < 0 ? R.mipmap.video_pattern : R.mipmap.audio_pattern), null, null);
                    ivControlVideo.setText(isVideoOpen < 0 ? "视频模式" : "音频模式");
                    break;
            }
        }
    }


    class SwitchNetViewHolder {
        @BindView(R.id.iv_yidong)
        TextView ivYidong;
        @BindView(R.id.iv_liantong)
        TextView ivLiantong;
        @BindView(R.id.iv_dianxin)
        TextView ivDianxin;
        /**
         * A field initializer runs before the constructor body, so the view already exists when
         * ButterKnife binds to it. The outer context must be set before any holder is built.
         */
        private final View switchNetView = LayoutInflater.from(context).inflate(R.layout.dialog_switch_net_line_new, null);

        public View getSwitchNetView() {
            return switchNetView;
        }

        public SwitchNetViewHolder() {
            ButterKnife.bind(this, switchNetView);
            // The line is resolved once, on first use, and later holders reuse the cached value.
            // Values 3, 2 and 1 highlight iv_yidong, iv_liantong and iv_dianxin. Any other value
            // leaves the layout's own backgrounds.
            if (curUseNetType == 0) {
                curUseNetType = JiuJiuLiveApplication.getInstance().getConnNetType();
            }
            switch (curUseNetType) {
                case 3:
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net);
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
                case 2:
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net);
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
                case 1:
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net);
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
            }
        }

        /**
         * Repeats the constructor's mapping of curUseNetType to buttons. Keep both switches and
         * the click handler on the same 3, 2, 1 mapping.
         */
        public void UpdateUI() {
            switch (curUseNetType) {
                case 3:
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net);
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
                case 2:
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net);
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
                case 1:
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net);
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
            }
        }

        @OnClick({R.id.iv_yidong, R.id.iv_liantong, R.id.iv_dianxin})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_yidong:
                    // The highlight is changed right after switchNet without checking its outcome,
                    // and curUseNetType is not written here.
                    switchNet(3);
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net);
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
                case R.id.iv_liantong:
                    switchNet(2);
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net);
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
                case R.id.iv_dianxin:
                    switchNet(1);
                    ivDianxin.setBackgroundResource(R.drawable.radius_switch_net);
                    ivYidong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    ivLiantong.setBackgroundResource(R.drawable.radius_switch_net_miss);
                    break;
            }
        }

    }

    private EasyPopup shareEasyPop;
    private UmShareUtils umShareUtils;
    private boolean isPbGiftAnim = false;
    private boolean isPbGiftSvgaAnim = false;
    private boolean isPbRoomChatImage = false;
    private PublicChat2Fragment publicChatFragment;
    private Horn2Fragment hornFragment;
    private int isHiddenSendGift = 0;
    private int isHiddenSuperlist = 0;
    private int isHidden = 0;
    private RoomSocketUtil roomSocketUtil;


    class ShareViewHolder {
        @BindView(R.id.tv_friends)
        TextView tvFriends;
        @BindView(R.id.tv_wx)
        TextView tvWx;
        @BindView(R.id.tv_qq)
        TextView tvQq;
        @BindView(R.id.tv_qqzone)
        TextView tvQqzone;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        private final View shareView;
        private H5UrlBean h5UrlBean = null;

        public ShareViewHolder() {
            shareView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
            ButterKnife.bind(this, shareView);
            // The share content comes only from the "webCache.log" cache. If the cache is empty,
            // h5UrlBean stays null.
            String s = CacheUtil.readCache(context, "webCache.log");
            if (!TextUtils.isEmpty(s)) {
                h5UrlBean = JsonUtils.parseT(s, H5UrlBean.class);
            }
        }

        public View getShareView() {
            return shareView;
        }

        @OnClick({R.id.tv_friends, R.id.tv_wx, R.id.tv_qq, R.id.tv_qqzone, R.id.tv_cancel})
        public void onViewClicked(View view) {
            // With no cached share data, every button returns here, Cancel included, so the popup
            // cannot be closed from this view.
            if (h5UrlBean == null) {
                return;
            }
            ShareContentBean shareContentBean = new ShareContentBean();
            shareContentBean.setDescription(h5UrlBean.getShare().getDescription());
            shareContentBean.setImage(h5UrlBean.getShare().getImgage());
            shareContentBean.setTitle(h5UrlBean.getShare().getTitle());
            shareContentBean.setUrl(h5UrlBean.getShare().getUrl());

            // Created lazily on the first share click and kept on the outer class, so later share
            // views reuse the same instance.
            if (umShareUtils == null) {
                umShareUtils = new UmShareUtils(context);
            }
            switch (view.getId()) {
                case R.id.tv_friends:
                    umShareUtils.share(shareContentBean, SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.tv_wx:
                    umShareUtils.share(shareContentBean, SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.tv_qq:
                    umShareUtils.share(shareContentBean, SHARE_MEDIA.QQ);
                    break;
                case R.id.tv_qqzone:
                    umShareUtils.share(shareContentBean, SHARE_MEDIA.QZONE);
                    break;
                case R.id.tv_cancel:
                    if (shareEasyPop != null && shareEasyPop.isShowing()) {
                        shareEasyPop.dismiss();
                    }
                    break;
            }
        }
    }


    class PbViewHolder {
        @BindView(R.id.tv_pb_gift)
        TextView tvPbGift;
        @BindView(R.id.tv_pb_image)
        TextView tvPbImage;
        @BindView(R.id.tv_pb_enter)
        TextView tvPbEnter;
        @BindView(R.id.tv_pb_quit)
        TextView tvPbQuit;
        @BindView(R.id.tv_pb_rich_gift)
        TextView tvPbRichGift;
        @BindView(R.id.tv_hidden)
        TextView tvHidden;
        @BindView(R.id.tv_hidden_sendgift)
        TextView tvHiddenSendGift;
        @BindView(R.id.tv_hidden_superlist)
        TextView tvHiddenSuperlist;

        private final View view;


        /**
         * The gift, rich gift and image icons are drawn from the outer flags at construction. The
         * enter and quit icons are not set here.
         */
        public PbViewHolder() {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_pb, null);
            ButterKnife.bind(this, view);

            tvPbGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbGiftAnim ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvPbRichGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbGiftSvgaAnim ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvPbImage.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbRoomChatImage ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            // The hidden option is shown only for these exact level values. Any other level,
            // including a new one, hides it.
            if (JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 710 ||
                    JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 810 ||
                    JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 910 ||
                    JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430 ||
                    JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 330 ||
                    JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 230
            ) {
                tvHidden.setVisibility(View.VISIBLE);
            } else {
                tvHidden.setVisibility(View.GONE);
            }

            // The three hidden flags are ints, and any value above 0 shows the open icon.
            tvHidden.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHidden > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvHiddenSendGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHiddenSendGift > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvHiddenSuperlist.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHiddenSuperlist > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
        }


        /**
         * Redraws the three hidden toggles from the outer fields. Clicks on those toggles do not
         * change the fields, so this must be called after they are updated elsewhere.
         */
        public void changeTvHiddenStatus() {
            tvHiddenSuperlist.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHiddenSuperlist > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvHiddenSendGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHiddenSendGift > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvHidden.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHidden > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
        }

        public View getView() {
            return view;
        }

        @OnClick({R.id.tv_pb_gift, R.id.tv_pb_image, R.id.tv_pb_rich_gift, R.id.tv_hidden_superlist,
                R.id.tv_hidden_sendgift, R.id.tv_hidden, R.id.tv_pb_enter, R.id.tv_pb_quit})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_pb_gift:
                    isPbGiftAnim = !isPbGiftAnim;
                    // Saved under a fixed preference key. Whatever reads this setting must use the
                    // same key string.
                    SharedPreUtils.putBoolean(context, "isPbGiftAnim", isPbGiftAnim);
                    tvPbGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbGiftAnim ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);

                    break;
                case R.id.tv_pb_image:
                    isPbRoomChatImage = !isPbRoomChatImage;
                    SharedPreUtils.putBoolean(context, "isPbRoomChatImage", isPbRoomChatImage);
                    tvPbImage.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbRoomChatImage ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
                    // Only the image toggle refreshes the chat and horn fragments, so messages
                    // already on screen are redrawn with the new setting. Either fragment may be
                    // null and is then skipped.
                    if (publicChatFragment != null) {
                        publicChatFragment.refreshData();
                    }
                    if (hornFragment != null) {
                        hornFragment.refreshData();
                    }
                    break;
                case R.id.tv_pb_rich_gift:
                    isPbGiftSvgaAnim = !isPbGiftSvgaAnim;
                    SharedPreUtils.putBoolean(context, "isPbGiftSvgaAnim", isPbGiftSvgaAnim);
                    tvPbRichGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbGiftSvgaAnim ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
                    break;
                case R.id.tv_hidden_superlist:
                    // only the requested state is sent; the local flag is left unchanged here
                    roomSocketUtil.send5037(MathUtil.getIntFromBit(isHidden, isHiddenSendGift, isHiddenSuperlist > 0 ? 0 : 1));
                    break;
                case R.id.tv_hidden_sendgift:
                    roomSocketUtil.send5037(MathUtil.getIntFromBit(isHidden, isHiddenSendGift > 0 ? 0 : 1, isHiddenSuperlist));
                    break;
                case R.id.tv_hidden:
                    roomSocketUtil.send5037(MathUtil.getIntFromBit(isHidden > 0 ? 0 : 1, isHiddenSendGift, isHiddenSuperlist));
                    break;
                case R.id.tv_pb_enter:
                    // Enter and quit message filters live only on roomBaseBean and are not written
                    // to preferences.
                    roomBaseBean.setPbEnterRoomMsg(!roomBaseBean.isPbEnterRoomMsg());
                    tvPbEnter.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, roomBaseBean.isPbEnterRoomMsg() ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
                    break;
                case R.id.tv_pb_quit:
                    roomBaseBean.setPbQuitRoomMsg(!roomBaseBean.isPbQuitRoomMsg());
                    tvPbQuit.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, roomBaseBean.isPbQuitRoomMsg() ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
                    break;
            }
        }
    }
}
