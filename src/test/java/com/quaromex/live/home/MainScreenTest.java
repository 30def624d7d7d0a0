package com.quaromex.live.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.AppTestBase;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.CacheUtil;
import com.zendeza.resources.util.ClickUtil;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Home, web pages and Mine tests: log in from the launcher to the main screen; read the served web pages. */
public abstract class MainScreenTest extends AppTestBase {

  /** Logs out as the app does (stopSelf): a socket only closed would reconnect and log in again during the next test. */
  @After
  public void logOut() {
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
  }

  protected static MainActivity loginToMain(String user, String password) {
    LoginActivity login = startToLogin();
    ((EditText) login.findViewById(R.id.edt_username)).setText(user);
    ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    login.findViewById(R.id.tv_login).performClick();
    waitForMainScreen(login);
    MainActivity main = next(login, MainActivity.class);
    waitFor("web addresses", () -> CacheUtil.readCache(main, "webCache.log").contains("index"));
    return main;
  }

  /** The web view under a view (CustomWebView puts it in an SWebView). */
  protected static WebView webView(View root) {
    if (root instanceof WebView) return (WebView) root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) root).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The page a web view loaded last, fetched from the stand-in as the web view would. */
  protected static String page(WebView webView) throws Exception {
    try (InputStream in = new URL(shadowOf(webView).getLastLoadedUrl()).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The first link of a page that starts with the given prefix. */
  protected static String link(String page, String prefix) {
    Matcher m = Pattern.compile("href=\"(" + Pattern.quote(prefix) + "[^\"]*)\"").matcher(page);
    if (!m.find()) throw new AssertionError("no link " + prefix + " in " + page);
    return m.group(1);
  }

  /** A user taps a link in the web view. */
  protected static void tap(WebView webView, String link) {
    shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
  }

  /** The shown text view with exactly this text under a view, or null. */
  protected static TextView findText(View root, String text) {
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Asks the stand-in's API directly, as the logged-in user, to see what it holds. */
  protected static JSONObject api(int cmd, Object... kv) {
    UserInfoBean me = JiuJiuLiveApplication.getInstance().getUserInfoBean();
    JSONObject q = new JSONObject();
    q.put("cmd", cmd);
    q.put("uid", me.getUserid());
    q.put("sid", me.getCguid());
    for (int i = 0; i < kv.length; i += 2) q.put((String) kv[i], kv[i + 1]);
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl()).openConnection();
      c.setDoOutput(true);
      c.getOutputStream().write(q.toJSONString().getBytes(StandardCharsets.UTF_8));
      try (InputStream in = c.getInputStream()) {
        return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** A tap on a view, then the main looper runs (ButterKnife's click listeners take one tap per loop). */
  protected static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Room entry ignores taps within a second of the last one (ClickUtil); a new test taps anew. */
  protected static void noRecentClick() throws Exception {
    Field last = ClickUtil.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0);
  }
}
