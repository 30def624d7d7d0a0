/*
 * Lets the signed-in user either cancel their account or, when no phone is bound, bind one, with
 * both actions confirmed by an SMS code. onCreate asks CommonService for the bound-phone info, and
 * its callback fills tvMsg, relabels the confirm button and stores the number in BindingPhone.
 * That field then decides which code type the get-code button requests and which request the
 * confirm button sends. Results return through the overridden CommonService callbacks, which toast
 * the outcome and either close the screen after binding or call reLogin after cancellation.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.BindPhoneBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RegUtils;
import com.zendeza.resources.util.TimerCountTool;
import com.zendeza.resources.widget.BoldHeadView;

/**
 * 注销账号界面
 */
public class LogOffAccountActivity extends BaseActivity {
    @BindView(R.id.head_view)
    BoldHeadView headView;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    private Unbinder unbinder;
    private TimerCountTool timerCountTool;
    /**
     * Stays null until the lookup returns a non-empty phone; null selects the bind path and
     * non-null the cancel path for both buttons, and nothing here resets it.
     */
    private String BindingPhone;
    /**
     * Anonymous CommonService subclass whose callbacks touch this activity's bound views, so they
     * depend on the views still being bound when a reply arrives.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetBindPhoneInfoSuccess(BindPhoneBean bindPhoneBean) {
            // A null bean or negative code changes nothing, leaving BindingPhone null so the
            // screen behaves as the bind path with the layout's default text.
            if (bindPhoneBean != null && bindPhoneBean.getCode() >= 0) {
                if (!TextUtils.isEmpty(bindPhoneBean.getPhone())) {
                    tvMsg.setText("您当前已绑定手机号码为："+bindPhoneBean.getPhone());
                    btnConfirm.setText("注销账号");
                    BindingPhone = bindPhoneBean.getPhone();
                } else {
                    tvMsg.setText("账号尚未绑定手机密保，账号尚未绑定手机密保，请绑定密保后再申请注销账号");
                    btnConfirm.setText("绑定密保");
                }
            }
        }

        @Override
        protected void onGetCodeSuccess(BaseBean bean) {
            if (bean != null) {
                // In every callback here a code of zero or more counts as success; a negative code
                // shows the message from the bean instead.
                if (bean.getCode() >= 0) {
                    Toast.makeText(LogOffAccountActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LogOffAccountActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onBindPhoneSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(LogOffAccountActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // After a successful bind the screen closes instead of switching to the cancel
                    // path, so cancelling requires opening it again.
                    finish();
                } else {
                    Toast.makeText(LogOffAccountActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onLogOffAccountSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(LogOffAccountActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The screen is not finished here; the follow-up is left to reLogin on the
                    // shared LoginSocketUtil instance.
                    LoginSocketUtil.getInstance(LogOffAccountActivity.this).reLogin();
                } else {
                    Toast.makeText(LogOffAccountActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // The lookup replies later, so a tap made before then still sees BindingPhone as null and
        // follows the bind path.
        commonService.getBindPhoneInfo(this);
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
        return R.layout.activity_log_off_account;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a code was ever requested; cancelling it stops the countdown
        // from updating btnGetCode after the views are unbound.
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.btn_confirm, R.id.btn_get_code})
    public void onViewClicked(View view) {
        // Both buttons require a valid mobile number first, and the typed number is what gets
        // sent, not BindingPhone, so it is not compared with the bound number here.
        String phone = edtPhone.getText().toString();
        if (!RegUtils.isMobile(phone)) {
            Toast.makeText(LogOffAccountActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            //获取验证码
            case R.id.btn_get_code:
                // The code type passed is 22100 when a bound phone was found and 2 otherwise.
                if (BindingPhone != null) {
                    commonService.getCode(getActivity(), phone, 22100);
                } else {
                    commonService.getCode(getActivity(), phone, 2);
                }
                // One timer is built lazily with 60 * 1000 ms total and 1000 ms steps, that is 60
                // ticks, and later taps restart the same instance; it starts whatever the
                // request's result.
                if (timerCountTool == null) {
                    timerCountTool = new TimerCountTool(60 * 1000, 1 * 1000, btnGetCode);
                    timerCountTool.start();
                } else {
                    timerCountTool.start();
                }
                break;
            //确认
            case R.id.btn_confirm:
                if (BindingPhone != null) {
                    String code = edtCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(LogOffAccountActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Cancellation sends the current user's id as a string, their cguid, the typed
                    // phone, the code and a fixed 1.
                    commonService.logOffAccount(this, String.valueOf(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()), JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid(), phone, code, 1);
                } else {
                    String code = edtCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(LogOffAccountActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    commonService.bindPhoneNew(this, phone, code);
                }
                break;
        }
    }
}
