/*
 * Shows the teen-mode notice. Tapping open starts TeenSettingActivity with flag 0 in its bundle
 * and finishes this screen, so going back from the settings screen skips this notice.
 * hideBottomNav runs on create, resume and every focus change.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.quaromex.live.R;
import com.quaromex.live.databinding.ActivityOpenTeenModeBinding;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;

/**
 * 青少年模式说明，开启后去设置监护密码
 */
public class OpenTeenModeActivity extends BaseActivity {

    private ActivityOpenTeenModeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenTeenModeBinding.bind(rootView);
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);// 第一次设置密码
                RedirectUtils.startActivity(OpenTeenModeActivity.this, TeenSettingActivity.class, bundle);
                // Called right after the start request, so this notice is removed from the back
                // stack.
                finish();
            }
        });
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
    public int getLayoutResId() {
        return R.layout.activity_open_teen_mode;
    }
}
