package com.quaromex.live.views;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.LikeListBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.SearchResultListItem;
import com.quaromex.live.bean.SendGiftBean;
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
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.media.UpMicPlayer;
import com.quaromex.live.media.decoder.AudioCodecUtil;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.svga.LiveGiftAnimPresenter;
import com.quaromex.live.umeng.UmShareUtils;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.utils.MathUtil;
import com.quaromex.live.utils.UpdateUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.SoftKeyBoardListener;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.dync.giftlibrary.GiftControl;

public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {

    private Activity context;
    private ViewGroup containerView;
    private Unbinder bind;

    protected KeyBoardUtil mKeyBoardUtil;

    private LiveBeautyDialog liveBeautyDialog;
    public MediaCodecPlayer mediaPlayer1;
    public MediaCodecPlayer mediaPlayer2;
    public MediaCodecPlayer mediaPlayer3;
    public MediaCodecPlayer mediaPlayerPri;
    private UpMicPlayer upMicPlayer;

    private RoomUserViewModel curSelectSecMic;
    private RoomUserViewModel curSelectPriMic;
    private RoomUserViewModel onMicUser;
    private RoomBaseBean roomBaseBean;
    private PrivateChatDialog privateChatDialog;
    private EasyPopup VideoPlayPop;
    private VideoPlayViewHolder videoPlayViewHolder;
    private Boolean isVideoPlayPopShowing = false;
    private long targetUserid;

    private AudioCodecUtil audioCodecUtil;

    private boolean isUpMic = false;
    private boolean isUpPriMic = false;
    private boolean isOnMicSeq = false;
    private int curSelectPubMicPos = -1; //当前框选position
    private int curSelectPubMicPos2 = -1; //当前框选position
    private int curSelectPubMicPos3 = -1; //当前框选position
    private int curOpenAudioMic = -1; // 当前打开音频麦
    private int curOpenAudioMicUserId = -1; // 当前打开音频麦
    private short roomUserCount = 0;   //房间人数
    private boolean isFirstEnterRoomPwd = true;
    private StringBuffer micSeqSb;
    private int isMicOpen = 1;
    private int isVideoOpen = 1;
    private boolean isExpandVideo = true;

    private int mUnReadMsgNum = 0;
    private UniversalDialog slDialog;
    private UniversalDialog unionMicDialog;

    private boolean isMicFull1 = false;
    private boolean isMicFull2 = false;
    private boolean isMicFull3 = false;
    private boolean isMicFullPri = false;
    private boolean isListenPriMic = false;
    private Handler mHandler;
    private CountDownTimer timer;
    private int mOnMicPos = 0;
    private EasyDialog roomPwdDialog;
    private LiveGiftFragment liveGiftFragment;
    private Gift2Fragment giftFragment;
    private Horn2Fragment hornFragment;
    private LiveGroupSendGiftFragment mLiveGroupSendGiftFragment;
    private PublicChat2Fragment publicChatFragment;
    private LiveMicListDialog liveMicListDialog;
    private LiveChatListDialog mLiveChatListDialog;
    private LivePublicChatTextFragment mLivePublicChatTextFragment;
    private LivePublicChatTextDialog livePublicChatTextDialog;
    private LiveBookingSingerFragment mLiveBookingSingerFragment;
    private LiveGiftAnimPresenter mLiveGiftAnimPresenter;
    private List<SendGiftBean> sendGiftBeanList;
    private ObjectAnimator animator;
    private GiftControl giftControl;
    private boolean isPbGiftAnim = false;
    private boolean isPbGiftSvgaAnim = false;

    private boolean isPbRoomChatImage = false;
    private OpenMineHongBaoFragment mOpenMineHongBaoFragment;
    private OpenHongBaoFragment mOpenHongBaoFragment;
    private LiveAudienceListFragment liveAudienceListFragment;
    private SendHongBaoFragment mSendHongBaoFragment;
    private int isHiddenSendGift = 0;
    private int isHiddenSuperlist = 0;
    private int isHidden = 0;

    private avmodule av;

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

    private String[] netTypeList;

    public AgoraLiveSwitchView(Activity context, int roomid, int hidden, String ip, String port) {
        this.context = context;

        // The layout is inflated with no parent, so it is not attached here; callers get it
        // through getRootView() and add it themselves.
        containerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_live_play2, null);
        // The first call binds the host activity's own views; the second binds this object's
        // @BindView fields against the inflated layout.
        bind = ButterKnife.bind(context);
        ButterKnife.bind(this, containerView);

        isPbGiftAnim = SharedPreUtils.getBoolean(context, "isPbGiftAnim");
        isPbRoomChatImage = SharedPreUtils.getBoolean(context, "isPbRoomChatImage");

        isPbGiftSvgaAnim = SharedPreUtils.getBoolean(context, "isPbGiftSvgaAnim");
        // The preference keys are scoped per room and per user, e.g. "isHiddenSendGift_12_345".
        // Both flags default to 0 when unset.
        isHiddenSendGift = SharedPreUtils.getInt(context, "isHiddenSendGift_" + roomid + "_" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), 0);
        isHiddenSuperlist = SharedPreUtils.getInt(context, "isHiddenSuperlist_" + roomid + "_" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), 0);

        if (roomBaseBean == null) {
            roomBaseBean = new RoomBaseBean();
        }
        this.isHidden = hidden;

        roomBaseBean.setRoomId(roomid);
        // Three separate values are packed into one hidden value. changeRoomInfo must pass them in
        // the same order: isHidden, isHiddenSendGift, isHiddenSuperlist.
        roomBaseBean.setHidden(MathUtil.getIntFromBit(isHidden, isHiddenSendGift, isHiddenSuperlist));
        roomBaseBean.setIp(ip);
        roomBaseBean.setPort(port);

        // This has to come after ButterKnife.bind(this, containerView), because llRoot is still
        // null before that binding.
        if (mKeyBoardUtil == null) {
            mKeyBoardUtil = new KeyBoardUtil(llRoot, this);
        }
    }

    @Override
    public void onAdd() {
        // The in-room flag is set before any of the init steps below run.
        JiuJiuLiveApplication.getInstance().setInRoom(true);

        setViewSize();
        initView();
        initMic();
        initSocket();
        initDialog();
        softKeyboardListener();
    }

    @Override
    public void onRemove(int type) {
        // The selected private or secondary mic is closed first, while the socket and the players
        // still exist.
        if (curSelectPriMic != null || curSelectSecMic != null) {
            closePriMic();
        }
        // These three fragments are dereferenced without a null check, so they must already exist
        // before onRemove is called.
        publicChatFragment.clearData();
        giftFragment.clearData();
        hornFragment.clearData();
        if (roomSocketUtil != null) {
            // This message is sent while the socket is still open; the socket is closed further
            // down in this method.
            roomSocketUtil.send5001();
        }
        if (audioCodecUtil != null) {
            audioCodecUtil.stop();
            audioCodecUtil = null;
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
        // The counter text is reset to 0 before the dot is hidden, so a later show does not
        // display the old count.
        if (vPriChatDotNew.getVisibility() == View.VISIBLE) {
            vPriChatDotNew.setText("" + mUnReadMsgNum);
            vPriChatDotNew.setVisibility(View.GONE);
        }
        if (mLiveChatListDialog != null) {
            mLiveChatListDialog.updateUnReadMagNum(mUnReadMsgNum);
        }
        // Mic and video states return to their default of 1 for the next room.
        isMicOpen = 1;
        isVideoOpen = 1;
        if (av != null) {
            av.onDestroy();
        }

        // The players must not be null here; their views are detached so the containers can take
        // new ones.
        llPlayer.removeView(mediaPlayer1.getView());
        llPlayer2.removeView(mediaPlayer2.getView());
        llPlayer3.removeView(mediaPlayer3.getView());
        llPlayerPri.removeView(mediaPlayerPri.getView());

        if (roomSocketUtil != null) {
            // The listener is detached before closing. The field is then nulled, so the
            // null-guarded calls above are skipped if onRemove runs again.
            roomSocketUtil.setLogout(true);
            roomSocketUtil.setOnRoomResponseListener(null);
            roomSocketUtil.close(false);
            roomSocketUtil = null;
        }
        if (mHandler != null) {
            // Passing null removes every pending callback and message posted to this handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mLiveGiftAnimPresenter != null) {
            mLiveGiftAnimPresenter.clearAnim();
        }

        if (liveGiftFragment != null) {
            // The chosen-user list is cleared only when the gift fragment exists.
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

    public void changeRoomInfo(int roomid, int hidden, String ip, String port) {
        long userId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        this.isHidden = hidden;
        // The keys use the new roomid with the same pattern as the constructor, so flags saved for
        // each room are picked up again.
        isHiddenSuperlist = SharedPreUtils.getInt(context, "isHiddenSuperlist_" + roomid + "_" + userId, 0);
        isHiddenSendGift = SharedPreUtils.getInt(context, "isHiddenSendGift_" + roomid + "_" + userId, 0);
        roomBaseBean.setRoomId(roomid);
        roomBaseBean.setHidden(MathUtil.getIntFromBit(isHidden, isHiddenSendGift, isHiddenSuperlist));
        roomBaseBean.setIp(ip);
        roomBaseBean.setPort(port);

        // The views that show the hidden state are refreshed only if they were already created.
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

    public void setViewSize() {
        // The player area is 3:4 of the screen width, e.g. 1080 px wide gives 810 px high.
        int height = (int) ((double) PixelUtils.getScreenWidth(context) * 0.75);
        ViewGroup.LayoutParams linearParams = rlPlayer.getLayoutParams();
        linearParams.height = height;

        rlPlayer.setLayoutParams(linearParams);

        ViewGroup.LayoutParams rlParams = rlGift.getLayoutParams();
        // The gift area is 20 dp shorter than the player; at density 3 that is 810 - 60 = 750 px.
        rlParams.height = height - PixelUtils.dip2px(context, 20);
        rlGift.setLayoutParams(rlParams);
    }

    public void expandVideoView(boolean isExpand) {
        if (!isExpand) {
            rlPlayer.setVisibility(View.GONE);
        } else {
            rlPlayer.setVisibility(View.VISIBLE);
        }

        RelativeLayout.LayoutParams rlParams1 = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // When the video is collapsed, the pager gets a 20 dp top margin in place of the hidden
        // player.
        rlParams1.setMargins(0, isExpand ? 0 : PixelUtils.dip2px(context, 20), 0, 0);
        viewPager.setLayoutParams(rlParams1);
    }

    private void softKeyboardListener() {
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Bottom padding equal to the keyboard height keeps the pager content above the
                // keyboard. The added dip2px(0) contributes nothing.
                dynamicChangeViewPagerH(height + PixelUtils.dip2px(context, 0));
            }

            @Override
            public void keyBoardHide(int height) {
                // On hide the padding goes back to 0 whatever height is reported.
                dynamicChangeViewPagerH(PixelUtils.dip2px(context, 0));
            }
        });
    }

    // 动态改变布局的高度
    private void dynamicChangeViewPagerH(int newH) {
        // This guard matters if the listener fires after the views are unbound.
        if (viewPager != null) {
            viewPager.setPadding(0, 0, 0, newH);
        }
    }

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetLikeListSuccess(LikeListBean res, Integer requestId) {
            //请求成功执行的回调
            if (res != null && res.getCode() >= 0 && res.getList() != null && res.getList().size() > 0) {
                for (int i = 0; i < res.getList().size(); i++) {
                    SearchResultListItem item = res.getList().get(i);
                    // Entries with a positive user id are followed users; the others are checked
                    // as rooms.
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
            // A null response is ignored without any message to the user.
            if (res == null) {
                return;
            }
            if (res.getCode() >= 0) {
                likeList.add(userId);
                // The popup text changes only if it is showing and still belongs to this user.
                if (targetUserid == userId) {
                    // likeList.add(userId) above does not check for duplicates, so repeated
                    // follows add repeated entries.
                    if (headEasyPop.isShowing()) {
                        headViewHolder.tvFollow.setText("取消关注");
                    }
                }
            } else {
                // For a negative code, the server's own message is shown.
                Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onUnfollowUserSuccess(BaseBean res, long userId) {
            if (res == null) {
                return;
            }
            if (res.getCode() >= 0) {
                for (int i = 0; i < likeList.size(); i++) {
                    // The Long element is unboxed and compared by value, not by reference.
                    if (likeList.get(i) == userId) {
                        likeList.remove(i);
                        if (targetUserid == userId) {
                            if (headEasyPop.isShowing()) {
                                headViewHolder.tvFollow.setText("关注");
                            }
                        }
                        // Only the first matching entry is removed.
                        break;
                    }
                }
            } else {
                Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private boolean isDestroyed = false;
    private boolean mIsPubChat = false;
    private RoomSocketUtil roomSocketUtil;
    private ShareViewHolder shareViewHolder;
    private EasyPopup shareEasyPop;
    private EasyPopup headEasyPop;
    private HeadViewHolder headViewHolder;
    private EasyPopup rewardEasyPop;
    private RewardViewHolder rewardViewHolder;
    private EasyPopup pbEasyPop;
    private PbViewHolder pbViewHolder;
    private UmShareUtils umShareUtils;
    private ReportDialog reportDialog;
    private EasyPopup switchNetPop;
    private SwitchNetViewHolder switchNetViewHolder;
    private SwitchNetLineDialog switchNetLineDialog;
    private UserInfoBean userInfoBean;
    private List<Long> likeList;
    private EasyPopup moreEasyPop;
    private UpdateUtil updateUtil;
    private MoreViewHolder moreViewHolder;
    private String videoserverinfo;
    private EmPhoneViewHolder emPhoneViewHolder;
    private RoomPwdViewHolder roomPwdViewHolder;

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    public RoomSocketUtil getRoomSocketUtil() {
        return roomSocketUtil;
    }
}
