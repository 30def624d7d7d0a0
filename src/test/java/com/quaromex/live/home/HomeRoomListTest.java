/*
 * Logs in, checks the home group tabs and the web room list they load, switches group through the
 * sort dialog and taps the new list's first room link. The link must start the room screen with
 * the room id, address and port. It must also cache the room so a second tap starts it again.
 */
package com.quaromex.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeRoomListTest extends MainScreenTest {

  @Test
  public void groupListOpensRoomFromItsLink() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    String sid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
    RecyclerView tabs = main.findViewById(R.id.rv_tab);
    waitFor("group tabs", () -> tabs.getAdapter() != null && tabs.getChildCount() == 2);
    assertEquals("热门", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_tab)).getText().toString());
    WebView web = webView(main.findViewById(R.id.ll_wv));
    // The first group loads the list page with key=1, and the dialog's second row reloads it with
    // key=2.
    assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/E/Web/index?uid=10001&sid=" + sid + "&key=1"));
    assertTrue(page(web).contains("jiujiu://Room/8001/10001"));

    main.findViewById(R.id.iv_room_sort).performClick();
    // The sort button opens a dialog listing the same two groups.
    RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
    waitFor("group dialog", () -> groups.getChildCount() == 2);
    groups.getChildAt(1).performClick();
    assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&key=2"));
    String room = link(page(web), "jiujiu://Room/");
    assertEquals("jiujiu://Room/8003/10004", room);

    noRecentClick();
    tap(web, room);
    waitFor("room screen", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(LivePlay2Activity.class.getName(), intent.getComponent().getClassName());
    assertEquals(8003, intent.getIntExtra("roomId", 0));
    assertEquals(0, intent.getIntExtra("hidden", -1));//a link chooses no stealth
    assertTrue(intent.getStringExtra("ip").startsWith("127.0.0.1"));
    // The port extra is a comma-separated list, and its first entry must be the server's room
    // port.
    assertEquals(server.roomPort, Integer.parseInt(intent.getStringExtra("port").split(",")[0]));
    assertTrue(CacheUtil.readCache(main, "roomInfoCache.log").contains("8003"));

    // The second tap comes within a second of the first, so the throttle is reset again.
    noRecentClick();
    tap(web, room);
    assertEquals(8003, shadowOf(main).getNextStartedActivity().getIntExtra("roomId", 0));//at once, from the cache
  }
}
