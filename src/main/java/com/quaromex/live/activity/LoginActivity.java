/*
 * Entry screen for password sign-in, phone registration, WeChat/QQ sign-in and cancelling a
 * pending account deletion. One layout holds three panels, and showPanel switches between them.
 * Password login goes through the shared LoginSocketUtil client, whose outcome arrives as EventBus
 * events handled in onMessageEvent. Registration, code sending, cancelling deletion and
 * third-party sign-in go through the commonService callbacks. A login_error_logoff event stores
 * logoffUid and opens the cancel panel, whose requests depend on that uid. The last username, and
 * the password if chosen, are kept in shared preferences and restored by initView.
 */
package com.quaromex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.SwitchAccountListBean;
import com.quaromex.live.bean.WXorQQLoginBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.databinding.ActivityLoginBinding;
import com.quaromex.live.databinding.DialogAccountBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.umeng.OnUmLoginListener;
import com.quaromex.live.umeng.UmLoginUtils;
import com.quaromex.live.umeng.adapter.TempAccountAdapter;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.WordUtil;
import com.quaromex.live.viewModel.SwitchAccountViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.RegUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.TimerCountTool;
import com.zendeza.resources.util.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面：账号密码登录（登录 socket）、记住密码与已登录账号列表、手机注册、微信/QQ 登录，
 * 以及账号注销中（-404）时的取消注销面板。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Decides whether login saves the password; setRemPwd keeps it in step with the checkbox icon.
     */
    private boolean isRemPwd = false;
    /**
     * Registration is refused until this is true; initView resets it to false on each creation.
     */
    private boolean isAgree = false;
    /**
     * Filled by parseHost on a background thread and handed to the socket client at login; stays
     * null unless isoffical is true.
     */
    private String[] ipStr;
    private String logoffUid;//注销中的账号 id（-404 返回）
    /**
     * One countdown shared by the register and cancel-deletion code buttons; getCode replaces it
     * on every request.
     */
    private TimerCountTool timerCountTool;
    /**
     * Built on the first dropdown and reused; its adapter is refilled each time it opens.
     */
    private PopupWindow accountPop;
    private TempAccountAdapter tempAccountAdapter;
    private UmLoginUtils umLoginUtils;
    /**
     * Access token from the most recent third-party authorization.
     */
    private String thirdSid;
    /**
     * Set before authorization starts, so it is at hand when the server reply forwards it to
     * CheckBindPhoneActivity.
     */
    private int thirdType;//5 QQ，6 微信

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetCodeSuccess(BaseBean data) {
            if (data != null) {
                if (data.getCode() >= 0) {
                    Toast.makeText(LoginActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LoginActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onRegisterSuccess(BaseBean data) {
            if (data != null) {
                if (data.getCode() >= 0) {
                    Toast.makeText(LoginActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                    //注册成功后回到登录面板，带入手机号和密码
                    binding.edtUsername.setText(binding.edtPhone.getText().toString());
                    // The registration password is copied as typed; whether it is remembered still
                    // depends on the checkbox at the next login.
                    binding.edtPassword.setText(binding.reEdtPassword.getText().toString());
                    showPanel(binding.llLogin);
                } else {
                    Toast.makeText(LoginActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onLogOffAccountSuccess(BaseBean data) {
            if (data != null) {
                Toast.makeText(LoginActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                // On success the cancel panel gives way to the login panel; on failure it stays so
                // the code can be entered again.
                if (data.getCode() >= 0) {
                    showPanel(binding.llLogin);
                }
            }
        }

        @Override
        protected void onWxOrQQLoginSuccess(WXorQQLoginBean data) {
            // Dismissed before any check, matching the showLoading in thirdLogin's onComplete, so
            // even a null reply clears the spinner.
            dismissLoading();
            if (data != null) {
                if (data.getCode() >= 0) {
                    //第三方账号需要先验证手机，再选择要登录的账号
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", data.getUid());
                    bundle.putString("sid", data.getSid());
                    bundle.putInt("type", thirdType);
                    RedirectUtils.startActivity(LoginActivity.this, CheckBindPhoneActivity.class, bundle);
                } else {
                    Toast.makeText(LoginActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.bind(rootView);
        // Registered before any login can start so that socket results reach onMessageEvent;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Host lookup runs only when isoffical is true; otherwise ipStr stays null for every
        // login.
        if (JiuJiuLiveConstants.isoffical) {
            parseHost();
        }
        initView();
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

    private void initView() {
        //上次登录的账号，密码以 ":D_P:" 开头表示记住了密码
        binding.edtUsername.setText(SharedPreUtils.getString(this, "edit_name"));
        String editPwd = SharedPreUtils.getString(this, "edit_pwd");
        // Example: a stored value of the prefix followed by "abc123" fills the field with "abc123"
        // and checks the box. A missing or empty value leaves the password blank and the box
        // unchecked.
        if (editPwd != null && editPwd.startsWith(JiuJiuLiveConstants.DEFAULT_PASSWORD)) {
            binding.edtPassword.setText(editPwd.substring(JiuJiuLiveConstants.DEFAULT_PASSWORD.length()));
            setRemPwd(true);
        } else {
            setRemPwd(false);
        }
        // Agreement always starts unchecked, so it must be ticked again on each visit before
        // registering.
        setAgree(false);
        showPanel(binding.llLogin);

        // All these views share one listener and onClick tells them apart by id, so a view added
        // here also needs a case there.
        View[] clickViews = {binding.tvLogin, binding.llRemPwd, binding.ivDownUsername, binding.ivDelete,
                binding.tvForgetPwd, binding.ivWx, binding.ivQq, binding.tvChoiceLogin, binding.tvChoiceRegister,
                binding.btnGetCode, binding.btnRegister, binding.ivAgree, binding.ivAgreeText, binding.tvAgreement,
                binding.tvPrivacy, binding.clGetCode, binding.tvClLogoff};
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.ll_rem_pwd:
                setRemPwd(!isRemPwd);
                break;
            case R.id.iv_down_username:
                showAccountList();
                break;
            case R.id.iv_delete:
                binding.edtUsername.setText("");
                binding.edtPassword.setText("");
                break;
            case R.id.tv_forget_pwd:
                RedirectUtils.startActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.iv_wx:
                // 6 and 5 are the platform types stored in thirdType and later sent to the server.
                thirdLogin(6);
                break;
            case R.id.iv_qq:
                thirdLogin(5);
                break;
            case R.id.tv_choice_login:
                showPanel(binding.llLogin);
                break;
            case R.id.tv_choice_register:
                showPanel(binding.llRegister);
                break;
            case R.id.btn_get_code:
                getCode(binding.edtPhone.getText().toString(), binding.btnGetCode);
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.iv_agree:
            case R.id.iv_agree_text:
                setAgree(!isAgree);
                break;
            case R.id.tv_agreement:
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", JiuJiuLiveConstants.AGREEMENT);
                RedirectUtils.startActivity(this, H5Activity.class, bundle);
                break;
            case R.id.tv_privacy:
                bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", JiuJiuLiveConstants.SECURITY_POLICY);
                RedirectUtils.startActivity(this, H5Activity.class, bundle);
                break;
            case R.id.cl_get_code:
                getCode(binding.clPhone.getText().toString(), binding.clGetCode);
                break;
            case R.id.tv_cl_logoff:
                cancelLogoff();
                break;
        }
    }

    /**
     * 只显示登录、注册、取消注销三个面板中的一个；取消注销时隐藏登录/注册切换
     */
    private void showPanel(View panel) {
        // Views are compared by reference. Example: showPanel(binding.llRegister) shows only the
        // register panel, keeps the login/register switch visible and sets the title to 注册.
        binding.llLogin.setVisibility(panel == binding.llLogin ? View.VISIBLE : View.GONE);
        binding.llRegister.setVisibility(panel == binding.llRegister ? View.VISIBLE : View.GONE);
        binding.llCancelLogoff.setVisibility(panel == binding.llCancelLogoff ? View.VISIBLE : View.GONE);
        binding.llChoice.setVisibility(panel == binding.llCancelLogoff ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(panel == binding.llLogin ? "登录" : panel == binding.llRegister ? "注册" : "取消注销");
    }

    private void setRemPwd(boolean remPwd) {
        isRemPwd = remPwd;
        // The icon is only a display; login reads isRemPwd itself.
        binding.ivRemPwd.setImageResource(remPwd ? R.mipmap.rem_user_checked : R.mipmap.rem_user);
    }

    private void setAgree(boolean agree) {
        isAgree = agree;
        binding.ivAgree.setImageResource(agree ? R.mipmap.rem_user_checked : R.mipmap.rem_user);
    }

    /**
     * 账号密码登录，结果由 notify_ui / login_error / login_error_logoff 事件返回
     */
    private void login() {
        // The account is trimmed but the password is used exactly as typed, so spaces in a
        // password count.
        String account = binding.edtUsername.getText().toString().trim();
        String password = binding.edtPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码");
            return;
        }
        // Stays up until a notify_ui event or handleErrorMsg dismisses it.
        showLoading("正在登录...");
        // The client is a shared instance, so each setter overwrites what an earlier attempt left.
        // All of them must run before connect.
        LoginSocketUtil client = LoginSocketUtil.getInstance(this);
        client.setIpStr(ipStr);
        client.setLoginType((short) 1);
        client.setAccount(account);
        client.setPassword(password);
        client.setSavePwd(isRemPwd);
        // Saved before connecting, so the username is kept even if the login fails. An empty
        // edit_pwd wipes any password saved earlier.
        SharedPreUtils.putString(this, "edit_name", account);
        SharedPreUtils.putString(this, "edit_pwd", isRemPwd ? JiuJiuLiveConstants.DEFAULT_PASSWORD + password : "");
        client.connect();
    }

    /**
     * 已登录过的账号下拉列表（accountInfoCache.log），选中后填入账号和保存的密码
     */
    private void showAccountList() {
        // The cache holds JSON for previously used accounts. A missing, unparsable or empty list
        // shows a toast instead of the popup.
        SwitchAccountListBean accountListBean = JsonUtils.parseT(CacheUtil.readCache(this, JiuJiuLiveConstants.ACCOUNT_INFO), SwitchAccountListBean.class);
        if (accountListBean == null || accountListBean.getAccountList() == null || accountListBean.getAccountList().size() == 0) {
            ToastUtils.showShort(this, "暂无登录过的账号");
            return;
        }
        if (accountPop == null) {
            DialogAccountBinding accountBinding = DialogAccountBinding.inflate(getLayoutInflater());
            tempAccountAdapter = new TempAccountAdapter(this, R.layout.item_account, 1);
            // When the adapter reports it has no rows left, the popup closes rather than showing
            // an empty list.
            tempAccountAdapter.setOnNoItemListener(new TempAccountAdapter.OnNoItemListener() {
                @Override
                public void onNoItem() {
                    accountPop.dismiss();
                }
            });
            accountBinding.lvAccount.setAdapter(tempAccountAdapter);
            accountBinding.lvAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SwitchAccountViewModel account = tempAccountAdapter.getDataList().get(position);
                    binding.edtUsername.setText(account.getUseridString());
                    // NULL_PASSWORD marks an account stored without a password: the field is
                    // cleared and remember is turned off. Otherwise the saved password is filled
                    // in and remember is turned on.
                    boolean savedPwd = !TextUtils.equals(account.getPwd(), JiuJiuLiveConstants.NULL_PASSWORD);
                    binding.edtPassword.setText(savedPwd ? account.getPwd() : "");
                    setRemPwd(savedPwd);
                    accountPop.dismiss();
                }
            });
            // The final true makes the popup focusable, so it takes input while shown.
            accountPop = new PopupWindow(accountBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Refilled on every opening, so accounts saved since the popup was built appear too.
        tempAccountAdapter.setDataList(accountListBean.getAccountList());
        tempAccountAdapter.notifyDataSetChanged();
        accountPop.showAsDropDown(binding.edtUsername);
    }

    /**
     * 注册和取消注销共用：校验手机号后发送验证码并开始 60 秒倒计时
     */
    private void getCode(String phone, TextView codeView) {
        if (!RegUtils.isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The target view picks the request: the register button asks for a registration code, and
        // the cancel panel's button asks for one tied to logoffUid with an empty sid.
        if (codeView == binding.btnGetCode) {
            commonService.getCode(this, phone, true);
        } else {
            commonService.getCodeWithUid(this, logoffUid, "", phone, 22100);
        }
        // One field serves two buttons, so the old timer is cancelled and a new one built for the
        // right view. Otherwise the previous countdown would keep changing its own button.
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }
        timerCountTool = new TimerCountTool(60 * 1000L, 1000L, codeView);
        timerCountTool.start();
    }

    private void register() {
        // Checks stop at the first failure, in this order: phone, code, both passwords filled,
        // strength, match, agreement.
        String phone = binding.edtPhone.getText().toString();
        if (!RegUtils.isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = binding.edtCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = binding.reEdtPassword.getText().toString();
        String password2 = binding.reEdtPassword2.getText().toString();
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first password is tested for strength; the second just has to equal it.
        // Example: "abcdef" fails for lacking a digit, while "abc123" passes.
        if (password.length() < 6 || !WordUtil.containsLetter(password) || !WordUtil.containsNumber(password)) {
            Toast.makeText(this, "请输入至少6位字母和数字的组合密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.equals(password, password2)) {
            Toast.makeText(this, "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isAgree) {
            Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        commonService.register(this, phone, code, password);
    }

    /**
     * 取消注销：用 -404 返回的 uid 和短信验证码提交 22100（type -1 表示取消）
     */
    private void cancelLogoff() {
        // logoffUid is set only by a login_error_logoff event, which is also the only path that
        // opens this panel.
        String phone = binding.clPhone.getText().toString();
        if (!RegUtils.isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = binding.clCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        commonService.logOffAccount(this, logoffUid, "", phone, code, -1);
    }

    /**
     * 微信(6)/QQ(5) 授权，成功后用授权信息请求 41000
     */
    private void thirdLogin(int type) {
        thirdType = type;
        // Kept after creation so onActivityResult can pass results to it and onDestroy can release
        // it.
        if (umLoginUtils == null) {
            umLoginUtils = new UmLoginUtils(this);
        }
        OnUmLoginListener listener = new OnUmLoginListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // The token is stored in thirdSid and sent with thirdType; the reply arrives in
                // onWxOrQQLoginSuccess.
                thirdSid = map.get("accessToken");
                showLoading();
                commonService.onWXorQQLoginNew(LoginActivity.this, thirdSid, thirdType);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                ToastUtils.showShort(LoginActivity.this, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                ToastUtils.showShort(LoginActivity.this, "授权已取消");
            }
        };
        // Any type other than 6 goes to the QQ authorization.
        if (type == 6) {
            umLoginUtils.wxLogin(listener);
        } else {
            umLoginUtils.qqLogin(listener);
        }
    }

    /**
     * Runs on the main thread, so it may update views directly. Events without a bundle are
     * dropped, whatever their key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean bean) {
        Bundle bundle = bean.getBundle();
        if (bundle == null) {
            return;
        }
        if (TextUtils.equals(bean.getKey(), "login_error")) {
            // Both error keys go through handleErrorMsg, which stops the socket client and clears
            // the loading dialog.
            handleErrorMsg(bundle.getString("error"));
        } else if (TextUtils.equals(bean.getKey(), "login_error_logoff")) {
            //账号注销中，显示取消注销面板
            logoffUid = bundle.getString("uid");
            handleErrorMsg(bundle.getString("error"));
            showPanel(binding.llCancelLogoff);
        } else if (TextUtils.equals(bean.getKey(), "notify_ui")) {
            //帐号登录成功
            dismissLoading();
            // nPhone picks the route: above zero opens the main screen, zero offers optional
            // binding, and below zero opens the web page for binding.
            int nPhone = bundle.getInt("nPhone");
            long userid = bundle.getLong("userid");
            if (nPhone > 0) {
                gotoMainActivity(userid);
            } else if (nPhone == 0) {
                //未绑定手机，可绑定或跳过
                Bundle param = new Bundle();
                param.putInt("nPhone", nPhone);
                param.putLong("userid", userid);
                RedirectUtils.startActivity(this, NoForceBindPhoneActivity.class, param);
            } else {
                //进行手机号码绑定操作
                String cguid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
                // Example: userid 1001 and cguid "abc" replace the {uid} and {sid} placeholders
                // with 1001 and abc.
                String url = JiuJiuLiveConstants.EMPHONE_CONFIG
                        .replace("{uid}", String.valueOf(userid))
                        .replace("{sid}", cguid);
                Bundle param = new Bundle();
                param.putString("url", url);
                param.putBoolean("fullscreen", false);
                param.putString("title", "绑定手机密保");
                RedirectUtils.startActivity(this, H5Activity.class, param);
            }
        }
    }

    private void gotoMainActivity(long userid) {
        // The crash handler is given the userid before the switch to the main screen.
        UncaughtExceptionHandlerImpl.getInstance().setUserid(userid);
        JiuJiuLiveApplication.getInstance().removeAllActivity();
        RedirectUtils.startActivity(this, MainActivity.class);
    }

    /**
     * 处理登录相关的错误信息
     */
    private void handleErrorMsg(String errorMsg) {
        // "-404" is swapped for a readable message; any other text is shown as received, even when
        // null.
        if (TextUtils.equals(errorMsg, "-404")) {
            ToastUtils.showShort(this, "账号正在注销中");
        } else {
            ToastUtils.showShort(this, errorMsg);
        }
        // Every error stops the shared socket client, then clears the loading dialog that login
        // showed.
        LoginSocketUtil.getInstance(this).stopSelf();
        dismissLoading();
    }

    private void parseHost() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs on its own thread, and ipStr is assigned only when the lookup returns, so a
                // login started earlier passes the previous value.
                ipStr = ChooseBindIDActivity.parseHostGetIPAddress("login-host.example");
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        //注册或取消注销面板返回登录面板
        if (binding.llLogin.getVisibility() != View.VISIBLE) {
            showPanel(binding.llLogin);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (umLoginUtils != null) {
            // Forwarded so the authorization helper receives the result of the screen it launched.
            umLoginUtils.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to this finished activity.
        EventBus.getDefault().unregister(this);
        if (timerCountTool != null) {
            timerCountTool.cancel();
        }
        if (umLoginUtils != null) {
            umLoginUtils.release();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }
}
