/*
 * Enters room 8001 from a home web link, then opens the room's game from the more menu twice. With
 * overlays denied, it must ask for the permission. With overlays allowed, it must add a floating
 * window holding the game page.
 */
package com.quaromex.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The room's more menu opens the floating web game (FloatWindowUtil), after the overlay permission. */
@RunWith(RobolectricTestRunner.class)
public class GameWindowTest extends MainScreenTest {
  /**
   * Set once the test builds the room, so leaveRoom can run it through pause, stop and destroy.
   */
  private ActivityController<LivePlay2Activity> room;

  /** The room closes as the app closes it, so no room socket outlives the test. */
  @After
  public void leaveRoom() {
    if (room != null) room.pause().stop().destroy();
  }

  @Test
  public void gameOpensInFloatingWindowOnceOverlayIsAllowed() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    WebView list = webView(main.findViewById(R.id.ll_wv));
    noRecentClick();
    tap(list, link(page(list), "jiujiu://Room/8001/"));
    waitFor("room screen", () -> shadowOf(main).peekNextStartedActivity() != null);
    // setup runs the room through create, start and resume with the intent the home screen
    // started.
    room = Robolectric.buildActivity(LivePlay2Activity.class, shadowOf(main).getNextStartedActivity()).setup();
    LivePlay2Activity play = room.get();

    ShadowSettings.setCanDrawOverlays(false);
    openGame(play);
    assertEquals("请开启悬浮窗权限", lastToast());
    // The settings request is read from the application's queue of started activities, not the
    // room's.
    Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());

    ShadowSettings.setCanDrawOverlays(true);
    openGame(play);
    View window = floatingViews().get(0);
    String sid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
    WebView game = webView(window.findViewById(R.id.ll_root));
    // The game URL carries the user's id and session id with time=0.
    assertTrue(shadowOf(game).getLastLoadedUrl().endsWith("/E/Web/game?uid=10001&sid=" + sid + "&time=0"));
    assertTrue(page(game).contains("game Alice(10001)"));

    click(window.findViewById(R.id.iv_open));
    // iv_open widens the window to fill the screen.
    assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.getLayoutParams().width);
    click(window.findViewById(R.id.iv_close));
    assertTrue(floatingViews().isEmpty());
  }

  private static void openGame(LivePlay2Activity play) {
    waitFor("room view", () -> play.findViewById(R.id.iv_more) != null);
    click(play.findViewById(R.id.iv_more));
    PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    click(more.getContentView().findViewById(R.id.iv_game));
  }

  private static List<View> floatingViews() {
    WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
    List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews());
    // Other windows, such as the more menu's popup, lack iv_open. The copy keeps the window
    // manager's own list untouched.
    views.removeIf(v -> v.findViewById(R.id.iv_open) == null);
    return views;
  }
}
