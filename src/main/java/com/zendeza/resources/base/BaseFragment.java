/*
 * Base fragment that gives subclasses a lazily built loading dialog, a lazily built ImmersionBar
 * and typed getters over the fragment's arguments. The dialog and bar are tied to the view.
 * onDestroyView cancels OkgoUtils requests for the host activity, destroys and clears the bar, and
 * hides the dialog. It registers nothing with BaseApplication and has no float window.
 */
package com.zendeza.resources.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.zendeza.resources.dialog.LoadDialog;
import com.zendeza.resources.okgo.OkgoUtils;

/***
 *  基类Fragment
 */
public abstract class BaseFragment extends Fragment {

    /**
     * getCurrPageIndex overwrites this with 1 unless a subclass overrides it.
     */
    protected int currPageIndex = 1;   //页面当前page

    private LoadDialog loadDialog;
    private ImmersionBar immersionBar;

    /**
     *  显示加载框
     */
    public void showLoading(){
        showLoading("");
    }

    /**
     * 带进度提示信息的进度框
     */
    public void showLoading(String msg) {
        // Built from getContext() on first use, so the first call must come while the fragment is
        // attached, because getContext() is null otherwise.
        if(loadDialog == null) {
            loadDialog = new LoadDialog(getContext());
        }
        // An empty or null message keeps the dialog's current text, so showLoading("Saving")
        // followed by showLoading() still shows "Saving".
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
            // The instance survives onDestroyView, so a later showLoading reuses the dialog built
            // from the earlier context.
            loadDialog.dismiss();
        }
    }

    /**
     * Built again after onDestroyView clears it, so each new view gets a fresh ImmersionBar bound
     * to this fragment.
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
    //获取传递过来的参数
    public Bundle getBundle() {
        // getArguments is null when no arguments were set; an empty Bundle is returned then so
        // that every getter falls back to its default.
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    public String getStringBundle(String argName){
        return getStringBundle(argName, "");
    }

    /**
     * The getters return defVal when the key is absent or holds another type. For example,
     * arguments {"id": "7"} make getIntBundle("id") return 0. The one-argument overloads default
     * to "", 0, false, 0.0f, 0.0 and 0L.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes the host activity, not this fragment, to OkgoUtils.cancelRequest.
        OkgoUtils.cancelRequest(getActivity());

        if (immersionBar != null) {
            immersionBar.destroy();
            immersionBar = null;
        }
        // Hides the dialog but keeps the instance; only the bar is cleared.
        dismissLoading();
    }

    public Fragment getFragment() {
        return this;
    }
}
