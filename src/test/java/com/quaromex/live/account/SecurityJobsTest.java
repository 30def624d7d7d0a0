/*
 * Drives the security centre, phone-based password reset, account log-off and teen mode through
 * the real screens under Robolectric, reusing LoginJobsTest's helpers. Every test logs in from
 * startToLogin, and most reach their screen through the mine tab that logIn opens. Each result is
 * checked by toast, view text, started activity, or the application's user id and teen-mode flag.
 * The login socket is stopped after each test.
 */
package com.quaromex.live.account;

import static com.quaromex.live.account.LoginJobsTest.clickFor;
import static com.quaromex.live.account.LoginJobsTest.clickTo;
import static com.quaromex.live.account.LoginJobsTest.logIn;
import static com.quaromex.live.account.LoginJobsTest.loginAgain;
import static com.quaromex.live.account.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.BindPhoneActivity;
import com.quaromex.live.activity.LogOffAccountActivity;
import com.quaromex.live.activity.LogOffActivity;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.ModifyPasswordActivity;
import com.quaromex.live.activity.NoForceBindPhoneActivity;
import com.quaromex.live.activity.OpenTeenModeActivity;
import com.quaromex.live.activity.ResetPasswordActivity;
import com.quaromex.live.activity.SecurityCenterActivity;
import com.quaromex.live.activity.SettingActivity;
import com.quaromex.live.activity.SwitchAccountActivity;
import com.quaromex.live.activity.TeenModeActivity;
import com.quaromex.live.activity.TeenSettingActivity;
import com.quaromex.live.socket.LoginSocketUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Security centre, reset password by phone, log off, teen mode. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest extends AppTestBase {

  @After
  public void logOut() {
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
  }

  /**
   * Relies on the mine tab being open, since tv_security is clicked on the main screen.
   */
  private static SecurityCenterActivity security(MainActivity main) {
    return clickTo(main, R.id.tv_security, SecurityCenterActivity.class);
  }

  /**
   * Types one character into each of the four boxes; digits must have at least four characters or
   * substring throws, and anything past the fourth is ignored. For example, "1243" puts 1, 2, 4
   * and 3 in boxes 1 to 4.
   */
  private static void pin(Activity a, String digits) {
    int[] boxes = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4};
    for (int i = 0; i < 4; i++) type(a, boxes[i], digits.substring(i, i + 1));
  }

  @Test
  public void securityCentreChangesPasswordAndPhone() {
    MainActivity main = logIn(startToLogin(), "alice", "alice123");
    SecurityCenterActivity security = security(main);
    ModifyPasswordActivity modify = clickTo(security, R.id.ll_modify_pwd, ModifyPasswordActivity.class);
    type(modify, R.id.edt_old_pwd, "alice123");
    type(modify, R.id.edt_password, "abc456");
    type(modify, R.id.edt_password2, "abc456");
    clickFor(modify, R.id.btn_confirm, "密码修改成功");
    // A successful change finishes the modify screen; reopening it and giving the old password
    // then gets the wrong-old-password toast.
    assertTrue(modify.isFinishing());
    modify = clickTo(security, R.id.ll_modify_pwd, ModifyPasswordActivity.class);
    type(modify, R.id.edt_old_pwd, "alice123");
    type(modify, R.id.edt_password, "abc789");
    type(modify, R.id.edt_password2, "abc789");
    clickFor(modify, R.id.btn_confirm, "原密码错误");

    BindPhoneActivity bind = clickTo(security, R.id.ll_bind_phone, BindPhoneActivity.class);
    // The bound number arrives after a request, so the text is polled before a new number is
    // typed.
    waitFor("bound phone", () -> text(bind, R.id.tv_msg).equals("您当前已绑定手机号码为：13800000001"));
    type(bind, R.id.edt_phone, "13900000001");
    clickFor(bind, R.id.btn_get_code, "验证码发送成功");
    type(bind, R.id.edt_code, "123456");
    clickFor(bind, R.id.btn_bind, "绑定成功");
    // A fresh bind screen reads back the new number, so the change was stored and not only shown.
    BindPhoneActivity again = clickTo(security, R.id.ll_bind_phone, BindPhoneActivity.class);
    waitFor("new phone", () -> text(again, R.id.tv_msg).equals("您当前已绑定手机号码为：13900000001"));
  }

  @Test
  public void resetPasswordThroughBoundPhone() {
    MainActivity main = logIn(startToLogin(), "alice", "alice123");
    SecurityCenterActivity security = security(main);
    ResetPasswordActivity reset = clickTo(security, R.id.ll_reset_pwd, ResetPasswordActivity.class);
    // The button text changes once the screen has loaded the bound phone; typing before then could
    // be overwritten.
    waitFor("bound phone", () -> text(reset, R.id.btn_bind).equals("重置密码"));
    type(reset, R.id.edt_phone, "13800000001");
    clickFor(reset, R.id.btn_get_code, "验证码发送成功");
    type(reset, R.id.edt_code, "123456");
    type(reset, R.id.reset_pwd, "reset99a");
    type(reset, R.id.reset_pwd2, "reset99a");
    clickFor(reset, R.id.btn_bind, "密码重置成功");

    SwitchAccountActivity switcher = clickTo(main, R.id.iv_change_account, SwitchAccountActivity.class);
    // Add-account ends the session, and the application starts the login screen, which loginAgain
    // picks up.
    switcher.findViewById(R.id.tv_add_account).performClick();
    LoginActivity login = loginAgain();
    type(login, R.id.edt_username, "alice");
    type(login, R.id.edt_password, "alice123");
    // The old password is refused, so the reset took effect, and only the reset password logs in
    // as 10001.
    clickFor(login, R.id.tv_login, "密码错误");
    logIn(login, "alice", "reset99a");
    assertEquals(10001, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
  }

  @Test
  public void logOffMarksAccountDeleting() {
    MainActivity main = logIn(startToLogin(), "alice", "alice123");
    SecurityCenterActivity security = security(main);
    LogOffActivity logOff = clickTo(security, R.id.ll_log_off, LogOffActivity.class);
    LogOffAccountActivity account = clickTo(logOff, R.id.tv_apply_log_off, LogOffAccountActivity.class);
    // Waits until the screen has loaded the bound phone and shows the log-off label on its button.
    waitFor("bound phone", () -> text(account, R.id.btn_confirm).equals("注销账号"));
    type(account, R.id.edt_phone, "13800000001");
    clickFor(account, R.id.btn_get_code, "验证码发送成功");
    type(account, R.id.edt_code, "123456");
    clickFor(account, R.id.btn_confirm, "注销申请已提交");

    // Submitting the log-off ends the session, and the application starts the login screen.
    LoginActivity login = loginAgain();
    type(login, R.id.edt_username, "alice");
    type(login, R.id.edt_password, "alice123");
    // Logging in again shows the pending log-off state, the same state
    // pendingLogOffCanBeCancelledAtLogin cancels.
    clickFor(login, R.id.tv_login, "账号正在注销中");
    assertEquals(View.VISIBLE, login.findViewById(R.id.ll_cancel_logoff).getVisibility());
  }

  @Test
  public void teenModeOpensBlocksBackAndQuitsWithPassword() {
    MainActivity main = logIn(startToLogin(), "alice", "alice123");
    SettingActivity setting = clickTo(main, R.id.tv_setting, SettingActivity.class);
    OpenTeenModeActivity open = clickTo(setting, R.id.ll_teen, OpenTeenModeActivity.class);
    TeenSettingActivity pwd = clickTo(open, R.id.tv_open, TeenSettingActivity.class);
    pin(pwd, "1234");
    pwd.findViewById(R.id.tv_sure).performClick();
    shadowOf(Looper.getMainLooper()).idle();//ButterKnife 的防连点
    // The first PIN is accepted and the screen asks for it again; a different second entry gets
    // the mismatch toast, and the matching one opens teen mode.
    assertEquals("请再次输入密码", text(pwd, R.id.tv1));
    pin(pwd, "1243");
    clickFor(pwd, R.id.tv_sure, "密码输入不一致");
    pin(pwd, "1234");
    clickFor(pwd, R.id.tv_sure, "青少年模式已开启");

    TeenModeActivity teen = next(pwd, TeenModeActivity.class);
    // Back is swallowed on the teen-mode screen, so it does not finish.
    teen.onBackPressed();
    assertFalse(teen.isFinishing());
    TeenSettingActivity quit = clickTo(teen, R.id.tv_quit, TeenSettingActivity.class);
    pin(quit, "9999");
    clickFor(quit, R.id.tv_sure, "密码错误");
    // A wrong PIN leaves teen mode on, and the test confirms the flag stays true.
    waitFor("1071 keeps teen mode", () -> JiuJiuLiveApplication.getInstance().isTeenMode());
    pin(quit, "1234");
    clickFor(quit, R.id.tv_sure, "青少年模式已关闭");
    // Robolectric does not route results between activities, so quit's result code is delivered by
    // hand to the request teen started; teen then finishes itself.
    shadowOf(teen).receiveResult(shadowOf(teen).getNextStartedActivityForResult().intent, shadowOf(quit).getResultCode(), null);
    assertTrue(teen.isFinishing());
    // The flag clears after a request, so it is polled rather than asserted at once.
    waitFor("1071 closes teen mode", () -> !JiuJiuLiveApplication.getInstance().isTeenMode());
  }

  @Test
  public void teenAccountStartsOnTeenModeScreen() {
    LoginActivity login = startToLogin();
    type(login, R.id.edt_username, "dave");
    type(login, R.id.edt_password, "dave123");
    // This account skips phone binding, and the main screen then starts the teen-mode screen
    // straight away.
    MainActivity main = clickTo(clickTo(login, R.id.tv_login, NoForceBindPhoneActivity.class), R.id.tv_right, MainActivity.class);
    TeenModeActivity teen = next(main, TeenModeActivity.class);
    TeenSettingActivity quit = clickTo(teen, R.id.tv_quit, TeenSettingActivity.class);
    pin(quit, "1234");
    // PIN 1234 closes teen mode for this account; the result is then passed back to the teen
    // screen as in the previous test.
    clickFor(quit, R.id.tv_sure, "青少年模式已关闭");
    shadowOf(teen).receiveResult(shadowOf(teen).getNextStartedActivityForResult().intent, shadowOf(quit).getResultCode(), null);
    assertTrue(teen.isFinishing());
  }
}
