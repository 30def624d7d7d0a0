package com.quaromex.live.views;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftListBean;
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
import com.quaromex.live.bean.SendHongBaoBean;
import com.quaromex.live.bean.UserInfoBean;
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
import com.quaromex.live.media.decoder.AudioCodecUtil;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.svga.LiveGiftAnimPresenter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;

import java.lang.ref.WeakReference;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.dync.giftlibrary.GiftControl;
import org.dync.giftlibrary.widget.CustormAnim;

public class AgoraLiveSwitchView
        implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {

    @BindView(R.id.iv_head) CircleImageView ivHead;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_userid) TextView tvUserid;

    private String videoserverinfo;
    private Handler mHandler;
    private RoomBaseBean roomBaseBean;
    private String[] netTypeList;
    private UserInfoBean userInfoBean;
    public MediaCodecPlayer mediaPlayer1;
    public MediaCodecPlayer mediaPlayer2;
    public MediaCodecPlayer mediaPlayer3;
    public MediaCodecPlayer mediaPlayerPri;
    private avmodule av;
    /**
     * A value of -1 means no public mic position has been selected yet.
     */
    private int curSelectPubMicPos2 = -1; //记录选择的公屏麦位位置 上公屏
    private int curSelectPubMicPos3 = -1; //记录选择的公屏麦位位置 上公屏

    private AudioCodecUtil audioCodecUtil;

    /**
     * The audio decoder is created lazily on the first packet and then reused for every later one.
     */
    private void onAudioTrans(int lenth, byte[] data) {
        if(audioCodecUtil==null){
            audioCodecUtil = new AudioCodecUtil();
        }
        audioCodecUtil.playAudio(data,lenth);
    }

    /**
     * The main, second, third and private players must be assigned before frames arrive for them,
     * because these calls do not check for null.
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
     * The handler holds the view only weakly, so queued socket messages do not keep it alive.
     * Messages that arrive after the view is collected are ignored.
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
            if (agoraLiveSwitchView != null) {
                agoraLiveSwitchView.handleMessage(msg);
            }
        }
    }

    /**
     * Each what code expects a fixed msg.obj type. Codes 17–19 carry a Bundle with the named keys,
     * and 21–22 carry a Long. A sender that mismatches these gets a ClassCastException on the main
     * thread.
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
                // The gift lookup can return null for an unknown id, and then the message is
                // dropped with no runway and no animation.
                GiftListBean info = roomBaseBean.getGiftInfoById(context,bean.getGiftid());
                if(info==null)return;
                // Only gifts whose total value (unit price times count) reaches 1000000 go to the
                // runway. For example, price 10000 × 100 gifts qualifies.
                if (info.getPrice() * bean.getGiftnum() >= 1000000) {
                    onRunwayGift(bean);
                }
                // Bit 0x10 of the gift flag decides whether an SVGA animation is played, and only
                // when a non-empty svga value is set.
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

    private RoomSocketUtil roomSocketUtil;
    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.view_pager) ViewPagerFixed viewPager;
    private LiveGiftFragment liveGiftFragment;

    @BindView(R.id.gift_svga)
    SVGAImageView mSVGAImageView;

    @BindView(R.id.ll_gift_parent)
    LinearLayout llGiftParent;

    private PublicChat2Fragment publicChatFragment;
    private Gift2Fragment giftFragment;
    private Horn2Fragment hornFragment;
    private GiftControl giftControl;
    private LiveAudienceListFragment liveAudienceListFragment;
    private LiveBookingSingerFragment mLiveBookingSingerFragment;
    private LiveMicListDialog liveMicListDialog;
    private Activity context;
    private PrivateChatDialog privateChatDialog;
    private LiveChatListDialog mLiveChatListDialog;
    private LiveGroupSendGiftFragment mLiveGroupSendGiftFragment;
    private LivePublicChatTextFragment mLivePublicChatTextFragment;

    private SendHongBaoFragment mSendHongBaoFragment;
    private OpenHongBaoFragment mOpenHongBaoFragment;
    private OpenMineHongBaoFragment mOpenMineHongBaoFragment;

    private    LiveGiftAnimPresenter mLiveGiftAnimPresenter;

    private boolean isPbGiftSvgaAnim = false;

    /**
     * The three tab fragments are created once and reused, but a new pager adapter is bound on
     * every call. Tab order is public chat, gift, then horn.
     */
    private void setViewPager() {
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
     * Fragments that take listeners are built only once. On later calls the gift and group-gift
     * fragments are just refreshed with the current roomBaseBean, while GiftControl and the
     * mic-list and chat dialogs are rebuilt every time.
     */
    private void initDialog() {
        if (liveGiftFragment == null) {
            liveGiftFragment = new LiveGiftFragment(context, roomBaseBean);
            liveGiftFragment.setOnGiftSendListener(new LiveGiftFragment.OnGiftSendListener() {
                @Override
                public void onGiftSend(GiftBean giftBean, int nickid, int giftnum) {
                    // Gift 7755 is not sent from here, and the user is told to use the desktop
                    // client instead.
                    if (giftBean.getGiftId() == 7755) {
                        Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
                    } else {
                        // Hidden states 3 and 7 block gift sending, and the same check guards
                        // group gifts.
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
        // The text listener is set again on every call, even when the fragment is reused.
        mLivePublicChatTextFragment.setOnTextSendListener(new LivePublicChatTextFragment.OnTextSendListener() {
            @Override
            public void onNoticeSend(int type, String content) {
                // Notice types map to socket calls as follows. Type 0 uses send5015 with target -1
                // and mode 2. Types 1 and 2 use send5039, where 1 sends 2 and 2 sends 1. Type 3
                // uses send5015 with target 0 and mode 0. Any other type is ignored.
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
                    // Booking a singer reuses the ordinary gift message with the fixed values 5
                    // and 3.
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
                    roomSocketUtil.send5129(sendHongBaoBean.getType(),sendHongBaoBean.getMoney(),sendHongBaoBean.getFlag(),sendHongBaoBean.getNum(),sendHongBaoBean.getMsg());
                }
            });
        }
        // The own-packet and room-packet open dialogs both send the same send5131 request with the
        // packet id.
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
                // A checked box sends with mode 0, and an unchecked one with mode 1. Both
                // private-chat dialogs follow this rule.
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
        mLiveChatListDialog.setOnNoReadMsgNumChangeListener(new LiveChatListDialog.OnNoReadMsgNumChangeListener() {
            @Override
            public void onNoReadMsgNumChange(int totalNum) {
                setUnReadMsg(totalNum);
            }
        });
    }

    /**
     * No new SVGA animation starts while isPbGiftSvgaAnim is true. The presenter is created on
     * first use and then reused.
     */
    private void playSVGA(GiftListBean item) {
        if (isPbGiftSvgaAnim) return;
        if(null==mLiveGiftAnimPresenter){
            mLiveGiftAnimPresenter = new LiveGiftAnimPresenter(context,mSVGAImageView);
        }

        mLiveGiftAnimPresenter.showSVGAGift(item);
    }

    private void initSocket() {
        // The handler is created before the socket connects, so responses delivered through it
        // have a target from the start.
        mHandler = new MyHandler(this);
        roomSocketUtil = new RoomSocketUtil(context);
        roomSocketUtil.setData(roomBaseBean.getIp(), roomBaseBean.getPort(), roomBaseBean.getRoomId(), roomBaseBean.getHidden());
        roomSocketUtil.connect();
        // The room socket and the login socket each get their own RoomResponse, and both report
        // back to this view.
        roomSocketUtil.setOnRoomResponseListener(new RoomResponse(this));
        LoginSocketUtil instance = LoginSocketUtil.getInstance(context);
        instance.setOnRoomResponseListener(new RoomResponse(this));
        instance.connectNoReceive();
    }

    /**
     * The room fields are stored and the header is updated first. After that the video server
     * address is chosen for the current network type and the three mic positions are started.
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
        // An empty or unmatched address string splits into one element, so a missing server entry
        // stops here and no mic video is started.
        if(addrs.length<2)return;
        // Field 1 of the address is the host and field 2 is the port. The user id is narrowed to
        // int here.
        av.setServerAddr(addrs[1],Integer.parseInt(addrs[2]),(int)userInfoBean.getUserid());
        // The network type actually connected (field 0) is recorded, and it can differ from the
        // requested one after fallback.
        JiuJiuLiveApplication.getInstance().setConnNetType(Byte.parseByte(addrs[0]));
        playVideoByMicPos();
        playVideoByMicPos2(curSelectPubMicPos2);
        playVideoByMicPos3(curSelectPubMicPos3);
    }
    /**
     * Each entry in netTypeList has the form "type:host:port". It returns the last entry whose
     * type matches. If nothing matches, the first call (receiveLink true) retries with type 4, and
     * later calls step down 4 → 1 → 2 → 3. After type 3 it gives up and returns "". Example: with
     * "1:h1:7000;4:h2:7001" and type 2, no entry matches, so type 4 is tried and "4:h2:7001" comes
     * back.
     */
    private String getNetAddr(boolean receiveLink,byte type){
        String result="";
        // The loop does not break on a match, so a later entry with the same type replaces an
        // earlier one.
        for (int i = 0; i < netTypeList.length; i++) {
            String[] addrs = netTypeList[i].split(":");
            // An entry with an empty type field ends the search at once with "", and no fallback
            // is tried. A non-numeric type makes Byte.parseByte throw NumberFormatException.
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

}
