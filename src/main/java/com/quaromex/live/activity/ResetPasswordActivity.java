/*
 * Serves two modes chosen by whether the account has a bound phone. onCreate asks CommonService
 * for the bind info. If the callback reports a non-empty phone, it stores it in BindingPhone,
 * shows both password fields and relabels the button to reset. Both buttons first require a valid
 * mobile number. Get code then requests a reset code or a bind code by mode and runs a 60 second
 * countdown on the button. The bind button either validates the code and passwords and sends a
 * reset with an MD5 hash, or binds the phone with the code.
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

import com.quaromex.live.R;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.BindPhoneBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.Util;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.WordUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RegUtils;
import com.zendeza.resources.util.TimerCountTool;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.widget.HeadView;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_bind)
    TextView btnBind;

    @BindView(R.id.reset_pwd)
    EditText resetPwd;
    @BindView(R.id.reset_pwd2)
    EditText resetPwd2;
    private Unbinder unbinder;
    private TimerCountTool timerCountTool;
    /**
     * Null until onGetBindPhoneInfoSuccess reports a non-empty phone, so clicks before that
     * response, or for unbound accounts, take the bind path.
     */
    private String BindingPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // The answer is handled by onGetBindPhoneInfoSuccess below, which decides which mode the
        // screen is in.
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
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created only on the first get-code click, so it is null if that button was
        // never pressed.
        if (timerCountTool!=null){
            timerCountTool.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_password;
    }
    /**
     * Although written after onCreate, this is an instance field initializer, so it is assigned
     * during construction, before onCreate uses it.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetBindPhoneInfoSuccess(BindPhoneBean bindPhoneBean) {
            if (bindPhoneBean != null) {
                // A non-negative code counts as success; a null bean or a negative code leaves the
                // screen in its default bind mode.
                if (bindPhoneBean.getCode() >= 0) {
                    if (!TextUtils.isEmpty(bindPhoneBean.getPhone())) {
                        tvMsg.setText("您当前已绑定手机号码为："+bindPhoneBean.getPhone());
                        btnBind.setText("重置密码");
                        //修改密码输入框显示
                        resetPwd.setVisibility(View.VISIBLE);
                        resetPwd2.setVisibility(View.VISIBLE);
                        BindingPhone=bindPhoneBean.getPhone();

                    } else {
                        // BindingPhone stays null here, so both buttons keep the request-bind-code
                        // and bind-phone behaviour.
                        tvMsg.setText("账号尚未绑定手机密保，请绑定密保后，点击重置登录密码，且一个手机号最多绑定10个会员账号");
                        btnBind.setText("绑定密保");
                    }

                }
            }
        }

        @Override
        protected void onGetBindCodeSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(ResetPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ResetPasswordActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onBindPhoneSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(ResetPasswordActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The activity closes only on success; on failure it stays open and shows the
                    // server message.
                    finish();
                } else {
                    Toast.makeText(ResetPasswordActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onGetResetCodeSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(ResetPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ResetPasswordActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onResetSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(ResetPasswordActivity.this, "密码重置成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ResetPasswordActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @OnClick({R.id.btn_get_code,R.id.btn_bind})
    public void onViewClicked(View view) {
        String phone = edtPhone.getText().toString();
        // This check runs before the switch, so both buttons need a number that passes
        // RegUtils.isMobile, even in reset mode.
        if (!RegUtils.isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_code:
                if (this.BindingPhone!=null) {
                 commonService.getResetCode(getActivity(), phone,false);
                }else {
                 commonService.getBindCode(getActivity(), phone);
                }
                // One timer runs 60000 ms with 1000 ms ticks, that is 60 ticks, and is bound to
                // btnGetCode. Later clicks restart the same instance.
                if (timerCountTool == null) {
                    timerCountTool = new TimerCountTool(60000, 1000, btnGetCode);
                    timerCountTool.start();
                } else {
                    timerCountTool.start();
                }
                break;
            case R.id.btn_bind:
                if (this.BindingPhone!=null) {
                    String code = edtCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String strPwd1 = resetPwd.getText().toString();
                    String strPwd2 = resetPwd2.getText().toString();
                    // Needs at least 6 characters with at least one letter and one digit: "abc123"
                    // passes, "abcdef" fails for lacking a digit, "a1b2c" fails on length.
                    if (strPwd1.length() < 6 || !WordUtil.containsLetter(strPwd1) || !WordUtil.containsNumber(strPwd1)) {
                        Toast.makeText(this, "请输入至少6位字母和数字的组合密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Compared only after the first password passes the rules, so a weak first
                    // entry is reported before a mismatch.
                    if (!TextUtils.equals(strPwd1,strPwd2)){
                        ToastUtils.showShort(this,"两次密码输入不一致");
                        return;
                    }
                    if (TextUtils.isEmpty(strPwd1) || TextUtils.isEmpty(strPwd2)) {
                        Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the code and the MD5 hash of the password are sent; the typed phone is
                    // not passed to resetPwd.
                    commonService.resetPwd(getActivity(), code,  Util.MD5(strPwd1));
                }else {
                    String code = edtCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Bind mode sends the typed phone with the code; the password fields play no
                    // part here.
                    commonService.bindPhone(this, phone, code);
                }
                break;
        }


    }
}
