package com.quaromex.live.friends;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.service.ForegroundService;
import com.quaromex.live.utils.CacheUtil;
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

  /** F2: pushes on the login socket: coins (5057), profile (5041), a changed gift (7037 → giftInfoCache.log), a notice (9999). */
  @Test
  public void loginSocketPushesReachTheScreensAndCache() {
    Admin admin = new Admin(server);
    MainActivity main = login("alice", "alice123");
    main.findViewById(R.id.btn_mine).performClick();
    waitFor("Mine page", () -> text(main, R.id.tv_nickname).equals("Alice(10001)"));
    waitFor("gift table", () -> CacheUtil.readCache(main, "giftInfoCache.log").contains("玫瑰"));

    admin.setCoins(10001, 4321);
    waitFor("coins", () -> text(main, R.id.tv_coin_num).equals("4321"));
    admin.setNickname(10001, "Alicia");
    waitFor("nickname", () -> text(main, R.id.tv_nickname).equals("Alicia(10001)"));

    admin.changeGift(1, "price", 20);
    waitFor("changed gift", () -> CacheUtil.readCache(main, "giftInfoCache.log").contains("\"price\":20"));
    assertEquals(2, SharedPreUtils.getInt(main, "gift_version"));
    JSONObject rose = JSON.parseObject(CacheUtil.readCache(main, "giftInfoCache.log")).getJSONArray("giftList").getJSONObject(0);
    assertEquals("玫瑰", rose.getString("name"));
    assertEquals(20, rose.getIntValue("price"));

    admin.notice(10001, "服务器维护", 0, 1 << 3);//bit 3: a popup closed with OK
    waitFor("notice", () -> "服务器维护".equals(lastToast()));
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    assertEquals("服务器维护", text(popup.getContentView(), R.id.tv_msg));
    popup.getContentView().findViewById(R.id.tv_sure).performClick();
    assertTrue(!popup.isShowing());
  }

  /** F4: the main screen starts ForegroundService, which keeps its ongoing notification. */
  @Test
  public void mainScreenStartsTheForegroundService() {
    login("alice", "alice123");
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
    ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().get();
    Notification running = shadowOf(service).getLastForegroundNotification();
    assertEquals("正在运行中", shadowOf(running).getContentText().toString());
    assertTrue((running.flags & Notification.FLAG_ONGOING_EVENT) != 0);
  }

  /** F6: the Mine page saves the user's head image from the resource base (resurl + head/) through DownloadUtil. */
  @Test
  public void headImageIsDownloadedFromTheResourceBase() throws Exception {
    File head = new File(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, "head.png");
    head.delete();
    MainActivity main = login("alice", "alice123");
    main.findViewById(R.id.btn_mine).performClick();
    waitFor("head image", () -> head.length() > 0);
    try (InputStream served = new URL(server.baseUrl() + "/res/head/10001.png").openStream()) {
      assertArrayEquals(served.readAllBytes(), Files.readAllBytes(head.toPath()));
    }
  }
}
