/*
 * Drives one live-room screen: it inflates and binds the room layout, connects the room and login
 * sockets, and turns server pushes into changes of the user lists in roomBaseBean, the chat and
 * gift fragments, and three public video windows plus one private window. Socket callbacks go
 * through RoomResponse into sendMsgHandler, are queued on MyHandler and dispatched by
 * handleMessage to the on... handlers, while decoded media arrives through TransListener straight
 * into the MediaCodecPlayer instances. The host calls the constructor, then onAdd, then onRemove
 * or destroy. The window selection, heard-audio and full-screen fields are shared by nearly every
 * handler.
 */
package com.quaromex.live.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.bean.JoinRoomBean;
import com.quaromex.live.bean.LikeListBean;
import com.quaromex.live.bean.LuckyGiftWinBean;
import com.quaromex.live.bean.OTOMicResponseBean;
import com.quaromex.live.bean.OnMicRadioBean;
import com.quaromex.live.bean.OnQuitRoomBean;
import com.quaromex.live.bean.OnSwitchRoomStatusBean;
import com.quaromex.live.bean.OnUnionMicDownBean;
import com.quaromex.live.bean.OnVideoChangeResponseBean;
import com.quaromex.live.bean.OpenHongBaoBean;
import com.quaromex.live.bean.PriChatBean;
import com.quaromex.live.bean.PriChatListItemBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.RoomConfigBean;
import com.quaromex.live.bean.RoomGiftBean;
import com.quaromex.live.bean.RoomUserBean;
import com.quaromex.live.bean.RunWayGiftBean;
import com.quaromex.live.bean.SearchResultListItem;
import com.quaromex.live.bean.SendGiftBean;
import com.quaromex.live.bean.SendHongBaoBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.dialog.ReportDialog;
import com.quaromex.live.fragment.Gift2Fragment;
import com.quaromex.live.fragment.Horn2Fragment;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.quaromex.live.fragment.LiveBookingSingerFragment;
import com.quaromex.live.fragment.LiveChatListDialog;
import com.quaromex.live.fragment.LiveGiftFragment;
import com.quaromex.live.fragment.LiveGroupSendGiftFragment;
import com.quaromex.live.fragment.LivePublicChatTextFragment;
import com.quaromex.live.fragment.OpenHongBaoFragment;
import com.quaromex.live.fragment.OpenMineHongBaoFragment;
import com.quaromex.live.fragment.PublicChat2Fragment;
import com.quaromex.live.fragment.SendHongBaoFragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.listener.OnLiveVideoStatusChangeListener;
import com.quaromex.live.listener.OnMediaCodecTransListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.media.UpMicPlayer;
import com.quaromex.live.media.decoder.AudioCodecUtil;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.socket.OnRoomResponseListener;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.svga.LiveGiftAnimPresenter;
import com.quaromex.live.umeng.ShareContentBean;
import com.quaromex.live.umeng.UmShareUtils;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.utils.CustomWebView;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.utils.MathUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.UpdateUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.SoftKeyBoardListener;
import com.zendeza.resources.util.SoftKeyboardUtil;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.dync.giftlibrary.GiftControl;
import org.dync.giftlibrary.util.GiftAnimationUtil;
import org.dync.giftlibrary.widget.CustormAnim;
import org.dync.giftlibrary.widget.GiftModel;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the host's LivePlayListener, so the lifecycle calls onAdd, onRemove, onResume, onPause,
 * onBackPressed and onDestroy arrive here. It is also the KeyBoardHeightListener that
 * mKeyBoardUtil reports keyboard heights to.
 */
public class AgoraLiveSwitchViewNew implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {

    /**
     * The owning Activity. It is cast to LivePlay2Activity wherever a dialog fragment needs the
     * support fragment manager. onDestroy sets it to null after the unbind, so any code that
     * reaches it later finds null.
     */
    private Activity context;
    /**
     * Root of the inflated room layout, handed out by getRootView. It is inflated with a null
     * parent, so it is attached only when the host adds it somewhere.
     */
    private ViewGroup containerView;
    /**
     * Handle for the ButterKnife bindings made in the constructor. onDestroy releases it, and
     * bound fields such as llRoot must not be used after that.
     */
    private Unbinder bind;

    /**
     * Built in the constructor around llRoot with this object as listener. Keyboard height changes
     * therefore reach onKeyBoardHeightChanged, and from there the public chat text fragment.
     */
    protected KeyBoardUtil mKeyBoardUtil;

    private LiveBeautyDialog liveBeautyDialog;
    /**
     * The three public players are created with true and the private one with false in initMic.
     * Player 1 shows mic positions 1 and 2, player 2 positions 3 and 4, player 3 positions 5 and
     * 6, and mediaPlayerPri shows the chosen private or secret mic. Each onAdd creates new ones,
     * and onRemove first pulls their views out of the containers.
     */
    public MediaCodecPlayer mediaPlayer1;
    public MediaCodecPlayer mediaPlayer2;
    public MediaCodecPlayer mediaPlayer3;
    public MediaCodecPlayer mediaPlayerPri;
    /**
     * Own camera player. It exists only from upMic until downMic(boolean) closes it, and onResume,
     * onPause and destroy forward to it only while it is non-null.
     */
    private UpMicPlayer upMicPlayer;

    //当前选中的密麦
    private RoomUserViewModel curSelectSecMic;
    /**
     * Either selection being non-null keeps the private container visible when a public window
     * leaves full screen.
     */
    //当前选中的私麦
    private RoomUserViewModel curSelectPriMic;
    private RoomUserViewModel onMicUser;
    /**
     * Room model shared with the dialogs and fragments. It holds the room id, address, hidden
     * value, the user, manager, choose, private, secret and queue lists, and getMapPubMic, keyed
     * by public mic position 1 to 6. Emptied positions are stored as null instead of removed,
     * which is why the loops over the map skip null values.
     */
    private RoomBaseBean roomBaseBean;
    private PrivateChatDialog privateChatDialog;
    private EasyPopup VideoPlayPop;
    private VideoPlayViewHolder videoPlayViewHolder;
    private Boolean isVideoPlayPopShowing = false;
    /**
     * User id of the last head the user tapped, taken from the show_userinfo_pop event.
     * HeadViewHolder looks this user up for its popup, and the gift dialogs use it to preselect a
     * receiver.
     */
    private long targetUserid;

    /**
     * Audio decoder made lazily by onAudioTrans on the first audio packet after start or after
     * onRemove. Each access sits under this object's monitor, because packets come in through
     * TransListener while onRemove and destroy may stop the decoder from their own call.
     */
    private AudioCodecUtil audioCodecUtil;

    /**
     * isUpMic is true while the own camera is up, and isUpPriMic tells whether that camera is on
     * the private window; upMic sets both and downMic(boolean) clears both together. isOnMicSeq
     * follows the own entry in the mic queue as reported by onMicRadio.
     */
    private boolean isUpMic = false;
    private boolean isUpPriMic = false;
    private boolean isOnMicSeq = false;
    /**
     * Selected public mic position for windows 1, 2 and 3; -1 means none is selected yet.
     */
    // 当前选中的上麦麦序
    private int curSelectPubMicPos = -1; //当前框选position
    /**
     * Window 2 uses positions 3 or 4, just as window 1 uses 1 or 2. onNotifyUserList first picks
     * the pair member, setCurSelectPubMicPos swaps it, and changePubMicPos or closePriMic put it
     * back to 3.
     */
    private int curSelectPubMicPos2 = -1; //当前框选position
    /**
     * Window 3 uses positions 5 or 6. While the value is -1, lookups in the position map find no
     * user, so playVideoByMicPos3 and the setLivePub...3 methods leave the window as it is until
     * the user list has arrived.
     */
    private int curSelectPubMicPos3 = -1; //当前框选position
    /**
     * The window (1 to 3) whose audio is open, with its user id. Both are -1 when no window's
     * audio is open.
     */
    // 上麦用户的打开声音麦序
    //当前打开音频的麦位
    private int curOpenAudioMic = -1; // 当前打开音频麦
    //当前打开音频的用户ID
    private int curOpenAudioMicUserId = -1; // 当前打开音频麦
    /**
     * Counts user entries received by onNotifyUserList. Once it equals the total the server sends
     * with each entry, the windows, audio and mic queue are built. A reconnect and onRemove set it
     * back to 0.
     */
    private short roomUserCount = 0;   //房间人数
    /**
     * Stays true until the first password is sent; after that showPwdDialog changes the prompt to
     * ask for the password again.
     */
    private boolean isFirstEnterRoomPwd = true;
    /**
     * Collects the comma separated mic queue ids from responses of type -1 in
     * onMicSeqListResponse. onNotifyUserList turns them into micSeqList once the whole user list
     * is in, and onRemove and a reconnect empty it.
     */
    private StringBuffer micSeqSb;
    /**
     * Both flip between 1 and -1 by negation, where positive means on. isMicOpen drives the
     * VideoPlayViewHolder mic icon; isVideoOpen drives the video icon there and the video or audio
     * mode switch in MoreViewHolder.
     */
    private int isMicOpen = 1;
    private int isVideoOpen = 1;
    private boolean isExpandVideo = true;

    /**
     * Unread private message count shown on the vPriChatDotNew badge. addLiveChatListMessage adds
     * to it, and setUnReadMsg subtracts what has been read and never lets it go below 0.
     */
    private int mUnReadMsgNum = 0;
    private UniversalDialog slDialog;
    private UniversalDialog unionMicDialog;

    /**
     * Records which window is enlarged. The taps in onViewClicked enlarge a window only while the
     * other containers are visible, and the setLivePub... methods read these flags to keep windows
     * hidden behind an enlarged one suspended.
     */
    private boolean isMicFull1 = false;
    private boolean isMicFull2 = false;
    private boolean isMicFull3 = false;
    private boolean isMicFullPri = false;
    /**
     * True while the heard audio comes from the private window rather than a public mic.
     * closePriMic, the down-mic paths and resetPubAudioStatus use it to decide whether public
     * audio must be reopened.
     */
    private boolean isListenPriMic = false;
    /**
     * MyHandler made in initSocket. onRemove and destroy clear its queue and set it to null, after
     * which sendMsgHandler drops every message.
     */
    private Handler mHandler;
    private CountDownTimer timer;
    private int mOnMicPos = 0;
    //房间密码
    /**
     * 房间密码dialog
     */
    private EasyDialog roomPwdDialog;
    private LiveGiftFragment liveGiftFragment;
    private Gift2Fragment giftFragment;
    private Horn2Fragment hornFragment;
    private LiveGroupSendGiftFragment mLiveGroupSendGiftFragment;
    private PublicChat2Fragment publicChatFragment;
    private LiveMicListDialog liveMicListDialog;
    private LiveChatListDialog mLiveChatListDialog;
    private LivePublicChatTextFragment mLivePublicChatTextFragment;
    private LiveBookingSingerFragment mLiveBookingSingerFragment;
    private LiveGiftAnimPresenter mLiveGiftAnimPresenter;
    /**
     * One entry per distinct gift, count, sender and receiver combination sent in batches above
     * one, used by showGift to count combo hits. Each initView starts it empty.
     */
    private List<SendGiftBean> sendGiftBeanList;
    //跑道动画
    private ObjectAnimator animator;
    /**
     * Floating gift banner controller, recreated by each initDialog and cleaned by onRemove and
     * destroy.
     */
    private GiftControl giftControl;
    /**
     * The block switches are read through SharedPreUtils in the constructor and written back
     * whenever PbViewHolder toggles them. isPbGiftAnim stops the banners in showGift and
     * isPbGiftSvgaAnim stops playSVGA.
     */
    private boolean isPbGiftAnim = false;
    private boolean isPbGiftSvgaAnim = false;

    /**
     * Persisted switch toggled in PbViewHolder, which refreshes the public chat and horn fragments
     * after each change.
     */
    private boolean isPbRoomChatImage = false;
    private OpenMineHongBaoFragment mOpenMineHongBaoFragment;
    private OpenHongBaoFragment mOpenHongBaoFragment;
    // 观众列表
    private LiveAudienceListFragment liveAudienceListFragment;
    private SendHongBaoFragment mSendHongBaoFragment;
    //主播自己房间隐身状态改变
    private int isHiddenSendGift = 0;
    private int isHiddenSuperlist = 0;
    private int isHidden = 0;

    /**
     * Created by initMic and given a TransListener. The window code passes the numbers 1 to 3 for
     * the public windows and 4 for the private window to its play calls; onRemove and destroy call
     * its onDestroy.
     */
    private avmodule av;

