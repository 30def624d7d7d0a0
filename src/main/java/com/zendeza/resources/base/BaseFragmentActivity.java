/*
 * Lighter base for FragmentActivity screens. onCreate registers the activity with BaseApplication
 * and, when restartFlag is -1, starts the package's launch intent and finishes this activity. It
 * shares BaseActivity's intent-extras getters, lazy ImmersionBar and page index. It has no layout
 * inflation, loading dialog or float window. onDestroy cancels OkgoUtils requests, unregisters the
 * activity and destroys the bar.
 */
package com.zendeza.resources.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.zendeza.resources.BaseApplication;
import com.zendeza.resources.okgo.OkgoUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;

/**
 *  基类FragmentActivity
 */
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * getCurrPageIndex overwrites this with 1 unless a subclass overrides it.
     */
    protected int currPageIndex = 1;   //页面当前page
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加入Activity管理
        BaseApplication.getApplication().addActivity(getActivity());
        //App被意外杀死后重新启动App
        if (BaseApplication.restartFlag == -1) {
            // Unlike BaseActivity, this check runs after super.onCreate and registration, and
            // killApp is not called. super.finish() skips this class's finish override and its
            // keyboard hiding.
            Log.i("zyt", "app被意外杀死重启App");
            final Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            super.finish();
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
        // Never returns null. A missing intent, or an intent without extras, gives an empty
        // Bundle, so the getters can call containsKey directly.
        Intent intent = getIntent();
        Bundle bundle = null;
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

    public String getStringBundle(String argName){
        return getStringBundle(argName, "");
    }

    /**
     * The getters return defVal when the key is absent or holds another type. For example, extras
     * {"flag": "true"} make getBooleanBundle("flag") return false. getString also gives defVal for
     * a stored null.
     */
    public String getStringBundle(String argName, String defVal){
        Bundle bundle = getBundle();
        if (bundle.containsKey(argName)){
            return bundle.getString(argName, defVal);
        }else{
            return defVal;
        }
    }

    /**
     * The one-argument overloads default to "", 0, false, 0.0f, 0.0 and 0L.
     */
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finish() {
        // Hides the soft keyboard of the focused view before the activity closes.
        SoftKeyboardUtil.hideKeyboard(getActivity(), getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this activity's requests through OkgoUtils, then removes it from
        // BaseApplication, matching addActivity in onCreate.
        OkgoUtils.cancelRequest(getActivity());
        //从Activity管理中移除
        BaseApplication.getApplication().removeActivity(getActivity());
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }



}
