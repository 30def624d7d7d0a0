/*
 * Second step of a WeChat/QQ sign-in: the user proves ownership of a phone, and the server answers
 * with the accounts bound to it. The starting bundle supplies uid, sid and type. The get-code
 * button requests an SMS code tied to that uid and sid, and the confirm button sends the phone and
 * code to GetConnectInfo. A successful reply's account list is turned into JSON and passed, with
 * the same uid, sid and type, to ChooseBindIDActivity, where the account is picked. ButterKnife
 * binds the views in onCreate, and they are released in onDestroy.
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
import com.quaromex.live.bean.ChooseBindIDListBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.RegUtils;
import com.zendeza.resources.util.TimerCountTool;
import com.zendeza.resources.widget.HeadView;

/**
 * 微信/QQ 登录后验证手机：手机号 + 验证码换取该手机绑定的账号列表，再去选择登录的账号
 */
public class CheckBindPhoneActivity extends BaseActivity {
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

    /**
     * Returned by ButterKnife.bind and used in onDestroy to release the bound views.
     */
    private Unbinder unbinder;
    private TimerCountTool timerCountTool;
    /**
     * uid and sid are sent with every request on this screen and then passed on unchanged to the
     * account chooser.
     */
    private String uid;
    private String sid;
    private int type;//5 QQ，6 微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // All three values are read only here, so they must be in the starting bundle before any
        // button is tapped.
        uid = getStringBundle("uid");
        sid = getStringBundle("sid");
        type = getIntBundle("type");
        tvMsg.setText("请验证手机密保，验证后选择要登录的账号");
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
            // The countdown is cancelled before unbinding so it stops updating btnGetCode once the
            // screen is gone.
            timerCountTool.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_bind_phone;
    }

    @OnClick({R.id.btn_get_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        String phone = edtPhone.getText().toString();
        // Validated before the switch, so neither button does anything without a valid mobile
        // number.
        if (!RegUtils.isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The request carries the uid and sid from the bundle; the countdown starts at
                // once, whatever the reply turns out to be.
                commonService.getCodeWithUid(getActivity(), uid, sid, phone, 2);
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
                // Sends the phone, code and platform type together with uid and sid; the reply
                // comes back in onGetConnectInfoSuccess.
                commonService.GetConnectInfo(getActivity(), uid, sid, phone, code, type);
                break;
        }
    }

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetCodeSuccess(BaseBean baseBean) {
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(CheckBindPhoneActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(CheckBindPhoneActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onGetConnectInfoSuccess(ChooseBindIDListBean data) {
            // A null reply is ignored silently. A negative code shows the server message and keeps
            // the user here to try again.
            if (data != null) {
                if (data.getCode() >= 0) {
                    //选择要登录的账号
                    Bundle bundle = new Bundle();
                    // The list travels as a JSON string under the key accountList. This screen
                    // stays open underneath because it does not call finish.
                    bundle.putString("accountList", JsonUtils.toStr(data.getList()));
                    bundle.putString("uid", uid);
                    bundle.putString("sid", sid);
                    bundle.putInt("type", type);
                    RedirectUtils.startActivity(CheckBindPhoneActivity.this, ChooseBindIDActivity.class, bundle);
                } else {
                    Toast.makeText(CheckBindPhoneActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
