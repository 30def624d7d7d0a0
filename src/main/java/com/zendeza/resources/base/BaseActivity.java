/*
 * Base activity that subclasses extend for shared screen setup. onCreate registers the activity
 * with BaseApplication and inflates the layout a subclass names through getLayoutResId. When
 * BaseApplication.restartFlag is -1, onCreate also starts the package's launch intent and calls
 * killApp. Each activity keeps one lazily built LoadDialog and ImmersionBar, plus typed getters
 * over the launching Intent's extras. The float window runs from checkPermissionAndShow to
 * showFloatWindowDelay, which posts to rootView, then showFloatWindow, which attaches the click
 * listener; the "mCanShowFloat" preference gates it and is set false when the user closes the
 * window.
 */
package com.zendeza.resources.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.zendeza.resources.BaseApplication;
import com.zendeza.resources.R;
import com.zendeza.resources.dialog.LoadDialog;
import com.zendeza.resources.floatWindow.FloatViewListener;
import com.zendeza.resources.floatWindow.FloatWinPermissionCompat;
import com.zendeza.resources.floatWindow.FloatWindowManager;
import com.zendeza.resources.floatWindow.IFloatView;
import com.zendeza.resources.okgo.OkgoUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;
import com.zendeza.resources.util.ToastUtils;

