/*
 * Resets a forgotten password in two steps. Tapping the code link requests a verification code for
 * the entered phone and starts a 60-second countdown; the retrieve button then validates the code
 * and the new password and sends the reset. Both clicks go through onViewClicked, which checks the
 * phone number first. Replies come back through the commonService callbacks, and only a successful
 * reset closes the screen.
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
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.WordUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RegUtils;
import com.zendeza.resources.util.TimerCountTool;
import com.zendeza.resources.widget.HeadView;

public class ForgetPasswordActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_password2)
    EditText edtPassword2;
    @BindView(R.id.btn_retrieve)
    TextView btnRetrieve;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;


    /**
     * Created on the first code request and reused afterwards; cancelled in onDestroy.
     */
    private TimerCountTool timerCountTool;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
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

    @OnClick({R.id.btn_retrieve, R.id.tv_get_code})
    public void onViewClicked(View view) {
        String phone = edtPhone.getText().toString();
        // The phone check comes before the switch, so an invalid number blocks both the reset and
        // the code request, and no countdown starts.
        if (!RegUtils.isMobile(phone)) {
            Toast.makeText(ForgetPasswordActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_retrieve:
                String code = edtCode.getText().toString();
                if (TextUtils.isEmpty(code)){
                    Toast.makeText(ForgetPasswordActivity.this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                String password = edtPassword.getText().toString();
                String password2 = edtPassword2.getText().toString();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
                    Toast.makeText(ForgetPasswordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Requires at least 6 characters with at least one letter and one digit. "abc123"
                // passes, "abcdef" fails for lack of a digit, and "a1b2" fails on length.
                if(password.length()<6 || !WordUtil.containsLetter(password) || !WordUtil.containsNumber(password)){
                    Toast.makeText(ForgetPasswordActivity.this, "请输入至少6位字母和数字的组合密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The match is checked last, so a weak password is reported before a mismatch.
                if (!TextUtils.equals(password, password2)) {
                    Toast.makeText(ForgetPasswordActivity.this, "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                //找回密码操作
                commonService.retrieve(getActivity(), phone, code, password);
                break;
            case R.id.tv_get_code://获取验证码
                // The countdown starts right after the request is sent, without waiting for the
                // reply, so it runs even when sending fails.
                commonService.getCode(getActivity(), phone, false);//验证码请求
                if (timerCountTool == null) {
                    // Counts 60 000 ms in 1 000 ms ticks, shown on tvGetCode.
                    timerCountTool = new TimerCountTool(60 * 1000L, 1000L, tvGetCode);
                    timerCountTool.start();
                } else {
                    timerCountTool.start();
                }
                break;
        }
    }

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetCodeSuccess(BaseBean data) {
            if (data != null) {
                // Any non-negative code counts as success; a negative one shows the server
                // message. A null reply shows nothing.
                if (data.getCode() >= 0) {//发送成功
                    Toast.makeText(ForgetPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {//发送失败
                    Toast.makeText(ForgetPasswordActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onRetrieveSuccess(BaseBean data) {
            if (data != null) {
                if (data.getCode() >= 0) {
                    Toast.makeText(ForgetPasswordActivity.this, "密码重置成功", Toast.LENGTH_SHORT).show();
                    // Only a successful reset closes the screen; a failure keeps it open with the
                    // entered values.
                    ForgetPasswordActivity.this.finish();
                } else {
                    Toast.makeText(ForgetPasswordActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a code was ever requested, hence the null check.
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

}
