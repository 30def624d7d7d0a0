package com.quaromex.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaromex.live.activity.ProgramEntryActivity;
import com.quaromex.live.db.AddFriendListDbManager;
import com.quaromex.live.db.DaoManager;
import com.quaromex.live.db.FriendInfoDbManager;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.DaoUtilsStore;
import com.quaromex.live.utils.ImageUtils;
import com.lzy.okgo.OkGo;
import com.zendeza.resources.okgo.OkgoBase;
import com.zendeza.resources.util.ClickUtil;
import com.zendeza.resources.util.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Starts the backend stand-in on loopback and drives the app from its launcher as a user would. */
public abstract class AppTestBase {
  protected static BackendServer server;

  /** One server for the whole run, as JiuJiuLiveConstants reads its address once; each test starts from the seed. */
  @Before
  public void startServer() throws Exception {
    if (server == null) {
      server = BackendServer.start();
      server.setProperties();
    }
    server.reset();
  }

  /** Each test is a fresh process: HTTP calls and downloads, the login socket, event bus and database singletons start anew. */
  @After
  public void endProcess() throws Exception {
    OkgoBase.getInstance().getOkHttpClient().dispatcher().cancelAll();
    OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
    Field downloading = ImageUtils.class.getDeclaredField("sDownloading");
    downloading.setAccessible(true);
    ((Set<?>) downloading.get(null)).clear();
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
    resetStatic(LoginSocketUtil.class, "loginSocketUtil");
    resetStatic(EventBus.class, "defaultInstance");
    resetStatic(DaoManager.class, "mDaoManager");
    resetStatic(DaoUtilsStore.class, "instance");
    resetStatic(AddFriendListDbManager.class, "sInstace");
    resetStatic(GroupDbManager.class, "sInstace");
    resetStatic(FriendInfoDbManager.class, "sInstace");
    Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
    lastClick.setAccessible(true);
    lastClick.set(null, 0L);
  }

  private static void resetStatic(Class<?> type, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }

  /** Runs the main looper until the condition holds, while the socket threads work. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * The login screen has started the main screen and the login replies are read (1066, the answer to the 1065 sent at
   * 1008, comes last). The socket's reader parses into the MsgHeader that the main screen's first sends build in, so
   * the user's next step comes after them.
   */
  protected static void waitForMainScreen(Activity login) {
    waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null && LoginSocketUtil.getInstance(login).isNeedGetGiftList());
  }

  /** The main screen has the gift table (1066 → 20002): the rooms' gift panels and lines are built from it. */
  protected static void waitForGiftList(Activity main) {
    waitFor("gift list (1066 → 20002)", () -> SharedPreUtils.getInt(main, "gift_version") > 0);
  }

  /** The activity that the given one started last, created and resumed. */
  protected static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
    }
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    controller.windowFocusChanged(true);
    return controller.get();
  }

  /** Launches the app past the consent dialog and returns the login screen. */
  protected static com.quaromex.live.activity.LoginActivity startToLogin() {
    ProgramEntryActivity entry = Robolectric.buildActivity(ProgramEntryActivity.class).setup()
        .windowFocusChanged(true).get();
    if (!SharedPreUtils.getBoolean(entry, "agree_policy")) {
      PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      consent.getContentView().findViewById(R.id.tv_sure).performClick();
    }
    return next(entry, com.quaromex.live.activity.LoginActivity.class);
  }

  protected static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  protected static String lastToast() {
    return ShadowToast.getTextOfLatestToast();
  }
}
