/*
 * Drives the app's account screens end to end under Robolectric against the server that
 * AppTestBase provides. Each flow is checked through toasts, view visibility and text, the
 * activity started next, and the user id held in JiuJiuLiveApplication's user info bean. The
 * static helpers type into fields, click and then wait for either a toast or a started activity,
 * log in and land on the mine tab, and pick up the login screen that the application itself
 * starts. SecurityJobsTest imports these helpers. Every test starts from startToLogin, and the
 * login socket is stopped after each test.
 */
package com.quaromex.live.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.BindPhoneActivity;
import com.quaromex.live.activity.CheckBindPhoneActivity;
import com.quaromex.live.activity.ChooseBindIDActivity;
import com.quaromex.live.activity.ForgetPasswordActivity;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.NoForceBindPhoneActivity;
import com.quaromex.live.activity.SecurityCenterActivity;
import com.quaromex.live.activity.SwitchAccountActivity;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.zendeza.resources.swebview.SWebView;
import com.zendeza.resources.widget.HeadView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Register, forgot password, WeChat login, security phone (web page or screen), switch account, cancel log-off. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTestBase {

  /** Runs before AppTestBase closes the socket: its receive thread then does not reconnect into the next test. */
  @After
  public void logOut() {
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
  }

  /**
   * Sets the text directly, so no key events are sent, but any TextWatcher on the field still
   * runs; the cast fails with ClassCastException if the id is not an EditText.
   */
  static void type(Activity a, int id, String value) {
    ((EditText) a.findViewById(id)).setText(value);
  }

  /** Clicks and waits for the toast the click leads to. */
  static void clickFor(Activity a, int id, String toast) {
    // The count is taken before the click, so only a toast raised after it can end the wait; a
    // toast left over from an earlier step cannot.
    int shown = ShadowToast.shownToastCount();
    a.findViewById(id).performClick();
    // Runs the tasks already posted to the main looper, so a toast raised directly or through a
    // handler post is counted before waitFor starts polling.
    shadowOf(Looper.getMainLooper()).idle();
    waitFor("toast " + toast, () -> ShadowToast.shownToastCount() > shown);
    // Only the newest toast is compared, and it must match exactly; if two toasts appear, the
    // earlier one is never checked.
    assertEquals(toast, lastToast());
  }

  /**
   * Clicks, waits until the activity has queued a start, then hands over to next; peek leaves that
   * intent in the queue, so next still sees it.
   */
  static <T extends Activity> T clickTo(Activity a, int id, Class<T> type) {
    a.findViewById(id).performClick();
    waitFor(type.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
    return next(a, type);
  }

  /**
   * Fills both fields and waits for the main screen, then opens the mine tab; later lookups such
   * as tv_nickname, tv_security, tv_setting and iv_change_account are made after this click.
   */
  static MainActivity logIn(LoginActivity login, String user, String password) {
    type(login, R.id.edt_username, user);
    type(login, R.id.edt_password, password);
    MainActivity main = clickTo(login, R.id.tv_login, MainActivity.class);
    main.findViewById(R.id.btn_mine).performClick();
    return main;
  }

  /** LoginActivity as LoginSocketUtil.reLogin starts it (from the application). */
  static LoginActivity loginAgain() {
    // The restart is queued on the application, not on an activity, so it is looked up through the
    // application's shadow; getNextStartedActivity then removes it so a later wait cannot match it
    // again.
    waitFor("login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    // setup runs create, start and resume, so the views exist before the caller types into them.
    return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
  }

  @Test
  public void registerWithPhoneThenLogIn() {
    LoginActivity login = startToLogin();
    login.findViewById(R.id.tv_choice_register).performClick();
    type(login, R.id.edt_phone, "13900000009");
    clickFor(login, R.id.btn_get_code, "验证码发送成功");
    type(login, R.id.edt_code, "123456");
    type(login, R.id.re_edt_password, "abc123");
    type(login, R.id.re_edt_password2, "abc123");
    // The first register click must be refused with the agreement toast; the request only goes
    // through after iv_agree is ticked.
    clickFor(login, R.id.btn_register, "请先阅读并同意用户协议和隐私政策");
    login.findViewById(R.id.iv_agree).performClick();
    clickFor(login, R.id.btn_register, "注册成功");

    // A successful registration brings the login panel back with the new credentials already in
    // its fields, and the next line reads them back to log in.
    assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());
    MainActivity main = logIn(login, text(login, R.id.edt_username), text(login, R.id.edt_password));
    assertEquals(10005, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
    // The nickname fills in after a request, so it is polled; the expected text joins the name and
    // id, here user 10005.
    waitFor("Mine page", () -> text(main, R.id.tv_nickname).equals("用户10005(10005)"));
  }

  @Test
  public void forgotPasswordSetsNewOne() {
    LoginActivity login = startToLogin();
    login.findViewById(R.id.tv_forget_pwd).performClick();
    ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
    type(forget, R.id.edt_phone, "13800000001");
    clickFor(forget, R.id.tv_get_code, "验证码发送成功");
    type(forget, R.id.edt_code, "123456");
    type(forget, R.id.edt_password, "newpass1");
    type(forget, R.id.edt_password2, "newpass2");
    // Mismatched passwords are refused with a toast before any reset succeeds; the second field is
    // then corrected and the request sent again.
    clickFor(forget, R.id.btn_retrieve, "两次密码输入不一致，请重新输入");
    type(forget, R.id.edt_password2, "newpass1");
    clickFor(forget, R.id.btn_retrieve, "密码重置成功");
    // A successful reset finishes the forget-password screen, and the login screen that was
    // already open is used next.
    assertTrue(forget.isFinishing());

    type(login, R.id.edt_username, "alice");
    type(login, R.id.edt_password, "alice123");
    // The old password is now refused, and only the new one logs in, as user 10001.
    clickFor(login, R.id.tv_login, "密码错误");
    logIn(login, "alice", "newpass1");
    assertEquals(10001, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
  }

  @Test
  public void weChatLoginVerifiesPhoneAndPicksAccount() {
    LoginActivity login = startToLogin();
    // The WeChat button goes straight to phone verification instead of logging in.
    CheckBindPhoneActivity check = clickTo(login, R.id.iv_wx, CheckBindPhoneActivity.class);
    type(check, R.id.edt_phone, "13800000001");
    clickFor(check, R.id.btn_get_code, "验证码发送成功");
    type(check, R.id.edt_code, "123456");
    ChooseBindIDActivity choose = clickTo(check, R.id.btn_bind, ChooseBindIDActivity.class);
    ListView accounts = choose.findViewById(R.id.lv_account);
    // The verified phone lists exactly one account; row 0 must be selected before btn_login can
    // start the main screen.
    assertEquals(1, accounts.getAdapter().getCount());
    shadowOf(accounts).performItemClick(0);
    MainActivity main = clickTo(choose, R.id.btn_login, MainActivity.class);

    assertEquals(10001, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
    // This route records login type 6, and the security centre then hides the change-password row.
    assertEquals(6, JiuJiuLiveApplication.getInstance().getUserInfoBean().getLoginType());
    main.findViewById(R.id.btn_mine).performClick();
    SecurityCenterActivity security = clickTo(main, R.id.tv_security, SecurityCenterActivity.class);
    assertEquals(View.GONE, security.findViewById(R.id.ll_modify_pwd).getVisibility());
  }

  @Test
  public void accountWithoutPhoneBindsOneAfterLogin() {
    LoginActivity login = startToLogin();
    type(login, R.id.edt_username, "dave");
    type(login, R.id.edt_password, "dave123");
    NoForceBindPhoneActivity bind = clickTo(login, R.id.tv_login, NoForceBindPhoneActivity.class);
    // The bind button's text is set after the screen loads its state, so the test waits for it;
    // tv_right carries the skip option.
    waitFor("binding state", () -> text(bind, R.id.btn_bind).equals("绑定手机"));
    assertEquals("跳过", text(bind, R.id.tv_right));
    type(bind, R.id.edt_phone, "13900000004");
    clickFor(bind, R.id.btn_get_code, "验证码发送成功");
    type(bind, R.id.edt_code, "123456");
    clickFor(bind, R.id.btn_bind, "绑定成功");

    // Binding succeeds and starts the main screen, so the user has passed the optional step.
    MainActivity main = next(bind, MainActivity.class);
    shadowOf(main).getNextStartedActivity();//Dave's teen mode screen over the main screen
    main.findViewById(R.id.btn_mine).performClick();
    SecurityCenterActivity security = clickTo(main, R.id.tv_security, SecurityCenterActivity.class);
    BindPhoneActivity phone = clickTo(security, R.id.ll_bind_phone, BindPhoneActivity.class);
    // The bind screen reads the bound number back, which shows that the earlier bind was stored
    // for this account.
    waitFor("bound phone", () -> text(phone, R.id.tv_msg).equals("您当前已绑定手机号码为：13900000004"));
  }

  @Test
  public void accountWithoutPhoneMaySkipBinding() {
    LoginActivity login = startToLogin();
    type(login, R.id.edt_username, "dave");
    type(login, R.id.edt_password, "dave123");
    NoForceBindPhoneActivity bind = clickTo(login, R.id.tv_login, NoForceBindPhoneActivity.class);
    // Skipping starts the main screen without binding, and the user is then 10004.
    clickTo(bind, R.id.tv_right, MainActivity.class);
    assertEquals(10004, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
  }

  /** GET of a page, or POST of a JSON body, to the stand-in as the web view's page does. */
  static String http(String url, String body) throws Exception {
    // With a null body this is a plain GET; setDoOutput switches HttpURLConnection to POST. No
    // Content-Type header is set.
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    if (body != null) {
      c.setDoOutput(true);
      c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream sends the request and throws IOException on an error status, which fails the
    // test; the whole reply is decoded as UTF-8.
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void accountThatMustBindGetsThePhonePageAfterLogin() throws Exception {
    LoginActivity login = startToLogin();
    type(login, R.id.edt_username, "erin");
    type(login, R.id.edt_password, "erin123");
    H5Activity h5 = clickTo(login, R.id.tv_login, H5Activity.class);
    // This account cannot skip binding: login opens the web screen with this title instead of the
    // main screen.
    assertEquals("绑定手机密保", ((HeadView) h5.findViewById(R.id.head_view)).tvTitle.getText().toString());
    String sid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
    // The web view sits inside the SWebView that is the first child of ll_root.
    WebView web = ((SWebView) ((ViewGroup) h5.findViewById(R.id.ll_root)).getChildAt(0)).getWv();
    String url = shadowOf(web).getLastLoadedUrl();
    // The page URL carries uid 9001 and, as sid, the cguid the login stored, so the page knows the
    // session.
    assertEquals(server.baseUrl() + "/Goto/Action/UE?uid=9001&sid=" + sid, url);
    assertTrue(http(url, null).contains("绑定手机 Erin(9001)"));

    //页面的绑定: 21017 验证码, 21018 绑定; 之后页面给出 jiujiu://EmPhoneSuccessfully/
    String me = "\"uid\":9001,\"sid\":\"" + sid + "\",\"phone\":\"13900000005\"";
    // Both posts carry uid, sid and phone, as the page sends them; a reply containing code 0 means
    // the code request was accepted.
    assertTrue(http(server.apiUrl(), "{\"cmd\":21017," + me + "}").contains("\"code\":0"));
    assertTrue(http(server.apiUrl(), "{\"cmd\":21018,\"code\":\"123456\"," + me + "}").contains("绑定成功"));
    // Reloading the page shows the new number, which proves the server stored the binding.
    assertTrue(http(url, null).contains("已绑定手机 13900000005"));
    // Robolectric runs no page script, so the jump the page would make is passed to the app's
    // WebViewClient directly.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jiujiu://EmPhoneSuccessfully/");
    next(h5, MainActivity.class);
    // Handling that URL starts the main screen and finishes the web screen.
    assertTrue(h5.isFinishing());
  }

  @Test
  public void switchAccountListsSavedOnesRemovesAndSwitches() {
    LoginActivity login = startToLogin();
    // Remember-password is switched on before the first login, so the login screen later opens
    // with that account filled in.
    login.findViewById(R.id.ll_rem_pwd).performClick();
    MainActivity main = logIn(login, "alice", "alice123");
    SwitchAccountActivity switcher = clickTo(main, R.id.iv_change_account, SwitchAccountActivity.class);
    ListView list = switcher.findViewById(R.id.lv_account);
    assertEquals(1 + 1, list.getAdapter().getCount());//alice + "添加账号"
    // getView builds a fresh row with the adapter; the add-account view lives in the last row, at
    // index 1 here.
    list.getAdapter().getView(1, null, list).findViewById(R.id.tv_add_account).performClick();

    login = loginAgain();
    assertEquals("alice", text(login, R.id.edt_username));//记住了密码
    main = logIn(login, "bob", "bob123");
    // Waits until the second login has filled the group table, so switching back cannot race with
    // that sync.
    waitFor("Bob's friend group, whose id Alice's has too (1089)", () -> !GroupDbManager.getInstace().queryList().isEmpty());
    switcher = clickTo(main, R.id.iv_change_account, SwitchAccountActivity.class);
    ListView accounts = switcher.findViewById(R.id.lv_account);
    // Two saved accounts plus the add-account row.
    assertEquals(2 + 1, accounts.getAdapter().getCount());
    switcher.findViewById(R.id.tv_right).performClick();//编辑
    accounts.getAdapter().getView(1, null, accounts).findViewById(R.id.iv_delete).performClick();//bob
    // Deleting the second account leaves one account plus the add-account row.
    assertEquals(1 + 1, accounts.getAdapter().getCount());

    switcher.findViewById(R.id.tv_right).performClick();//完成
    SwitchAccountActivity from = switcher;
    //screens finished but not yet ended (the login screens) also took Bob's login (notify_ui): their starts are stale
    while (shadowOf(from).getNextStartedActivity() != null) ;
    shadowOf(accounts).performItemClick(0);
    waitFor("main screen", () -> shadowOf(from).peekNextStartedActivity() != null);
    next(switcher, MainActivity.class);
    // Picking row 0 logs the first account back in as user 10001.
    assertEquals(10001, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
  }

  @Test
  public void pendingLogOffCanBeCancelledAtLogin() {
    LoginActivity login = startToLogin();
    type(login, R.id.edt_username, "carol");
    type(login, R.id.edt_password, "carol123");
    // A pending log-off refuses the login with a toast and shows the cancel panel instead.
    clickFor(login, R.id.tv_login, "账号正在注销中");
    assertEquals(View.VISIBLE, login.findViewById(R.id.ll_cancel_logoff).getVisibility());
    // The cancel panel has its own phone and code fields, with the cl_ prefix, separate from the
    // login fields.
    type(login, R.id.cl_phone, "13800000003");
    clickFor(login, R.id.cl_get_code, "验证码发送成功");
    type(login, R.id.cl_code, "123456");
    clickFor(login, R.id.tv_cl_logoff, "已取消注销");

    // Cancelling the log-off returns to the login panel, and the same credentials then log in as
    // user 10003.
    assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());
    logIn(login, "carol", "carol123");
    assertEquals(10003, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
  }
}
