/*
 * Shows a web page inside the app. The title passed in the launch extras picks the URL, either
 * from a cached table of links or from a "url" extra. User id and session placeholders are filled
 * in before a CustomWebView is built inside the root layout. onCreate registers on the EventBus
 * and binds the views before initView runs, and onDestroy undoes both. The screen ends either by
 * returning connection details to the caller or by jumping to the main screen. A "fullscreen"
 * extra switches to landscape with no header and makes every resume reload the page.
 */
package com.quaromex.live.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.CustomWebView;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.widget.HeadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H5Activity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private CustomWebView customWebView;
    private Unbinder unbinder;
    /**
     * Logged-in user's id, read in initView and passed to gotoMainActivity from both the EventBus
     * path and the web view callback.
     */
    private long mUserid;
    /**
     * Title from the "title" extra. It selects the URL source, decides whether placeholders are
     * replaced, and decides whether outLogin stops the login socket.
     */
    private String h5Title;
    /**
     * Set once in initView and read again in onResume to decide whether the page is reloaded.
     */
    private boolean fullscreen;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets onMessageEvent receive string events. It must be matched by
        // the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initView();
        StatusBarUtil.hideBottomNav(H5Activity.this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, as well as in onCreate and onResume, so the bottom
        // navigation is hidden again each time.
        StatusBarUtil.hideBottomNav(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        // Only the "to_main" string acts here; every other string event posted on the bus is
        // ignored by this screen.
        if (TextUtils.equals(messageEvent, "to_main")) {
            ToastUtils.showShort(mContext, "设置成功，下次登录推荐使用该账号及密码");
            gotoMainActivity(mUserid);
        }
    }

    /**
     * The true branch also adds keep-screen-on through addFlags, while FLAG_FULLSCREEN is OR-ed
     * into a copy of the attributes that is then written back.
     */
    private void setFullScreen(boolean fullscreen) {
        if (fullscreen) {//全屏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        } else {//不全屏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Only the fullscreen bit is cleared, so a keep-screen-on flag added earlier stays on
            // the window.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
        }
    }

    public void initView() {
        // The assignment stores the extra in the field and the branch tests that stored value, so
        // later code reading fullscreen sees the same choice.
        if (fullscreen = getBooleanBundle("fullscreen")) {
            headView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullScreen(true);
        } else {
            headView.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setFullScreen(false);
        }
        h5Title = getStringBundle("title");
        headView.tvTitle.setText(h5Title);
        headView.setOnHeadViewOnClickListener(new HeadView.OnHeadViewOnClickListener() {
            @Override
            public void onClick(HeadView.ClickView clickView, View clickViews) {
                // Only the left header icon is handled. It records result code 2002 and may stop
                // the login socket, but does not close the screen itself.
                if (HeadView.ClickView.IvLift == clickView) {
                    setResult(2002);
                    outLogin();
                }
            }
        });

        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        mUserid = userInfoBean.getUserid();
        String cguid = userInfoBean.getCguid();
        String url = "";
        // The cached JSON is parsed on every initView; each fixed title below reads one of its
        // fields.
        H5UrlBean h5UrlBean = JsonUtils.parseT(CacheUtil.readCache(this, "webCache.log"), H5UrlBean.class);

        // Fixed titles map to fields of the cached bean. The three level titles share the levelPay
        // template and differ only in the value put into its {key} placeholder. Any title not
        // listed, and the two titles listed before the final else, use the "url" extra.
        if (TextUtils.equals("关于我们", h5Title)) {
            url = h5UrlBean.getAbout();
        } else if (TextUtils.equals("主播后台", h5Title)) {
            url = h5UrlBean.getProfit();
        } else if (TextUtils.equals("客服热线", h5Title)) {
            url = h5UrlBean.getCustomer();
        } else if (TextUtils.equals("商城", h5Title)) {
            url = h5UrlBean.getPay();
        } else if (TextUtils.equals("购买靓号", h5Title)) {
            url = h5UrlBean.getNum();
        } else if (TextUtils.equals("我的钱包", h5Title)) {
            url = h5UrlBean.getWallet();
        } else if (TextUtils.equals("刷量星级", h5Title)) {
            url = h5UrlBean.getLevelPay().replace("{key}", "6");
        } else if (TextUtils.equals("皇冠等级", h5Title)) {
            url = h5UrlBean.getLevelPay().replace("{key}", "1");
        } else if (TextUtils.equals("荣誉等级", h5Title)) {
            url = h5UrlBean.getLevelPay().replace("{key}", "101");
        } else if (TextUtils.equals("活动详情", h5Title)) {
            url = getStringBundle("url");
        } else if (TextUtils.equals("游戏", h5Title)) {
            url = getStringBundle("url");
        } else {
            url = getStringBundle("url");
        }

        // With no URL no web view is created, so customWebView stays null; the lifecycle methods
        // below check for this.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Example: url "...?u={uid}&s={sid}" with user id 42 becomes "...?u=42&s=" followed by the
        // cguid. The replacement is skipped for the account-binding and "test" titles, for a
        // non-positive id, or for a null cguid.
        if (!TextUtils.equals(h5Title, "绑定账号")
                && !TextUtils.equals(h5Title, "test")
                && mUserid > 0L
                && cguid != null) {
            url = url.replace("{uid}", String.valueOf(mUserid)).replace("{sid}", cguid);
        }

        customWebView = new CustomWebView(getActivity(), llRoot, url);

        if (fullscreen) {
            // Landscape fullscreen pages get no refresh on the web view.
            customWebView.getsWebView().setEnableRefresh(false);
        }

        customWebView.setOnWebViewClient(new CustomWebView.OnWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Only when no title extra was given does the page's own title fill the header,
                // once loading finishes.
                if (TextUtils.isEmpty(h5Title)) {
                    headView.tvTitle.setText(webView.getTitle());
                }
            }

            @Override
            public void onConnectResult(int uid, String sid, int serverId) {
                // Returns result 2001 with the connection values; serverId is stored under the
                // "type" key, then the screen closes.
                Intent intent = new Intent();
                intent.putExtra("uid", uid);
                intent.putExtra("sid", sid);
                intent.putExtra("type", serverId);
                setResult(2001, intent);
                H5Activity.this.finish();
            }

            @Override
            public void onEmPhoneSuccessfully() {
                gotoMainActivity(mUserid);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // In fullscreen the page is reloaded on every resume before the web view is resumed.
        if (customWebView != null) {
            if (fullscreen) {
                customWebView.getWv().reload();
            }
            customWebView.onResume();
        }
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (customWebView != null) {
            customWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down and the bus registration removed before super.onDestroy; the
        // view bindings are cleared last.
        if (customWebView != null) {
            customWebView.onDestory();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        unbinder.unbind();
    }


    @Override
    public void onBackPressed() {
        // outLogin runs before the default back handling, so for the phone-binding title the login
        // socket is stopped before the screen closes.
        outLogin();
        super.onBackPressed();
    }

    protected void outLogin() {
        if (TextUtils.equals(h5Title, "绑定手机密保")) {
            LoginSocketUtil.getInstance(H5Activity.this).stopSelf();
        }
    }

    /**
     * Hands the user id to the crash handler, opens MainActivity and finishes this screen so back
     * does not return to it.
     */
    private void gotoMainActivity(long userId) {
        UncaughtExceptionHandlerImpl.getInstance().setUserid(userId);
        RedirectUtils.startActivity(this, MainActivity.class);
        finish();
    }
}
