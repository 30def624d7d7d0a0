/*
 * Robolectric tests that drive the app from its entry screen against the backend the base class
 * starts: first start asks for consent and lands on login, a correct login reaches the main screen
 * and its Mine page, and a wrong password stays on login with an error toast.
 */
package com.quaromex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.ProgramEntryActivity;
import com.zendeza.resources.util.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

  @Test
  public void firstStartAsksConsentThenShowsLogin() {
    ProgramEntryActivity entry = Robolectric.buildActivity(ProgramEntryActivity.class).setup()
        .windowFocusChanged(true).get();
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    // Nothing may start before consent: no activity intent exists while the popup shows.
    assertEquals(null, shadowOf(entry).getNextStartedActivity());

    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.tv_sure).performClick();

    // Agreeing stores the consent flag and a 32-character device id under uuidMac before moving to
    // login.
    assertTrue(SharedPreUtils.getBoolean(entry, "agree_policy"));
    assertEquals(32, SharedPreUtils.getString(entry, "uuidMac").length());
    LoginActivity login = next(entry, LoginActivity.class);
    assertTrue(login.findViewById(R.id.tv_login).isShown());
  }

  @Test
  public void loginReachesMainWithMinePage() {
    LoginActivity login = startToLogin();
    ((EditText) login.findViewById(R.id.edt_username)).setText("alice");
    ((EditText) login.findViewById(R.id.edt_password)).setText("alice123");
    login.findViewById(R.id.tv_login).performClick();

    // Returns once the login socket's replies are read, so the user info checked below is already
    // set.
    waitForMainScreen(login);
    assertEquals(10001, JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
    assertEquals(32, JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid().length());
    MainActivity main = next(login, MainActivity.class);
    main.findViewById(R.id.btn_mine).performClick();
    // The nickname fills in asynchronously; the wait runs the main looper until the name appears,
    // then the exact "name(userid)" form is checked.
    waitFor("Mine page", () -> text(main, R.id.tv_nickname).contains("Alice"));
    assertEquals("Alice(10001)", text(main, R.id.tv_nickname));
  }

  @Test
  public void wrongPasswordStaysOnLoginWithError() {
    LoginActivity login = startToLogin();
    ((EditText) login.findViewById(R.id.edt_username)).setText("alice");
    ((EditText) login.findViewById(R.id.edt_password)).setText("wrong-pass");
    login.findViewById(R.id.tv_login).performClick();

    // The server's reply comes asynchronously, so the main looper runs until some toast exists
    // before its text is checked.
    waitFor("error toast", () -> lastToast() != null);
    assertEquals("密码错误", lastToast());
    // peek leaves the started-activity queue untouched; null means login opened no other screen.
    assertEquals(null, shadowOf(login).peekNextStartedActivity());
    assertFalse(login.isFinishing());
  }
}