    // 当前使用的线路类型
    private int curUseNetType = 0;

    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.ll_player)
    LinearLayout llPlayer;
    @BindView(R.id.ll_player_2)
    LinearLayout llPlayer2;
    @BindView(R.id.ll_player_3)
    LinearLayout llPlayer3;
    @BindView(R.id.ll_player_pri)
    LinearLayout llPlayerPri;
    @BindView(R.id.ll_player_14)
    LinearLayout llPlayer14;
    @BindView(R.id.ll_player_23)
    LinearLayout llPlayer23;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_gift_fg)
    ImageView ivGiftFg;
    @BindView(R.id.ll_gift_parent)
    LinearLayout llGiftParent;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.iv_pri_chat)
    ImageView ivPriChat;
    @BindView(R.id.iv_pri_chat_new)
    ImageView ivPriChatNew;
    @BindView(R.id.v_pri_chat_dot_new)
    TextView vPriChatDotNew;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_pb)
    ImageView ivPb;
    @BindView(R.id.rl_player)
    LinearLayout rlPlayer;
    @BindView(R.id.tv_marquen)
    TextView tvMarquen;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.v_pri_chat_dot)
    View vPriChatDot;
    @BindView(R.id.view_pager)
    ViewPagerFixed viewPager;
    @BindView(R.id.tv_chat)
    TextView tvChat;

    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_head_mine)
    CircleImageView ivHeadMine;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userid)
    TextView tvUserid;

    @BindView(R.id.gift_svga)
    SVGAImageView mSVGAImageView;

    // 线路列表，每项格式为 "类型:地址:端口"
    private String[] netTypeList;

    /**
     * Builds the view and room identity only; sockets, players and dialogs are created later in
     * onAdd. ip and port are kept in roomBaseBean for initSocket.
     */
    public AgoraLiveSwitchViewNew(Activity context, int roomid, int hidden, String ip, String port) {
        this.context = context;

        containerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_live_play2, null);
        // Binds this object's @BindView fields against the inflated layout.
        bind = ButterKnife.bind(this, containerView);

        // Block switches are global preferences, not stored per room.
        isPbGiftAnim = SharedPreUtils.getBoolean(context, "isPbGiftAnim");
        isPbRoomChatImage = SharedPreUtils.getBoolean(context, "isPbRoomChatImage");

        isPbGiftSvgaAnim = SharedPreUtils.getBoolean(context, "isPbGiftSvgaAnim");
        // The hidden flags are stored per room and user, for example under isHiddenSendGift_12_34
        // for room 12 and user 34, and default to 0.
        isHiddenSendGift = SharedPreUtils.getInt(context, "isHiddenSendGift_" + roomid + "_" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), 0);
        isHiddenSuperlist = SharedPreUtils.getInt(context, "isHiddenSuperlist_" + roomid + "_" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), 0);

        // The field has no initializer, so a fresh bean is always made here; changeRoomInfo later
        // reuses this same bean.
        if (roomBaseBean == null) {
            roomBaseBean = new RoomBaseBean();
        }
        this.isHidden = hidden;

        roomBaseBean.setRoomId(roomid);
        // The combined hidden value is fixed before initSocket, which hands it to the room socket
        // together with ip and port.
        roomBaseBean.setHidden(MathUtil.getIntFromBit(isHidden, isHiddenSendGift, isHiddenSuperlist));
        roomBaseBean.setIp(ip);
        roomBaseBean.setPort(port);

        // Made once per instance; the same util keeps serving after later room switches.
        if (mKeyBoardUtil == null) {
            mKeyBoardUtil = new KeyBoardUtil(llRoot, this);
        }
    }

    /**
     * Order matters: initMic creates av and the players that onRoomConfig and the user list
     * handlers drive, so initSocket must come after it, and setViewPager inside initView creates
     * the chat fragment that sendRefreshRoomUserMsg uses. Socket responses are posted to mHandler,
     * so when this runs on the handler's thread they are handled only after initDialog has built
     * the fragments they update.
     */
    @Override
    public void onAdd() {
        JiuJiuLiveApplication.getInstance().setInRoom(true);

        setViewSize();
        initView();
        initMic();
        initSocket();
        initDialog();
        softKeyboardListener();
    }

    /**
     * Leaves the room while keeping this view for the next room. It closes the private mic, clears
     * chat, lists and counters, stops audio, detaches the players and closes the socket, and
     * resets the selection fields to -1 and the full-screen flags to false so the next onAdd
     * starts clean.
     */
    @Override
    public void onRemove(int type) {
        // Runs while roomSocketUtil still exists, because closeSecMic sends 5127 through it.
        if (curSelectPriMic != null || curSelectSecMic != null) {
            closePriMic();
        }
        publicChatFragment.clearData();
        giftFragment.clearData();
        hornFragment.clearData();
        // Sent before the socket is closed further down.
        if (roomSocketUtil != null) {
            roomSocketUtil.send5001();
        }
        // Same monitor as onAudioTrans, so a packet in flight cannot use the decoder while it is
        // stopped. It is then dropped, and the next packet makes a new one.
        synchronized (this) {
            if (audioCodecUtil != null) {
                audioCodecUtil.stop();
                audioCodecUtil = null;
            }
        }
        if (micSeqSb != null) {
            micSeqSb.delete(0, micSeqSb.length());
        }
        roomBaseBean.clearAllList();
        roomUserCount = 0;
        curSelectPubMicPos = -1; //当前框选position
        curSelectPubMicPos2 = -1; //当前框选position
        curSelectPubMicPos3 = -1; //当前框选position
        curOpenAudioMic = -1; // 当前打开音频麦
        curOpenAudioMicUserId = -1; // 当前打开音频麦userid
        isMicFull1 = false;
        isMicFull2 = false;
        isMicFull3 = false;
        isMicFullPri = false;
        mUnReadMsgNum = 0;
        if (vPriChatDotNew.getVisibility() == View.VISIBLE) {
            vPriChatDotNew.setText("" + mUnReadMsgNum);
            vPriChatDotNew.setVisibility(View.GONE);
        }
        if (mLiveChatListDialog != null) {
            mLiveChatListDialog.updateUnReadMagNum(mUnReadMsgNum);
        }
        isMicOpen = 1;
        isVideoOpen = 1;
        if (av != null) {
            av.onDestroy();
        }

        // initMic appends new player views on the next onAdd, so the old ones must leave their
        // containers here or each container would hold two.
        llPlayer.removeView(mediaPlayer1.getView());
        llPlayer2.removeView(mediaPlayer2.getView());
        llPlayer3.removeView(mediaPlayer3.getView());
        llPlayerPri.removeView(mediaPlayerPri.getView());

        // Logout is set and the listener removed before close, so the closing socket has no
        // listener left to report to.
        if (roomSocketUtil != null) {
            roomSocketUtil.setLogout(true);
            roomSocketUtil.setOnRoomResponseListener(null);
            roomSocketUtil.close(false);
            roomSocketUtil = null;
        }
        // Queued messages from the old room are discarded, and with mHandler null sendMsgHandler
        // ignores anything still arriving.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mLiveGiftAnimPresenter != null) {
            mLiveGiftAnimPresenter.clearAnim();
        }

        if (liveGiftFragment != null) {
            // Chosen gift receivers belong to the old room and are cleared with the gift dialog's
            // data.
            getRoomBaseBean().getChooseUserList().clear();
            liveGiftFragment.clearData();
        }
        if (mLiveGroupSendGiftFragment != null) {
            mLiveGroupSendGiftFragment.clearData();
        }
        if (liveAudienceListFragment != null) {
            liveAudienceListFragment = null;
        }

        if (giftControl != null) {
            giftControl.cleanAll();
        }
    }

    @Override
    public ViewGroup getRootView() {
        return containerView;
    }

    /**
     * Prepares for a switch to another room without reconnecting. It updates the id, address and
     * hidden value and reloads the two per-room hidden flags under the new room id, for example
     * isHiddenSuperlist_12_34 for room 12 and user 34. The new ip and port take effect when
     * initSocket next runs.
     */
    public void changeRoomInfo(int roomid, int hidden, String ip, String port) {
        long userId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        this.isHidden = hidden;
        isHiddenSuperlist = SharedPreUtils.getInt(context, "isHiddenSuperlist_" + roomid + "_" + userId, 0);
        isHiddenSendGift = SharedPreUtils.getInt(context, "isHiddenSendGift_" + roomid + "_" + userId, 0);
        roomBaseBean.setRoomId(roomid);
        roomBaseBean.setHidden(MathUtil.getIntFromBit(isHidden, isHiddenSendGift, isHiddenSuperlist));
        roomBaseBean.setIp(ip);
        roomBaseBean.setPort(port);

        if (pbViewHolder != null) {
            pbViewHolder.changeTvHiddenStatus();
        }
        if (liveGiftFragment != null) {
            liveGiftFragment.changeRoomId(roomid);
        }
        if (mLiveGroupSendGiftFragment != null) {
            mLiveGroupSendGiftFragment.changeRoomId(roomid);
        }
    }

    public avmodule getAv() {
        return av;
    }

    public RelativeLayout getLlRoot() {
        return llRoot;
    }

    /**
     * Gives the player area a 4:3 box from the screen width and the gift area 20 dp less. For a
     * 1080 px wide screen the players get 810 px and the gift area 810 px minus the pixels of 20
     * dp.
     */
    public void setViewSize() {
        int height = (int) ((double) PixelUtils.getScreenWidth(context) * 0.75);
        ViewGroup.LayoutParams linearParams = rlPlayer.getLayoutParams();
        linearParams.height = height;

        rlPlayer.setLayoutParams(linearParams);

        ViewGroup.LayoutParams rlParams = rlGift.getLayoutParams();
        rlParams.height = height - PixelUtils.dip2px(context, 20);
        rlGift.setLayoutParams(rlParams);
    }

    /**
     * Collapsing hides the players and pushes the chat pager 20 dp down from the top; expanding
     * restores a zero top margin. MoreViewHolder's video switch calls it.
     */
    public void expandVideoView(boolean isExpand) {
        if (!isExpand) {
            rlPlayer.setVisibility(View.GONE);
        } else {
            rlPlayer.setVisibility(View.VISIBLE);
        }

        RelativeLayout.LayoutParams rlParams1 = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        rlParams1.setMargins(0, isExpand ? 0 : PixelUtils.dip2px(context, 20), 0, 0);
        viewPager.setLayoutParams(rlParams1);
    }

    /**
     * Pads the chat pager's bottom by the keyboard height while the keyboard is shown, so the
     * pager content moves above it, and resets the padding to 0 when it hides; dip2px(0) adds
     * nothing.
     */
    private void softKeyboardListener() {
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                dynamicChangeViewPagerH(height + PixelUtils.dip2px(context, 0));
            }

            @Override
            public void keyBoardHide(int height) {
                dynamicChangeViewPagerH(PixelUtils.dip2px(context, 0));
            }
        });
    }

    // 动态改变布局的高度
    private void dynamicChangeViewPagerH(int newH) {
        // viewPager is null once the bindings are gone, so late keyboard events do nothing.
        if (viewPager != null) {
            viewPager.setPadding(0, 0, 0, newH);
        }
    }

    /**
     * Receives the results of the like-list, follow and unfollow requests made through this
     * service. The callbacks share likeList and the head popup with HeadViewHolder.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetLikeListSuccess(LikeListBean res, Integer requestId) {
            //请求成功执行的回调
            if (res != null && res.getCode() >= 0 && res.getList() != null && res.getList().size() > 0) {
                // Runs for both like-list requests from initView. Entries with a user id fill
                // likeList. An entry for this room switches the follow button to its cancel text
                // and returns, so entries after it in that response are not read.
                for (int i = 0; i < res.getList().size(); i++) {
                    SearchResultListItem item = res.getList().get(i);
                    if (item.getUId() > 0) {
                        likeList.add(item.getUId());
                    } else if (item.getRId() == roomBaseBean.getRoomId()) {
                        tvFollow.setText("取消");
                        roomBaseBean.setCollectRoom(true);
                        return;
                    }
                }
            }
        }

        @Override
        protected void onFollowUserSuccess(BaseBean res, long userId) {
            // A non-negative code means success: the user joins likeList and, if the head popup is
            // still open for that same user, its button changes to the unfollow text. A failure
            // shows the server message.
            if (res == null) {
                return;
            }
            if (res.getCode() >= 0) {
                likeList.add(userId);
                if (targetUserid == userId) {
                    if (headEasyPop.isShowing()) {
                        headViewHolder.tvFollow.setText("取消关注");
                    }
                }
            } else {
                Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onUnfollowUserSuccess(BaseBean res, long userId) {
            // Removes the first matching id from likeList and, as in onFollowUserSuccess, updates
            // the open popup only when it shows that user.
            if (res == null) {
                return;
            }
            if (res.getCode() >= 0) {
                for (int i = 0; i < likeList.size(); i++) {
                    if (likeList.get(i) == userId) {
                        likeList.remove(i);
                        if (targetUserid == userId) {
                            if (headEasyPop.isShowing()) {
                                headViewHolder.tvFollow.setText("关注");
                            }
                        }
                        break;
                    }
                }
            } else {
                Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Set at the end of destroy so a second call returns at once.
     */
    private boolean isDestroyed = false;
    /**
     * Whether the chat list dialog opens in public mode; setIsPubChat keeps this flag and the
     * dialog in step.
     */
    private boolean mIsPubChat = false;
    /**
     * Room socket made in initSocket. onRemove and destroy close it and set it to null, which is
     * why the leave paths check it first.
     */
    private RoomSocketUtil roomSocketUtil;
    // 分享的viewholder
    private ShareViewHolder shareViewHolder;
    private EasyPopup shareEasyPop;
    private EasyPopup headEasyPop;
    private HeadViewHolder headViewHolder;
    private EasyPopup rewardEasyPop;
    // 打赏viewholder
    private RewardViewHolder rewardViewHolder;
    private EasyPopup pbEasyPop;
    private PbViewHolder pbViewHolder;
    private UmShareUtils umShareUtils;
    private ReportDialog reportDialog;
    private EasyPopup switchNetPop;
    // 切换网络的viewholder
    private SwitchNetViewHolder switchNetViewHolder;
    // 切换线路的对话框
    private SwitchNetLineDialog switchNetLineDialog;
    /**
     * Cached in initView. The join, gift, lucky-win and mic handlers compare user ids against it.
     */
    private UserInfoBean userInfoBean;
    // 点赞列表
    private List<Long> likeList;
    private EasyPopup moreEasyPop;
    private UpdateUtil updateUtil;
    // 更多功能的viewholder
    private MoreViewHolder moreViewHolder;
    /**
     * Semicolon separated line list from the room config. Each entry has the form
     * type:address:port, and netTypeList holds it split into entries.
     */
    private String videoserverinfo;
    private EmPhoneViewHolder emPhoneViewHolder;
    private RoomPwdViewHolder roomPwdViewHolder;

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    public RoomSocketUtil getRoomSocketUtil() {
        return roomSocketUtil;
    }

    /**
     * Single ButterKnife click handler for the main layout. The four player containers toggle full
     * screen: the first tap on a window hides the others and closes their video, the second tap
     * restores them. The flag for that window flips at the end, and a refused tap returns before
     * flipping.
     */
    @OnClick({R.id.iv_pri_chat_new, R.id.iv_close, R.id.ll_player, R.id.ll_player_2, R.id.ll_player_3, R.id.ll_player_pri, R.id.tv_mic_list
            , R.id.tv_follow, R.id.iv_gift_fg, R.id.tv_chat, R.id.iv_pri_chat, R.id.iv_notice, R.id.iv_head_mine, R.id.iv_share, R.id.iv_switch, R.id.iv_pb, R.id.iv_gift, R.id.tv_list_audience, R.id.iv_more, R.id.iv_booking_singer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_booking_singer:
                showLiveBookingSingerFragment();
                break;
            case R.id.tv_follow:
                // Sends 1 to collect and 2 to cancel, chosen from the current state. The button
                // text changes only when the collect_room_success event comes back.
                LoginSocketUtil.getInstance(context).collectRoom(roomBaseBean.getRoomId(), (byte) (!roomBaseBean.isCollectRoom() ? 1 : 2));
                break;
            case R.id.iv_pb:
                showPbDialog();
                break;
            case R.id.iv_gift_fg:
            case R.id.iv_gift:
                showGiftFragment();
                break;
            case R.id.tv_list_audience:
                // Both checks keep a second tap from adding the dialog fragment twice; showNow
                // adds it at once, so isAdded is true right after.
                if (liveAudienceListFragment != null && !liveAudienceListFragment.isVisible() && !liveAudienceListFragment.isAdded()) {
                    liveAudienceListFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
                }
                break;
            case R.id.ll_player_pri:
                // Enlarging is refused while any container is hidden, that is while some window is
                // already enlarged.
                if (!isMicFullPri) {
                    // 私麦全屏
                    if (llPlayer23.getVisibility() == View.GONE || llPlayer14.getVisibility() == View.GONE || llPlayer.getVisibility() == View.GONE || llPlayer2.getVisibility() == View.GONE || llPlayer3.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer.setVisibility(View.GONE);
                    llPlayer23.setVisibility(View.GONE);
                    // 4 is passed here where the public window taps pass 1, 2 or 3 for their own
                    // windows.
                    av.suspendPlay(4);
                    mediaPlayer1.closeVideo();
                    mediaPlayer2.closeVideo();
                    mediaPlayer3.closeVideo();
                    // The secret selection wins over the private one when both are set.
                    if (curSelectSecMic != null) {
                        setLivePriVideoWindowState(curSelectSecMic);
                    } else if (curSelectPriMic != null) {
                        setLivePriVideoWindowState(curSelectPriMic);
                    }
                } else {
                    llPlayer.setVisibility(View.VISIBLE);
                    llPlayer23.setVisibility(View.VISIBLE);
                    llPlayer2.setVisibility(View.VISIBLE);
                    llPlayer3.setVisibility(View.VISIBLE);
                    av.resumePlay(4);
                    mediaPlayer1.openVideo();
                    mediaPlayer2.openVideo();
                    mediaPlayer3.openVideo();
                    if (curSelectSecMic != null) {
                        setLivePriVideoWindowState(curSelectSecMic);
                    } else if (curSelectPriMic != null) {
                        setLivePriVideoWindowState(curSelectPriMic);
                    }
                }
                isMicFullPri = !isMicFullPri;

                break;
            case R.id.ll_player:
                // Window 1 may enlarge only when the container holding it and windows 2 and 3 are
                // visible.
                if (!isMicFull1) {
                    // 第1麦位全屏
                    if (llPlayer14.getVisibility() == View.GONE || llPlayer2.getVisibility() == View.GONE || llPlayer3.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer23.setVisibility(View.GONE);

                    if (llPlayerPri.getVisibility() == View.VISIBLE) {
                        llPlayerPri.setVisibility(View.GONE);
                    }
                    av.suspendPlay(1);
                    mediaPlayer2.closeVideo();
                    mediaPlayer3.closeVideo();
                    mediaPlayerPri.closeVideo();

                    // With no selection yet curSelectPubMicPos is -1, the lookup finds no user and
                    // the NoControl call returns at once. The NoControl form leaves the audio
                    // controls alone, since this tap only changes layout.
                    setLivePubVideoWindowStateNoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
                } else {

                    llPlayer23.setVisibility(View.VISIBLE);
                    llPlayer2.setVisibility(View.VISIBLE);
                    llPlayer3.setVisibility(View.VISIBLE);
                    // The private container comes back only if a private or secret mic is still
                    // selected; otherwise it stays hidden.
                    if (curSelectPriMic != null || curSelectSecMic != null) {
                        llPlayerPri.setVisibility(View.VISIBLE);
                    }
                    av.resumePlay(1);
                    mediaPlayer2.openVideo();
                    mediaPlayer3.openVideo();
                    mediaPlayerPri.openVideo();
                    setLivePubVideoWindowStateNoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
                }
                isMicFull1 = !isMicFull1;

                break;
            case R.id.ll_player_2:
                if (!isMicFull2) {
                    // 第2麦位全屏
                    if (llPlayer23.getVisibility() == View.GONE || llPlayer14.getVisibility() == View.GONE || llPlayer3.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer14.setVisibility(View.GONE);
                    llPlayer3.setVisibility(View.GONE);

                    if (llPlayerPri.getVisibility() == View.VISIBLE) {
                        llPlayerPri.setVisibility(View.GONE);
                    }
                    av.suspendPlay(2);
                    mediaPlayer1.closeVideo();
                    mediaPlayer3.closeVideo();
                    mediaPlayerPri.closeVideo();

                    setLivePubVideoWindowState2NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));

                } else {
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.VISIBLE);
                    llPlayer3.setVisibility(View.VISIBLE);
                    if (curSelectPriMic != null || curSelectSecMic != null) {
                        llPlayerPri.setVisibility(View.VISIBLE);
                    }
                    av.resumePlay(2);
                    mediaPlayer1.openVideo();
                    mediaPlayer3.openVideo();
                    mediaPlayerPri.openVideo();
                    setLivePubVideoWindowState2NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
                }
                isMicFull2 = !isMicFull2;

                break;
            case R.id.ll_player_3:
                if (!isMicFull3) {
                    // 第3麦位全屏

                    if (llPlayer23.getVisibility() == View.GONE || llPlayer14.getVisibility() == View.GONE || llPlayer2.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer14.setVisibility(View.GONE);
                    llPlayer2.setVisibility(View.GONE);

                    if (llPlayerPri.getVisibility() == View.VISIBLE) {
                        llPlayerPri.setVisibility(View.GONE);
                    }
                    av.suspendPlay(3);

                    mediaPlayer2.closeVideo();
                    mediaPlayer1.closeVideo();
                    mediaPlayerPri.closeVideo();
                    setLivePubVideoWindowState3NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));

                } else {
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer2.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.VISIBLE);
                    if (curSelectPriMic != null || curSelectSecMic != null) {
                        llPlayerPri.setVisibility(View.VISIBLE);
                    }
                    av.resumePlay(3);

                    mediaPlayer2.openVideo();
                    mediaPlayer1.openVideo();
                    mediaPlayerPri.openVideo();
                    setLivePubVideoWindowState3NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));
                }
                isMicFull3 = !isMicFull3;

                break;
            case R.id.iv_pri_chat:
                // Opens the older private chat dialog only when it already has a partner; -1 keeps
                // its public or private mode.
                if (privateChatDialog.getUser().size() > 0) {
                    showPriChat(null, -1);
                } else {
                    Toast.makeText(context, "暂时没有聊天消息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_pri_chat_new:
                // mIsPubChat picks the mode: 1 opens the list in public chat and 0 in private
                // chat.
                if (mLiveChatListDialog.getUser().size() > 0) {
                    showLiveChatListDialog(null, mIsPubChat ? 1 : 0);
                } else {
                    Toast.makeText(context, "暂时没有聊天消息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_close:
                // Only asks the server to leave and marks the app out of the room; this method
                // does not tear anything down itself.
                if (roomSocketUtil != null) {
                    roomSocketUtil.send5001();
                    JiuJiuLiveApplication.getInstance().setInRoom(false);
                }
                break;
            case R.id.tv_mic_list:
                showMicListDialog();
                break;

            case R.id.tv_chat:
                showChatFragment();
                break;

            case R.id.iv_switch:
                showSwitchNetDialog();
                break;
            case R.id.iv_share:
               showShareDialog();
                break;
            case R.id.iv_more:
               showMoreDialog();
                break;
        }
    }

    /**
     * Shows the singer booking dialog once; the isVisible and isAdded checks stop a second add.
     */
    public void showLiveBookingSingerFragment() {
        if (mLiveBookingSingerFragment != null && !mLiveBookingSingerFragment.isVisible() && !mLiveBookingSingerFragment.isAdded()) {
            mLiveBookingSingerFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    /**
     * Tells the server the secret mic is no longer watched and drops the selection. Needs both
     * roomSocketUtil and curSelectSecMic to be non-null.
     */
    public void closeSecMic() {
        roomSocketUtil.send5127(curSelectSecMic.getUserid());
        curSelectSecMic = null;
    }

    /**
     * Stops the private window and clears both the private and the secret selection. If the
     * private window was enlarged, the public containers come back and audio moves to the first
     * public mic found with its audio on, while the other two windows fall back to their first
     * positions. Otherwise public audio is reopened only if the private window was the one being
     * heard.
     */
    public void closePriMic() {
        av.stopPlay(4);
        curSelectPriMic = null;
        llPlayerPri.setVisibility(View.GONE);
        if (curSelectSecMic != null) {
            closeSecMic();
        }

        if (isMicFullPri) {
            isMicFullPri = false;
            llPlayer.setVisibility(View.VISIBLE);
            llPlayer14.setVisibility(View.VISIBLE);
            llPlayer23.setVisibility(View.VISIBLE);
            llPlayer2.setVisibility(View.VISIBLE);
            llPlayer3.setVisibility(View.VISIBLE);

            // Map order decides which public mic is heard. An entry whose audio is off resets the
            // heard window to -1 and the scan goes on; the first entry with audio on ends the loop
            // through the break below.
            for (Map.Entry<Integer, RoomUserViewModel> integerRoomUserViewModelEntry : roomBaseBean.getMapPubMic().entrySet()) {
                RoomUserViewModel roomUserViewModel = integerRoomUserViewModelEntry.getValue();
                if(roomUserViewModel == null){
                    continue;
                }

                // A status of 0 means the mic's audio is on, as onVideoChangeResponse sets it on
                // status 3.
                if (roomUserViewModel.getN_audiostatus() != 0) {
                    curOpenAudioMic = -1;
                    curOpenAudioMicUserId = -1;
                } else {
                    // Example: the user at position 2 has audio on. Window 1 plays and shows that
                    // user with curSelectPubMicPos 2, and windows 2 and 3 are set to positions 3
                    // and 5 when those are occupied.
                    if (roomUserViewModel.getPubMicPos() == 1 || roomUserViewModel.getPubMicPos() == 2) {
                        // 放在第一个窗口
                        roomUserViewModel.setOpenAudio(true);
                        mediaPlayer1.playAudio(roomUserViewModel);
                        mediaPlayer1.refreshAudio(roomUserViewModel);
                        curOpenAudioMic = 1;
                        curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                        setLivePubVideoWindowState(roomUserViewModel);
                        curSelectPubMicPos = roomUserViewModel.getPubMicPos();

                        if (roomBaseBean.getMapPubMic().get(3) != null) {
                            curSelectPubMicPos2 = 3;
                            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(3));
                        }
                        if (roomBaseBean.getMapPubMic().get(5) != null) {
                            curSelectPubMicPos3 = 5;
                            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(5));
                        }
                    } else if (roomUserViewModel.getPubMicPos() == 3 || roomUserViewModel.getPubMicPos() == 4) {
                        roomUserViewModel.setOpenAudio(true);
                        mediaPlayer2.playAudio(roomUserViewModel);
                        mediaPlayer2.refreshAudio(roomUserViewModel);
                        curOpenAudioMic = 2;
                        curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                        setLivePubVideoWindowState2(roomUserViewModel);
                        curSelectPubMicPos2 = roomUserViewModel.getPubMicPos();

                        if (roomBaseBean.getMapPubMic().get(1) != null) {
                            curSelectPubMicPos = 1;
                            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(1));
                        }
                        if (roomBaseBean.getMapPubMic().get(5) != null) {
                            curSelectPubMicPos3 = 5;
                            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(5));
                        }
                    } else {
                        roomUserViewModel.setOpenAudio(true);
                        mediaPlayer3.playAudio(roomUserViewModel);
                        mediaPlayer3.refreshAudio(roomUserViewModel);
                        curOpenAudioMic = 3;
                        curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                        setLivePubVideoWindowState3(roomUserViewModel);
                        curSelectPubMicPos3 = roomUserViewModel.getPubMicPos();

                        if (roomBaseBean.getMapPubMic().get(1) != null) {
                            curSelectPubMicPos = 1;
                            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(1));
                        }
                        if (roomBaseBean.getMapPubMic().get(3) != null) {
                            curSelectPubMicPos2 = 3;
                            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(3));
                        }
                    }
                    break;
                }
            }

            // No public mic had audio on, so each window simply shows its first position: 1, 3 and
            // 5.
            if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                if (roomBaseBean.getMapPubMic().get(1) != null) {
                    curSelectPubMicPos = 1;
                    setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(1));
                }
                if (roomBaseBean.getMapPubMic().get(3) != null) {
                    curSelectPubMicPos2 = 3;
                    setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(3));
                }
                if (roomBaseBean.getMapPubMic().get(5) != null) {
                    curSelectPubMicPos3 = 5;
                    setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(5));
                }
            }

        } else {
            if (isListenPriMic) {
                resetPubAudioStatus();
            }
        }
        isListenPriMic = false;
    }

    /**
     * Puts a window back on its first position, 1, 3 or 5 for window 1, 2 or 3, after calling
     * av.stopPlay for that window with false. resetPubVideoStatus uses it when a second position
     * empties.
     */
    public void changePubMicPos(int position) {
        if (position == 1) {
            curSelectPubMicPos = 1;
            av.stopPlay(1, false);
            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
        } else if (position == 2) {
            curSelectPubMicPos2 = 3;
            av.stopPlay(2, false);
            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
        } else if (position == 3) {
            curSelectPubMicPos3 = 5;
            av.stopPlay(3, false);
            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));
        }
    }

    // 点击切换麦序的逻辑
    public void setCurSelectPubMicPos(RoomUserViewModel m) {
        // 二麦有值且点击的是一麦或二麦的用户
        if(roomBaseBean.getMapPubMic().get(2) != null && (m.getUserid() == roomBaseBean.getMapPubMic().get(1).getUserid()
                || m.getUserid() == roomBaseBean.getMapPubMic().get(2).getUserid())){
            // setCurSelectPubMicPos swaps a window that holds two users to the other member of its
            // pair: 1 and 2, 3 and 4, or 5 and 6. Before the swap the partner position, the one
            // about to be shown, is marked not open and its id passed to av.stopAudio if its audio
            // is on; when the window is the heard one, the shown user must also be open with audio
            // on. A tap matching neither of the first two pairs swaps window 3 whenever position 6
            // is occupied.
            if(curOpenAudioMic == 1){
                if(roomBaseBean.getMapPubMic().get(curSelectPubMicPos) != null && roomBaseBean.getMapPubMic().get(curSelectPubMicPos).isOpenAudio() && roomBaseBean.getMapPubMic().get(curSelectPubMicPos).getN_audiostatus() == 0
                        && roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getN_audiostatus() == 0
                ){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getUserid());
                }
            }else{
                if(roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)) != null &&
                        roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getN_audiostatus() == 0){
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getUserid());
                }
            }
            // Example: curSelectPubMicPos 1 becomes 2, av.stopPlay(1, false) runs, and window 1
            // then shows the user at position 2.
            curSelectPubMicPos = curSelectPubMicPos == 1 ? 2 : 1;
            av.stopPlay(1, false);
            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
        }else if(roomBaseBean.getMapPubMic().get(4) != null && (m.getUserid() == roomBaseBean.getMapPubMic().get(3).getUserid()
                || m.getUserid() == roomBaseBean.getMapPubMic().get(4).getUserid())){
            if(curOpenAudioMic == 2){
                if(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2) != null && roomBaseBean.getMapPubMic().get(curSelectPubMicPos2).isOpenAudio() && roomBaseBean.getMapPubMic().get(curSelectPubMicPos2).getN_audiostatus() == 0
                        && roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getN_audiostatus() == 0
                ){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getUserid());
                }
            }else{
                if(roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)) != null &&
                        roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getN_audiostatus() == 0){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getUserid());
                }
            }
            curSelectPubMicPos2 = curSelectPubMicPos2 == 3 ? 4 : 3;
            av.stopPlay(2, false);
            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
        }else if(roomBaseBean.getMapPubMic().get(6) != null){
            // 麦序6有值的情况
            if(curOpenAudioMic == 3){
                if(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3) != null && roomBaseBean.getMapPubMic().get(curSelectPubMicPos3).isOpenAudio() && roomBaseBean.getMapPubMic().get(curSelectPubMicPos3).getN_audiostatus() == 0
                        && roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getN_audiostatus() == 0
                ){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getUserid());
                }
            }else{
                if(roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)) != null &&
                        roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getN_audiostatus() == 0){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getUserid());
                }
            }
            curSelectPubMicPos3 = curSelectPubMicPos3 == 5 ? 6 : 5;
            av.stopPlay(3,false);
            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));
        }
    }

    /**
     * 显示更多的Dialog
     */
    private void showMoreDialog() {
        // The holder and popup are built on first use and reused; the popup slides up from the
        // bottom across the full width with the background dimmed.
        if(moreViewHolder == null){
            moreViewHolder = new MoreViewHolder();
        }
        if(moreEasyPop == null){
            moreEasyPop = new EasyPopup(context);
            moreEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(moreViewHolder.getMoreView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .createPopup();
        }
        moreEasyPop.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
    }

    /**
     * Older line switch dialog, whose listener is set again on each show. For an entry whose type
     * matches the chosen one, av.onDestroy runs, av.setServerAddr gets that entry's address, port
     * and the own user id, and window 1 is replayed; unlike switchNet, windows 2 and 3 are not.
     */
    private void showSwitchNetDialog() {
        if(switchNetLineDialog == null){
            switchNetLineDialog = new SwitchNetLineDialog(context);
        }
        switchNetLineDialog.setOnSwitchNetListener(new SwitchNetLineDialog.OnSwitchNetListener() {
            @Override
            public void onSwitchNet(byte netType) {
                if(netTypeList != null && netTypeList.length > 0){
                    for(int i = 0;i < netTypeList.length;i ++) {
                        String[] strings = netTypeList[i].split(":");
                        // An entry with fewer than three parts ends the whole scan, so entries
                        // after it are never checked. A usable entry looks like 2:host:9000.
                        if (strings.length <= 2) return;
                        byte type = Byte.parseByte(strings[0]);
                        // 直接切换网络
                        if (type == netType) {
                            av.onDestroy();
                            av.setServerAddr(strings[1], Integer.parseInt(strings[2]), (int) userInfoBean.getUserid());
                            playVideoByMicPos();
                        }
                    }
                }
            }
        });
        switchNetLineDialog.show();
    }

    /**
     * 显示切换网络的Dialog
     */
    private void showSwitchNetDialogNew() {
        // Line picker popup opened from MoreViewHolder; its buttons call switchNet.
        if(switchNetViewHolder == null){
            switchNetViewHolder = new SwitchNetViewHolder();

        }
        if(switchNetPop == null){
            switchNetPop = new EasyPopup(context);
            switchNetPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(switchNetViewHolder.getSwitchNetView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        switchNetPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);
    }

    /**
     * Records the type first, so curUseNetType holds the choice even when no entry matches. Each
     * entry of that type resets av to its address and port and replays all three windows from
     * their current positions.
     */
    public void switchNet(int type) {
        curUseNetType = type;
        if(netTypeList != null && netTypeList.length > 0){
            for(int i = 0;i < netTypeList.length;i ++){
                String[] strings = netTypeList[i].split(":");
                if(strings.length <= 2)return;
                byte l = Byte.parseByte(strings[0]);
                // 直接切换网络
                if(l == type){
                    av.onDestroy();
                    av.setServerAddr(strings[1],Integer.parseInt(strings[2]), (int) userInfoBean.getUserid());

                    // 切换网络直接全部刷新
                    playVideoByMicPos();
                    playVideoByMicPos2(curSelectPubMicPos2);
                    playVideoByMicPos3(curSelectPubMicPos3);
                }
            }
        }
    }

    /**
     * reload only affects a web view already built by getRewardView, so the first call reloads
     * nothing and the page loads when the popup content is created.
     */
    private void showRewardDialog() {
        if(rewardViewHolder == null){
            rewardViewHolder = new RewardViewHolder();
        }
        rewardViewHolder.reload();
        if(rewardEasyPop == null){
            rewardEasyPop = new EasyPopup(context);
            rewardEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(rewardViewHolder.getRewardView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        rewardEasyPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);
    }

    /**
     * Shows the phone page popup centered, reloading its web view first when one exists.
     */
    private void showEmPhoneDialog() {
        if(emPhoneViewHolder == null){
            emPhoneViewHolder = new EmPhoneViewHolder();
        }
        emPhoneViewHolder.reload();
        if(rewardEasyPop == null){
            rewardEasyPop = new EasyPopup(context);
            rewardEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(emPhoneViewHolder.getEmPhoneView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        rewardEasyPop.showAtLocation(llRoot,Gravity.CENTER,0,0);
    }

    /**
     * Posts the open_game_window string on the default bus and closes the more popup if it is
     * showing.
     */
    public void openGame() {
        EventBus.getDefault().post("open_game_window");
        if(moreEasyPop != null && moreEasyPop.isShowing()){
            moreEasyPop.dismiss();
        }
    }

    /**
     * Built once and reused; the share targets are handled in ShareViewHolder.
     */
    private void showShareDialog() {
        if(shareViewHolder == null){
            shareViewHolder = new ShareViewHolder();
        }
        if(shareEasyPop == null){
            shareEasyPop = new EasyPopup(context);
            shareEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(shareViewHolder.getShareView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        shareEasyPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);
    }

    /**
     * Block and hidden settings popup; once it exists, changeRoomInfo and onSwitchRoomStatus
     * refresh its hidden switches.
     */
    private void showPbDialog(){
        if(pbViewHolder == null){
            pbViewHolder = new PbViewHolder();
        }
        if(pbEasyPop == null){
            pbEasyPop = new EasyPopup(context);
            pbEasyPop.setContentView(pbViewHolder.getView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        pbEasyPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);

    }

    /**
     * Per-room reset done by onAdd: a fresh gift combo list and like list, the follow button back
     * to its default text and state, and two like-list requests with request ids 21009 and 21007
     * whose results land in commonService.
     */
    private void initView() {
        sendGiftBeanList = new ArrayList<>();
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        likeList = new ArrayList<>();
        // The audience fragment exists here only if it was kept from earlier; its list is emptied
        // before the new room's users arrive.
        if(liveAudienceListFragment != null)
            liveAudienceListFragment.reConnectClearList();
        // refresh the follow view state
        tvFollow.setText("关注");
        roomBaseBean.setCollectRoom(false);

        commonService.getLikeList(context,21009, 0, 0, 0);
        commonService.getLikeList(context,21007, 0, 0, 0);

        setViewPager();

    }

    /**
     * Runs on every onAdd: a new av, four new players with one status listener each, and each
     * player view appended to its container. Only the private container starts hidden.
     */
    private void initMic() {
        av = new avmodule();
        // The listener holds this object weakly, so av keeping it does not keep a removed view
        // alive.
        av.setOnMediaCodecTransListener(new TransListener(this));

        mediaPlayer1 = new MediaCodecPlayer(context, true);
        mediaPlayer2 = new MediaCodecPlayer(context, true);
        mediaPlayer3 = new MediaCodecPlayer(context, true);
        mediaPlayerPri = new MediaCodecPlayer(context, false);

        // type 1 starts and any other value stops. Starting audio on window 1 makes it the heard
        // window, ends private listening and turns off the mic controls of windows 2 and 3.
        // Stopping clears the heard window only if it was window 1, and stops the decoder for that
        // user id.
        mediaPlayer1.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    av.setUserid1((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUserid1((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                if (type == 1) {
                    av.startAudio((int) userid);

                    curOpenAudioMic = 1;
                    curOpenAudioMicUserId = (int) userid;

                    isListenPriMic = false;//不在听主麦
                    mediaPlayer2.controlMic(false);
                    mediaPlayer3.controlMic(false);
                } else {
                    if (curOpenAudioMic == 1) {
                        curOpenAudioMic = -1;
                        curOpenAudioMicUserId = -1;
                    }
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        // Same as window 1's listener with window number 2; starting audio here turns off the
        // controls of windows 1 and 3.
        mediaPlayer2.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    av.setUserid2((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUserid2((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                if (type == 1) {
                    av.startAudio((int) userid);

                    curOpenAudioMic = 2;
                    curOpenAudioMicUserId = (int) userid;

                    isListenPriMic = false;//不在听主麦
                    mediaPlayer1.controlMic(false);
                    mediaPlayer3.controlMic(false);
                } else {
                    if (curOpenAudioMic == 2) {
                        curOpenAudioMic = -1;
                        curOpenAudioMicUserId = -1;
                    }
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        // Window 3's listener; starting audio here turns off the controls of windows 1 and 2.
        mediaPlayer3.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    av.setUserid3((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUserid3((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                if (type == 1) {
                    av.startAudio((int) userid);

                    curOpenAudioMic = 3;
                    curOpenAudioMicUserId = (int) userid;
                    isListenPriMic = false;//不在听主麦

                    mediaPlayer1.controlMic(false);
                    mediaPlayer2.controlMic(false);
                } else {
                    if (curOpenAudioMic == 3) {
                        curOpenAudioMic = -1;
                        curOpenAudioMicUserId = -1;
                    }
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        // The private player starts and stops audio without touching curOpenAudioMic, so the
        // public audio bookkeeping is left to the code that selects a private or secret mic.
        mediaPlayerPri.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    av.setUseridPri((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUseridPri((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                if (type == 1) {
                    av.startAudio((int) userid);
                } else {
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        // Zero width with weight 1 lets each player fill its container; the same params object is
        // shared by all four views.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        llPlayer.addView(mediaPlayer1.getView(), layoutParams);
        llPlayer2.addView(mediaPlayer2.getView(), layoutParams);
        llPlayer3.addView(mediaPlayer3.getView(), layoutParams);
        llPlayerPri.addView(mediaPlayerPri.getView(), layoutParams);

        llPlayer.setVisibility(View.VISIBLE);
        llPlayer2.setVisibility(View.VISIBLE);
        llPlayer3.setVisibility(View.VISIBLE);
        llPlayer23.setVisibility(View.VISIBLE);
        llPlayer14.setVisibility(View.VISIBLE);
        // The private window appears only when a private or secret mic is chosen, through
        // setLivePriVideoWindowState.
        llPlayerPri.setVisibility(View.GONE);

    }

    /**
     * 关闭所有公麦音频
     */
    public void closePubAudio() {
        // Clears the heard window first, then calls av.stopAllPubAudio and walks each occupied
        // position with audio on: it is marked not open, its id goes to av.stopAudio, and its
        // window's player is suspended, positions 1 and 2 in player 1, 3 and 4 in player 2, the
        // rest in player 3.
        curOpenAudioMic = -1;
        curOpenAudioMicUserId = -1;
        av.stopAllPubAudio();
        Iterator<Map.Entry<Integer, RoomUserViewModel>> itMapPubMic = roomBaseBean.getMapPubMic().entrySet().iterator();
        while (itMapPubMic.hasNext()) {
            Map.Entry<Integer, RoomUserViewModel> entryPubMic = itMapPubMic.next();

            RoomUserViewModel roomUserViewModel = entryPubMic.getValue();
            if (roomUserViewModel == null) {
                continue;
            }
            if (roomUserViewModel.getN_audiostatus() == 0) {
                roomUserViewModel.setOpenAudio(false);
                if (roomUserViewModel.getPubMicPos() == 1 || roomUserViewModel.getPubMicPos() == 2) {
                    av.stopAudio((int) roomUserViewModel.getUserid());
                    mediaPlayer1.suspendAudio();
                    continue;
                } else if (roomUserViewModel.getPubMicPos() == 3 || roomUserViewModel.getPubMicPos() == 4) {
                    av.stopAudio((int) roomUserViewModel.getUserid());
                    mediaPlayer2.suspendAudio();
                    continue;
                } else {
                    av.stopAudio((int) roomUserViewModel.getUserid());
                    mediaPlayer3.suspendAudio();
                    continue;
                }
            }

        }
    }

    /**
     * 重置麦视屏位置
     */
    public void resetPubVideoStatus(int status, RoomUserViewModel roomUserViewModel) {
        // status is the map key that emptied. Odd keys 1, 3 and 5 stop window 1, 2 or 3 and mark
        // it empty; even keys 2, 4 and 6 send the window back to its first position through
        // changePubMicPos. onMicRadio passes 2 × micindex − 1 and onUnionMicDown micIndex × 2, so
        // micindex 2 gives key 3 and key 4.
        if (status == 1) {
            av.stopPlay(1);
            mediaPlayer1.setEmptyMic(true);
        } else if (status == 2) {
            changePubMicPos(1);
            mediaPlayer1.setHasTwoMic(true);
        } else if (status == 3) {
            av.stopPlay(2);
            mediaPlayer2.setEmptyMic(true);
        } else if (status == 4) {
            changePubMicPos(2);
            mediaPlayer2.setHasTwoMic(true);
        } else if (status == 5) {
            av.stopPlay(3);
            mediaPlayer3.setEmptyMic(true);
        } else if (status == 6) {
            changePubMicPos(3);
            mediaPlayer3.setHasTwoMic(true);
        }
    }

    /**
     * 重置所有主播视屏状态
     */
    public void resetAllLiveVideoStatus(boolean isEmpty) {
        // Hides window 1's first child and surface; isEmpty picks between av.stopPlay(1) and
        // av.stopPlay(1, false).
        Log.i("zyt", "resetAllLiveVideoStatus");
        llPlayer.getChildAt(0).setVisibility(View.GONE);
        mediaPlayer1.getSurfaceView().setVisibility(View.GONE);

        if (isEmpty) {
            av.stopPlay(1);
        } else {
            av.stopPlay(1, false);
        }
    }

//============================================切换处理↓↓↓===========================================================↓↓↓===×××××××××××××××××××××××××××××××××××××

    /**
     * 设置二麦视屏显示
     */
    public void setLivePriVideoWindowState(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        // Shows the private container if it is hidden, then the player's first child and surface,
        // and refreshes the player with this user's state; a null user changes nothing.
        if (llPlayerPri.getVisibility() != View.VISIBLE) {
            llPlayerPri.setVisibility(View.VISIBLE);
        }
        llPlayerPri.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayerPri.getSurfaceView().setVisibility(View.VISIBLE);
        mediaPlayerPri.setEmptyMic(false);
        mediaPlayerPri.refreshAllStatus(roomUserViewModel);
    }

    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        // Shows window 1 for this user and applies the heard-audio controls when this user is the
        // heard one. If another window is enlarged, window 1 is suspended again at once so the
        // hidden window does not play.
        llPlayer.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer1.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer1.setEmptyMic(false);

        mediaPlayer1.refreshAllStatus(roomUserViewModel);
        controlMicAudioStatus(roomUserViewModel);

        if (isMicFull2 || isMicFull3 || isMicFullPri) {
            av.suspendOnePlay(1);
            mediaPlayer1.closeVideo();
        }
    }

    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState2(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        // Window 2 form of setLivePubVideoWindowState; enlarging window 1, window 3 or the private
        // window keeps it suspended.
        llPlayer2.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer2.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer2.setEmptyMic(false);

        mediaPlayer2.refreshAllStatus(roomUserViewModel);
        controlMicAudioStatus(roomUserViewModel);

        if (isMicFull1 || isMicFull3 || isMicFullPri) {
            av.suspendOnePlay(2);
            mediaPlayer2.closeVideo();
        }
    }

    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState3(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        // Window 3 form; enlarging window 1, window 2 or the private window keeps it suspended.
        llPlayer3.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer3.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer3.setEmptyMic(false);

        mediaPlayer3.refreshAllStatus(roomUserViewModel);
        controlMicAudioStatus(roomUserViewModel);

        if (isMicFull2 || isMicFull1 || isMicFullPri) {
            av.suspendOnePlay(3);
            mediaPlayer3.closeVideo();
        }
    }

    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowStateNoControl(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        // Layout-only refresh for the full screen taps: unlike setLivePubVideoWindowState it
        // neither applies audio controls nor suspends the window, since the tap handles suspend
        // and resume itself.
        llPlayer.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer1.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer1.setEmptyMic(false);

        mediaPlayer1.refreshAllStatus(roomUserViewModel);
    }
    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState2NoControl(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer2.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer2.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer2.setEmptyMic(false);

        mediaPlayer2.refreshAllStatus(roomUserViewModel);
    }
    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState3NoControl(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer3.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer3.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer3.setEmptyMic(false);

        mediaPlayer3.refreshAllStatus(roomUserViewModel);
    }
    /**
     * 设置对应窗口音频状态
     */
    private void controlMicAudioStatus(RoomUserViewModel roomUserViewModel) {
        // Acts only for the user recorded as heard. Example: curOpenAudioMic 2 with a matching id
        // turns on window 2's open mic control and turns off the controls of windows 1 and 3; a
        // value of -1 changes nothing.
        if (curOpenAudioMicUserId != roomUserViewModel.getUserid()) {
            return;
        }
        if (curOpenAudioMic == 1) {
            mediaPlayer1.controlOpenMic(roomUserViewModel);

            mediaPlayer2.controlMic(false);
            mediaPlayer3.controlMic(false);
        } else if (curOpenAudioMic == 2) {
            mediaPlayer2.controlOpenMic(roomUserViewModel);
            mediaPlayer1.controlMic(false);
            mediaPlayer3.controlMic(false);
        } else if (curOpenAudioMic == 3) {
            mediaPlayer3.controlOpenMic(roomUserViewModel);
            mediaPlayer1.controlMic(false);
            mediaPlayer2.controlMic(false);
        }
    }

    /**
     * 播放二麦视屏
     */
    public void playSecMic(final Long userid) {
        // Switches the private window to a secret mic user, either after the anchor approved or
        // directly when the room level allows it. Asking for the user already watched returns at
        // once.
        if (curSelectSecMic != null && curSelectSecMic.getUserid() == userid) {
            return;
        }

        // The previously watched secret user is released on the server first.
        if (curSelectSecMic != null) {
            roomSocketUtil.send5127(curSelectSecMic.getUserid());
        }

        // An enlarged public window gives way to an enlarged private window: the public one is
        // hidden and suspended, and isMicFullPri is set instead.
        if (isMicFull1) {
            llPlayerPri.setVisibility(View.VISIBLE);
            llPlayer14.setVisibility(View.VISIBLE);
            llPlayer.setVisibility(View.GONE);

            av.suspendOnePlay(1);
            isMicFull1 = false;
            isMicFullPri = true;
        } else if (isMicFull2) {
            llPlayerPri.setVisibility(View.VISIBLE);
            llPlayer14.setVisibility(View.VISIBLE);
            llPlayer.setVisibility(View.GONE);
            llPlayer23.setVisibility(View.GONE);

            av.suspendOnePlay(2);
            isMicFull2 = false;
            isMicFullPri = true;
        } else if (isMicFull3) {
            llPlayerPri.setVisibility(View.VISIBLE);
            llPlayer14.setVisibility(View.VISIBLE);
            llPlayer.setVisibility(View.GONE);
            llPlayer23.setVisibility(View.GONE);

            av.suspendOnePlay(3);
            isMicFull3 = false;
            isMicFullPri = true;
        }

        // If the id is not in the secret list an empty model is used; when several entries match,
        // the last one wins.
        RoomUserViewModel findRoomUser = new RoomUserViewModel();
        for (int i = 0; i < roomBaseBean.getSecMicList().size(); i++) {
            if (roomBaseBean.getSecMicList().get(i).getUserid() == userid) {
                findRoomUser = roomBaseBean.getSecMicList().get(i);
            }
        }

        findRoomUser.setN_videostatus((byte) 0);

        //播放二麦音频
        if (findRoomUser.getN_audiostatus() == 0) {
            // The secret user has audio on: all public audio and any earlier private or secret
            // audio stop before the private player plays this user, and private listening begins.
            closePubAudio();

            if (curSelectSecMic != null) {
                av.stopAudio((int) curSelectSecMic.getUserid());
            }
            if (curSelectPriMic != null) {
                av.stopAudio((int) curSelectPriMic.getUserid());
            }

            setLivePriVideoWindowState(findRoomUser);

            findRoomUser.setOpenAudio(true);
            mediaPlayerPri.playAudio(findRoomUser);
            mediaPlayerPri.refreshAudio(findRoomUser);
            isListenPriMic = true;
        } else {
            setLivePriVideoWindowState(findRoomUser);

            if (curSelectSecMic != null) {
                av.stopAudio((int) curSelectSecMic.getUserid());
            }
            if (curSelectPriMic != null) {
                av.stopAudio((int) curSelectPriMic.getUserid());
            }

            // The secret user is silent: if private audio was being heard, the first public mic
            // with audio on in map order is reopened in its window and becomes the heard one.
            if (isListenPriMic) {
                Iterator<Map.Entry<Integer, RoomUserViewModel>> itMapPubMic = roomBaseBean.getMapPubMic().entrySet().iterator();
                while (itMapPubMic.hasNext()) {
                    Map.Entry<Integer, RoomUserViewModel> entryPubMic = itMapPubMic.next();

                    RoomUserViewModel roomUserViewModel = entryPubMic.getValue();
                    if (roomUserViewModel == null) {
                        continue;
                    }
                    if (roomUserViewModel.getN_audiostatus() == 0) {
                        roomUserViewModel.setOpenAudio(true);

                        if (roomUserViewModel.getPubMicPos() == 1 || roomUserViewModel.getPubMicPos() == 2) {
                            mediaPlayer1.playAudio(roomUserViewModel);

                            curOpenAudioMic = 1;
                            curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                            if (roomUserViewModel.getPubMicPos() == curSelectPubMicPos) {
                                mediaPlayer1.refreshAudio(roomUserViewModel);
                            }
                            break;
                        } else if (roomUserViewModel.getPubMicPos() == 3 || roomUserViewModel.getPubMicPos() == 4) {
                            mediaPlayer2.playAudio(roomUserViewModel);

                            curOpenAudioMic = 2;
                            curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                            if (roomUserViewModel.getPubMicPos() == curSelectPubMicPos2) {
                                mediaPlayer2.refreshAudio(roomUserViewModel);
                            }
                            break;
                        } else {
                            mediaPlayer3.playAudio(roomUserViewModel);

                            curOpenAudioMic = 3;
                            curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                            if (roomUserViewModel.getPubMicPos() == curSelectPubMicPos3) {
                                mediaPlayer3.refreshAudio(roomUserViewModel);
                            }
                            break;
                        }
                    }

                }
            }
            isListenPriMic = false;
        }
        // A secret selection replaces any private one, so only one of the two is set afterwards.
        curSelectPriMic = null;
        curSelectSecMic = findRoomUser;
        refreshMicList();
    }

    /**
     * 对比播放麦视屏
     */
    public void playVideoByMicPos() {
        // Replays window 1 from its current position; nothing happens before a position is chosen
        // (-1) or when that position is empty. The two methods below do the same for windows 2 and
        // 3 with the position passed in.
        if (curSelectPubMicPos > 0) {
            RoomUserViewModel findRoomUserViewModel = roomBaseBean.getMapPubMic().get(curSelectPubMicPos);
            if (findRoomUserViewModel == null) {
                return;
            }

            setLivePubVideoWindowState(findRoomUserViewModel);
        }
    }

    public void playVideoByMicPos2(int micPos) {
        if (micPos > 0) {
            RoomUserViewModel findRoomUserViewModel = roomBaseBean.getMapPubMic().get(micPos);
            if (findRoomUserViewModel == null) {
                return;
            }

            setLivePubVideoWindowState2(findRoomUserViewModel);
        }
    }

    public void playVideoByMicPos3(int micPos) {
        if (micPos > 0) {
            RoomUserViewModel findRoomUserViewModel = roomBaseBean.getMapPubMic().get(micPos);
            if (findRoomUserViewModel == null) {
                return;
            }

            setLivePubVideoWindowState3(findRoomUserViewModel);
        }
    }

//============================================切换处理↑↑↑===============================================↑↑↑=====××××××××××××××××××××××××××××××××××××××××××

    private synchronized void onAudioTrans(int lenth, byte[] data) {
        // Made on the first packet after start or after onRemove dropped it; the lock is this
        // object's monitor, shared with onRemove and destroy.
        if(audioCodecUtil==null){
            audioCodecUtil = new AudioCodecUtil();
        }
        audioCodecUtil.playAudio(data,lenth);
    }

    /**
     * Video frames go straight to the decoding player for window 1, 2, 3 or the private window,
     * not through mHandler.
     */
    private void onMainVideoTrans(int lenth, byte[] data) {
        mediaPlayer1.decodeFrame( lenth, data);
    }

    private void onSecondVideoTrans(int lenth, byte[] data) {
        mediaPlayer2.decodeFrame( lenth, data);
    }

    private void onThirdVideoTrans(int lenth, byte[] data) {
        mediaPlayer3.decodeFrame( lenth, data);
    }

    private void onPriVideoTrans(int lenth, byte[] data) {
        mediaPlayerPri.decodeFrame( lenth, data);
    }

    /**
     * Runs on mHandler's thread. Each what code matches the RoomResponse method that posted it,
     * and the payload is cast back to that method's argument type; codes 17 to 19 carry a Bundle.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                onRoomConfig((RoomConfigBean) msg.obj);
                break;
            case 1:
                onRoomResponse((JoinRoomBean) msg.obj);
                break;
            case 2:
                onNotifyUserList((RoomUserBean) msg.obj);
                break;
            case 3:
                onQuitRoom((OnQuitRoomBean) msg.obj);
                break;
            case 4:
                onSendGift((RoomGiftBean) msg.obj);
                break;
            case 5:
                RunWayGiftBean bean = (RunWayGiftBean) msg.obj;
                GiftListBean info = roomBaseBean.getGiftInfoById(context,bean.getGiftid());
                if(info==null)return;
                // Only big runways get the marquee: price × count must reach 1000000, for example
                // 5000 × 200. Gifts flagged 0x10 that have an animation file also play here, while
                // onSendGift plays only gifts without that flag.
                if (info.getPrice() * bean.getGiftnum() >= 1000000) {
                    onRunwayGift(bean);
                }
                if((info.getFlag()& 0x10) > 0){
                    if (!Objects.equals(info.getSvga(), "") && info.getSvga()!=null) {
                        playSVGA(info);
                    }
                }

                break;
            case 6:
                onReceiveChatMsg((ChatBean) msg.obj);
                break;
            case 7:
                onLuckyWin((LuckyGiftWinBean) msg.obj);
                break;
            case 8:
                onRoomUserInfoChanged((RoomUserViewModel) msg.obj);
                break;
            case 9:
                onSLSuccess((String) msg.obj);
                break;
            case 10:
                onRoomNeedPwd();
                break;
            case 11:
                onSwitchRoomStatus((OnSwitchRoomStatusBean) msg.obj);
                break;
            case 12:
                onMicRadio((OnMicRadioBean) msg.obj);
                break;
            case 13:
                onOTOMicResponse((OTOMicResponseBean) msg.obj);
                break;
            case 14:
                onUnionMicDown((OnUnionMicDownBean) msg.obj);
                break;
            case 15:
                onVideoChangeResponse((OnVideoChangeResponseBean) msg.obj);
                break;
            case 16:
                onRoomOTOMicRequest((OTOMicResponseBean)msg.obj);
                break;
            case 17:
                Bundle data11 = (Bundle) msg.obj;
                onMicSeqListResponse(data11.getInt("type"), data11.getString("list"));
                break;
            case 18:
                Bundle data13 = (Bundle) msg.obj;
                onFireResponse(data13.getInt("roomid"), data13.getInt("giftid"));
                break;
            case 19:
                Bundle data14 = (Bundle) msg.obj;
                onSecMicResponse(data14.getLong("micUserid"), data14.getInt("result"));
                break;
            case 20:
                onReceiveOnlyChatMsg((ChatBean)msg.obj);
                break;
            case 21:
                onGetHongBaoMoney((Long) msg.obj);
                break;
            case 22:
                 onGetMineHongBaoMoney((Long) msg.obj);
                break;
            default:
                break;
        }
    }

    private void setViewPager() {
        // The fragments survive across onAdd calls, but a new pager is bound to the indicator each
        // time; the page order is public chat, gifts, horn.
        if (publicChatFragment == null) {
            publicChatFragment = new PublicChat2Fragment();
        }
        if (giftFragment == null) {
            giftFragment = new Gift2Fragment();
        }
        if (hornFragment == null) {
            hornFragment = new Horn2Fragment();
        }
        LiveChatViewPager liveChatViewPager = new LiveChatViewPager(context);
        liveChatViewPager.addFragment(publicChatFragment);
        liveChatViewPager.addFragment(giftFragment);
        liveChatViewPager.addFragment(hornFragment);
        liveChatViewPager.bindViewPager(magicIndicator, viewPager);
    }

    /**
     * Builds the dialog fragments once per instance and wires their listeners to socket commands;
     * on later calls the gift and group gift dialogs are only refreshed with roomBaseBean. The mic
     * list, private chat and chat list dialogs and giftControl are new on each call.
     */
    private void initDialog() {
        if (liveGiftFragment == null) {
            liveGiftFragment = new LiveGiftFragment(context, roomBaseBean);
            liveGiftFragment.setOnGiftSendListener(new LiveGiftFragment.OnGiftSendListener() {
                @Override
                public void onGiftSend(GiftBean giftBean, int nickid, int giftnum) {
                    // Gift id 7755 shows a message instead of being sent, and hidden values 3 and
                    // 7 also block sending with a message.
                    if (giftBean.getGiftId() == 7755) {
                        Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
                    } else {
                        if (roomBaseBean.getHidden() == 3 || roomBaseBean.getHidden() == 7) {
                            Toast.makeText(context, "您现在是隐身状态，不能匿名送礼物", Toast.LENGTH_SHORT).show();
                        } else {
                            roomSocketUtil.send5017(giftBean, nickid, giftnum);
                        }
                    }
                }

                @Override
                public void onGroupGiftSend() {
                    groupSendGift();
                }

                @Override
                public void onHongBaoSend(int i) {
                    hongBaoSend(i);
                }
            });
        } else {
            liveGiftFragment.refreshData(roomBaseBean);
        }

        if (mLivePublicChatTextFragment == null) {
            mLivePublicChatTextFragment = new LivePublicChatTextFragment(context);
        }
        mLivePublicChatTextFragment.setOnTextSendListener(new LivePublicChatTextFragment.OnTextSendListener() {
            @Override
            public void onNoticeSend(int type, String content) {
                // Notice types map onto two commands: 0 goes out as send5015 with -1 and 2, 3 as
                // send5015 with 0 and 0, and 1 and 2 as send5039 with the values swapped, so type
                // 1 sends 2 and type 2 sends 1.
                switch (type) {
                    case 0:
                        roomSocketUtil.send5015(-1, 2, content);
                        break;
                    case 1:
                    case 2:
                        roomSocketUtil.send5039(type == 1 ? 2 : 1, "", content);
                        break;
                    case 3:
                        roomSocketUtil.send5015(0, 0, content);
                        break;
                    default:
                        break;
                }
            }
        });

        // A new banner controller on each call, laid out in llGiftParent with the count 3.
        giftControl = new GiftControl(context);
        //显示地点

        giftControl.setGiftLayout(llGiftParent, 3)
                .setHideMode(false)
                .setDisplayMode(0)
                // 添加动画扩展
                .setCustormAnim(new CustormAnim());

        if (liveAudienceListFragment == null)
            liveAudienceListFragment = new LiveAudienceListFragment(context, roomBaseBean);
        if (mLiveBookingSingerFragment == null) {
            mLiveBookingSingerFragment = new LiveBookingSingerFragment(context, roomBaseBean);
            mLiveBookingSingerFragment.setOnBookingListener(new LiveBookingSingerFragment.OnBookingListener() {
                @Override
                public void onBookingSinger(GiftBean giftBean) {
                    // A booking is sent as a gift with the fixed values 5 and 3.
                    roomSocketUtil.send5017(giftBean, 5, 3);
                }
            });
        }
        if (mLiveGroupSendGiftFragment == null) {
            mLiveGroupSendGiftFragment = new LiveGroupSendGiftFragment(context, roomBaseBean);
            mLiveGroupSendGiftFragment.setOnGiftSendListener(new LiveGroupSendGiftFragment.OnGiftSendListener() {
                @Override
                public void onGroupGiftSend(GiftBean giftBean, int giftId, int giftnum, String uidList) {
                    if (roomBaseBean.getHidden() == 3 || roomBaseBean.getHidden() == 7) {
                        Toast.makeText(context, "您现在是隐身状态，不能匿名送礼物", Toast.LENGTH_SHORT).show();
                    } else {
                        roomSocketUtil.send5084(giftBean, giftId, giftnum, uidList);
                    }
                }
            });
        } else {
            mLiveGroupSendGiftFragment.refreshData(roomBaseBean);
        }
        if (mSendHongBaoFragment == null) {
            mSendHongBaoFragment = new SendHongBaoFragment(context, roomBaseBean);
            mSendHongBaoFragment.setOnSendHongBaoListener(new SendHongBaoFragment.OnSendHongBaoListener() {
                @Override
                public void onSendHongBao(SendHongBaoBean sendHongBaoBean) {
                    // The envelope's type, money, flag, number and message are passed on
                    // unchanged.
                    roomSocketUtil.send5129(sendHongBaoBean.getType(),sendHongBaoBean.getMoney(),sendHongBaoBean.getFlag(),sendHongBaoBean.getNum(),sendHongBaoBean.getMsg());
                }
            });
        }
        if (mOpenHongBaoFragment == null) {
            mOpenHongBaoFragment = new OpenHongBaoFragment(context, roomBaseBean);
            mOpenHongBaoFragment.setOnOpenHongBaoListener(new OpenHongBaoFragment.OnOpenHongBaoListener() {
                @Override
                public void onOpenHongBao(int id) {
                    roomSocketUtil.send5131(id);
                }
            });
        }

        if (mOpenMineHongBaoFragment == null) {
            mOpenMineHongBaoFragment = new OpenMineHongBaoFragment(context, roomBaseBean);
            mOpenMineHongBaoFragment.setOnOpenHongBaoListener(new OpenMineHongBaoFragment.OnOpenHongBaoListener() {
                @Override
                public void onOpenHongBao(int id) {
                    roomSocketUtil.send5131(id);
                }
            });
        }

        liveMicListDialog = new LiveMicListDialog(context);

        //私聊
        privateChatDialog = new PrivateChatDialog(context);

        privateChatDialog.setOnPriMsgSendListener(new PrivateChatDialog.OnPriMsgSendListener() {
            @Override
            public void onSendPriMsg(long toId, String content, boolean checked) {
                // A checked box sends mode 0 and an unchecked one mode 1, the same in both chat
                // dialogs.
                if (checked) {
                    roomSocketUtil.send5015(toId, 0, content);
                } else {
                    roomSocketUtil.send5015(toId, 1, content);
                }
            }
        });

        mLiveChatListDialog = new LiveChatListDialog(context);

        mLiveChatListDialog.setOnPriMsgSendListener(new LiveChatListDialog.OnPriMsgSendListener() {
            @Override
            public void onSendPriMsg(long toId, String content, boolean checked) {
                if (checked) {
                    roomSocketUtil.send5015(toId, 0, content);
                } else {
                    roomSocketUtil.send5015(toId, 1, content);
                }
            }
        });
        // The chat list reports messages read, which setUnReadMsg takes off the badge.
        mLiveChatListDialog.setOnNoReadMsgNumChangeListener(new LiveChatListDialog.OnNoReadMsgNumChangeListener() {
            @Override
            public void onNoReadMsgNumChange(int totalNum) {
                setUnReadMsg(totalNum);
            }
        });
    }

    /**
     * Does nothing while rich gift animation is blocked. The presenter over the animation view is
     * made on first use, cleared by onRemove and released by destroy.
     */
    private void playSVGA(GiftListBean item) {
        if (isPbGiftSvgaAnim) return;
        if(null==mLiveGiftAnimPresenter){
            mLiveGiftAnimPresenter = new LiveGiftAnimPresenter(context,mSVGAImageView);
        }

        mLiveGiftAnimPresenter.showSVGAGift(item);
    }

    /**
     * The handler exists before connect so every response can be posted. The room socket gets
     * address, room and hidden value from roomBaseBean; the login socket singleton also reports to
     * a new RoomResponse before connectNoReceive is called.
     */
    private void initSocket() {
        mHandler = new MyHandler(this);
        roomSocketUtil = new RoomSocketUtil(context);
        roomSocketUtil.setData(roomBaseBean.getIp(), roomBaseBean.getPort(), roomBaseBean.getRoomId(), roomBaseBean.getHidden());
        roomSocketUtil.connect();
        roomSocketUtil.setOnRoomResponseListener(new RoomResponse(this));
        LoginSocketUtil instance = LoginSocketUtil.getInstance(context);
        instance.setOnRoomResponseListener(new RoomResponse(this));
        instance.connectNoReceive();
    }

    /**
     * Stores room settings and shows name, id and cover, then picks a media line: videoserverinfo
     * is split on ';', getNetAddr finds the entry for the app's network type, and an entry with
     * type, address and port goes to av.setServerAddr before the type is saved and all three
     * windows replay. An entry with fewer than three parts stops before av is touched.
     */
    private void onRoomConfig(RoomConfigBean obj) {
        roomBaseBean.setRoomName(obj.getSzroomName());
        roomBaseBean.setmBookingSingerGiftID(obj.getNBlockGiftID());
        roomBaseBean.setForbidPubMsg(obj.getForbidPubMsg());
        roomBaseBean.setnBigCastValue(obj.getnBigCastValue());
        roomBaseBean.setnWorldCastValue(obj.getnWorldCastValue());
        tvName.setText(obj.getSzroomName());
        tvUserid.setText("ID:" + obj.getNickid());
        Glide.with(context).load(BaseConfigUtil.getCoverUrl(obj.getSzVideoCnf())).placeholder(R.mipmap.login_logo).error(R.mipmap.login_logo).into(ivHead);
        videoserverinfo = obj.getVideoserverinfo();
        byte type = JiuJiuLiveApplication.getInstance().getNetType();
        netTypeList = videoserverinfo.split(";");
        String netAddr = getNetAddr(true,type);
        String[] addrs = netAddr.split(":");
        if(addrs.length<3)return;
        av.setServerAddr(addrs[1],Integer.parseInt(addrs[2]),(int)userInfoBean.getUserid());
        JiuJiuLiveApplication.getInstance().setConnNetType(Byte.parseByte(addrs[0]));
        playVideoByMicPos();
        playVideoByMicPos2(curSelectPubMicPos2);
        playVideoByMicPos3(curSelectPubMicPos3);
    }
    /**
     * Returns the last entry whose type equals type, or an empty string. The first call, with
     * receiveLink true, falls back to type 4; later calls step 4 to 1, 1 to 2, 2 to 3, and 3 ends
     * the chain. Example: asking for 2 in a list with types 1 and 3 tries 2, then 4, then 1, and
     * returns the type 1 entry. An entry with an empty type field returns an empty string at once.
     */
    private String getNetAddr(boolean receiveLink,byte type){
        String result="";
        for (int i = 0; i < netTypeList.length; i++) {
            String[] addrs = netTypeList[i].split(":");
            if(TextUtils.isEmpty(addrs[0]))return "";
            byte itemtype = Byte.parseByte(addrs[0]);
            if(itemtype==type){
                result = netTypeList[i];
            }
        }
        if(TextUtils.isEmpty(result)){
            if(receiveLink){
                //当前网络 不能连接 改用4
                return getNetAddr(false,(byte)4);
            }else{
                //当前网络 不能连接 根据type 降级
                if(type==4)return getNetAddr(false,(byte)1);
                if(type==1)return getNetAddr(false,(byte)2);
                if(type==2)return getNetAddr(false,(byte)3);
            }

        }
        return result;
    }


    /**
     * Handles a join. On a reconnect the lists and counters are cleared so the server's new user
     * list rebuilds them, and an own mic is taken down. Any older entry for the joining user is
     * removed before a fresh one is added, so the lists hold no duplicate; for the own user the
     * room level is stored and, on a reconnect, the hidden value is sent again with 5037.
     */
    private void onRoomResponse(JoinRoomBean b) {
        if (b != null) {
            boolean _ckNickId = false;
            if (roomSocketUtil.isReconnect()) {
                _ckNickId = true;
                Log.i("zyt", "重连......");
                if (micSeqSb != null) {
                    micSeqSb.delete(0, micSeqSb.length());
                }
                roomBaseBean.clearAllList();
                roomUserCount = 0;
                liveAudienceListFragment.reConnectClearList();
                liveGiftFragment.refreshGiftWhenReconn();
                refreshMicList();
                if (isUpMic) {
                    downMic(!isUpPriMic);
                }
                // Cleared so later joins in this session take the normal path.
                roomSocketUtil.setReconnect(false);
            }
            UncaughtExceptionHandlerImpl.getInstance().setRoomid(b.getNickid());
            RoomUserViewModel jr = new RoomUserViewModel();
            jr.setLevel(b.getLevel());
            jr.setHeadpicurl(b.getHeadpicurl());
            jr.setUnickname(b.getUnickname());
            jr.setUserid(b.getUserid());
            jr.setRoomlevel(b.getRoomlevel());
            jr.setSingerlevel(b.getSignerlevel());
            jr.setCidiograph(b.getCidiograph());
            jr.setHonorlevel(b.getHonerlevel());
            jr.setUsersex(b.getUsersex());
            jr.setRoomstatus(b.getRoomStatus());
            jr.setSzActivityStart(b.getSzActivityStart());
            userInfoBean.setSzActivityStart(b.getSzActivityStart());
            jr.setM_nUserType(b.getM_nUserType());
            jr.setNforbbidchat(b.getNforbbitchat());
            // A new arrival starts with audio off (1) and video on (0); mic messages change these
            // later.
            jr.setN_audiostatus((byte) 1);
            jr.setN_videostatus((byte) 0);

            sendRefreshRoomUserMsg(roomBaseBean.removeUserFromUserList(jr.getUserid()), 0);
            if (userInfoBean.getUserid() != b.getUserid()) {
                roomBaseBean.addUser(jr);
                if (jr.getRoomlevel()>0)
                roomBaseBean.addManager(jr);
                sendRefreshRoomUserMsg(jr, 1);
            } else {
                // The fixed horn greeting goes out only when getnTrumpet is 1 and bit 1 of the
                // hidden value is clear.
                if (b.getnTrumpet() == 1 && (1 & roomBaseBean.getHidden()) == 0)
                    roomSocketUtil.send5039(12, "", "龙尊皇帝~吾皇万岁万万岁~");
                roomBaseBean.setRoomlevel(b.getRoomlevel());
                if (_ckNickId) {
                    int hide = MathUtil.getIntFromBit(isHidden, isHiddenSendGift, isHiddenSuperlist);
                    roomSocketUtil.send5037(hide);
                }
            }
        }
    }

    /**
     * Receives one user per message during the initial list. Each user goes into the room lists
     * and into the public map at its position, or into the private or secret list. When the count
     * reaches the total, audio, the window positions and the mic queue are set up.
     */
    private void onNotifyUserList(RoomUserBean bean) {
        if (bean == null) return;
        RoomUserViewModel jr = new RoomUserViewModel();
        jr.setLevel(bean.getLevel());
        jr.setHeadpicurl(bean.getHeadpicurl());
        jr.setUnickname(bean.getUnickname());
        jr.setUserid(bean.getUserid());
        jr.setRoomlevel(bean.getRoomlevel());
        jr.setSingerlevel(bean.getSingerlevel());
        jr.setCidiograph(bean.getCidiograph());
        jr.setHonorlevel(bean.getHonorlevel());
        jr.setUsersex(bean.getUsersex());
        jr.setRoomstatus(bean.getRoomstatus());
        jr.setSzActivityStart(bean.getSzActivityStart());
        jr.setM_nUserType(bean.getM_nUserType());
        jr.setSequence(bean.getSequence());
        jr.setPubmic(bean.getPubmic());
        jr.setPrimic(bean.getPrimic());
        jr.setSecmic(bean.getSecmic());
        jr.setUnionmic(bean.getUnionmic());
        jr.setNforbbidchat(bean.getNforbbidchat());

        jr.setN_audiostatus(bean.getN_audiostatus());
        jr.setN_videostatus(bean.getN_videostatus());
        roomBaseBean.addUser(jr);
        roomUserCount++;
        if (jr.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            liveAudienceListFragment.setMyRoomUserViewModel(jr);
        }
        if (jr.getRoomlevel()>0){
            roomBaseBean.getManagerList().add(jr);
        }
        // A public mic user is stored in the map under getPubMicPos; otherwise a private mic wins
        // over a secret one.
        if (jr.getPubmic() != 0){
            roomBaseBean.getMapPubMic().put(jr.getPubMicPos(), jr);
        }else{
            if (jr.getPrimic()==1){
                roomBaseBean.getPriMicList().add(jr);
            }else if (jr.getSecmic()==1){
                roomBaseBean.getSecMicList().add(jr);
            }
        }

        if (roomUserCount == bean.getNum()) {
            liveAudienceListFragment.refreshList();
                // The first public user with audio on in map order becomes the heard one and
                // starts in its window: positions 1 and 2 in window 1, 3 and 4 in window 2, others
                // in window 3.
                for (Map.Entry<Integer, RoomUserViewModel> entry : roomBaseBean.getMapPubMic().entrySet()) {
                    RoomUserViewModel u = entry.getValue();
                    if (u==null)continue;
                    if (u.getN_audiostatus()==0){
                        u.setOpenAudio(true);
                        if (u.getPubMicPos() == 1 || u.getPubMicPos() == 2) {
                            mediaPlayer1.playAudio(u);
                            curOpenAudioMic = 1;
                            curOpenAudioMicUserId = (int) u.getUserid();
                        } else if (u.getPubMicPos() == 3 || u.getPubMicPos() == 4) {
                            mediaPlayer2.playAudio(u);
                            curOpenAudioMic = 2;
                            curOpenAudioMicUserId = (int) u.getUserid();
                        } else {
                            mediaPlayer3.playAudio(u);
                            curOpenAudioMic = 3;
                            curOpenAudioMicUserId = (int) u.getUserid();
                        }
                        break;
                    }
                }
                // Each other public user with audio on is marked not open, so only the heard user
                // is flagged open.
                if (curOpenAudioMicUserId>0){
                    for (int i = 1; i <= roomBaseBean.getMapPubMic().size(); i++) {
                        if (roomBaseBean.getMapPubMic().get(i)==null){
                            continue;
                        }
                        if (roomBaseBean.getMapPubMic().get(i).getUserid()!=curOpenAudioMicUserId
                                && roomBaseBean.getMapPubMic().get(i).getN_audiostatus()==0
                                ){
                            roomBaseBean.getMapPubMic().get(i).setOpenAudio(false);
                        }
                    }
                }

            // A window shows its second position only when that user's audio is on and the first
            // user's is off. Example: position 1 silent and position 2 speaking give
            // curSelectPubMicPos 2; in the other cases window 1 shows position 1.
            if (roomBaseBean.getMapPubMic().get(2) != null && roomBaseBean.getMapPubMic().get(2).getN_audiostatus()==0 && roomBaseBean.getMapPubMic().get(1).getN_audiostatus()!=0) {
                curSelectPubMicPos = 2;
            } else {
                curSelectPubMicPos = 1;
            }
            if (roomBaseBean.getMapPubMic().get(4) != null && roomBaseBean.getMapPubMic().get(4).getN_audiostatus()==0  && roomBaseBean.getMapPubMic().get(3).getN_audiostatus()!=0) {
                curSelectPubMicPos2 = 4;
            } else {
                curSelectPubMicPos2 = 3;
            }
            if (roomBaseBean.getMapPubMic().get(6) != null && roomBaseBean.getMapPubMic().get(6).getN_audiostatus()==0  && roomBaseBean.getMapPubMic().get(5).getN_audiostatus()!=0) {
                curSelectPubMicPos3 = 6;
            } else {
                curSelectPubMicPos3 = 5;
            }
            // A window with no second user loses its two-user mark, and is marked empty when its
            // first position is empty too.
            if(roomBaseBean.getMapPubMic().get(2) == null){
                mediaPlayer1.setHasTwoMic(false);
                mediaPlayer1.setEmptyMic(roomBaseBean.getMapPubMic().get(1) == null);
            }

            if(roomBaseBean.getMapPubMic().get(4) == null){
                mediaPlayer2.setHasTwoMic(false);
                mediaPlayer2.setEmptyMic(roomBaseBean.getMapPubMic().get(3) == null);
            }

            if(roomBaseBean.getMapPubMic().get(6) == null){
                mediaPlayer3.setHasTwoMic(false);
                mediaPlayer3.setEmptyMic(roomBaseBean.getMapPubMic().get(5) == null);
            }

            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));

            refreshMicList();

            // Queue ids are matched against the user list in server order, so micSeqList keeps
            // that order; an empty piece becomes 0, and ids not in the room are skipped.
            String sequences = micSeqSb.toString();
            String[] seqs = sequences.split(",");
            for (int i = 0; i < seqs.length; i++) {
                String id = seqs[i].equals("") ? "0" : seqs[i];
                long mid = Long.parseLong(id);
                for (int j = 0; j < roomBaseBean.getUserList().size(); j++) {
                    RoomUserViewModel bean2 = roomBaseBean.getUserList().get(j);
                    if (mid == bean2.getUserid()) {
                        roomBaseBean.getMicSeqList().add(bean2);
                        break;
                    }
                }
            }
        }

    }

    /**
     * The own id finishes the activity. Another user is taken out of the user, manager and chosen
     * receiver lists, and the gift and chat target lists are told only when that user had been
     * chosen.
     */
    private void onQuitRoom(OnQuitRoomBean beans) {//离开房间
        if (beans.getUserid() == userInfoBean.getUserid()) {
            context.finish();
        } else {
            sendRefreshRoomUserMsg(roomBaseBean.removeUserFromUserList(beans.getUserid()), 0);
            roomBaseBean.removeUserFromManagerList(beans.getUserid());
            RoomUserViewModel jr  = roomBaseBean.removeChooseUserFromUserList(beans.getUserid());
            if (jr==null){
                return;
            }
            if (liveGiftFragment!=null) {
                liveGiftFragment.notifyUserTargetList(jr);
            }
            if (mLivePublicChatTextFragment !=null) {
                mLivePublicChatTextFragment.notifyUserTargetList(jr);
            }
        }
    }

    /**
     * type tells the list fragments what happened: 0 removed, 1 added, 2 shown again and 3 hidden,
     * as passed by the room status handler. The group gift dialog is updated only while it is
     * added.
     */
    private void sendRefreshRoomUserMsg(RoomUserViewModel jr, int type) {
        if (jr==null){
            return;
        }
        liveAudienceListFragment.refreshRoomUser(jr, type);
        publicChatFragment.refreshRoomUser(jr, type);
        if (mLiveGroupSendGiftFragment != null && mLiveGroupSendGiftFragment.isAdded()) {
            mLiveGroupSendGiftFragment.refreshUserList(jr, type);
        }
    }

    /**
     * Turns a gift push into a gift tab line, a banner, optional broadcasts and an optional
     * animation. Classtype 7 has no receiver and gets receiver id 0; for other types a receiver
     * not in the room drops the push, as does a missing gift or sender in every case.
     */
    private void onSendGift(RoomGiftBean bean) {
        RoomUserViewModel sendUser = roomBaseBean.getUserInfoById(bean.getUserid());
        GiftListBean giftListBean = roomBaseBean.getGiftInfoById(context, bean.getGiftId());
        RoomUserViewModel recUser = null;
        if (bean.getClasstype() != 7) {
            recUser = roomBaseBean.getUserInfoById(bean.getRecUserid());
            if (recUser == null) {
                return;
            }
        }
        if (giftListBean == null) return;
        if (sendUser == null) return;
        GiftBean giftBean = new GiftBean();
        giftBean.setUserId(sendUser.getUserid());
        if (bean.getClasstype() == 7) {
            giftBean.setRecieveId(0);
        } else {
            giftBean.setRecieveId(bean.getRecUserid());
        }
        giftBean.setGiftId(giftListBean.getId());
        giftBean.setGiftName(giftListBean.getName());
        giftBean.setGiftImage(BaseConfigUtil.getGiftUrl(giftListBean.getPic_original()));
        giftBean.setGiftImageThumb(BaseConfigUtil.getGiftUrl(giftListBean.getPic_thumb()));
        giftBean.setGiftNum(bean.getGiftNum());
        giftBean.setGiftPrice(giftListBean.getPrice());
        giftFragment.notifyGift(sendUser, recUser, bean.getGiftNum(), giftListBean.getName());
        showGift(sendUser, recUser, giftBean, bean.getClasstype());
        // Sending 9999 of a gift yourself broadcasts type 9 naming the receiver, or a fixed label
        // when the receiver's status bit 1 is set.
        if (bean.getGiftNum() == 9999 && bean.getUserid() == userInfoBean.getUserid() && recUser!=null) {
            if ((recUser.getRoomstatus()&1)>0){
                roomSocketUtil.send5039(9, "神秘用户", "9999个" + giftListBean.getName() + ",友谊天长地久!");
            }else{
                roomSocketUtil.send5039(9, recUser.getUnickname() + "(" + bean.getRecUserid() + ")", "9999个" + giftListBean.getName() + ",友谊天长地久!");
            }
        }
        // Ctype 3 gifts worth at least 1000000 in total that you sent broadcast type 10, for
        // example 10 of them at price 100000.
        if (giftListBean.getCtype()==3&&(bean.getGiftNum()*giftListBean.getPrice())>=1000000&&bean.getUserid() == userInfoBean.getUserid()&&recUser!=null){
            if ((recUser.getRoomstatus()&1)>0){
                roomSocketUtil.send5039(10, "神秘用户", bean.getGiftNum() + "个" + giftListBean.getName());
            }else{
                roomSocketUtil.send5039(10, recUser.getUnickname() + "(" + bean.getRecUserid() + ")", bean.getGiftNum() + "个" + giftListBean.getName());
            }
        }
        // Plays the animation only for gifts with an animation file and flag bit 4 clear (1 << 4 =
        // 0x10), in this room and with a single receiver.
        if (giftListBean.getSvga() != null && !Objects.equals(giftListBean.getSvga(), "") && (giftListBean.getFlag()&(long)(1<<4))==0&& bean.getRoomId()==roomBaseBean.getRoomId()&&bean.getClasstype()!=7){
            playSVGA(giftListBean);
        }
    }

    /**
     * Counts combos for batches above one: the first batch of a given gift, count, sender and
     * receiver gets combo 1 and each repeat adds 1, so the third identical batch passes hitCombo 2
     * after the minus one below. Single gifts are not tracked and keep hitCombo 1.
     */
    private void showGift(RoomUserViewModel sendUser, RoomUserViewModel recUser, GiftBean giftBean, int classtype) {
        if (sendUser==null){
            return;
        }
        int hitCombo = 1;
        if (giftBean.getGiftNum() > 1) {
            boolean isExist = false;//判断礼物是否已经存在了
            for (int i = 0; i < sendGiftBeanList.size(); i++) {
                SendGiftBean sendGiftBean = sendGiftBeanList.get(i);
                if (sendGiftBean.getGiftId() == giftBean.getGiftId()//礼物id相同
                        && sendGiftBean.getGiftNum() == giftBean.getGiftNum()//礼物数量相同
                        && sendGiftBean.getRecId() == giftBean.getRecieveId()//接收用户id相同
                        && sendGiftBean.getUserId() == giftBean.getUserId()) {//赠送用户id相同
                    isExist = true;
                    sendGiftBean.setNum(sendGiftBean.getNum() + 1);//设置连击数量 +1
                    hitCombo = sendGiftBean.getNum();
                    break;
                }
            }
            if (!isExist) {
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setGiftId(giftBean.getGiftId());
                hitCombo = 1;
                sendGiftBean.setNum(hitCombo);
                sendGiftBean.setGiftNum(giftBean.getGiftNum());
                sendGiftBean.setRecId(giftBean.getRecieveId());
                sendGiftBean.setUserId(giftBean.getUserId());
                hitCombo = sendGiftBean.getNum();
                sendGiftBeanList.add(sendGiftBean);
            }
        }

        if (!isPbGiftAnim) {
            GiftModel model = new GiftModel();
            model.setGiftId("" + giftBean.getGiftId());
            // Sender status bits 1 or 2 replace the name and picture with a label, bit 1 choosing
            // one label and bit 2 alone the other; a viewer at level 430 still sees the real name.
            if ((sendUser.getRoomstatus() & 3)>0&&userInfoBean.getLevel()!=430){//隐身或匿名用户
                model.setSendUserName((sendUser.getRoomstatus() & 1)>0?"神秘用户":"匿名用户");
                model.setSendUserPic("");
            }else {
                model.setSendUserName(sendUser.getUnickname());
                model.setSendUserPic(BaseConfigUtil.getHeadUrl(sendUser.getHeadpicurl()));
            }

            // Group sends show a fixed word in place of a receiver name.
            if (classtype == 7) {//群发显示送出
                model.setGiftName("送出");
            } else {
                if ((recUser.getRoomstatus() & 1)>0&&userInfoBean.getLevel()!=430) {//隐身用户
                    model.setGiftName("神秘用户");
                } else {
                    model.setGiftName("" + recUser.getUnickname());
                }
            }
            model.setGiftCount(1);//数量
            model.setGiftPic(giftBean.getGiftImage());//礼物图
            model.setGiftPicThumb(giftBean.getGiftImageThumb());
            model.setSendUserId("" + giftBean.getUserId());
            model.setSendGiftTime(System.currentTimeMillis());
            model.setCurrentStart(true);
            model.setHitCombo(hitCombo - 1);
            model.setGiftNum(giftBean.getGiftNum());//总数
            giftControl.loadGift(model, true);
        }
    }

/**
 * 控制button点击事件和各个消息接收的类
 */

    /**
     * 跑道礼物
     *
     * @param bean
     */
    private void onRunwayGift(RunWayGiftBean bean) {
        // Builds the marquee text, colours the two names, starts the marquee and repeats the gift
        // as a horn message. Source status bits 1 and 2 put a label in place of name and id, and
        // target bit 1 does the same; the labelled sender also gets id -1 for bit 1 or -2 for bit
        // 2 alone.
        String srcName = bean.getSzsrcnick() + "(" + bean.getNsrcuserid() + ")";
        String desName = bean.getSzdesnick() + "(" + bean.getNdesuserid() + ")";
        GiftListBean giftBean = roomBaseBean.getGiftInfoById(context, bean.getGiftid());
        if (giftBean == null)
            return;
        //判断源头有无隐身
        if ((bean.getbSrcHide() & 3) > 0) {
            if ((bean.getbSrcHide() & 1) > 0) {
                srcName = "神秘用户";
            } else {
                srcName = "匿名用户";
            }
        }
        //判断目标有无隐身
        if ((bean.getbDesHide() & 1) > 0) {
            desName = "神秘用户";
        }

        String hornStr = srcName + "送给" + desName + bean.getGiftnum() + "个【" + giftBean.getSname() + "】" + giftBean.getName() + (TextUtils.isEmpty(bean.getSzMessage()) ? "  " : "," + bean.getSzMessage());
        SpannableStringBuilder builder = new SpannableStringBuilder(hornStr);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan nickSpan = new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_ffa200));
        ForegroundColorSpan desSpan = new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_ffa200));

        // Spans index into hornStr: the sender covers 0 to its length, and the receiver starts 2
        // characters later, after the two-character joining word. With a 7-character sender and a
        // 9-character receiver the spans are 0 to 7 and 9 to 18.
        int index = 0;
        builder.setSpan(nickSpan, index, index + srcName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(desSpan, index + srcName.length() + 2, index + srcName.length() + 2 + desName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvMarquen.setText(builder);

        startRunwayAnim();

        long senderId = bean.getNsrcuserid();
        String senderNickName = bean.getSzsrcnick();

        String receNickName = bean.getSzdesnick();
        if ((bean.getbSrcHide() & 3) > 0) {
            if ((bean.getbSrcHide() & 1) > 0) {
                senderId = -1;
            } else {
                senderId = -2;
            }
        }
        if ((bean.getbDesHide() & 1) > 0) {
            receNickName = "神秘用户";
        }
        ChatBean chatBean = new ChatBean();
        chatBean.setNickid(bean.getNickid()); //房间id
        chatBean.setInit_userid(senderId);
        chatBean.setInitNickName(senderNickName);
        chatBean.setInitLevel(bean.getInit_level());
        chatBean.setHornType(10);
        chatBean.setRoomId(bean.getNickid()); //房间id
        chatBean.setRecei_userid(bean.getNdesuserid());
        chatBean.setRecName(receNickName);
        chatBean.setNo_Hidden_userid(bean.getNsrcuserid()); //源头用户id
        chatBean.setContent(bean.getGiftnum() + "个" + giftBean.getName());
        onReceiveOnlyHornMsg(chatBean);
    }

    /**
     * 点燃用户烟花推送
     *
     * @param roomId
     * @param giftId
     */
    private void onFireResponse(int roomId, int giftId) {
        // Ignores fires for other rooms; the animation comes from the gift list by id.
        if (roomBaseBean == null || roomBaseBean.getRoomId() != roomId) {
            return;
        }
        playSVGA(roomBaseBean.getGiftInfoById(context, giftId));
    }

    /**
     * 密秘通知
     *
     * @param anchorid
     * @param response
     */
    private void onSecMicResponse(long anchorid, int response) {
        // 1 means approved and starts watching, 0 means refused and shows a message, and -1 ends
        // the current secret watch when there is one.
        if (response == 1) { //主播同意
            playSecMic(anchorid);
        } else if (response == 0) {
            ToastUtils.showShort(context, "主播已拒绝您的观看申请");

        } else if (response == -1 && curSelectSecMic != null) {
            closePriMic();
            ToastUtils.showShort(context, "主播已取消您的观看");
        }
    }

    /**
     * 开始跑道动画
     */
    private void startRunwayAnim() {
        // Cancelling first ends any marquee in progress before the text is measured again.
        if (animator != null) {
            animator.cancel();
        }

        // The text view is widened to the measured text, then flies from the right screen edge to
        // minus its own width over 10000 ms, so the whole text leaves the screen; the background
        // is dimmed only while it runs.
        float strWidth = tvMarquen.getPaint().measureText(tvMarquen.getText().toString());
        ViewGroup.LayoutParams par = tvMarquen.getLayoutParams();
        par.width = (int) strWidth;
        tvMarquen.setLayoutParams(par);
        animator = GiftAnimationUtil.createFlyFromLtoR(tvMarquen, PixelUtils.getScreenWidth(context), -strWidth,
                10 * 1000, new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llMarquee.setBackgroundColor(ResUtils.getColor(context,R.color.color_80000000));
                tvMarquen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llMarquee.setBackgroundColor(ResUtils.getColor(context,R.color.transparent));
                tvMarquen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 推送接收到公聊消息 礼物消息 喇叭消息 所有消息都会经过这里来分配
     *
     * @param chat
     */
    private void onReceiveChatMsg(ChatBean chat) {
        // A chat push goes to public chat, the horn list, the older private chat dialog and the
        // chat list dialog; the two private paths filter out what is not theirs.
        if (chat != null) {
            publicChatFragment.notifyPublicChatMsg(chat);
            hornFragment.notifyGiftHornMsg(chat); //推送给喇叭消息
            addPriChatMessage(chat);

            //更新直播间公聊列表
            addLiveChatListMessage(chat);
        }
    }

    /**
     * 推送接收到只喇叭消息
     *
     * @param chat
     */
    private void onReceiveOnlyHornMsg(ChatBean chat) {
        if (chat != null) {
            hornFragment.notifyGiftHornMsg(chat); //推送给喇叭消息
        }
    }

    /**
     * 推送接收到只公聊消息
     *
     * @param chat
     */
    private void onReceiveOnlyChatMsg(ChatBean chat) {
        if (chat != null) {
            publicChatFragment.notifyPublicChatMsg(chat);
        }
    }

    /**
     * 开红包中接口获取到红包钱
     *
     * @param gold
     */
    private void onGetHongBaoMoney(long gold) {
        // The won amount is shown in whichever envelope dialog is open, added to the cached
        // balance, and announced with refresh_money so other views reload it.
        OpenHongBaoFragment _OpenHongBaoFragment = mOpenHongBaoFragment;
        if (_OpenHongBaoFragment != null && _OpenHongBaoFragment.isDialogFragmentShowing(mOpenHongBaoFragment)) {
            _OpenHongBaoFragment.updateGetMoney(gold);
        }
        OpenMineHongBaoFragment _OpenMineHongBaoFragment = mOpenMineHongBaoFragment;
        if (_OpenMineHongBaoFragment != null && _OpenMineHongBaoFragment.isDialogFragmentShowing(_OpenMineHongBaoFragment)) {
            _OpenMineHongBaoFragment.updateGetMoney(gold);
        }
        long initMoney = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney();
        JiuJiuLiveApplication.getInstance().getUserInfoBean().setMoney(initMoney + gold);
        EventBus.getDefault().post("refresh_money");
    }

    /**
     * 开麦位送的红包回调
     *
     * @param gold
     */
    private void onGetMineHongBaoMoney(long gold) {
        // Same as onGetHongBaoMoney, but updates the own envelope dialog whether or not it is
        // showing.
        if (mOpenMineHongBaoFragment != null) {
            mOpenMineHongBaoFragment.updateGetMoney(gold);
        }
        long initMoney = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney();
        JiuJiuLiveApplication.getInstance().getUserInfoBean().setMoney(initMoney + gold);
        EventBus.getDefault().post("refresh_money");
    }

    /**
     * 幸运礼物中奖信息
     *
     * @param bean
     */
    private void onLuckyWin(LuckyGiftWinBean bean) {
        // Acts only on the own lucky wins of known gifts. After the gift tab is told, gifts with
        // flag 0x100 stop; otherwise big wins are broadcast, and 500 or 1000 times wins play the
        // reward animation.
        long userId = userInfoBean.getUserid();
        GiftListBean GiftListBean = roomBaseBean.getGiftInfoById(context, bean.getGiftid());
        if (GiftListBean != null && bean.getInit_userid() == userId) { //当前用户赠送的礼物中奖
            //礼物栏中奖推送
            giftFragment.notifyLuckyGiftMsg(bean, GiftListBean);
            if ((GiftListBean.getFlag() & 0x100L) != 0L) {
                return;
            }
            // Multiplier sum; for example one 1000 hit and two 50 hits give 1100.
            int num = bean.getWinnum_onethou() * 1000 + bean.getWinnum_fivehundred() * 500 + bean.getWinnum_fifty() * 50
                    + bean.getWinnum_ten() * 10;
            int jinbiCount = GiftListBean.getPrice() * num;
            int remainder = jinbiCount % 10000;
            // Formats the coin total in units of ten thousand: price 20 × 1100 = 22000 becomes
            // 2万2000, and 30000 becomes 3万 with the zero remainder left off.
            String desContent = (jinbiCount / 10000) + "万" + (remainder == 0 ? "" : String.valueOf(remainder));
            // Broadcast when the 500 hits alone reach 100000 coins, for example 1 × 500 × 200, or
            // whenever there is a 1000 hit.
            if (bean.getWinnum_fivehundred() > 0
                    && bean.getWinnum_fivehundred() * 500 * GiftListBean.getPrice() >= 100000) { //超过十万金币发送广播
                String msg = GiftListBean.getName() + "共" + num + "倍获得" + desContent + "金币!";
                roomSocketUtil.send5039(8, "", msg);
            } else if (bean.getWinnum_onethou() > 0) {
                String msg = GiftListBean.getName() + "共" + num + "倍获得" + desContent + "金币!";
                roomSocketUtil.send5039(8, "", msg);
            }

            //只有中500倍或1000倍才播放动画
            if (liveGiftFragment != null &&
                    (bean.getWinnum_fivehundred() > 0 || bean.getWinnum_onethou() > 0)) {
                // Same multiplier sum as num, kept in a long for the amount passed to the
                // animation.
                long winNum = 0L;
                if (bean.getWinnum_ten() > 0) {
                    winNum += bean.getWinnum_ten() * 10;
                }
                if (bean.getWinnum_fifty() > 0) {
                    winNum += bean.getWinnum_fifty() * 50;
                }
                if (bean.getWinnum_fivehundred() > 0) {
                    winNum += bean.getWinnum_fivehundred() * 500;
                }
                if (bean.getWinnum_onethou() > 0) {
                    winNum += bean.getWinnum_onethou() * 1000;
                }
                long mesCount = GiftListBean.getPrice() * winNum;
                liveGiftFragment.playGetRewardAnim(mesCount);
            }
        }
    }

    /**
     * 房间用户信息修改 (头像等)
     *
     * @param roomUserViewModel
     */
    private void onRoomUserInfoChanged(RoomUserViewModel roomUserViewModel) {

        // Only the audience list is refreshed; the other lists keep their copy of the user.
        liveAudienceListFragment.refreshUserInfo(roomUserViewModel);
    }

    /**
     * 通过赠送刷量升级成功
     *
     * @param msgName
     */
    private void onSLSuccess(String msgName) {
        // Shows the level-up notice, then copies the new level and gift sum into the own room user
        // and asks other views to reload through refresh_user_info.
        showSlDialog(msgName);
        RoomUserViewModel roomUserViewModel = roomBaseBean.getUserInfoById(userInfoBean.getUserid());
        if (roomUserViewModel == null) {
            return;
        }
        roomUserViewModel.setLevel(userInfoBean.getLevel());
        roomUserViewModel.setnGiftPriceSum(userInfoBean.getnGiftPriceSum());
        //更新用户信息
        liveAudienceListFragment.refreshUserInfo(roomUserViewModel);
        EventBus.getDefault().post("refresh_user_info");
    }

    /**
     * SL升级提示框
     *
     * @param msgName
     */
    private void showSlDialog(String msgName) {
        // The notice dialog is reused, its cancel button is hidden, and both buttons just close
        // it.
        if (slDialog == null) {
            slDialog = new UniversalDialog(context);
        }

        slDialog.hideCancel();
        slDialog.setMessage("恭喜你，通过赠送刷量已经升级成为" + msgName + "消费等级！");
        slDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {
                if (slDialog != null && slDialog.isShowing()) {
                    slDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (slDialog != null && slDialog.isShowing()) {
                    slDialog.dismiss();
                }
            }
        });
        slDialog.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * 进入密码房需要验证
     */
    private void onRoomNeedPwd() {
        showPwdDialog();
    }

    /**
     * 更改用户隐身状态
     *
     * @param we
     */
    private void onSwitchRoomStatus(OnSwitchRoomStatusBean we) {
        // For the own user, bits 1, 2 and 4 of the room status stand for the three hidden flags.
        // Only the first flag that differs, checked in that order, is flipped, and only the
        // send-gift and superlist flags are stored in preferences. Example: all flags 0 and status
        // 6 flip isHiddenSendGift alone; isHiddenSuperlist waits for a later push.
        Log.d("api6", JsonUtils.toStr(we));
        if (we.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            //更改状态
            int isHidden = (we.getRoomstatus() & 1) > 0 ? 1 : 0;
            if (isHidden != this.isHidden) { //状态变化
                this.isHidden = this.isHidden > 0 ? 0 : 1;
            } else {
                int isHiddenSendGift = (we.getRoomstatus() & 2) > 0 ? 1 : 0;
                if (isHiddenSendGift != this.isHiddenSendGift) { //状态变化
                    this.isHiddenSendGift = this.isHiddenSendGift > 0 ? 0 : 1;
                    SharedPreUtils.putInt(context, "isHiddenSendGift_" + roomBaseBean.getRoomId() + "_" +
                            JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), this.isHiddenSendGift);
                } else {
                    int isHiddenSuperlist = (we.getRoomstatus() & 4) > 0 ? 1 : 0;
                    if (isHiddenSuperlist != this.isHiddenSuperlist) {
                        this.isHiddenSuperlist = this.isHiddenSuperlist > 0 ? 0 : 1;
                        SharedPreUtils.putInt(context, "isHiddenSuperlist_" + roomBaseBean.getRoomId() + "_" +
                                JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), this.isHiddenSuperlist);
                    }
                }
            }

            if (pbViewHolder != null) {
                pbViewHolder.changeTvHiddenStatus();
            }
            //麦位的隐身状态修改
            roomBaseBean.setHidden(MathUtil.getIntFromBit(this.isHidden, this.isHiddenSendGift, this.isHiddenSuperlist));

            //更新预订列表
            if (mLiveBookingSingerFragment != null) {
                mLiveBookingSingerFragment.updateHiddenStatus(roomBaseBean.getHidden());
            }
        }
        Log.d("api6", isHidden + " isHidden");
        Log.d("api6", isHiddenSendGift + " isHiddenSendGift");
        Log.d("api6", isHiddenSuperlist + " isHiddenSuperlist");
        RoomUserViewModel roomUserViewModel = roomBaseBean.getUserInfoById(we.getUserid());
        if (roomUserViewModel == null) {
            return;
        }

        // A level 430 viewer only stores the new status. Others also update the lists, and a user
        // who turned hidden is dropped from the chosen receivers and from the gift and chat
        // targets.
        if (userInfoBean.getLevel() == 430) {
            roomUserViewModel.setRoomstatus(we.getRoomstatus());
        } else {
            roomUserViewModel.setRoomstatus(we.getRoomstatus());
            if ((we.getRoomstatus() & 1) == 0) {
                sendRefreshRoomUserMsg(roomUserViewModel, 2);
            } else {
                sendRefreshRoomUserMsg(roomUserViewModel, 3); //用户下线
                RoomUserViewModel rUvm = roomBaseBean.removeChooseUserFromUserList(we.getUserid());
                if (rUvm == null) {
                    return;
                }
                if (liveGiftFragment != null) {
                    liveGiftFragment.notifyUserTargetList(rUvm);
                }
                if (mLivePublicChatTextFragment != null) {
                    mLivePublicChatTextFragment.notifyUserTargetList(rUvm);
                }
            }
        }
        //更新用户信息
        if (we.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            // Being hidden rules out mics, so the own mics are given up.
            if (isHidden == 1) { //隐身后要下麦
                downMic();
            }
            LivePlay2Activity.activity.updateHiddenStatus(isHidden);
        }
    }

    /**
     * 密码房密码弹出
     */
    private void showPwdDialog() {
        // The same dialog and view are reused; after a first attempt the prompt asks again, and
        // the dialog can be left only through its buttons.
        if (roomPwdViewHolder == null) {
            roomPwdViewHolder = new RoomPwdViewHolder();
        }
        if (!isFirstEnterRoomPwd) {
            roomPwdViewHolder.tvMsg.setText("请重新输入");
        }
        if (roomPwdDialog == null) {
            roomPwdDialog = new EasyDialog(context);
            roomPwdDialog.setCancelable(false);
            roomPwdDialog.setCanceledOnTouchOutside(false);
            roomPwdDialog.setContentView(roomPwdViewHolder.getRoomPwdView());
        }
        roomPwdDialog.show();

        SoftKeyboardUtil.showKeyboard(context, roomPwdViewHolder.edtPwd);
    }


    /**
     * Applies a mic change pushed by the server, onmic 1 meaning up and 2 down. Unknown source or
     * target users drop the push, and each branch ends by refreshing the mic list dialog.
     */
    private void onMicRadio(OnMicRadioBean msg) {
        RoomUserViewModel srcUser = roomBaseBean.getUserInfoById(msg.getUserid());
        RoomUserViewModel destUser = roomBaseBean.getUserInfoById(msg.getToUserid());

        if (srcUser == null || destUser == null) {
            return;
        }
        if (msg.getMicflag() == 1/*1主播麦 2私麦 3序麦 8密麦*/) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上麦了");
                } else {
                    // A hidden source at level 430 is named with a label.
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户邀请上麦");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")邀请上麦");
                    }
                }
                // A new public mic starts with video on and audio off, is stored at its position,
                // and is shown in its window unless it is the own user, who gets the camera
                // instead.
                destUser.setN_videostatus((byte) 0);
                destUser.setN_audiostatus((byte) 1);
                destUser.setPubmic(msg.getMicindex());
                onRoomUserInfoChanged(destUser);
                roomBaseBean.getMapPubMic().put(destUser.getPubMicPos(), destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    upMic(true, msg.getMicindex());
                } else {
                    if (destUser.getPubMicPos() == 1 || destUser.getPubMicPos() == 2) {
                        setLivePubVideoWindowState(destUser);
                    } else if (destUser.getPubMicPos() == 3 || destUser.getPubMicPos() == 4) {
                        setLivePubVideoWindowState2(destUser);
                    } else {
                        setLivePubVideoWindowState3(destUser);
                    }
                }

            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下麦了");
                } else {
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱下麦了");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下麦了");
                    }
                }
                // Public mic 1, 2 or 3 frees key 1, 3 or 5; a micindex of 0 or less is ignored.
                int key = 2 * msg.getMicindex() - 1;
                if (key <= 0) {
                    return;
                }
                if (destUser.getPubMicPos() == 1 || destUser.getPubMicPos() == 2) {
                    mediaPlayer1.downMic();
                } else if (destUser.getPubMicPos() == 3 || destUser.getPubMicPos() == 4) {
                    mediaPlayer2.downMic();
                } else {
                    mediaPlayer3.downMic();
                }
                // The slot keeps its key with a null value, which the map loops skip.
                roomBaseBean.getMapPubMic().put(key, null);
                micDownRestore(destUser);
                onRoomUserInfoChanged(destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    downMic(true);
                    resetPubVideoStatus(key, destUser);
                } else {
                    resetPubVideoStatus(key, destUser);
                    // micindex and curOpenAudioMic share the numbering 1 to 3. If the leaving mic
                    // was heard, audio moves to an open private mic, then an open secret mic, or
                    // else to the first public mic with audio on.
                    if (msg.getMicindex() == curOpenAudioMic) {
                        curOpenAudioMic = -1;
                        curOpenAudioMicUserId = -1;
                        if (curSelectPriMic != null && curSelectPriMic.getN_audiostatus() == 0) {
                            curSelectPriMic.setOpenAudio(true);
                            av.startAudio((int) curSelectPriMic.getUserid());
                            isListenPriMic = true;
                        } else if (curSelectSecMic != null && curSelectSecMic.getN_audiostatus() == 0) {
                            curSelectSecMic.setOpenAudio(true);
                            av.startAudio((int) curSelectSecMic.getUserid());
                            isListenPriMic = true;
                        } else {
                            resetPubAudioStatus();
                        }
                    }
                }
            }
            refreshMicList();
        } else if (msg.getMicflag() == 2) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上私麦了");
                } else {
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱上私麦");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上私麦");
                    }
                }
                // A new private mic starts with video on and audio off; only the own user starts
                // the camera, on the private window.
                destUser.setPrimic((byte) 1);
                destUser.setN_videostatus((byte) 0);
                destUser.setN_audiostatus((byte) 1);
                onRoomUserInfoChanged(destUser);
                roomBaseBean.getPriMicList().add(destUser);

                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    upMic(false, msg.getMicindex());
                }
            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下私麦了");
                } else {
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱下私麦了");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下私麦了");
                    }
                }

                micDownRestore(destUser);
                onRoomUserInfoChanged(destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    // Out of the list first, so that downMic does not send this mic's 5021 again.
                    roomBaseBean.removePriMicUser(msg.getToUserid());
                    downMic(false);
                } else {
                    // Whoever watches the leaving private mic is told, and the private window
                    // closes.
                    for (int i = 0; i < roomBaseBean.getPriMicList().size(); i++) {
                        if (roomBaseBean.getPriMicList().get(i).getUserid() == msg.getToUserid()) {
                            if (curSelectPriMic != null && curSelectPriMic.getUserid() == roomBaseBean.getPriMicList().get(i).getUserid()) {
                                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")已经下麦,请选择其他麦观看");
                                closePriMic();
                                break;
                            }
                        }
                    }
                }
                roomBaseBean.removePriMicUser(msg.getToUserid());
            }
            refreshMicList();
        } else if (msg.getMicflag() == 3) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上麦序了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上麦序了");
                }
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    isOnMicSeq = true;
                }
                roomBaseBean.getMicSeqList().add(destUser);
            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下麦序了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下麦序了");
                }

                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    isOnMicSeq = false;
                }
                roomBaseBean.removeMicSeq(destUser.getUserid());
            }
            refreshMicList();
        } else if (msg.getMicflag() == 8) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上密麦了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上密麦");
                }
                destUser.setSecmic((byte) 1);
                destUser.setN_videostatus((byte) 0);
                destUser.setN_audiostatus((byte) 1);
                onRoomUserInfoChanged(destUser);
                roomBaseBean.getSecMicList().add(destUser);
            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下密麦了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下密麦了");
                }

                micDownRestore(destUser);
                onRoomUserInfoChanged(destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    downMic(false);
                } else {
                    for (int i = 0; i < roomBaseBean.getSecMicList().size(); i++) {
                        if (roomBaseBean.getSecMicList().get(i).getUserid() == msg.getToUserid()) {
                            if (curSelectSecMic != null && curSelectSecMic.getUserid() == roomBaseBean.getSecMicList().get(i).getUserid()) {
                                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")已经下麦,请选择其他麦观看");
                                closePriMic();
                                break;
                            }
                        }
                    }
                }
                roomBaseBean.removeSecMicUser(msg.getToUserid());
            }
            refreshMicList();
        }
    }

    /**
     * Handles a linked mic joining an existing public mic. Type 3: the joining user takes the
     * source's mic, the pair gets union values -1 and -2, -3 and -4, or -5 and -6 for public mic
     * 1, 2 or 3, and the window is marked as holding two. Type 2 puts the user on a private mic;
     * the own user starts the camera in both cases.
     */
    private void onOTOMicResponse(OTOMicResponseBean micResponseBean) {
        RoomUserViewModel srcUser = roomBaseBean.getUserInfoById(micResponseBean.getSrcUserid());
        RoomUserViewModel destUser = roomBaseBean.getUserInfoById(micResponseBean.getDesUserid());

        if (srcUser == null || destUser == null) {
            return;
        }
        destUser.setN_videostatus((byte) 0);
        destUser.setN_audiostatus((byte) 1);

        if (micResponseBean.getType() == 3) {
            ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上麦了");
            destUser.setPubmic(srcUser.getPubmic());
            int addmicindex = 0;
            // Example: a source on public mic 2 gives addmicindex -4, which upMic maps to window
            // 2.
            if (srcUser.getPubmic() == 1) {
                addmicindex = -2;
                srcUser.setUnionmic((byte) -1);
                destUser.setUnionmic((byte) -2);
            } else if (srcUser.getPubmic() == 2) {
                addmicindex = -4;
                srcUser.setUnionmic((byte) -3);
                destUser.setUnionmic((byte) -4);
            } else if (srcUser.getPubmic() == 3) {
                addmicindex = -6;
                srcUser.setUnionmic((byte) -5);
                destUser.setUnionmic((byte) -6);
            }
            onRoomUserInfoChanged(destUser);
            roomBaseBean.getMapPubMic().put(destUser.getPubMicPos(), destUser);
            refreshMicList();
            if (destUser.getUserid() == userInfoBean.getUserid()) {
                upMic(true, addmicindex);
            } else {
                if (destUser.getPubMicPos() == 1 || destUser.getPubMicPos() == 2) {
                    if (destUser.getPubMicPos() == 1)
                        setLivePubVideoWindowState(destUser);
                    mediaPlayer1.setHasTwoMic(destUser.getPubMicPos() == 2);
                } else if (destUser.getPubMicPos() == 3 || destUser.getPubMicPos() == 4) {
                    if (destUser.getPubMicPos() == 3)
                        setLivePubVideoWindowState2(destUser);
                    mediaPlayer2.setHasTwoMic(destUser.getPubMicPos() == 4);
                } else {
                    if (destUser.getPubMicPos() == 5)
                        setLivePubVideoWindowState3(destUser);
                    mediaPlayer3.setHasTwoMic(destUser.getPubMicPos() == 6);
                }
            }
        } else if (micResponseBean.getType() == 2) {
            if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱上私麦");
            } else {
                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上私麦");
            }
            destUser.setPrimic((byte) 1);
            onRoomUserInfoChanged(destUser);
            roomBaseBean.getPriMicList().add(destUser);
            refreshMicList();
            if (destUser.getUserid() == userInfoBean.getUserid()) {
                upMic(false, 1);
            }
        }
    }

    /**
     * The linked user of public mic n leaves key 2n, for example key 4 for mic 2. Window n goes
     * back to its first position and loses its two-user mark, and if the leaving user was heard,
     * audio moves to an open private mic or else to the first public mic with audio on.
     */
    private void onUnionMicDown(OnUnionMicDownBean micDownBean) {
        RoomUserViewModel destUser = roomBaseBean.getUserInfoById(micDownBean.getDesUserid());
        if (destUser == null) {
            return;
        }
        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下麦了");

        int key = micDownBean.getMicIndex() * 2;
        if (key <= 0) {
            return;
        }
        roomBaseBean.getMapPubMic().put(key, null);
        micDownRestore(destUser);
        onRoomUserInfoChanged(destUser);
        refreshMicList();
        if (destUser.getUserid() == userInfoBean.getUserid()) {
            downMic(true);
        } else {
            resetPubVideoStatus(key, destUser);
            if (key == 2) {
                mediaPlayer1.setHasTwoMic(false);
            } else if (key == 4) {
                mediaPlayer2.setHasTwoMic(false);
            } else {
                mediaPlayer3.setHasTwoMic(false);
            }

            if (curOpenAudioMicUserId == destUser.getUserid()) {
                if (curSelectPriMic != null && curSelectPriMic.getN_audiostatus() == 0) {
                    curSelectPriMic.setOpenAudio(true);
                    av.startAudio((int) curSelectPriMic.getUserid());
                    isListenPriMic = true;
                } else {
                    resetPubAudioStatus();
                }
            }
        }
    }


    /**
     * 主播音视频开启
     */
    private void onVideoChangeResponse(OnVideoChangeResponseBean bean) {
        // status 1 and 2 switch video on and off, 3 and 4 audio. When audio comes on it is opened
        // only if nothing else is heard: no public window heard, and no private or secret mic
        // being listened to with its audio on.
        byte status = bean.getStatus();
        RoomUserViewModel userInfoById = roomBaseBean.getUserInfoById(bean.getUserid());
        if (userInfoById == null) return;
        if (status == 1) {//视频开启
            userInfoById.setN_videostatus((byte) 0);
        } else if (status == 2) {//视频关闭
            userInfoById.setN_videostatus((byte) 1);
        } else if (status == 3) {//音频开启
            userInfoById.setN_audiostatus((byte) 0);
            userInfoById.setShowRefresh(false);
            boolean isOpenAudio = true;
            if ((curOpenAudioMic != -1) || (curSelectPriMic != null && curSelectPriMic.getN_audiostatus() != 1 && isListenPriMic) || (curSelectSecMic != null && curSelectSecMic.getN_audiostatus() != 1 && isListenPriMic)) {
                isOpenAudio = false;
            }

            userInfoById.setOpenAudio(isOpenAudio);

            // Opening makes this user's window the heard one; otherwise the window only refreshes
            // its audio icon when this user is the one shown.
            if(isOpenAudio) {

                if (userInfoById.getPubMicPos() == 1 || userInfoById.getPubMicPos() == 2) {
                    curOpenAudioMic = 1;
                    curOpenAudioMicUserId = (int) userInfoById.getUserid();
                } else if (userInfoById.getPubMicPos() == 3 || userInfoById.getPubMicPos() == 4) {
                    curOpenAudioMic = 2;
                    curOpenAudioMicUserId = (int) userInfoById.getUserid();
                } else if (userInfoById.getPubMicPos() == 5 || userInfoById.getPubMicPos() == 6) {
                    curOpenAudioMic = 3;
                    curOpenAudioMicUserId = (int) userInfoById.getUserid();
                }
                controlMicAudioStatus(userInfoById);

            }else{
                if (userInfoById.getPubMicPos() == 1 || userInfoById.getPubMicPos() == 2) {
                    if (curSelectPubMicPos != -1) {
                        if (userInfoById.getPubMicPos() == curSelectPubMicPos) {
                            mediaPlayer1.refreshAudio(userInfoById);
                        }
                    }
                } else if (userInfoById.getPubMicPos() == 3 || userInfoById.getPubMicPos() == 4) {
                    if (curSelectPubMicPos2 != -1) {
                        if (userInfoById.getPubMicPos() == curSelectPubMicPos2) {
                            mediaPlayer2.refreshAudio(userInfoById);
                        }
                    }
                } else if (userInfoById.getPubMicPos() == 5 || userInfoById.getPubMicPos() == 6) {
                    if (curSelectPubMicPos3 != -1) {
                        if (userInfoById.getPubMicPos() == curSelectPubMicPos3) {
                            mediaPlayer3.refreshAudio(userInfoById);
                        }
                    }
                }
            }

        } else if (status == 4) {//音频关闭
            userInfoById.setN_audiostatus((byte) 1);
            userInfoById.setShowRefresh(true);
        }
        // Own changes are not redrawn. A public user's window is refreshed when that user is
        // shown, and when a heard user's audio turns off, audio moves to an open private mic, then
        // a secret mic, or the first public mic with audio on.
        if(userInfoById.getUserid()!=userInfoBean.getUserid()) {
            if (userInfoById.getPubmic() > 0) {
                if (curSelectPubMicPos==userInfoById.getPubMicPos()) {
                    setLivePubVideoWindowState(userInfoById);
                } else if (curSelectPubMicPos2==userInfoById.getPubMicPos()) {
                    setLivePubVideoWindowState2(userInfoById);
                } else if (curSelectPubMicPos3==userInfoById.getPubMicPos()) {
                    setLivePubVideoWindowState3(userInfoById);
                }

                if (status == 4 || status == 3) {
                    refreshMicList();

                    if (curOpenAudioMicUserId == userInfoById.getUserid()) {
                        if (status == 4) {//关闭音频
                            curOpenAudioMic = -1;
                            curOpenAudioMicUserId = -1;
                            if (curSelectPriMic != null && curSelectPriMic.getN_audiostatus() == 0) {
                                curSelectPriMic.setOpenAudio(true);
                                av.startAudio((int) curSelectPriMic.getUserid());
                                isListenPriMic = true;
                            } else if (curSelectSecMic != null && curSelectSecMic.getN_audiostatus() == 0) {
                                curSelectSecMic.setOpenAudio(true);
                                av.startAudio((int) curSelectSecMic.getUserid());
                                isListenPriMic = true;
                            } else {
                                resetPubAudioStatus();
                            }
                        }
                    }
                }
            } else if (userInfoById.getPrimic() == 1) {
                if (curSelectPriMic == null) {
                    return;
                }
                if (llPlayerPri.getVisibility() != View.VISIBLE) {//未打开
                    if (status < 3) {
                        return;
                    }
                    if (curSelectPriMic != null && curSelectPriMic.getUserid() == userInfoById.getUserid()) {
                        curSelectPriMic = userInfoById;
                        mediaPlayerPri.refreshAudio(userInfoById);
                        return;
                    }
                }
                if (status == 4) {//关闭音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(isListenPriMic){
                            resetPubAudioStatus();
                        }
                    }
                    isListenPriMic =false;

                }

                if (status == 3) {//打开音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(!isListenPriMic) {
                            if (curSelectPriMic != null) {
                                if (curSelectPriMic.getUserid() == userInfoById.getUserid()) {
                                    curSelectPriMic.setOpenAudio(true);
                                    mediaPlayerPri.playAudio(curSelectPriMic);
                                    mediaPlayerPri.refreshAudio(curSelectPriMic);
                                    isListenPriMic = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                if (curSelectPriMic != null && curSelectPriMic.getUserid() == bean.getUserid()) {
                    setLivePriVideoWindowState(userInfoById);
                }

            } else if (userInfoById.getSecmic() == 1) {
                // Same handling as the private branch, for the watched secret user.
                if (curSelectSecMic == null) {
                    return;
                }
                if (llPlayerPri.getVisibility() != View.VISIBLE) {//未打开
                    if (status < 3) {
                        return;
                    }
                    if (curSelectSecMic != null && curSelectSecMic.getUserid() == userInfoById.getUserid()) {
                        curSelectSecMic = userInfoById;
                        mediaPlayerPri.refreshAudio(userInfoById);
                        return;
                    }
                }
                if (status == 4) {//关闭音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(isListenPriMic){
                            resetPubAudioStatus();
                        }
                    }
                    isListenPriMic =false;
                }
                if (status == 3) {//打开音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(!isListenPriMic) {
                            if (curSelectSecMic != null) {
                                if (curSelectSecMic.getUserid() == userInfoById.getUserid()) {
                                    curSelectSecMic.setOpenAudio(true);
                                    mediaPlayerPri.playAudio(curSelectSecMic);
                                    mediaPlayerPri.refreshAudio(curSelectSecMic);
                                    isListenPriMic = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                if (curSelectSecMic != null && curSelectSecMic.getUserid() == bean.getUserid()) {
                    setLivePriVideoWindowState(userInfoById);
                }

            }
        }
    }

    /**
     * Puts a user who left a mic back to audience defaults: no mic of any kind, audio off, video
     * on, and both open flags set.
     */
    private void micDownRestore(RoomUserViewModel selectPriUserInfoBeanChild){
        selectPriUserInfoBeanChild.setPubmic((byte) 0);
        selectPriUserInfoBeanChild.setUnionmic((byte) 0);
        selectPriUserInfoBeanChild.setPrimic((byte) 0);
        selectPriUserInfoBeanChild.setSecmic((byte) 0);
        selectPriUserInfoBeanChild.setOpenAudio(true);
        selectPriUserInfoBeanChild.setOpenVideo(true);
        selectPriUserInfoBeanChild.setN_audiostatus((byte) 1);
        selectPriUserInfoBeanChild.setN_videostatus((byte) 0);
        selectPriUserInfoBeanChild.setShowRefresh(false);
    }

    /**
     * 替换所有麦位
     */
    private void onMicSeqListResponse(int micSeqResponseIndex, String micSeq) {
        // Type -1 appends one piece of the initial queue to micSeqSb; another type replaces the
        // entry at the 1-based index, so type 1 replaces index 0.
        if (micSeqResponseIndex == -1) {
            if (micSeqSb == null) {
                micSeqSb = new StringBuffer();
            }
            micSeqSb.append(micSeq);
        } else {
            roomBaseBean.changeMicSeq(micSeqResponseIndex - 1, Long.parseLong(micSeq));
            refreshMicList();
        }

    }

    /**
     * Wraps a payload into a Message for MyHandler; once onRemove or destroy has dropped the
     * handler, the payload is discarded.
     */
    private void sendMsgHandler(int what, Object str) {
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = str;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Delivered on the main thread: head taps open the user popup, gift updates for this room or
     * for -1 reach both gift dialogs, horn envelopes go to the horn list, and claimable envelopes
     * open the own or the general envelope dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean event) {
        if (TextUtils.equals(event.getKey(), "show_userinfo_pop")) {//界面中点击头像
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                targetUserid = bundle.getLong("id");
                showUserInfoDialog();
            }
        } else if (TextUtils.equals(event.getKey(), "refresh_gift_in_room")) {//界面中更新礼品信息

            Bundle bundle = event.getBundle();
            if (bundle == null) return;
            if((bundle.getInt("roomId") != roomBaseBean.getRoomId() &&  bundle.getInt("roomId") != -1))return;
            int id = bundle.getInt("id");
            int status = bundle.getInt("status");
            if (liveGiftFragment != null) {
                liveGiftFragment.refreshGiftInRoom(id, status);
            }
            if (mLiveGroupSendGiftFragment != null) {
                mLiveGroupSendGiftFragment.refreshGiftInRoom(id, status);
            }

        } else if (TextUtils.equals(event.getKey(), "get_horn_hongbao")) {
            //更新喇叭红包
            onReceiveOnlyHornMsg(event.getChatBean());
        } else if (TextUtils.equals(event.getKey(), "open_hongbao_info")) {
            //更新可以领取的红包
            OpenHongBaoBean openHongBaoBean = event.getOpenHongBaoBean();
            // An envelope sent by yourself opens the own dialog and any other the general one,
            // each only if it is not already added.
            if (JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() == openHongBaoBean.getSendUserId()) {
                if (mOpenMineHongBaoFragment != null && !mOpenMineHongBaoFragment.isVisible() && !mOpenMineHongBaoFragment.isAdded()) {
                    mOpenMineHongBaoFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
                    mOpenMineHongBaoFragment.setOpenHongBaoBean(openHongBaoBean);
                }
            } else {
                if (mOpenHongBaoFragment != null && !mOpenHongBaoFragment.isVisible() && !mOpenHongBaoFragment.isAdded()) {
                    mOpenHongBaoFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
                    mOpenHongBaoFragment.setOpenHongBaoBean(openHongBaoBean);
                }
            }

        }
    }

    /**
     * Plain string events: collect_room_success flips the stored follow state and button text, the
     * refresh events reach the gift dialog only while it is visible, and reset_audiovideo_net
     * reconnects media when the chosen line differs from the one in use.
     */
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "collect_room_success")) {//在界面中收藏成功
            roomBaseBean.setCollectRoom(!roomBaseBean.isCollectRoom());
            if (roomBaseBean.isCollectRoom()) {
                tvFollow.setText("取消");
            } else {
                tvFollow.setText("关注");
            }
        } else if (TextUtils.equals(event, "refresh_money")) {//界面中更新钱
            if (liveGiftFragment != null && liveGiftFragment.isVisible() && liveGiftFragment.isAdded()) {
                liveGiftFragment.refreshMoney();
            }
        } else if (TextUtils.equals(event, "refresh_package")) {//界面中更新送礼背包
            if (liveGiftFragment != null && liveGiftFragment.isVisible() && liveGiftFragment.isAdded()) {
                liveGiftFragment.refreshPackage();
            }
        } else if (TextUtils.equals(event, "refresh_gift")) {//界面中更新礼品
            if (liveGiftFragment != null && liveGiftFragment.isVisible() && liveGiftFragment.isAdded()) {
                liveGiftFragment.refreshGift();
            }

        }else if (TextUtils.equals(event, "reset_audiovideo_net")) {//界面中点击切换网络
           byte connetNetType =  JiuJiuLiveApplication.getInstance().getConnNetType();

           // The audio/video network is switched only when the chosen type differs from the one in
           // use. The line popup is refreshed once it has been opened.
           if(connetNetType!= curUseNetType){
               switchNet(connetNetType);
           }

           if (switchNetViewHolder != null) switchNetViewHolder.UpdateUI();

        }
    }

    /**
     * The popup opens only for a user in the room whose status bit 1 is clear; setUserinfo fills
     * it first.
     */
    private void showUserInfoDialog() {
        if (headViewHolder == null) {
            headViewHolder = new HeadViewHolder();
        }
        if (headViewHolder.setUserinfo()) {

            if (headEasyPop == null) {
                headEasyPop = new EasyPopup(context);
                headEasyPop
                        .setAnimationStyle(R.style.the_bottom_up_animation)
                        .setContentView(headViewHolder.getHeadView())
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .createPopup();
            }

            headEasyPop.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The listener is set again on each show. refreshMicList runs after show because it only
     * touches a showing dialog.
     */
    private void showMicListDialog() {
        if (liveMicListDialog == null) {
            liveMicListDialog = new LiveMicListDialog(context);
        }
        liveMicListDialog.setOnClickMicStatusListener(new LiveMicListDialog.OnClickMicStatusListener() {
            @Override
            public void onUpMic(boolean isZhu, int pos) {
                // Hidden users and users whose camera is already up are refused locally before
                // anything is sent.
                if ((roomBaseBean.getHidden() & 1) > 0) {
                    ToastUtils.showShort(context, "隐身不能上麦");
                    return;
                }
                if (isUpMic) {
                    ToastUtils.showShort(context, "正在上麦中......");
                    return;
                }
                // List positions map onto public mic numbers by pos / 2 + 1, so position 3 asks
                // for mic 2 and position 4 for mic 3; private requests send 0.
                roomSocketUtil.send5021((byte) (isZhu ? 1 : 2), (byte) 1, isZhu ? (byte) (pos / 2 + 1) : (byte) 0);
            }

            @Override
            public void onDownMic(boolean isZhu, int pos) {
                roomSocketUtil.send5021((byte) (isZhu ? 1 : 2), (byte) 2, isZhu ? (byte) (pos / 2 + 1) : (byte) 0);
            }

            @Override
            public void onWatchPubMic(RoomUserViewModel model) {

            }

            @Override
            public void onWatchPriMic(int pos) {
                // Watching other mics is refused while the own camera is up, and an index past the
                // list or the user already watched is ignored. Like playSecMic, this moves an
                // enlarged public window to an enlarged private one, switches audio and replaces
                // the selection.
                if (isUpMic) {
                    ToastUtils.showShort(context, "上麦时不可观看其他主播");
                    return;
                }
                if (roomBaseBean.getPriMicList().size() <= pos) return;
                if (curSelectPriMic != null && curSelectPriMic.getUserid() == roomBaseBean.getPriMicList().get(pos).getUserid()) {
                    return;
                }
                if (isMicFull1) {
                    llPlayerPri.setVisibility(View.VISIBLE);
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.GONE);
                    av.suspendOnePlay(1);
                    isMicFull1 = false;
                    isMicFullPri = true;
                } else if (isMicFull2) {
                    llPlayerPri.setVisibility(View.VISIBLE);
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.GONE);
                    llPlayer23.setVisibility(View.GONE);
                    av.suspendOnePlay(2);
                    isMicFull2 = false;
                    isMicFullPri = true;
                } else if (isMicFull3) {
                    llPlayerPri.setVisibility(View.VISIBLE);
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.GONE);
                    llPlayer23.setVisibility(View.GONE);
                    av.suspendOnePlay(3);
                    isMicFull3 = false;
                    isMicFullPri = true;
                }
                RoomUserViewModel model = roomBaseBean.getPriMicList().get(pos);
                model.setN_videostatus((byte) 0);
                if (model.getN_audiostatus() == 0) {
                    closePubAudio();
                    if (curSelectPriMic != null) {
                        av.stopAudio(((int) curSelectPriMic.getUserid()));
                    }
                    if (curSelectSecMic != null) {
                        av.stopAudio(((int) curSelectSecMic.getUserid()));
                    }
                    setLivePriVideoWindowState(model);
                    //开始播放音频
                    model.setOpenAudio(true);
                    mediaPlayerPri.playAudio(model);
                    mediaPlayerPri.refreshAudio(model);
                    isListenPriMic = true;
                } else {
                    setLivePriVideoWindowState(model);
                    if (curSelectPriMic != null) {
                        av.stopAudio(((int) curSelectPriMic.getUserid()));
                    }
                    if (curSelectSecMic != null) {
                        av.stopAudio(((int) curSelectSecMic.getUserid()));
                    }
                    //恢复播放公麦音频
                    if (isListenPriMic) {
                        Iterator<Map.Entry<Integer, RoomUserViewModel>> entryIterator = roomBaseBean.getMapPubMic().entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            RoomUserViewModel val = entryIterator.next().getValue();
                            if (val != null && val.getN_audiostatus() == 0) {
                                val.setOpenAudio(true);
                                if (val.getPubMicPos() == 1 || val.getPubMicPos() == 2) {
                                    mediaPlayer1.playAudio(val);
                                    curOpenAudioMic = 1;
                                    curOpenAudioMicUserId = (int) val.getUserid();
                                    if (val.getPubMicPos() == curSelectPubMicPos) {
                                        mediaPlayer1.refreshAudio(val);
                                    }
                                    break;
                                } else if (val.getPubMicPos() == 3 || val.getPubMicPos() == 4) {
                                    mediaPlayer2.playAudio(val);
                                    curOpenAudioMic = 2;
                                    curOpenAudioMicUserId = (int) val.getUserid();
                                    if (val.getPubMicPos() == curSelectPubMicPos2) {
                                        mediaPlayer2.refreshAudio(val);
                                    }
                                    break;
                                } else {
                                    mediaPlayer3.playAudio(val);
                                    curOpenAudioMic = 3;
                                    curOpenAudioMicUserId = (int) val.getUserid();
                                    if (val.getPubMicPos() == curSelectPubMicPos3) {
                                        mediaPlayer3.refreshAudio(val);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    isListenPriMic = false;
                }
                curSelectSecMic = null;
                curSelectPriMic = model;
                refreshMicList();

            }

            @Override
            public void onWatchSecMic(int pos) {
                if (pos > roomBaseBean.getSecMicList().size() - 1) return;
                // Compared by reference against the list entry.
                if (curSelectSecMic != null && curSelectSecMic == roomBaseBean.getSecMicList().get(pos)) {
                    ToastUtils.showShort(context, "您正在观看该主播");
                    return;
                }
                // Room levels 2400 and 2800 watch at once; others request access with 5125 and
                // start only when onSecMicResponse reports approval.
                if (roomBaseBean.getRoomlevel() == 2400 || roomBaseBean.getRoomlevel() == 2800) {
                    playSecMic(roomBaseBean.getSecMicList().get(pos).getUserid());
                } else {
                    roomSocketUtil.send5125(roomBaseBean.getSecMicList().get(pos).getUserid());
                    ToastUtils.showShort(context, "您已申请查看对方密麦");
                }
            }

            @Override
            public void onUpOrDownMicSeq(boolean isUp) {
                if (isUp) {
                    roomSocketUtil.send5021((byte) 3, (byte) 1, (byte) 0);
                } else {
                    roomSocketUtil.send5021((byte) 3, (byte) 2, (byte) 0);
                }
            }
        });
        liveMicListDialog.show();
        refreshMicList();
    }

    /**
     * Marks the watched mic in the dialog when it is showing. The dialog lists private mics before
     * secret ones, so a secret index is offset by the private list size: with 2 private mics,
     * secret entry 0 is row 2.
     */
    private void refreshMicList() {

        if (liveMicListDialog != null && liveMicListDialog.isShowing()) {
            if (curSelectPriMic != null) {
                for (int i = 0; i < roomBaseBean.getPriMicList().size(); i++) {
                    if (roomBaseBean.getPriMicList().get(i).getUserid() == curSelectPriMic.getUserid()) {
                        liveMicListDialog.setSelectPriPos(i);
                    }
                }
            } else {
                liveMicListDialog.setSelectPriPos(-1);
                if (curSelectSecMic != null) {
                    for (int i = 0; i < roomBaseBean.getSecMicList().size(); i++) {
                        if (roomBaseBean.getSecMicList().get(i).getUserid() == curSelectSecMic.getUserid()) {
                            liveMicListDialog.setSelectSecPos(i + roomBaseBean.getPriMicList().size());
                        }
                    }
                } else {
                    liveMicListDialog.setSelectSecPos(-1);
                }
            }
            liveMicListDialog.refreshData();
        }
    }

    /**
     * Asks the server to leave and marks the app out of the room; nothing is torn down here.
     */
    @Override
    public void onBackPressed() {
        if (roomSocketUtil != null) {
            roomSocketUtil.send5001();
            JiuJiuLiveApplication.getInstance().setInRoom(false);
        }
    }

    /**
     * Hides the navigation bar again and resumes the own camera if it is up.
     */
    @Override
    public void onResume() {
        StatusBarUtil.hideBottomNav(context);
        if (upMicPlayer != null) {
            upMicPlayer.onResume();
        }
    }

    /**
     * Forwards results to the share and update helpers when they exist.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (umShareUtils != null) {
            umShareUtils.onActivityResult(requestCode,
                    resultCode, data);
        }
        if (updateUtil != null) {
            updateUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Full teardown, done once: the gift animations, av.onDestroy, audio, banners and handler
     * stop, the secret watch is released and the socket closed, the fragments are dropped and the
     * camera closed. Unlike onRemove it resets UncaughtExceptionHandlerImpl's room id to 0.
     */
    public void destroy() {
        if (isDestroyed) return;
        if (mLiveGiftAnimPresenter != null) {
            mLiveGiftAnimPresenter.release();
        }
        if (av != null) {
            av.onDestroy();
        }
        synchronized (this) {
            if (audioCodecUtil != null) {
                audioCodecUtil.stop();
            }
        }
        if (giftControl != null) {
            giftControl.cleanAll();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (roomSocketUtil != null) {
            Log.i("zyt", "activity==close");
            if (curSelectSecMic != null) {
                roomSocketUtil.send5127(curSelectSecMic.getUserid());
            }
            roomSocketUtil.setLogout(true);
            roomSocketUtil.setOnRoomResponseListener(null);
            roomSocketUtil.close(false);
            roomSocketUtil = null;
        }

        liveGiftFragment = null;
        liveAudienceListFragment = null;
        liveMicListDialog = null;
        publicChatFragment = null;
        giftFragment = null;
        hornFragment = null;
        if (umShareUtils != null) {
            umShareUtils.release();
        }
        if (animator != null) {
            animator.cancel();
        }

        if (upMicPlayer != null) {
            upMicPlayer.close();
            upMicPlayer = null;
        }
        UncaughtExceptionHandlerImpl.getInstance().setRoomid(0);
        isDestroyed = true;
    }

    /**
     * The report dialog is made once; each report sends user, room, reason and content through
     * commonService and shows a toast straight away.
     */
    private void showReportDialog(long userId) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context);
            reportDialog.setOnReportListener(new ReportDialog.OnReportListener() {
                @Override
                public void onReport(long userId, String reason, String content) {
                    commonService.report(context, userId, roomBaseBean.getRoomId(), reason, content);
                    Toast.makeText(context, "举报成功，等待受理", Toast.LENGTH_SHORT).show();
                }
            });
        }
        reportDialog.setUserId(userId);
        reportDialog.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Linear scan of likeList; the Long entries are unboxed for the comparison.
     */
    private boolean isLike(long userid) {
        for (int i = 0; i < likeList.size(); i++) {
            if (likeList.get(i) == userid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Feeds the older private chat dialog. Only chat modes 0 and 1 without a horn type pass, and
     * only when the own user sends or receives and a receiver is set. Received messages get type 0
     * keyed by the sender, sent ones type 1 keyed by the receiver, and a new partner joins the
     * user list only when found in the room.
     */
    private void addPriChatMessage(ChatBean msg) {
        long myUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean()
                .getUserid();
        if (!(((msg.getChatmode() == 1) || (msg.getChatmode() == 0))
                && msg.getHornType() == 0 && (msg.getInit_userid() == myUserId || msg
                .getRecei_userid() == myUserId))
                || msg.getRecei_userid() == 0) return;
        if (!privateChatDialog.isShowing()) {
            vPriChatDot.setVisibility(View.VISIBLE);
        }
        if (msg.getRecei_userid() == 0) {
            return;
        }
        long userid = 0;
        int type = 0;
        if (msg.getRecei_userid() == myUserId) {
            userid = msg.getInit_userid();
            type = 0;
        } else if (msg.getInit_userid() == myUserId) {
            userid = msg.getRecei_userid();
            type = 1;
        }
        PriChatListItemBean chatBean = new PriChatListItemBean();
        chatBean.setType(type);
        chatBean.setUserid(userid);
        chatBean.setMsg(msg.getContent());
        chatBean.setChatMode(msg.getChatmode());
        //1.区分userid是否为同一个人
        PriChatBean existBean = null;
        boolean isExit = false;
        for (int i = 0; i < privateChatDialog.getPriChatListBean().getPriChatList().size(); i++) {
            PriChatBean temp = privateChatDialog.getPriChatListBean().getPriChatList().get(i);
            if (temp.getUserid() == chatBean.getUserid()) {
                existBean = temp;
                isExit = true;
                break;
            }
        }
        if (isExit) {
            //存在
            existBean.getChatTypeBeans().add(chatBean);
        } else {
            PriChatBean bean = new PriChatBean();
            bean.setUserid(chatBean.getUserid());
            bean.getChatTypeBeans().add(chatBean);
            privateChatDialog.getPriChatListBean().getPriChatList().add(bean);
            RoomUserViewModel userBase = roomBaseBean.getUserInfoById(chatBean.getUserid());
            if (userBase == null) return;
            privateChatDialog.getUser().add(userBase);
        }
        privateChatDialog.refreshLeftData();
        privateChatDialog.refreshRightData();

        privateChatDialog.showRedDot(chatBean.getUserid());
    }

    //有新的消息过来时 判断是否为当前群聊对话,还是私聊对话等
    private void addLiveChatListMessage(ChatBean mChatBean) {
        // Feeds the chat list dialog with the same filter as addPriChatMessage. Messages to the
        // own user raise the unread count and badge, the first badge showing 1 and counts above 99
        // showing 99+. The conversation gets the message, last text and time, a new partner is
        // added when known, and the red dot shows for received messages and clears for sent ones.
        long myUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        if ((mChatBean.getChatmode() == 1 || mChatBean.getChatmode() == 0) && mChatBean.getHornType() == 0 && (mChatBean.getInit_userid() == myUserId || mChatBean.getRecei_userid() == myUserId)) {
            if (mChatBean.getRecei_userid() == 0) {
                return;
            }
            int type = 0;//0:消息是接受用户
            long targetUserId = 0;
            if (mChatBean.getRecei_userid() != 0) {
                if (mChatBean.getRecei_userid() == myUserId) {//别人给我发的信息
                    targetUserId = mChatBean.getInit_userid();
                    mUnReadMsgNum++;
                    int msgNum = mUnReadMsgNum;
                    if (vPriChatDotNew.getVisibility() == View.VISIBLE) {
                        if (msgNum > 99) {
                            vPriChatDotNew.setText("99+");
                        } else {
                            vPriChatDotNew.setText("" + msgNum);
                        }
                    } else {
                        vPriChatDotNew.setVisibility(View.VISIBLE);
                        vPriChatDotNew.setText("1");
                    }
                    type = 0;
                } else if (mChatBean.getInit_userid() == myUserId) {//我给别人发的信息
                    targetUserId = mChatBean.getRecei_userid();
                    type = 1;//1:我发出去的
                }
            }
            PriChatListItemBean priChatListItemBean = new PriChatListItemBean();
            priChatListItemBean.setType(type);
            priChatListItemBean.setUserid(targetUserId);
            priChatListItemBean.setMsg(mChatBean.getContent());
            priChatListItemBean.setChatMode(mChatBean.getChatmode());
            boolean isContainUser = false;
            //从私聊列表alltarget获取目标；
            PriChatBean priChatBean = null;
            for (int i = 0; i < mLiveChatListDialog.getPriChatListBean().getPriChatList().size(); i++) {
                priChatBean = mLiveChatListDialog.getPriChatListBean().getPriChatList().get(i);
                if (priChatBean.getUserid() == priChatListItemBean.getUserid()) {
                    isContainUser = true;
                    break;
                }
            }
            // Times are the hours and minutes of now, for example 09:05.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");//设置日期格式
            String time = sdf.format(new Date(System.currentTimeMillis()));
            if (isContainUser) {
                priChatBean.getChatTypeBeans().add(priChatListItemBean);
                priChatBean.setLastMsg(priChatListItemBean.getMsg());
                priChatBean.setLastMsgTime(time);
                priChatBean.addNoReadMsgNum();

                mLiveChatListDialog.updateLastMsg(priChatListItemBean.getUserid(), priChatListItemBean.getMsg(), time);
            } else {
                priChatBean = new PriChatBean();
                priChatBean.setUserid(priChatListItemBean.getUserid());
                priChatBean.getChatTypeBeans().add(priChatListItemBean);
                priChatBean.setLastMsg(priChatListItemBean.getMsg());
                priChatBean.addNoReadMsgNum();
                mLiveChatListDialog.getPriChatListBean().getPriChatList().add(priChatBean);
                //获取目标对象
                RoomUserViewModel curSelTarget = roomBaseBean.getUserInfoById(priChatListItemBean.getUserid());
                if (curSelTarget != null) {
                    curSelTarget.setLastMsg(priChatListItemBean.getMsg());
                    curSelTarget.setLastMsgTime(time);
                    mLiveChatListDialog.getUser().add(curSelTarget);
                }
            }
            mLiveChatListDialog.refreshChatListData();//更新左边信息列表
            // The unread count reaches the inner chat only for received messages; sent ones pass
            // 0.
            mLiveChatListDialog.refreshChatInnerData(priChatBean, type != 1 ? mUnReadMsgNum : 0, type);//更新聊天框
            if (priChatListItemBean.getType() == 0) { //会话是接受消息的
                mLiveChatListDialog.showRedDot(priChatListItemBean.getUserid());
            } else {
                mLiveChatListDialog.unShowRedDot(priChatListItemBean.getUserid());
            }
        }
    }

    private void showLiveChatInnerDialog(RoomUserViewModel curSelTarget, int type) {
        // Opens the list and then goes straight into the conversation with this user, in public
        // mode for type 1.
        showLiveChatListDialog(curSelTarget, type);
        mLiveChatListDialog.openChatInnerFragment(curSelTarget, type == 1, mUnReadMsgNum);
    }

    //调出聊天列表
    //type -1 时不改变公聊状态，0 为私聊，其他为公聊
    private void showLiveChatListDialog(RoomUserViewModel curSelTarget, int type) {
        // Adds the target to the conversation list first if it is missing.
        if (curSelTarget != null) {//判断这个人是否已经在列表了
            boolean isContainUser = false;
            for (int i = 0; i < mLiveChatListDialog.getPriChatListBean().getPriChatList().size(); i++) {
                PriChatBean userBean = mLiveChatListDialog.getPriChatListBean().getPriChatList().get(i);
                if (userBean.getUserid() == curSelTarget.getUserid()) {
                    isContainUser = true;
                    break;
                }
            }
            if (!isContainUser) {
                PriChatBean curSelTargets = new PriChatBean();
                curSelTargets.setUserid(curSelTarget.getUserid());
                mLiveChatListDialog.getPriChatListBean().getPriChatList().add(curSelTargets);
                mLiveChatListDialog.getUser().add(curSelTarget);
            }
            mLiveChatListDialog.refreshChatListData();
        }

        if (type != -1)
            mLiveChatListDialog.setPubChat(type != 0);
        mLiveChatListDialog.updateUnReadMagNum(mUnReadMsgNum);
        mLiveChatListDialog.show();
    }

    //展示私聊弹框
    //curSelTarget私聊目标对象;type -1 时不改变公聊状态，0 为私聊，其他为公聊
    private void showPriChat(RoomUserViewModel curSelTarget, int type) {
        // Same as showLiveChatListDialog, for the older dialog; it also selects the target and
        // clears the private dot.
        if (curSelTarget != null) {//判断这个人是否已经在列表了
            boolean isContainUser = false;
            for (int i = 0; i < privateChatDialog.getPriChatListBean().getPriChatList().size(); i++) {
                PriChatBean userBean = privateChatDialog.getPriChatListBean().getPriChatList().get(i);
                if (userBean.getUserid() == curSelTarget.getUserid()) {
                    isContainUser = true;
                    break;
                }
            }
            if (!isContainUser) {
                PriChatBean curSelTargets = new PriChatBean();
                curSelTargets.setUserid(curSelTarget.getUserid());
                privateChatDialog.getPriChatListBean().getPriChatList().add(curSelTargets);
                privateChatDialog.getUser().add(curSelTarget);
            }
            privateChatDialog.setCurSelTarget(curSelTarget);
            privateChatDialog.refreshLeftData();
            privateChatDialog.refreshRightData();
        }

        if (type != -1)
            privateChatDialog.setPubChat(type != 0);
        privateChatDialog.show();
        vPriChatDot.setVisibility(View.GONE);
    }

    //私聊 送礼物列表
    private void showGiftFragment() {
        // Preselects the last tapped user as receiver when that user is on the chosen list, clears
        // the receiver otherwise, and shows the gift dialog once.
        if (liveGiftFragment == null) return;
        RoomUserViewModel curTarget = roomBaseBean.getChooseUserInfoById(targetUserid);
        if (curTarget != null) {
            liveGiftFragment.setCurTarget(curTarget);
        } else {
            liveGiftFragment.setCurTarget(null);
        }
        if (liveGiftFragment != null && !liveGiftFragment.isVisible() && !liveGiftFragment.isAdded()) {
            liveGiftFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //显示公聊布局
    private void showChatFragment() {
        if (mLivePublicChatTextFragment == null) return;
        if (mLivePublicChatTextFragment != null && !mLivePublicChatTextFragment.isVisible() && !mLivePublicChatTextFragment.isAdded()) {
            mLivePublicChatTextFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //送礼物列表
    private void sendShowGiftFragment() {
        if (liveGiftFragment == null) return;
        RoomUserViewModel curTarget = roomBaseBean.getChooseUserInfoById(targetUserid);
        if (curTarget == null) {
            liveGiftFragment.setCurTarget(null);
        } else {
            liveGiftFragment.setCurTarget(curTarget);
        }
        if (liveGiftFragment != null && !liveGiftFragment.isVisible() && !liveGiftFragment.isAdded()) {
            liveGiftFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //将私聊目标 添加进接收目标集合
    private void addUsertoTargetList(RoomUserViewModel roomUserViewModel) {
        // Adds the user to the chosen receivers only when not already there.
        if (!roomBaseBean.hasThisChooseUser(roomUserViewModel.getUserid())) {
            roomBaseBean.addChooseUser(roomUserViewModel);
        }
    }

    //有未读消息 把消息的角标-相应的值，当消息为0 的时候隐藏。
    public void setUnReadMsg(int num) {
        // Works only while the badge is visible. Example: 5 unread and 3 read leave 2; reading 5
        // or more hides the badge and sets the count to 0.
        if (vPriChatDotNew.getVisibility() == View.VISIBLE) {
            mUnReadMsgNum -= num;
            if (mUnReadMsgNum > 99) {
                vPriChatDotNew.setText("99+");
            } else if (mUnReadMsgNum > 0) {
                vPriChatDotNew.setText("" + mUnReadMsgNum);
            } else {
                vPriChatDotNew.setVisibility(View.GONE);
                mUnReadMsgNum = 0;
            }
        }

    }

    //当前是否为公聊或私聊  true为公聊 false为私聊
    public void setIsPubChat(boolean isPubChat) {
        // Keeps the flag that iv_pri_chat_new reads and passes it to the chat list dialog if it is
        // built.
        mIsPubChat = isPubChat;
        if (mLiveChatListDialog != null) {
            mLiveChatListDialog.setPubChat(mIsPubChat);
        }
    }

    //找到第一个音频开启的公麦，记录并打开它的音频

    private void resetPubAudioStatus(){
        // Scans public mics in map order: each silent one leaves the heard window at -1, and the
        // first with audio on becomes the heard window and gets its controls, which ends private
        // listening.
        for (Map.Entry<Integer, RoomUserViewModel> entry : roomBaseBean.getMapPubMic().entrySet()) {
            //Map.entry<Integer,String> 映射项（键-值对）  有几个方法：用上面的名字entry
            //entry.getKey() ;entry.getValue(); entry.setValue();
            //map.entrySet()  返回此映射中包含的映射关系的 Set视图。
            final RoomUserViewModel roomUserViewModel = entry.getValue();

            if (roomUserViewModel == null) {
                continue;
            }
            if (roomUserViewModel.getN_audiostatus() == 0) {
                roomUserViewModel.setOpenAudio(true);
                if(roomUserViewModel.getPubMicPos() == 1||roomUserViewModel.getPubMicPos()==2){
                    curOpenAudioMic = 1;
                    curOpenAudioMicUserId = (int)roomUserViewModel.getUserid();
                    isListenPriMic = false;
                    controlMicAudioStatus(roomUserViewModel);
                }else if(roomUserViewModel.getPubMicPos() == 3||roomUserViewModel.getPubMicPos() ==4){
                    curOpenAudioMic = 2;
                    curOpenAudioMicUserId = (int)roomUserViewModel.getUserid();
                    isListenPriMic = false;
                    controlMicAudioStatus(roomUserViewModel);
                }else {
                    curOpenAudioMic = 3;
                    curOpenAudioMicUserId = (int)roomUserViewModel.getUserid();
                    isListenPriMic = false;
                    controlMicAudioStatus(roomUserViewModel);
                }
                break;
            }else {
                curOpenAudioMic = -1;
                curOpenAudioMicUserId = -1;
            }
        }
    }

    //暂停所有视频流
    public void stopAllVideo() {
        // Calls av.stopAllVideo when av exists; resumeAllVideo brings back what the layout shows.
        if (av != null) {
            av.stopAllVideo();
        }
    }

    //恢复全部视频流
    public void resumeAllVideo() {
        if (av != null) {
            // With a window enlarged only that window is replayed, the private one preferring the
            // secret user; otherwise all public windows and the chosen private or secret mic are
            // replayed.
            if (isMicFullPri || isMicFull1 || isMicFull2 || isMicFull3) {//进入这里说明有直播麦全屏
                if (isMicFullPri) {//私密麦全屏
                    if (curSelectSecMic != null) {//私密麦窗口全屏
                        setLivePriVideoWindowState(curSelectSecMic);
                    } else {
                        setLivePriVideoWindowState(curSelectPriMic);
                    }
                } else if (isMicFull1) {
                    playVideoByMicPos();
                } else if (isMicFull2) {
                    playVideoByMicPos2(curSelectPubMicPos2);
                } else if (isMicFull3) {
                    playVideoByMicPos3(curSelectPubMicPos3);
                }
            } else {//没有全屏
                RoomUserViewModel model;
                playVideoByMicPos();
                playVideoByMicPos2(curSelectPubMicPos2);
                playVideoByMicPos3(curSelectPubMicPos3);
                if (curSelectSecMic != null) {
                    model = curSelectSecMic;
                    setLivePriVideoWindowState(model);
                } else if (curSelectPriMic != null) {
                    model = curSelectPriMic;
                    setLivePriVideoWindowState(model);
                }
            }
        }

    }

    //群发礼物
    public void groupSendGift() {
        // Shows the group gift dialog once.
        if (mLiveGroupSendGiftFragment != null && !mLiveGroupSendGiftFragment.isVisible() && !mLiveGroupSendGiftFragment.isAdded()) {
            mLiveGroupSendGiftFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //type 为 1 时检查房间人数
    public void hongBaoSend(int type) {
        // Refused while hidden bit 1 is set. Type 1 also needs at least the configured number of
        // real users in the room unless that number is 0; for example a minimum of 10 refuses a
        // room of 9.
        int myRole = roomBaseBean.getHidden();
        if ((myRole & 1) > 0) {
            Toast.makeText(context, "您现在是隐身状态，不能发红包", Toast.LENGTH_SHORT).show();
            return;
        }
        if (type == 1) {
            if (JiuJiuLiveApplication.getInstance().getHongBaoConfigBean().getRoomMem() > 0 && roomBaseBean.getRealUserList().size() < JiuJiuLiveApplication.getInstance().getHongBaoConfigBean().getRoomMem()) {
                Toast.makeText(context, "房间人数过少，不能发红包", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (mSendHongBaoFragment != null && !mSendHongBaoFragment.isVisible() && !mSendHongBaoFragment.isAdded()) {
            mSendHongBaoFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
            mSendHongBaoFragment.setType(type);
        }
    }

    //逐个下麦
    private void downMic() {
        // Sends a leave request for each kind of mic the own user holds: public by mic number,
        // private and queue with 0. For a public key j the number is j / 2 + 1, so key 3 gives mic
        // 2.
        final long myUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        for (int j = 0; j < roomBaseBean.getMapPubMic().size(); j++) {
            if (roomBaseBean.getMapPubMic().get(j) != null) {
                if (myUserId == roomBaseBean.getMapPubMic().get(j).getUserid()) {
                    roomSocketUtil.send5021((byte) 1, (byte) 2, (byte) ((j / 2) + 1));
                }
            }
        }
        for (int i = 0; i < roomBaseBean.getPriMicList().size(); i++) {
            if (roomBaseBean.getPriMicList().get(i) != null) {
                if (myUserId == roomBaseBean.getPriMicList().get(i).getUserid()) {
                    roomSocketUtil.send5021((byte) 2, (byte) 2, (byte) 0);
                }
            }
        }

        for (int i = 0; i < roomBaseBean.getMicSeqList().size(); i++) {
            if (myUserId == roomBaseBean.getMicSeqList().get(i).getUserid()) {
                roomSocketUtil.send5021((byte) 3, (byte) 2, (byte) 0);
            }
        }

    }

    /**
     * destroy runs first, then the bus registration and bindings go; context is cleared last
     * because destroy still uses it.
     */
    @Override
    public void onDestroy() {
        destroy();
        EventBus.getDefault().unregister(this);
        bind.unbind();
        context = null;
    }

    @Override
    public void onKeyBoardHeightChanged(int height) {
        // Forwards to the text input dialog only while it is visible.
        if (mLivePublicChatTextFragment != null && mLivePublicChatTextFragment.isVisible()) {
            mLivePublicChatTextFragment.onKeyBoardHeightChanged(height);
        }
    }

    /**
     * Uses the own camera player's renderer, so it is reached only from the camera's beauty button
     * while upMicPlayer is set; downMic(boolean) drops the dialog together with the player.
     */
    private void showBeautyDialog() {

        if (liveBeautyDialog == null) {
            liveBeautyDialog = new LiveBeautyDialog(context, upMicPlayer.getmFURenderer());
        }
        liveBeautyDialog.show();
    }

    private void onRoomOTOMicRequest(OTOMicResponseBean evenEntity) {

    }

    /**
     * Popup controls for the mic and video of window 1; each tap toggles the player and flips the
     * matching ±1 flag that chooses its icon.
     */
    class VideoPlayViewHolder {
        private final View headView;
        @BindView(R.id.iv_mic)
        ImageView ivMic;
        @BindView(R.id.iv_video)
        ImageView ivVideo;

        public VideoPlayViewHolder() {
            headView = LayoutInflater.from(context).inflate(R.layout.dialog_video_play, null);
            ButterKnife.bind(this, headView);
        }

        @OnClick(R.id.iv_mic)
        public void onMicClicked() {
            mediaPlayer1.controlMic();
            isMicOpen = 0 - isMicOpen;
            ivMic.setImageResource(isMicOpen > 0 ? R.mipmap.mic : R.mipmap.mic_close);
        }

        @OnClick(R.id.iv_video)
        public void onVideoClicked() {
            mediaPlayer1.controlVideo();
            isVideoOpen = 0 - isVideoOpen;
            ivVideo.setImageResource(isVideoOpen > 0 ? R.mipmap.video_open : R.mipmap.video_close);
        }

        public View getHeadView() {
            return headView;
        }
    }

    /**
     * Sends the leave requests, then, if the camera is up, pauses and closes it, removes its view
     * and shows the window's first child again, hiding the private window when the camera was
     * there.
     */
    private void downMic(boolean isFlash) {
        downMic();
        if (upMicPlayer != null) {
            upMicPlayer.onPause();
            upMicPlayer.close();
            ViewGroup window = (ViewGroup) upMicPlayer.getView().getParent();
            window.removeView(upMicPlayer.getView());
            window.getChildAt(0).setVisibility(View.VISIBLE);
            // As closePriMic does, the private window is hidden again.
            if (isUpPriMic) {
                window.setVisibility(View.GONE);
            }
            upMicPlayer = null;
            // The beauty dialog holds the closed player's renderer.
            liveBeautyDialog = null;
        }
        isUpMic = false;
        isUpPriMic = false;
    }

    /**
     * micIndex 1 to 3 is a public mic, -2, -4 and -6 the linked mic of public mic 1, 2 and 3. The
     * own camera view covers that mic's window (or the private window) and its frames go to av.
     */
    private void upMic(boolean isPub, int micIndex) {
        // Example: a linked mic with micIndex -4 uses llPlayer2, and any private mic uses
        // llPlayerPri. The camera view is appended with the same weight as the players, and the
        // window's first child is hidden beneath it.
        isUpMic = true;
        isUpPriMic = !isPub;
        LinearLayout window = !isPub ? llPlayerPri : (micIndex == 1 || micIndex == -2) ? llPlayer : (micIndex == 2 || micIndex == -4) ? llPlayer2 : llPlayer3;
        final UpMicPlayer player = new UpMicPlayer(context, 320, 240);
        player.setOnUpMicListener(new UpMicPlayer.OnUpMicListener() {
            @Override
            public void onSwitchVideoStatus(byte videoStatus) {
                // 1 and 2 turn the video on and off, 3 and 4 the mic (0 means on); the room hears of it by 5059.
                roomSocketUtil.send5058(videoStatus);
                // Example: 2 sets video status 1 and 3 sets audio status 0; the player's status is
                // then compared with 0 before frames are sent.
                if (videoStatus < 3) {
                    player.setVideoStatus((byte) (videoStatus - 1));
                } else {
                    player.setAudioStatus((byte) (videoStatus - 3));
                }
            }

            @Override
            public void onBeautyClick() {
                showBeautyDialog();
            }

            @Override
            public void onVideoData(int frameSize, int fType, int type, byte[] buffer) {
                // Frames are passed to av.sendVideo only while video status is 0; audio below
                // follows the same rule.
                if (player.getVideoStatus() == 0) {
                    av.sendVideo(frameSize, fType, type, buffer);
                }
            }

            @Override
            public void onAudioData(byte[] buffer) {
                if (player.getAudioStatus() == 0) {
                    av.sendAudio(buffer);
                }
            }
        });
        upMicPlayer = player;
        window.setVisibility(View.VISIBLE);
        window.getChildAt(0).setVisibility(View.GONE);
        window.addView(player.getView(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        player.onResume();
    }

    @Override
    public void onPause() {
        if (upMicPlayer != null) {
            upMicPlayer.onPause();
        }
    }


    /**
     * Bottom menu: line switch, own mics, share, reward, game, block settings and the video or
     * audio mode switch.
     */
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
        @BindView(R.id.ll_mic)
        LinearLayout llMic;
        private final View moreView;

        public MoreViewHolder() {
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
                // Leaves each own mic; the argument is true unless the camera is on the private
                // window.
                case R.id.iv_down_mic:
                    //下麦
                    downMic(!isUpPriMic);
                    break;
                // The public mic buttons send mic numbers 1, 2 and 3.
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
                    // Negation flips between 1 and -1: positive shows the players, and the button
                    // then offers the other mode.
                    isVideoOpen = 0 - isVideoOpen;
                    expandVideoView(isVideoOpen > 0);
                    ivControlVideo.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawable(context, isVideoOpen < 0 ? R.mipmap.video_pattern : R.mipmap.audio_pattern), null, null);
                    ivControlVideo.setText(isVideoOpen < 0 ? "视频模式" : "音频模式");
                    break;
            }
        }
    }

    /**
     * Line picker with three buttons for types 3, 2 and 1; the button of curUseNetType is
     * highlighted and the others dimmed.
     */
    class SwitchNetViewHolder {
        @BindView(R.id.iv_yidong)
        TextView ivYidong;
        @BindView(R.id.iv_liantong)
        TextView ivLiantong;
        @BindView(R.id.iv_dianxin)
        TextView ivDianxin;
        /**
         * Field initializers run before the constructor body, so the view exists when it is bound.
         */
        private final View switchNetView = LayoutInflater.from(context).inflate(R.layout.dialog_switch_net_line_new, null);

        public View getSwitchNetView() {
            return switchNetView;
        }

        public SwitchNetViewHolder() {
            ButterKnife.bind(this, switchNetView);
            // 0 means no line has been picked here yet, so the app's connected type is shown.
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
         * Called after reset_audiovideo_net so the highlight follows the current type; a type
         * other than 1 to 3 leaves the backgrounds as they were.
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

        /**
         * Switches first and then highlights the tapped line.
         */
        @OnClick({R.id.iv_yidong, R.id.iv_liantong, R.id.iv_dianxin})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_yidong:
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

    /**
     * Share popup; the share content comes from a cached JSON file read once at construction, and
     * without it every tap, cancel included, does nothing.
     */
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
            if (h5UrlBean == null) {
                return;
            }
            ShareContentBean shareContentBean = new ShareContentBean();
            shareContentBean.setDescription(h5UrlBean.getShare().getDescription());
            shareContentBean.setImage(h5UrlBean.getShare().getImgage());
            shareContentBean.setTitle(h5UrlBean.getShare().getTitle());
            shareContentBean.setUrl(h5UrlBean.getShare().getUrl());

            // The share helper is made on first use and released by destroy.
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

    /**
     * Settings popup: three persisted block switches, two room-only switches for enter and quit
     * messages, and three hidden switches that only send a request. The hidden icons change when
     * onSwitchRoomStatus calls changeTvHiddenStatus.
     */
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

        public PbViewHolder() {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_pb, null);
            ButterKnife.bind(this, view);

            tvPbGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbGiftAnim ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvPbRichGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbGiftSvgaAnim ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvPbImage.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbRoomChatImage ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            // The plain hidden switch is shown only to users at levels 710, 810, 910, 430, 330 and
            // 230.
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

            tvHidden.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHidden > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvHiddenSendGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHiddenSendGift > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
            tvHiddenSuperlist.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isHiddenSuperlist > 0 ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
        }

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
                    SharedPreUtils.putBoolean(context, "isPbGiftAnim", isPbGiftAnim);
                    tvPbGift.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbGiftAnim ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);

                    break;
                case R.id.tv_pb_image:
                    isPbRoomChatImage = !isPbRoomChatImage;
                    SharedPreUtils.putBoolean(context, "isPbRoomChatImage", isPbRoomChatImage);
                    tvPbImage.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, isPbRoomChatImage ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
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
                    // As with the superlist switch, only the flipped value is requested.
                    roomSocketUtil.send5037(MathUtil.getIntFromBit(isHidden, isHiddenSendGift > 0 ? 0 : 1, isHiddenSuperlist));
                    break;
                case R.id.tv_hidden:
                    roomSocketUtil.send5037(MathUtil.getIntFromBit(isHidden > 0 ? 0 : 1, isHiddenSendGift, isHiddenSuperlist));
                    break;
                case R.id.tv_pb_enter:
                    // Enter and quit blocking live in roomBaseBean and are not persisted.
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

/**
 * 阿果拉播放view包含响应的控制器
 */

    /**
     * 房间密码布局
     */
    class RoomPwdViewHolder {

        /**
         * Password prompt view, bound once and reused by showPwdDialog.
         */
        private final View roomPwdView;

        public View getRoomPwdView() {
            return roomPwdView;
        }

        public RoomPwdViewHolder() {
            roomPwdView = LayoutInflater.from(context).inflate(R.layout.dialog_room_pwd, null);
            ButterKnife.bind(this, roomPwdView);
        }

        /**
         * Close leaves the room; confirm sends the typed password and empties the field. Either
         * way the keyboard hides and the dialog closes; another password request from the server
         * shows it again with the retry prompt.
         */
        @OnClick({R.id.iv_close, R.id.tv_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    roomSocketUtil.send5001();
                    break;
                case R.id.tv_sure:
                    isFirstEnterRoomPwd = false;
                    roomSocketUtil.send5003(edtPwd.getText().toString());
                    edtPwd.setText("");
                    break;
            }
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

    /**
     * Web page popup; its address is a configured template with {uid} and {sid} replaced by the
     * own user id and cguid when the holder is built.
     */
    class EmPhoneViewHolder {

        private CustomWebView customWebView;
        private final View emPhoneView;

        long userid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        String cguid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();

        String emPhoneUrl = BaseConfigUtil.getConfigUrl("emphone").replace("{uid}", String.valueOf(userid)).replace("{sid}", cguid);

        public View getEmPhoneView() {

            // A new web view is created on each call, inside this holder's root layout.
            customWebView = new CustomWebView(context, llRoot, emPhoneUrl);

            return emPhoneView;
        }

        public EmPhoneViewHolder() {
            emPhoneView = LayoutInflater.from(context).inflate(R.layout.dialog_emphone, null);
            ButterKnife.bind(this, emPhoneView);
        }

        public void reload() {
            if (customWebView != null)
                customWebView.getWv().reload();
        }

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
    }

    /**
     * Reward page popup; the lucky500 template from the cached page config gets {uid} and {sid}
     * replaced, and without it a fixed address is loaded.
     */
    class RewardViewHolder {

        private CustomWebView customWebView;
        private final View rewardView;
        String cacheContent = CacheUtil.readCache(context, "webCache.log");
        H5UrlBean h5UrlBean = JsonUtils.parseT(cacheContent, H5UrlBean.class);
        long userid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        String cguid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();

        public View getRewardView() {
            if (h5UrlBean != null && h5UrlBean.getLucky500() != null) {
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

        /**
         * Fills the popup for targetUserid. Returns false, leaving the popup closed, when the user
         * is not in the room or has status bit 1 set.
         */
        public boolean setUserinfo() {
            userinfo = roomBaseBean.getUserInfoById(targetUserid);
            if (userinfo != null && (userinfo.getRoomstatus() & 1) == 0) {
                tvName.setText(userinfo.getUnickname()+"("+targetUserid+")");
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(userinfo.getHeadpicurl())).apply(new RequestOptions().transform(new GlideRoundTransform(40))).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(ivHead);
                tvSignature.setText(userinfo.getCidiograph());
                // Users matched by BaseConfigUtil.isFJTX get the level image for the fixed values
                // 127 and 98.
                if (BaseConfigUtil.isFJTX(userinfo.getSzActivityStart())) {
                    Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into(ivLevel);
                } else {
                    Glide.with(context).load(BaseConfigUtil.getLevelUrl(userinfo.getLevel(), 1)).into(ivLevel);
                }
                tvFollow.setText(isLike(userinfo.getUserid()) ? "取消关注" : "关注");

                return true;
            }
            return false;
        }

        /**
         * The popup closes first. Private and public open the chat in that mode, and send gift
         * adds the user to the receivers and opens the gift dialog.
         */
        @OnClick({R.id.tv_private, R.id.tv_public, R.id.tv_send_gift})
        public void onViewClicked(View view) {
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
         * Follows or unfollows according to likeList; commonService's callbacks then update
         * likeList and the button.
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
     * Static with a weak reference, so queued messages do not keep a removed view alive; once the
     * view is collected, messages do nothing.
     */
    private static class MyHandler extends Handler {

        private WeakReference<AgoraLiveSwitchViewNew> agoraLiveSwitchViewWeakReference;

        public MyHandler(AgoraLiveSwitchViewNew agoraLiveSwitchView) {
            agoraLiveSwitchViewWeakReference = new WeakReference<>(agoraLiveSwitchView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.handleMessage(msg);
            }
        }
    }

    /**
     * Socket listener that posts each callback to the view's handler with a fixed what code, so
     * the room logic runs on the handler's thread; callbacks with two values are packed in a
     * Bundle.
     */
    private static class RoomResponse implements OnRoomResponseListener{

        private WeakReference<AgoraLiveSwitchViewNew> agoraLiveSwitchViewWeakReference;

        public RoomResponse(AgoraLiveSwitchViewNew agoraLiveSwitchView) {
            agoraLiveSwitchViewWeakReference = new WeakReference<>(agoraLiveSwitchView);
        }

        @Override
        public void onRoomConfig(RoomConfigBean roomConfigBean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(0, roomConfigBean);
            }
        }

        @Override
        public void onRoomResponse(JoinRoomBean joinRoomBean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(1, joinRoomBean);
            }
        }

        @Override
        public void onNotifyUserList(RoomUserBean roomUserBean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(2, roomUserBean);
            }
        }

        @Override
        public void onQuitRoom(OnQuitRoomBean onQuitRoomBean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(3, onQuitRoomBean);
            }
        }

        @Override
        public void onSendGift(RoomGiftBean roomGiftBean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(4, roomGiftBean);
            }
        }

        @Override
        public void onRunwayGift(RunWayGiftBean runWayGiftBean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(5, runWayGiftBean);
            }
        }

        @Override
        public void onReceiveChatMsg(ChatBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(6, bean);
            }
        }

        @Override
        public void onLuckyWin(LuckyGiftWinBean luckyGiftWinBean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(7, luckyGiftWinBean);
            }
        }

        @Override
        public void onRoomUserInfoChanged(RoomUserViewModel model) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(8, model);
            }
        }

        @Override
        public void onSLSuccess(String s) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(9, s);
            }
        }

        @Override
        public void onRoomNeedPwd() {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(10, null);
            }
        }

        @Override
        public void onSwitchRoomStatus(OnSwitchRoomStatusBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(11, bean);
            }
        }

        @Override
        public void onMicRadio(OnMicRadioBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(12, bean);
            }
        }

        @Override
        public void onOTOMicResponse(OTOMicResponseBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(13, bean);
            }
        }

        @Override
        public void onUnionMicDown(OnUnionMicDownBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(14, bean);
            }
        }

        @Override
        public void onVideoChangeResponse(OnVideoChangeResponseBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(15, bean);
            }
        }

        @Override
        public void onRoomOTOMicRequest(OTOMicResponseBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(16, bean);
            }
        }

        @Override
        public void onMicSeqListResponse(int type, String json) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                Bundle bundle=new Bundle();
                bundle.putInt("type",type);
                bundle.putString("list",json);
                agoraLiveSwitchView.sendMsgHandler(17, bundle);
            }
        }

        @Override
        public void onFireResponse(int roomid, int giftid) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                Bundle bundle=new Bundle();
                bundle.putInt("roomid",roomid);
                bundle.putInt("giftid",giftid);
                agoraLiveSwitchView.sendMsgHandler(18, bundle);
            }
        }

        @Override
        public void onSecMicResponse(long micUserid, int result) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                Bundle bundle=new Bundle();
                bundle.putLong("micUserid",micUserid);
                bundle.putInt("result",result);
                agoraLiveSwitchView.sendMsgHandler(19, bundle);
            }
        }

        @Override
        public void onReceiveOnlyChatMsg(ChatBean bean) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(20, bean);
            }
        }

        @Override
        public void onGetHongBaoMoney(long s) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(21, s);
            }
        }

        @Override
        public void onGetMineHongBaoMoney(long s) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(22, s);
            }
        }

        @Override
        public void onGetBomb(long s) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.sendMsgHandler(23, s);
            }
        }
    }

    /**
     * Forwards decoded media to the view on the calling thread, without the handler; once the view
     * is collected, the data is dropped.
     */
    private static class TransListener implements OnMediaCodecTransListener {

        private WeakReference<AgoraLiveSwitchViewNew> agoraLiveSwitchViewWeakReference;

        public TransListener(AgoraLiveSwitchViewNew agoraLiveSwitchView) {
            agoraLiveSwitchViewWeakReference = new WeakReference<>(agoraLiveSwitchView);
        }

        @Override
        public void onAudioTrans(int i, byte[] bytes) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onAudioTrans(i, bytes);
            }
        }

        @Override
        public void onMainVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onMainVideoTrans(i, bytes);
            }
        }

        @Override
        public void onSecondVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onSecondVideoTrans(i, bytes);
            }
        }

        @Override
        public void onThirdVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onThirdVideoTrans(i, bytes);
            }
        }

        @Override
        public void onPriVideoTrans(int i, byte[] bytes) {
            AgoraLiveSwitchViewNew agoraLiveSwitchView = agoraLiveSwitchViewWeakReference.get();
            if (agoraLiveSwitchView!=null){
                agoraLiveSwitchView.onPriVideoTrans(i, bytes);
            }
        }
    }
}
