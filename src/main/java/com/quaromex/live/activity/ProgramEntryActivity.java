/*
 * Acts as the launch gate in front of LoginActivity. If the "agree_policy" preference is already
 * set, it opens login at once and finishes. Otherwise it builds SecurityPolicyDialog and raises
 * the openDialog flag. onWindowFocusChanged reads that flag to show the dialog over llRoot and dim
 * the window. Agreeing saves the flag, resets three display preferences to false and creates a
 * stored device id if none exists. It then opens login and finishes.
 */
package com.quaromex.live.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.R;
import com.quaromex.live.dialog.SecurityPolicyDialog;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.BaseApplication;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.bean.StorageInitParam;
import com.zendeza.resources.permission.OnPermissionListener;
import com.zendeza.resources.permission.PermissionUtils;
import com.zendeza.resources.permission.RuntimeRationale;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.StorageUtils;

import java.util.UUID;

public class ProgramEntryActivity extends BaseActivity {

    /**
     * Filled by ProgramEntryActivity_ViewBinding during ButterKnife.bind; used only as the anchor
     * for showing the policy dialog.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    SecurityPolicyDialog securityPolicyDialog;
    /**
     * Links onCreate to onWindowFocusChanged: true from the moment the dialog is built until the
     * user agrees.
     */
    private boolean  openDialog=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any base-class code that reads it during creation already
        // sees 0.
        BaseApplication.restartFlag=0;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Returning users who agreed earlier never see the dialog; the saved flag is the only
        // thing that decides the path.
        if (SharedPreUtils.getBoolean(this, "agree_policy")){
            RedirectUtils.startActivity(this, LoginActivity.class);
            finish();
        }else {
            if (securityPolicyDialog==null){
                securityPolicyDialog = new SecurityPolicyDialog(this);
                securityPolicyDialog.setOnAgreeListener(new SecurityPolicyDialog.OnAgreeListener() {
                    @Override
                    public void onAgree() {
                        // Cleared first so a later focus change cannot show the dialog again while
                        // the activity is finishing.
                        openDialog=false;
                        securityPolicyDialog.dismiss();
                        // Undoes the 0.5 dimming applied when the dialog was shown.
                        backgroundAlpha(1.0f);
                        // Saved before navigating, so the next launch takes the direct path at the
                        // top of onCreate.
                        SharedPreUtils.putBoolean(ProgramEntryActivity.this, "agree_policy", true);
                        SharedPreUtils.putBoolean(ProgramEntryActivity.this, "isPbRoomChatImage", false);
                        SharedPreUtils.putBoolean(ProgramEntryActivity.this, "isPbGiftAnim", false);
                        SharedPreUtils.putBoolean(ProgramEntryActivity.this, "isPbGiftSvgaAnim", false);
                        //已同意后创建uuid
                        String uuidMac= SharedPreUtils.getString(ProgramEntryActivity.this,"uuidMac");
                        // Only a missing or empty value is replaced, so an id created earlier
                        // survives. A new one is a random UUID with its hyphens removed, giving 32
                        // hex characters instead of 36.
                        if (uuidMac==null||uuidMac.equals("")){
                            SharedPreUtils.putString(ProgramEntryActivity.this, "uuidMac", UUID.randomUUID().toString().replaceAll("-",""));
                        }
                        RedirectUtils.startActivity(ProgramEntryActivity.this, LoginActivity.class);
                        finish();
                    }
                });
            }

            // The dialog is not shown here; it waits until the window has focus, where
            // onWindowFocusChanged picks up this flag.
            openDialog=true;
        }
        // Hiding the navigation bar is repeated in onResume and onWindowFocusChanged, so it is
        // reapplied at each of these points, not just once.
        StatusBarUtil.hideBottomNav(this);
        // Runs on both paths, including the one that has already called finish.
        SharedPreUtils.putBoolean(this, "mCanShowFloat", false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_program_entry;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomNav(this);
    }
    /**
     * 检查权限
     */
    private void checkPermission() {
        RuntimeRationale mRationale = new RuntimeRationale();
        PermissionUtils.requestPermission(null,this, new OnPermissionListener() {
            @Override
            public void onSuccess() {
                StorageUtils.setOnStorageInitListener(new StorageUtils.OnStorageInitListener() {
                    @Override
                    public StorageInitParam getStorageInit() {
                        StorageInitParam storageInitParam = new StorageInitParam();
                        storageInitParam.setAppDir("jiujiu_live");
                        return storageInitParam;
                    }
                });
                UncaughtExceptionHandlerImpl.getInstance().init(ProgramEntryActivity.this,
                        StorageUtils.getErrorDir().getPath());
                if (TextUtils.equals(CacheUtil.getUUID(),"")){
                    CacheUtil.saveUUID();
                }
                RedirectUtils.startActivity(ProgramEntryActivity.this, LoginActivity.class);

                finish();
            }

            @Override
            public void onCancel() {
                RedirectUtils.startActivity(ProgramEntryActivity.this, LoginActivity.class);

                finish();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // While openDialog stays true, every focus gain calls showAtLocation again, centred on
        // llRoot, and dims the window to half opacity.
        if (openDialog){
            securityPolicyDialog.showAtLocation(llRoot, Gravity.CENTER,0,0);
            backgroundAlpha(0.5f);
        }
        StatusBarUtil.hideBottomNav(this);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 dims it behind the dialog, 1.0 restores
     * full opacity.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