/***
 *  基类Activity
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and null before then, so the dialogs, toasts and listeners that use
     * it must be created after onCreate.
     */
    protected Context mContext;
    /**
     * Stays null when getLayoutResId returns 0 or less; showFloatWindowDelay then posts nothing.
     */
    protected View rootView;

    /**
     * getCurrPageIndex overwrites this with 1 unless a subclass overrides it.
     */
    protected int currPageIndex = 1;   //页面当前page
    protected int floatWindowType = 0;

    /**
     * Built on the first showLoading call; onPause sets it back to null only if it is showing at
     * that moment.
     */
    private LoadDialog loadDialog;
    private ImmersionBar immersionBar;
    private FloatWindowManager floatWindowManager = new FloatWindowManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //App被意外杀死后重新启动App
        if (BaseApplication.restartFlag == -1) {
            // This runs before super.onCreate. The launch intent opens in a new task with
            // CLEAR_TOP, and then BaseApplication.killApp is called.
            Log.i("zyt", "app被意外杀死重启App");
            final Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            BaseApplication.getApplication().killApp();
        }
        super.onCreate(savedInstanceState);

        //加入Activity管理
        BaseApplication.getApplication().addActivity(getActivity());

        mContext = this;

        // The default of 0 skips inflation, so the subclass must set its own content view. A
        // positive id is inflated without a parent and kept in rootView so the float window code
        // can post to it.
        int layoutResID = getLayoutResId();
        if (layoutResID > 0) {
            rootView = LayoutInflater.from(mContext).inflate(layoutResID, null);
            setContentView(rootView);
        }
    }

    /**
     *  设置字体不随着系统字体变化而变化
     */
    @Override
    public Resources getResources() {  //禁止app字体大小跟随系统字体大小调节
        // This runs on every resource lookup. A fresh Configuration reset by setToDefaults, which
        // sets fontScale to 1.0, is written into the Resources, so sp text sizes ignore the system
        // font size.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults ();//设置默认
        resources.updateConfiguration(configuration,resources.getDisplayMetrics() );
        return resources;
    }

    /**
     *  显示加载框
     */
    public void showLoading(){
        showLoading("");
    }

    /**
     * 带进度提示信息的进度框
     *
     * @param msg
     */
    public void showLoading(String msg) {
        // The dialog is reused across calls, and an empty or null message keeps its current text.
        // For example, showLoading("Saving") followed by showLoading() still shows "Saving" until
        // onPause drops the instance.
        if(loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        if(!TextUtils.isEmpty(msg)) //提示框的信息，为空时不修改
        {
            loadDialog.setContent(msg);
        }
        loadDialog.show();
    }

    /**
     * 取消dialog
     */
    public void dismissLoading() {
        //判断加载框是否存在，如果在就直接取消
        if (loadDialog != null && loadDialog.isShowing()) {
            // The instance is kept so the next showLoading reuses it. Only onPause clears the
            // field.
            loadDialog.dismiss();
        }
    }

    /**
     * Built once with ImmersionBar.with(this) and destroyed in onDestroy. Subclasses should use
     * this getter so that the cleanup covers their bar.
     */
    protected ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        return immersionBar;
    }

    // 获取布局ID
    protected int getLayoutResId() {
        // Subclasses return their layout resource here; a value of 0 or less makes onCreate
        // inflate nothing.
        return 0;
    }

    /**
     * Read only by setStatusBar. Returning true leaves out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and
     * returning false adds it.
     */
    protected boolean isStatusBarWhite(){//状态栏是否为白色
        return false;
    }

    /**
     * Always sets the field to 1 and returns 1; any page that tracks another index must override
     * this.
     */
    protected int getCurrPageIndex() {  //每个页面中，增加判断方式，如果是首页面那么 一直是1， 如果不是就需要重写
        currPageIndex = 1;
        return currPageIndex;
    }


    /** 以下主要针对参数获取 */
    //获取Activity传递过来的参数
    public Bundle getBundle() {
        // Never returns null. A missing intent, or an intent without extras, yields an empty
        // Bundle, so the getters below can call containsKey directly.
        Intent intent = getIntent();
        Bundle bundle;
        if (intent == null) {
            bundle = new Bundle();
        }else{
            bundle = intent.getExtras();
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * The one-argument overloads pass "" for String, 0 for int, false, 0.0f, 0.0 and 0L as the
     * default.
     */
    public String getStringBundle(String argName){
        return getStringBundle(argName, "");
    }

    /**
     * Every typed getter returns defVal when the key is absent. When the key holds another type,
     * Bundle's typed getter also falls back to defVal, so extras {"id": "7"} make
     * getIntBundle("id") return 0. getString also gives defVal for a stored null.
     */
    public String getStringBundle(String argName, String defVal){
        Bundle bundle = getBundle();
        if (bundle.containsKey(argName)){
            return bundle.getString(argName, defVal);
        }else{
            return defVal;
        }
    }

    public int getIntBundle(String argName){
        return getIntBundle(argName, 0);
    }
    
    public int getIntBundle(String argName, int defVal){
        Bundle bundle = getBundle();
        if (bundle.containsKey(argName)){
            return bundle.getInt(argName, defVal);
        }else{
            return defVal;
        }
    }

    public boolean getBooleanBundle(String argName){
        return getBooleanBundle(argName, false);
    }
    
    public boolean getBooleanBundle(String argName, boolean defVal){
        Bundle bundle = getBundle();
        if (bundle.containsKey(argName)){
            return bundle.getBoolean(argName, defVal);
        }else{
            return defVal;
        }
    }


    public float getFloatBundle(String argName){
        return getFloatBundle(argName, 0.0f);
    }
    
    public float getFloatBundle(String argName, float defVal){
        Bundle bundle = getBundle();
        if (bundle.containsKey(argName)){
            return bundle.getFloat(argName, defVal);
        }else{
            return defVal;
        }
    }


    public double getDoubleBundle(String argName){
        return getDoubleBundle(argName, 0.0);
    }
    
    public double getDoubleBundle(String argName, double defVal){
        Bundle bundle = getBundle();
        if (bundle.containsKey(argName)){
            return bundle.getDouble(argName, defVal);
        }else{
            return defVal;
        }
    }


    public long getLongBundle(String argName){
        return getLongBundle(argName, 0L);
    }

    public long getLongBundle(String argName, long defVal){
        Bundle bundle = getBundle();
        if (bundle.containsKey(argName)){
            return bundle.getLong(argName, defVal);
        }else{
            return defVal;
        }
    }

    /**
     * When "mCanShowFloat" is false, the window is closed instead of shown. Otherwise the show is
     * posted to rootView's queue, and removing any pending runnable first turns repeated calls
     * into one show.
     */
    protected void showFloatWindowDelay() {
        if (!SharedPreUtils.getBoolean(this, "mCanShowFloat")) {
            closeFloatWindow();
        } else {
            if (rootView != null){
                rootView.removeCallbacks(floatWindowRunnable);
                rootView.post(floatWindowRunnable);
            }
        }
    }

    /**
     * A single instance is kept so that removeCallbacks can match and cancel the pending post.
     */
    private final Runnable floatWindowRunnable = new Runnable() {
        @Override
        public void run() {
            showFloatWindow();
        }
    };

    /**
     * Closes any current window and pending post before asking the manager for a new one. The
     * listener is attached afterwards because it reads the view the manager just created.
     */
    protected void showFloatWindow() {
        closeFloatWindow();
        floatWindowManager.showFloatWindow(this, 10);
        addFloatWindowClickListener();
    }

    /**
     * Also cancels a queued floatWindowRunnable, so a show posted before this call cannot reopen
     * the window.
     */
    protected void closeFloatWindow() {
        if (rootView != null)
            rootView.removeCallbacks(floatWindowRunnable);
        if (floatWindowManager != null)
            floatWindowManager.dismissFloatWindow();
    }


    private void addFloatWindowClickListener() {
        // Returns early when the manager has no view, so FLAG_KEEP_SCREEN_ON is set only while a
        // float view exists.
        IFloatView floatView = floatWindowManager.getFloatView();
        if (floatView == null) {
            return;
        }
        keepScreenOn();
        floatView.setFloatViewListener(new FloatViewListener() {
            @Override
            public void onClick() {
                onFloatWindowClick();
            }

            @Override
            public void onDoubleClick() {
                Toast.makeText(mContext, "onDoubleClick", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onClose() {
                // A user close also stores "mCanShowFloat" as false, so later showFloatWindowDelay
                // calls close the window instead of showing it.
                Toast.makeText(mContext, "onClose", Toast.LENGTH_LONG).show();
                clearScreenOn();
                closeFloatWindow();
                SharedPreUtils.putBoolean(mContext, "mCanShowFloat", false);
            }
        });
    }

    private void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void clearScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Default tap handler; subclasses override it to react to a tap on the float window.
     */
    protected void onFloatWindowClick() {
        Toast.makeText(mContext, "clicked", Toast.LENGTH_LONG).show();
    }

    /**
     * With permission granted, this goes on to showFloatWindowDelay, where the preference still
     * decides. Otherwise a dialog offers the permission screen through
     * FloatWinPermissionCompat.apply, and any exception from it is only printed. Cancel just
     * closes the dialog.
     */
    protected void checkPermissionAndShow() {
        if (FloatWinPermissionCompat.getInstance().check(mContext)) {
            showFloatWindowDelay();
        } else {
            new AlertDialog.Builder(mContext)
                    .setTitle("悬浮窗权限未开启")
                    .setMessage("你的手机没有授权" + mContext.getString(R.string.app_name) + "获得悬浮窗权限，视频悬浮窗功能将无法正常使用")
                    .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                FloatWinPermissionCompat.getInstance().apply(mContext);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public Activity getActivity() {
        return this;
    }

    /**
     *  关闭前隐藏软键盘
     */
    @Override
    public void finish() {
        // Hides the soft keyboard of the focused view before the activity closes.
        SoftKeyboardUtil.hideKeyboard(getActivity(), getCurrentFocus());
        super.finish();
    }

    /**
     *  暂停的时候关闭并释放加载框
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only a dialog that is showing is dismissed and dropped; one that was built but hidden
        // stays for reuse. Once dropped, the next showLoading builds a new LoadDialog.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this activity's requests through OkgoUtils, then removes the activity from
        // BaseApplication, matching addActivity in onCreate.
        OkgoUtils.cancelRequest(getActivity());

        //从Activity管理中移除
        BaseApplication.getApplication().removeActivity(getActivity());

        if (immersionBar != null) {
            immersionBar.destroy();
        }
        ToastUtils.cancelToast();
    }

    private void destroyWindow() {
        closeFloatWindow();
    }

    /**
     * 设置状态栏透明
     */
    private void setStatusBar() {
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content draw behind the transparent
        // bar. The LIGHT_STATUS_BAR flag, added when isStatusBarWhite is false, makes the status
        // icons dark.
        Window window = getWindow();
        //取消设置透明状态栏，使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isStatusBarWhite()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //需要设置这个flag才能调用setStatusBarColor来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }


}
