/*
 * Application subclass that starts shared libraries and the local database at launch, then holds
 * app-wide session state: user, config, level, search, friend, browse and HongBao data, teen mode,
 * network types and the in-room flag. onCreate stores the singleton and application context in
 * static fields, so getInstance and getContext return null before it runs. A foreground/background
 * listener updates isFront, shows or hides the floating window, and pauses or resumes live-play
 * video. On return to the foreground it also reconnects the login and room sockets when they have
 * no socket. The static postDelayed runs work on a main-thread handler found lazily through
 * reflection.
 */
package com.quaromex.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.ConfigInfoListBean;
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.bean.HongBaoConfigBean;
import com.quaromex.live.bean.LevelInfoListBean;
import com.quaromex.live.bean.RecentlyBrowseListBean;
import com.quaromex.live.bean.SearchUserBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.db.DaoManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.AppFrontBackHelper;
import com.quaromex.live.utils.FloatWindowHelper;
import com.zendeza.resources.BaseApplication;
import com.zendeza.resources.okgo.OkgoBase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 全局Application, 模块初始化管理
 */
public class JiuJiuLiveApplication extends BaseApplication {
    private static JiuJiuLiveApplication instance;
    private static Context context;
    private UserInfoBean userInfoBean;
    private ConfigInfoListBean configInfoListBean;
    private LevelInfoListBean levelInfoListBean;
    private boolean isTeenMode = false;//未成年模式
    private int mHasMiBaoPhone = 1;//绑定密保
    private byte connNetType;
    private byte netType;
    /**
     * These lists start empty, and the setters store the given list reference rather than copying
     * it.
     */
    private List<SearchUserBean> mSearchUserBeanList = new ArrayList<>();
    private List<FriendInfoBean> mFriendInfoBeanList = new ArrayList<>();
    private RecentlyBrowseListBean mRecentlyBrowseListBean;
    private HongBaoConfigBean mHongBaoConfigBean;
    private static Handler sMainThreadHandler;
    private boolean mInRoom = false;
    /**
     * Changed only by the foreground/background listener registered in onCreate.
     */
    private boolean isFront = false;

    public boolean isFront() {
        return isFront;
    }

    public boolean isInRoom() {
        return mInRoom;
    }

    public void setInRoom(boolean mInRoom) {
        this.mInRoom = mInRoom;
    }

    public byte getConnNetType() {
        return connNetType;
    }

    public void setConnNetType(byte connNetType) {
        this.connNetType = connNetType;
    }

    public void setNetType(byte netType) {
        this.netType = netType;
    }

    public byte getNetType() {
        return netType;
    }

    public boolean isTeenMode() {
        return isTeenMode;
    }

    public void setTeenMode(boolean teenMode) {
        isTeenMode = teenMode;
    }

    public int getHasMiBaoPhone() {
        return mHasMiBaoPhone;
    }

    public void setHasMiBaoPhone(int hasMiBaoPhone) {
        this.mHasMiBaoPhone = hasMiBaoPhone;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JiuJiuLiveApplication.context = getApplicationContext();
        // A fresh empty user bean is created, so getUserInfoBean is non-null from onCreate onward.
        userInfoBean = new UserInfoBean();

        //公共库初始化
        OkgoBase.getInstance().init(this);

        initGreenDao();

        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                //应用切到前台
                Log.i("zyt", "onfront");
                isFront = true;
                FloatWindowHelper.setFloatWindowVisible(true);
                // Sockets are reconnected only for a logged-in user, and only when the socket is
                // currently null. getInstance uses the static context set earlier in onCreate.
                if (LoginSocketUtil.getInstance(context).isLogin()) {//判断当前用户是否登录,已经登录重新连接
                    if (LoginSocketUtil.getInstance(context).getSocket() == null) {
                        LoginSocketUtil.getInstance(context).reConn();
                    }

                    // Video and room-socket work happens only while the live-play screen's static
                    // activity reference is set.
                    if (LivePlay2Activity.activity != null) {
                        LivePlay2Activity.activity.resumeAllVideo();
                        RoomSocketUtil util = LivePlay2Activity.activity.getRoomSocketUtil();
                        if (util == null) {
                            // This return only ends the callback; the login-socket check above has
                            // already run.
                            return;
                        }
                        if (util.getSocket() == null) {
                            util.reConn();
                        }
                    }
                }
            }

