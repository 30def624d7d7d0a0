/*
 * Shows the settings screen: the push toggle state from shared preferences, the app version and
 * the cache size in megabytes. It also handles taps on the teen mode, clear cache, push toggle and
 * update rows. ButterKnife binds the views in onCreate before initView fills them, and onDestroy
 * releases the binding. The update helper is created on the first tap of the update row, and
 * activity results are forwarded to it once it exists.
 */
package com.quaromex.live.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.UpdateUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.AppInfoUtils;
import com.zendeza.resources.util.LogUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.StorageUtils;
import com.zendeza.resources.widget.HeadView;

import java.text.DecimalFormat;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.ll_teen)
    LinearLayout llteen;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_tuisong)
    TextView tvTuisong;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    /**
     * Returned by ButterKnife.bind and released in onDestroy, so binding must happen in onCreate
     * before any bound view is touched.
     */
    private Unbinder unbinder;
    /**
     * Null until the update row is first tapped, then reused for later taps; onActivityResult
     * forwards results only once it is set.
     */
    private UpdateUtil updateUtil;

    /**
     * Mirrors the "isOpenTuisong" preference, which defaults to true when nothing has been saved
     * yet.
     */
    private boolean isOpenTuisong = true;// 是否打开推送

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView writes to tvTuisong, tvVersion and
        // tvCache.
        unbinder = ButterKnife.bind(this);
        initView();
        // The same call is repeated in onWindowFocusChanged and onResume, so the bottom navigation
        // is hidden again after those events too.
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideBottomNav(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomNav(this);
    }

    private void initView() {
        isOpenTuisong = SharedPreUtils.getBoolean(this, "isOpenTuisong", true);
        // The open or close radio icon is set as the right compound drawable; the toggle branch in
        // onViewClicked uses the same expression to redraw it.
        tvTuisong.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(this, isOpenTuisong ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);

        // Version and cache size share one try block, so if the package lookup throws, the cache
        // line is skipped as well and both texts keep their layout values.
        try {
            PackageInfo packageInfo = AppInfoUtils.getPackageInfo(JiuJiuLiveApplication.getApplication());
            String versionName = packageInfo.versionName;
            tvVersion.setText(versionName);
            long cacheSize = StorageUtils.getCacheSize(getActivity());
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
            // Bytes are divided by 1024 twice and formatted with one decimal, so 1,572,864 bytes
            // gives 1.5 and the label reads "1.5 MB".
            tvCache.setText(String.format("%s MB", df.format((double) cacheSize / 1024.0 / 1024.0)));
        } catch (Exception e) {
            LogUtils.e("SettingActivity initView error", e);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.ll_teen, R.id.ll_live, R.id.tv_tuisong, R.id.ll_clean, R.id.ll_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_update:  // 版本更新
                if (updateUtil == null) {
                    updateUtil = new UpdateUtil(this, false);
                }
                updateUtil.checkUpdate();
                break;

            case R.id.ll_clean:
                StorageUtils.clearAllCache(getActivity());
                // The cache is not measured again after clearing; String.format of 0.00d prints
                // "0.0", so the label reads "0.0 MB".
                tvCache.setText(String.format("%s MB", 0.00d));
                break;

            case R.id.tv_tuisong:
                // Flip, persist, then redraw, so the stored preference and the icon agree the next
                // time initView reads them.
                isOpenTuisong = !isOpenTuisong;
                SharedPreUtils.putBoolean(this, "isOpenTuisong", isOpenTuisong);
                tvTuisong.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(this, isOpenTuisong ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close), null);
                break;

            case R.id.ll_teen:
                RedirectUtils.startActivity(this, OpenTeenModeActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the update helper only after a tap on the update row has created it;
        // earlier results are not passed on.
        if (updateUtil != null) {
            updateUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound field, so nothing may touch those views after this point.
        unbinder.unbind();
    }
}
