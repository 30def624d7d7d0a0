/*
 * Lets the user bind or replace the phone number that protects the account. onCreate wires both
 * buttons and asks the server for the current binding, and the reply decides the message and the
 * bind button's text. The get-code button requests an SMS code and starts a countdown. The bind
 * button sends the phone and code, and the screen closes once the server accepts them. Server
 * replies are handled in the overridden callbacks of the commonService field, where a code of zero
 * or more means success.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quaromex.live.R;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.BindPhoneBean;
import com.quaromex.live.databinding.ActivityBindPhoneBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RegUtils;
import com.zendeza.resources.util.TimerCountTool;

/**
 * 安全中心：绑定手机密保
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built on rootView; read both by click handling and by the server callbacks.
     */
    private ActivityBindPhoneBinding binding;
    /**
     * Created on the first code request and reused after that; cancelled in onDestroy.
     */
    private TimerCountTool timerCountTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindPhoneBinding.bind(rootView);
        binding.btnGetCode.setOnClickListener(this);
        binding.btnBind.setOnClickListener(this);
        // The reply lands in onGetBindPhoneInfoSuccess, which picks the message and button text.
        commonService.getBindPhoneInfo(this);
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applied here and in onResume so the bottom navigation is hidden again after the
        // window regains focus.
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
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onClick(View view) {
        String mobile = binding.edtPhone.getText().toString();
        // This check runs before the switch, so both buttons need a valid number: a bad number
        // blocks sending a code and binding alike.
        if (!RegUtils.isMobile(mobile)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_code:
                commonService.getBindCode(getActivity(), mobile);
                if (timerCountTool == null) {
                    // Counts 60000 ms in 1000 ms steps on btnGetCode, and starts right after the
                    // request without waiting for the reply.
                    timerCountTool = new TimerCountTool(60000, 1000, binding.btnGetCode);
                    timerCountTool.start();
                } else {
                    timerCountTool.start();
                }
                break;
            case R.id.btn_bind:
                String code = binding.edtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                commonService.bindPhone(this, mobile, code);
                break;
        }
    }

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetBindPhoneInfoSuccess(BindPhoneBean bean) {
            // A null bean or a negative code leaves the current text unchanged.
            if (bean != null && bean.getCode() >= 0) {
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    binding.tvMsg.setText("您当前已绑定手机号码为：" + bean.getPhone());
                    binding.btnBind.setText("更换绑定");
                } else {
                    binding.tvMsg.setText("账号尚未绑定手机密保，请先绑定手机密保，确保账号归属使用权，且一个手机号最多绑定10个会员账号");
                    binding.btnBind.setText("绑定手机");
                }
            }
        }

        @Override
        protected void onGetBindCodeSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(BindPhoneActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BindPhoneActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onBindPhoneSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                // The server message is shown whatever the outcome, but the screen closes only on
                // success, so a failed attempt can be retried with a new code.
                Toast.makeText(BindPhoneActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (baseBean.getCode() >= 0) {
                    finish();
                }
            }
        }
    };
}