            @Override
            public void onBack() {
                //应用切到后台
                Log.i("zyt", "onback");
                isFront = false;
                FloatWindowHelper.setFloatWindowVisible(false);
                if (LivePlay2Activity.activity != null) {
                    LivePlay2Activity.activity.stopAllVideo();
                }
            }
        });
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The handler is looked up lazily on first use; if reflection fails, a main-looper handler
        // is used instead, and a lookup that yields no handler is retried on the next call.
        if (sMainThreadHandler == null) {
            findMainThreadHandler();
        }
        // When no handler could be found, the runnable is not posted and is not queued for later.
        if (sMainThreadHandler != null) {
            sMainThreadHandler.postDelayed(runnable, delayMillis);
        }
    }

    // 通过反射获取ActivityThread中的主线程Handler
    private static void findMainThreadHandler() {

        try {
            Class<?> activiyThreadCls = Class.forName("android.app.ActivityThread");
            // The handler is read from a private static field of the framework's activity thread
            // class, so setAccessible is needed.
            Field sMainThreadHandlerFiled = activiyThreadCls.getDeclaredField("sMainThreadHandler");
            sMainThreadHandlerFiled.setAccessible(true);
            // For a static field the argument to get is ignored, so passing the class still reads
            // the static value.
            Object result = sMainThreadHandlerFiled.get(activiyThreadCls);
            // If the value is missing or not a Handler, the cache stays null and the next
            // postDelayed call repeats the lookup.
            if (result != null && result instanceof Handler) {
                sMainThreadHandler = (Handler) result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure falls back to a handler on the main looper, which fills the
            // cache so later calls skip reflection.
            sMainThreadHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static JiuJiuLiveApplication getInstance() {
        return instance;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * 配置数据库
     */
    private void initGreenDao() {
        DaoManager.getInstance().init(this);
    }

    public ConfigInfoListBean getConfigList() {
        return configInfoListBean;
    }

    public void setConfigList(ConfigInfoListBean configInfoListBean) {
        this.configInfoListBean = configInfoListBean;
    }

    /**
     * Copies only the white and black lists into the config already stored. setConfigList must
     * have been called first, because this dereferences the current config object.
     */
    public void setWordsList(ConfigInfoListBean configInfoListBean) {
        this.configInfoListBean.setmWhiteList(configInfoListBean.getmWhiteList());
        this.configInfoListBean.setmBlackList(configInfoListBean.getmBlackList());
    }

    public void setLevelInfoListBean(LevelInfoListBean levelInfoListBean) {
        this.levelInfoListBean = levelInfoListBean;
    }

    public LevelInfoListBean getLevelInfoListBean() {
        return levelInfoListBean;
    }

    public void setSearchUserBeanList(List<SearchUserBean> list) {
        this.mSearchUserBeanList = list;
    }

    public List<SearchUserBean> getSearchUserBeanList() {
        return mSearchUserBeanList;
    }

    public void setFriendInfoBeanList(List<FriendInfoBean> list) {
        this.mFriendInfoBeanList = list;
    }

    public List<FriendInfoBean> getFriendInfoBeanList() {
        return mFriendInfoBeanList;
    }

    public void setRecentlyBrowseListBean(RecentlyBrowseListBean recentlyBrowseListBean) {
        this.mRecentlyBrowseListBean = recentlyBrowseListBean;
    }

    public RecentlyBrowseListBean getRecentlyBrowseListBean() {
        return mRecentlyBrowseListBean;
    }

    public HongBaoConfigBean getHongBaoConfigBean() {
        return mHongBaoConfigBean;
    }

    public void setHongBaoConfigBean(HongBaoConfigBean HongBaoConfigBean) {
        this.mHongBaoConfigBean = HongBaoConfigBean;
    }


}
