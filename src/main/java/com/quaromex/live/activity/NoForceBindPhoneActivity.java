/*
 * Lets the user bind a phone number to the account, or skip it, before entering the main screen.
 * When nPhone is 0 the header shows a skip button. onCreate asks CommonService for the current
 * binding, and its callback fills the message text and the bind button label. Both button clicks
 * go through onViewClicked, which checks the mobile number first and then either requests a code
 * and starts a 60-second countdown, or checks the code and calls bindPhone. A successful bind and
 * the skip both go through gotoMainActivity.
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
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.RegUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.TimerCountTool;
import com.zendeza.resources.widget.HeadView;

public class NoForceBindPhoneActivity extends BaseActivity {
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

    private Unbinder unbinder;
    /**
     * Read from the bundle; only the value 0 is tested, and it turns on the skip button.
     */
    private int nPhone;
    /**
     * Passed to gotoMainActivity on skip and on a successful bind.
     */
    private long mUserid;

    private TimerCountTool timerCountTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        nPhone = getIntBundle("nPhone");
        mUserid = getLongBundle("userid");
        if (nPhone == 0) {
            headView.tvRight.setVisibility(View.VISIBLE);
            headView.tvRight.setText("跳过");
            headView.tvRight.setTextColor(ResUtils.getColor(this,R.color.color_949494));
            headView.tvRight.setTextSize(16);
            headView.setOnHeadViewOnClickListener(new HeadView.OnHeadViewOnClickListener() {
                @Override
                public void onClick(HeadView.ClickView clickView, View view) {
                    if (clickView== HeadView.ClickView.TvRight){
                        gotoMainActivity(mUserid);
                    }
                }
            });
        }
        // commonService is assigned by its field initializer when the object is built, so it is
        // already set here.
        commonService.getBindPhoneInfo(this);

        //底部栏隐藏
        StatusBarUtil.hideBottomNav(NoForceBindPhoneActivity.this);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideBottomNav(NoForceBindPhoneActivity.this);
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; the socket's reLogin runs
        // instead.
        LoginSocketUtil.getInstance(this).reLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomNav(NoForceBindPhoneActivity.this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Cancelling the countdown stops it from updating btnGetCode after the screen is gone;
        // views are unbound afterwards.
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }

        unbinder.unbind();
    }

    private void gotoMainActivity(long userid){
        // The user id goes to the exception handler before the main screen starts, and finish
        // removes this screen from the back stack.
        UncaughtExceptionHandlerImpl.getInstance().setUserid(userid);
        RedirectUtils.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_no_force_bind_phone;
    }

    @OnClick({R.id.btn_get_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        // The number is checked before the switch, so both buttons need a valid mobile number.
        String mobile = edtPhone.getText().toString();
        if (!RegUtils.isMobile(mobile)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The countdown starts right after the request, without waiting for
                // onGetBindCodeSuccess; 60000 ms total with 1000 ms ticks shown on btnGetCode, and
                // a later click restarts the same tool.
                commonService.getBindCode(getActivity(), mobile);
                if (timerCountTool == null) {
                    timerCountTool = new TimerCountTool(60000, 1000, btnGetCode);
                    timerCountTool.start();
                } else {
                    timerCountTool.start();
                }
                break;
            case R.id.btn_bind:
                String code = edtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                commonService.bindPhone(this, mobile, code);
                break;
        }
    }

    /**
     * Each callback ignores a null bean and treats a code of 0 or more as success.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetBindPhoneInfoSuccess(BindPhoneBean bean) {
            if (bean != null) {
                // A negative code leaves the message and the label unchanged.
                if (bean.getCode() >= 0) {
                    // A non-empty phone means a number is already bound, so the label changes to
                    // unbind.
                    if (!TextUtils.isEmpty(bean.getPhone())) {
                        tvMsg.setText("您当前已绑定手机号码为：" + bean.getPhone());
                        btnBind.setText("解除绑定");
                    } else {
                        tvMsg.setText("账号尚未绑定手机密保，请先绑定手机密保，确保账号归属使用权，且一个手机号最多绑定10个会员账号");
                        btnBind.setText("绑定手机");
                    }
                }
            }
        }

        @Override
        protected void onGetBindCodeSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                // On failure the server's message is shown instead of the fixed success text.
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(NoForceBindPhoneActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NoForceBindPhoneActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onBindPhoneSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                // On success the server's message is shown and the user goes straight to the main
                // screen.
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(NoForceBindPhoneActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    //直接进主界面
                    gotoMainActivity(mUserid);
                } else {
                    Toast.makeText(NoForceBindPhoneActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
