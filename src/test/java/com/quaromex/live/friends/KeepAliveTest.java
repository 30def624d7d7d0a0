package com.quaromex.live.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Admin;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest extends FriendsTestBase {

  /** Heartbeats (1018) keep the login socket; after a drop the app takes its session up again (1048/1049) and beats on. */
  @Test
  public void droppedSocketIsTakenUpAgainWithTheSession() throws Exception {
    Admin admin = new Admin(server);
    MainActivity main = login("alice", "alice123");
    waitFor("heartbeat", () -> admin.heartbeats(10001) >= 1);

    admin.drop(10001);
    waitFor("re-auth and heartbeat", () -> admin.heartbeats(10001) >= 1);
    assertNull(shadowOf(main).peekNextStartedActivity());
    try (Peer bob = new Peer("bob", "bob123")) {//the session works: a message reaches the app
      bob.sendText(10001, "still there?");
      waitFor("message", () -> com.quaromex.live.utils.DaoUtilsStore.getInstance().getChatMsgDaoUtil().queryAll().size() == 1);
    }
  }

  /** A login elsewhere (1058) closes the screens and opens login; the other login keeps the account. */
  @Test
  public void loginElsewhereGoesBackToLogin() throws Exception {
    Admin admin = new Admin(server);
    MainActivity main = login("alice", "alice123");
    try (Peer other = new Peer("alice", "alice123")) {
      waitFor("login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
      Intent back = shadowOf(main).getNextStartedActivity();
      assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
      assertTrue(main.isFinishing());
      other.send(1018, w -> w.writeLong(other.uid));
      waitFor("the other login beats", () -> admin.heartbeats(10001) == 1);
    }
  }

  /** A newer login while the socket was down: the reconnect (1048) is refused (1999 -2002) with the message. */
  @Test
  public void reconnectAfterLoginElsewhereGoesBackToLogin() throws Exception {
    Admin admin = new Admin(server);
    MainActivity main = login("alice", "alice123");
    try (Peer other = new Peer("alice", "alice123", () -> admin.drop(10001))) {
      waitFor("login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
      assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
      waitFor("the message", () -> "您的账号已在别处登录".equals(lastToast()));
    }
  }

  /** Put off by the service (1043), the app shows its reason, closes its screens and its socket and opens login. */
  @Test
  public void kickedByTheServiceGoesBackToLogin() {
    Admin admin = new Admin(server);
    MainActivity main = login("alice", "alice123");
    admin.kick(10001, 600, "违规发言");
    waitFor("login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
    assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertTrue(main.isFinishing());
    waitFor("the service's reason", () -> "违规发言".equals(lastToast()));
    waitFor("socket closed", () -> admin.heartbeats(10001) == -1);
  }
}
