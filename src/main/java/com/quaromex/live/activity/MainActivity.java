package com.quaromex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.BaseConfigBean;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ConfigInfoListBean;
import com.quaromex.live.bean.FriendPriChatBean;
import com.quaromex.live.bean.GiftInfoListBean;
import com.quaromex.live.bean.GiftListWithVersionBean;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.bean.LevelInfoListBean;
import com.quaromex.live.databinding.ActivityMainBinding;
import com.quaromex.live.db.PriChatBeanDao;
import com.quaromex.live.fragment.ActivitiesFragment;
import com.quaromex.live.fragment.HomeFragment;
import com.quaromex.live.fragment.LikeFragment;
import com.quaromex.live.fragment.MineFragment;
import com.quaromex.live.fragment.MyFriendFragment;
import com.quaromex.live.fragment.NewRankFragment;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.service.ForegroundService;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.DaoUtilsStore;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.SharedPreUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面：底部五个标签（首页、收藏、活动、榜单、我的）共用 fragment_container，
 * 点击未读消息红点 chat_dot 进入好友/消息页面。登录后在这里拉取 H5 地址、基础配置和礼物列表。
 */
public class MainActivity extends BaseActivity {
    public static MainActivity activity;

    private ActivityMainBinding binding;
    private HomeFragment homeFragment;
    private LikeFragment likeFragment;
    private ActivitiesFragment activitiesFragment;
    private NewRankFragment newRankFragment;
    private MineFragment mineFragment;
    private MyFriendFragment myFriendFragment;
    private Fragment currentFragment;
    private UniversalDialog errorDialog;

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetH5UrlSuccess(H5UrlBean h5UrlBean) {
            if (h5UrlBean != null && h5UrlBean.getCode() >= 0) {
                CacheUtil.saveCache(MainActivity.this, JsonUtils.toStr(h5UrlBean), "webCache.log");
                homeFragment.setIndexUrl(h5UrlBean.getIndex(), h5UrlBean.getGroups());
            }
        }

        @Override
        protected void onGetBaseConfigSuccess(BaseConfigBean configBean) {
            if (configBean != null && configBean.getCode() >= 0) {
                ConfigInfoListBean configInfoListBean = new ConfigInfoListBean();
                configInfoListBean.setConfigList(configBean.getConfigList());
                configInfoListBean.setGameList(configBean.getGameList());
                configInfoListBean.setEmojiList(configBean.getSignList());
                configInfoListBean.setEmojiGroupList(configBean.getSignGroupList());
                configInfoListBean.setmWhiteList(configBean.getmWhiteList());
                configInfoListBean.setmBlackList(configBean.getmBlackList());
                configInfoListBean.setSingerIcon(configBean.getSingerIcon());
                JiuJiuLiveApplication.getInstance().setConfigList(configInfoListBean);

                LevelInfoListBean levelInfoListBean = new LevelInfoListBean();
                levelInfoListBean.setPayLevelList(configBean.getPayLevelList());
                levelInfoListBean.setSingerLevelList(configBean.getSingerLevelList());
                levelInfoListBean.setRoomLevelList(configBean.getRoomLevelList());
                levelInfoListBean.setOfficialLevelList(configBean.getOfficialLevelList());
                levelInfoListBean.setSlLevelList(configBean.getSlLevelList());
                levelInfoListBean.setSpecialLevelList(configBean.getSpecialLevelList());
                levelInfoListBean.setWeekStarLevelList(configBean.getWeekStarLevelList());
                levelInfoListBean.setHonorLevelList(configBean.getHonorLevelList());
                levelInfoListBean.setShuangliangLevelList(configBean.getShuangliangLevelList());
                JiuJiuLiveApplication.getInstance().setLevelInfoListBean(levelInfoListBean);
                //头像、等级图片地址依赖 resurl，配置到达后再刷新我的页面
                mineFragment.setUserInfo();
            }
        }

