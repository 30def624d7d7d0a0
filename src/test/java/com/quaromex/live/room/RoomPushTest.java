package com.quaromex.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.fragment.Horn2Fragment;
import com.quaromex.live.utils.CacheUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.Admin;
import server.RoomJobsProbe;

/** What the service pushes on the room socket to Alice in her room 8001. */
@RunWith(RobolectricTestRunner.class)
public class RoomPushTest extends RoomJobsBase {
  private final List<Throwable> failures = new ArrayList<>();

  /** EventBus keeps a subscriber's exception to itself; the test sees it here. */
  @Subscribe
  public void onFailure(SubscriberExceptionEvent e) {
    failures.add(e.throwable);
  }

  /** 5034 mute 9 (and again: unmute), 5068 horn ban, then 5034 kick 1: toasts, her state, and the screen closes. */
  @Test
  public void managerMutesBansHornAndKicksAlice() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    new Peer("bob", "bob123", 8001);
    waitFor("bob in room", () -> room.getRoomBaseBean().getUserInfoById(10002) != null);
    Admin admin = new Admin(server);

    admin.roomAction(8001, 9, 10002, 10001, "");
    waitFor("muted", () -> String.valueOf(lastToast()).startsWith("您被Bob"));
    assertEquals("您被Bob(10002)禁言了", lastToast());
    assertEquals(1, room.getRoomBaseBean().getUserInfoById(10001).getNforbbidchat());
    admin.roomAction(8001, 9, 10002, 10001, "");
    waitFor("unmuted", () -> String.valueOf(lastToast()).equals("Bob(10002)解除了你的禁言"));
    assertEquals(0, room.getRoomBaseBean().getUserInfoById(10001).getNforbbidchat());

    admin.hornBan(10001, 0, "刷屏");
    waitFor("horn banned", () -> String.valueOf(lastToast()).equals("您的喇叭被封，原因：刷屏"));

    admin.roomAction(8001, 1, 10002, 10001, "");
    waitFor("room closed", room::isFinishing);
    assertEquals("您被Bob(10002)踢出房间", lastToast());
    assertEquals(-1, RoomJobsProbe.status(server, 8001, 10001));
  }
  /**
   * 5108 刷量 lifts Alice to the next pay level (dialog, her level), 5064 a big gift runs on the runway and the horn,
   * 7047 resets the video lines while no line popup was opened, 5069 squeezes her out (toast, she leaves).
   */
  @Test
  public void levelRunwayLineResetAndSqueezedOut() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    Admin admin = new Admin(server);

    admin.addSpent(10001, 10000);
    waitFor("level dialog", () -> popup().findViewById(R.id.tv_msg) != null
        && text(popup(), R.id.tv_msg).equals("恭喜你，通过赠送刷量已经升级成为富豪消费等级！"));
    assertEquals(2, JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel());

    admin.runway(8002, 10002, 10001, 2, 200, "生日快乐");
    waitFor("runway", () -> text(room, R.id.tv_marquen).startsWith("Bob(10002)送给Alice(10001)200个"));
    assertTrue(text(room, R.id.tv_marquen).endsWith(",生日快乐"));
    row(fragment(Horn2Fragment.class), "200个");

    EventBus.getDefault().register(this);
    admin.resetLines(10001);
    aSecondLater();
    assertTrue(failures.toString(), failures.isEmpty());
    admin.squeezeOut(10001);
    waitFor("squeezed out", () -> "您已被挤出该房间".equals(lastToast()));
    waitFor("left", () -> RoomJobsProbe.status(server, 8001, 10001) == -1);
    waitFor("room closed", room::isFinishing);
  }
  /** 9999 in the room with action bits 1 (leave the room) and 3 (error popup), ShowID 0: toast, popup, screen closed. */
  @Test
  public void serviceNoticeInTheRoomShowsAndLeaves() {
    enterManagedRoom("alice", "alice123", "Alice的房间");

    new Admin(server).roomNotice(10001, "房间维护中，请稍后再来", 0, 2 | 8);
    waitFor("room closed", room::isFinishing);
    waitFor("toast", () -> "房间维护中，请稍后再来".equals(lastToast()));
    waitFor("popup", () -> "房间维护中，请稍后再来".equals(text(popup(), R.id.tv_msg)));
    assertEquals(-1, RoomJobsProbe.status(server, 8001, 10001));
  }
  /** 5059: Bob on mic 1 turns his camera off, then on; his mic window covers the video and uncovers it. */
  @Test
  public void micUserVideoOffAndOn() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8001);
    bob.send(5021, w -> {
      w.writeInt(8001);
      w.writeLong(10002);
      w.writeLong(10002);
      w.writeByte(1);
      w.writeByte(1);
      w.writeInt(0);
      w.writeByte(1);
    });
    enterManagedRoom("alice", "alice123", "Alice的房间");
    ViewGroup mic = room.findViewById(R.id.ll_player);
    waitFor("bob on mic 1", () -> mic.getChildCount() > 0 && text(mic.getChildAt(0), R.id.tv_host_name).equals("Bob"));
    View cover = mic.getChildAt(0).findViewById(R.id.iv_close_video);
    Admin admin = new Admin(server);

    assertEquals(View.INVISIBLE, cover.getVisibility());
    admin.videoChange(8001, 10002, 2);
    waitFor("video covered", () -> cover.getVisibility() == View.VISIBLE);
    admin.videoChange(8001, 10002, 1);
    waitFor("video shown", () -> cover.getVisibility() != View.VISIBLE);
  }
  /** 5034 refuse-chat 8: Bob refuses Alice's chat, kept in her forbid_chat_list; blacklist 2 by Alice puts Bob out. */
  @Test
  public void bobRefusesAliceChatAndAliceBlacklistsBob() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    new Peer("bob", "bob123", 8001);
    waitFor("bob in room", () -> room.getRoomBaseBean().getUserInfoById(10002) != null);
    Admin admin = new Admin(server);

    admin.roomAction(8001, 8, 10002, 10001, "1");
    waitFor("refusal kept", () -> String.valueOf(CacheUtil.readCache(room, "forbid_chat_list")).contains("10002"));
    assertTrue(CacheUtil.readCache(room, "forbid_chat_list").contains("8001"));

    admin.roomAction(8001, 2, 10001, 10002, "");
    waitFor("bob out", () -> room.getRoomBaseBean().getUserInfoById(10002) == null);
    assertEquals("Bob(10002)被Alice(10001)加入房间黑名单并踢出房间", lastToast());
    assertEquals(-1, RoomJobsProbe.status(server, 8001, 10002));
    assertFalse(room.isFinishing());
  }
}
