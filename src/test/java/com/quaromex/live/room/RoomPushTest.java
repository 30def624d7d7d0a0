package com.quaromex.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaromex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Admin;
import server.RoomJobsProbe;

/** F3: what the service pushes on the room socket to Alice in her room 8001. */
@RunWith(RobolectricTestRunner.class)
public class RoomPushTest extends RoomJobsBase {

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
}
