/*
 * Shows a teen mode screen that the user can leave only through the quit text, because back
 * presses are swallowed. A tap on quit opens TeenSettingActivity with flag -1 under request code
 * 2010. This screen finishes only when that request returns RESULT_OK; any other result leaves it
 * in place.
 */
package com.quaromex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaromex.live.R;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;

public class TeenModeActivity extends BaseActivity {

    @BindView(R.id.tv_quit)
    TextView tvQuit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unbinder returned here is not kept, so the bound field is never cleared by this
        // activity.
        ButterKnife.bind(this);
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

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teen_mode;
    }

    @OnClick(R.id.tv_quit)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", -1);
        RedirectUtils.startActivityForResult(this, TeenSettingActivity.class, bundle, 2010);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled result or another request code keeps the screen
        // open.
        if (requestCode == 2010 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
