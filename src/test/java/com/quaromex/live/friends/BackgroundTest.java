/*
 * Drives the logged-in app against the test server and checks what arrives in the background.
 * Admin calls push coins, profile, a changed gift and a notice over Alice's login socket, and the
 * test checks the Mine page, the cached gift table and the notice popup. Other tests check that
 * the main screen starts ForegroundService, and that the head image and a gift animation are saved
 * byte for byte as the server serves them. Every test starts with login() and then polls with
 * waitFor, because socket replies land on another thread.
 */
package com.quaromex.live.friends;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.service.ForegroundService;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.utils.MD5Util;
import com.zendeza.resources.util.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.Admin;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends FriendsTestBase {

  /** Pushes on the login socket: coins (5057), profile (5041), a changed gift (7037 → giftInfoCache.log), a notice (9999). */
  @Test
  public void loginSocketPushesReachTheScreensAndCache() {
    // Admin wraps the same server the app is connected to, so its calls reach Alice's live socket.
    Admin admin = new Admin(server);
    MainActivity main = login("alice", "alice123");
    main.findViewById(R.id.btn_mine).performClick();
    // The nickname shows as name plus uid in brackets; waiting for it first means the profile push
    // below changes a page that is already filled.
    waitFor("Mine page", () -> text(main, R.id.tv_nickname).equals("Alice(10001)"));
    // Waits for the first gift table so the 7037 push below replaces a cache that already exists.
    waitFor("gift table", () -> CacheUtil.readCache(main, "giftInfoCache.log").contains("玫瑰"));
    waitFor("level info (31006)", () -> text(main, R.id.tv_shualiang_diff).startsWith("距升级差"));

    admin.setCoins(10001, 4321);
    waitFor("coins", () -> text(main, R.id.tv_coin_num).equals("4321"));
    admin.setNickname(10001, "Alicia");
    waitFor("nickname", () -> text(main, R.id.tv_nickname).equals("Alicia(10001)"));

    // Sets the price of gift 1 to 20. The checks below parse the cache as JSON, expect the rose as
    // the first giftList entry at price 20, and expect the saved gift_version to be 2.
    admin.changeGift(1, "price", 20);
    waitFor("changed gift", () -> CacheUtil.readCache(main, "giftInfoCache.log").contains("\"price\":20"));
    assertEquals(2, SharedPreUtils.getInt(main, "gift_version"));
    JSONObject rose = JSON.parseObject(CacheUtil.readCache(main, "giftInfoCache.log")).getJSONArray("giftList").getJSONObject(0);
    assertEquals("玫瑰", rose.getString("name"));
    assertEquals(20, rose.getIntValue("price"));

    // The last argument is a bit mask: 1 << 3 = 8 sets bit 3 alone. The notice then shows both as
    // a toast and as a popup.
    admin.notice(10001, "服务器维护", 0, 1 << 3);//bit 3: a popup closed with OK
    waitFor("notice", () -> "服务器维护".equals(lastToast()));
    // The notice is the latest popup because it was shown last.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    assertEquals("服务器维护", text(popup.getContentView(), R.id.tv_msg));
    // Pressing the OK view must dismiss the popup.
    popup.getContentView().findViewById(R.id.tv_sure).performClick();
    assertTrue(!popup.isShowing());
  }

  /** The main screen starts ForegroundService, which keeps its ongoing notification. */
  @Test
  public void mainScreenStartsTheForegroundService() {
    login("alice", "alice123");
    // Robolectric records started services without running them; the first recorded intent must be
    // ForegroundService.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
    // The service is created from the recorded intent, so its notification must be set during
    // create alone.
    ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().get();
    Notification running = shadowOf(service).getLastForegroundNotification();
    assertEquals("正在运行中", shadowOf(running).getContentText().toString());
    assertTrue((running.flags & Notification.FLAG_ONGOING_EVENT) != 0);
  }

  /** The Mine page saves the user's head image from the resource base (resurl + head/) through DownloadUtil. */
  @Test
  public void headImageIsDownloadedFromTheResourceBase() throws Exception {
    // Deleting the file first stops a leftover from an earlier run from meeting the length wait.
    File head = new File(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, "head.png");
    head.delete();
    MainActivity main = login("alice", "alice123");
    main.findViewById(R.id.btn_mine).performClick();
    waitFor("head image", () -> head.length() > 0);
    // The bytes fetched straight from the head path for uid 10001 must equal the saved file.
    try (InputStream served = new URL(server.baseUrl() + "/res/head/10001.png").openStream()) {
      assertArrayEquals(served.readAllBytes(), Files.readAllBytes(head.toPath()));
    }
  }

  /** Bob's car gift to Alice in room 8001 (5017 → 5018): its SVGA comes from the resource base into the gif cache (GifCacheUtil) and plays. */
  @Test
  public void giftAnimationIsDownloadedIntoTheGifCacheAndPlayed() throws Exception {
    MainActivity main = login("alice", "alice123");
    LivePlay2Activity room = WordFilterTest.enterRoom(main, "8001");
    String url = server.baseUrl() + "/res/props/car.svga";
    // The cache file is named by the MD5 of the full URL; deleting it forces a fresh download.
    File cached = new File(JiuJiuLiveConstants.GIF_PATH, MD5Util.getMD5(url));
    cached.delete();
    // bob logs in, and bobInRoom joins room 8001 as Bob; the try closes both.
    try (Peer bob = new Peer("bob", "bob123"); Peer bobInRoom = new Peer(bob, 8001)) {
      // The gift's sender must already be known to the room as 10002.
      waitFor("Bob in the room", () -> room.getRoomBaseBean().getUserInfoById(10002) != null);
      // Writes room 8001, sender 10002, receiver 10001, gift 2, then int 1, int 0, byte 2 and 84
      // zero bytes.
      bobInRoom.send(5017, w -> {
        w.writeInt(8001);
        w.writeLong(10002);
        w.writeLong(10001);
        w.writeInt(2);//跑车, car.svga
        w.writeInt(1);
        w.writeInt(0);
        w.writeByte(2);
        w.writeChar(new byte[20 + 64]);
      });
      View svga = room.findViewById(R.id.gift_svga);
      // Expected height is the screen width / 300.0 × 219 (200 plus the 19 characters of the
      // path), cut to int; a 1080-pixel screen gives 788.4, so 788.
      waitFor("animation sized from the movie", () -> svga.getLayoutParams().height == (int) (svga.getResources().getDisplayMetrics().widthPixels / 300.0 * (200 + "/res/props/car.svga".length())));
      try (InputStream served = new URL(url).openStream()) {
        assertArrayEquals(served.readAllBytes(), Files.readAllBytes(cached.toPath()));
      }
    }
  }
}