        @Override
        protected void onGetGiftListSuccess(GiftListWithVersionBean giftBean, boolean isFromRoom) {
            if (giftBean != null && giftBean.getCode() >= 0) {
                GiftInfoListBean giftInfoListBean = new GiftInfoListBean();
                giftInfoListBean.setGiftList(giftBean.getGiftList());
                giftInfoListBean.setSealList(giftBean.getSealList());
                CacheUtil.saveCache(MainActivity.this, JsonUtils.toStr(giftInfoListBean), "giftInfoCache.log");
                SharedPreUtils.putInt(MainActivity.this, "gift_version", giftBean.getVer());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.bind(rootView);
        activity = this;
        EventBus.getDefault().register(this);
        initView();
        initData();
        StatusBarUtil.hideBottomNav(this);
        //青少年模式：打开青少年模式页面，由其退出流程关闭
        if (JiuJiuLiveApplication.getInstance().isTeenMode()) {
            startActivity(new Intent(this, TeenModeActivity.class));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideBottomNav(this);
    }

    private void initView() {
        homeFragment = new HomeFragment();
        likeFragment = new LikeFragment();
        activitiesFragment = new ActivitiesFragment();
        newRankFragment = new NewRankFragment();
        mineFragment = new MineFragment();
        myFriendFragment = new MyFriendFragment();
        //全部先加入再隐藏，切换标签只做 show/hide，各页面的事件订阅从登录起就生效
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment[] fragments = {homeFragment, likeFragment, activitiesFragment, newRankFragment, mineFragment, myFriendFragment};
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fragment_container, fragment).hide(fragment);
        }
        transaction.commitNow();

        binding.bottomContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_home:
                        showFragment(homeFragment);
                        break;
                    case R.id.btn_favorite:
                        showFragment(likeFragment);
                        break;
                    case R.id.btn_activities:
                        showFragment(activitiesFragment);
                        break;
                    case R.id.btn_rank:
                        showFragment(newRankFragment);
                        break;
                    case R.id.btn_mine:
                        showFragment(mineFragment);
                        break;
                }
            }
        });
        binding.chatDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bottomContainer.clearCheck();
                showFragment(myFriendFragment);
            }
        });
        //微信支付结果页回来时直接显示我的页面
        binding.bottomContainer.check(getBooleanBundle("needToMinePage") ? R.id.btn_mine : R.id.btn_home);
        refreshChatDot();
    }

    private void initData() {
        commonService.getH5Url(this);
        commonService.getBaseConfig(this);
        LoginSocketUtil loginSocketUtil = LoginSocketUtil.getInstance(this);
        //登录回包 1066 可能先于本页面到达，这里补拉礼物列表
        if (loginSocketUtil.isNeedGetGiftList()) {
            commonService.getGiftList(this, 20002, 0);
        }
        //好友列表、分组、好友申请（新的申请由 1093 计入未读数）
        loginSocketUtil.send1090();
        loginSocketUtil.send1088();
        loginSocketUtil.send1092();
        startService(new Intent(this, ForegroundService.class));
    }

    private void showFragment(Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragment).commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * 未读数 = 当前用户所有会话的未读消息 + 未处理的好友申请
     */
    private void refreshChatDot() {
        int count = SharedPreUtils.getInt(this, "unReadAddFriendMsgNum");
        List<FriendPriChatBean> chatList = DaoUtilsStore.getInstance().getChatListDaoUtil().queryWhere(
                PriChatBeanDao.Properties.MUserid.eq(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()));
        if (chatList != null) {
            for (FriendPriChatBean chat : chatList) {
                count += chat.getUnReadCount();
            }
        }
        binding.chatDot.setText(count > 99 ? "99+" : count > 0 ? String.valueOf(count) : "");
    }

    public View getLlRoot() {
        return binding.llRoot;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "get_gift_list")) {
            commonService.getGiftList(this, 20002, 0);
        } else if (TextUtils.equals(event, "update_addfriend_red_dot")) {
            //收到好友申请或申请被通过，计入好友申请未读数
            SharedPreUtils.putInt(this, "unReadAddFriendMsgNum", SharedPreUtils.getInt(this, "unReadAddFriendMsgNum") + 1);
            postReadMsg(1);
        }
    }

    private void postReadMsg(int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("updateNoReadMsgNum", num);
        EventBus.getDefault().post(new BaseEventsBean("refresh_read_msg", bundle));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean bean) {
        Bundle bundle = bean.getBundle();
        if (TextUtils.equals(bean.getKey(), "refresh_read_msg")) {
            refreshChatDot();
        } else if (TextUtils.equals(bean.getKey(), "join_chat_from_outside") && bundle != null) {
            //从通知栏打开聊天，该会话置为已读
            FriendPriChatBean chat = DaoUtilsStore.getInstance().getChatListDaoUtil().queryUnique(
                    PriChatBeanDao.Properties.UserId.eq(bundle.getLong("readFriendId")),
                    PriChatBeanDao.Properties.MUserid.eq(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()));
            if (chat != null && chat.getUnReadCount() > 0) {
                int unRead = chat.getUnReadCount();
                chat.setUnReadCount(0);
                DaoUtilsStore.getInstance().getChatListDaoUtil().update(chat);
                postReadMsg(-unRead);
            }
        } else if (TextUtils.equals(bean.getKey(), "show_error_pop") && bundle != null) {
            //服务器弹窗提示，点确定关闭
            if (errorDialog == null) {
                errorDialog = new UniversalDialog(this);
                errorDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
                    @Override
                    public void onSure() {
                        errorDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        errorDialog.dismiss();
                    }
                });
                errorDialog.hideCancel();
            }
            errorDialog.setMessage(bundle.getString("msg"));
            errorDialog.showAtLocation(binding.llRoot, Gravity.CENTER, 0, 0);
        } else if (TextUtils.equals(bean.getKey(), "horn_enter_room") && bundle != null) {
            //喇叭/聊天里的房间链接：已退出当前房间（5001），关闭房间页后进入新房间
            if (LivePlay2Activity.activity != null) {
                LivePlay2Activity.activity.finish();
            }
            BaseConfigUtil.toLivePlayActivity(this, bundle.getInt("roomId"), bundle.getInt("hidden"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }
}
