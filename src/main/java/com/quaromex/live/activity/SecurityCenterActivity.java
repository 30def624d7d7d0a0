/*
 * Shows a menu of account security actions; each of its four rows opens its own screen through
 * RedirectUtils. For login types 5 and 6 the change-password row is hidden when the screen is
 * created. The click handler checks the same condition again and shows a toast instead of opening
 * ModifyPasswordActivity. Both checks read the login type from the application's current user
 * info, so that info must be set before this screen opens.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.widget.HeadView;

/**
 * Description:安全中心
 */

public class SecurityCenterActivity extends BaseActivity {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.ll_modify_pwd)
    LinearLayout llModifyPwd;
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;
    @BindView(R.id.ll_reset_pwd)
    LinearLayout llResetPwd;
    @BindView(R.id.ll_log_off)
    LinearLayout llLogOff;
    private Unbinder bind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the login-type check below hides llModifyPwd.
        bind = ButterKnife.bind(this);
        //loginType为5或6（微信、QQ登录）时隐藏修改密码
        if ((JiuJiuLiveApplication.getInstance().getUserInfoBean().getLoginType() == 5 || JiuJiuLiveApplication
                .getInstance().getUserInfoBean().getLoginType() == 6)) {
            // GONE also removes the row from the layout, so the rows below move up.
            llModifyPwd.setVisibility(View.GONE);
        }
        //隐藏底部虚拟导航栏
        StatusBarUtil.hideBottomNav(this);
    }

    //隐藏底部虚拟导航栏
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again on each focus change, along with the calls in onCreate
        // and onResume.
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //隐藏最底部虚拟导航栏
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security_center;
    }

    @OnClick({R.id.ll_modify_pwd, R.id.ll_bind_phone, R.id.ll_reset_pwd, R.id.ll_log_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_pwd:
                // Repeats the login-type test from onCreate, so a click on this row cannot open
                // the password screen for types 5 and 6.
                if ((JiuJiuLiveApplication.getInstance().getUserInfoBean().getLoginType() == 5 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLoginType() == 6)) {
                    ToastUtils.showShort(this, "微信或者QQ登录不支持修改密码");
                } else {
                    RedirectUtils.startActivity(getActivity(), ModifyPasswordActivity.class);
                }
                break;
            case R.id.ll_bind_phone:
                RedirectUtils.startActivity(getActivity(), BindPhoneActivity.class);
                break;
            case R.id.ll_reset_pwd:
                RedirectUtils.startActivity(getActivity(), ResetPasswordActivity.class);
                break;
            case R.id.ll_log_off:
                RedirectUtils.startActivity(getActivity(), LogOffActivity.class);
                break;
            // Only the four ids in the annotation are wired to this method, so default is not
            // reached through the bindings.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields and click listeners; the binding throws if this runs
        // twice.
        bind.unbind();
    }
}
