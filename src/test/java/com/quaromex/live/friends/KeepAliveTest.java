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

  /** F1: heartbeats (1018) keep the login socket; after a drop the app takes its session up again (1048/1049) and beats on. */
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

  /** F1: a login elsewhere (1058) sends the app back to login with its message. */
  @Test
  public void loginElsewhereGoesBackToLogin() throws Exception {
    MainActivity main = login("alice", "alice123");
    try (Peer other = new Peer("alice", "alice123")) {
      waitFor("login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
      Intent back = shadowOf(main).getNextStartedActivity();
      assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
      waitFor("message", () -> "您的账号已在别处登录".equals(lastToast()));
      assertTrue(main.isFinishing());
    }
  }

  /** F1: put off by the service (1043), the app shows the service's reason and goes back to login. */
  @Test
  public void kickedByTheServiceGoesBackToLoginWithTheReason() {
    MainActivity main = login("alice", "alice123");
    new Admin(server).kick(10001, 600, "违规发言");
    waitFor("login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
    assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    waitFor("reason", () -> "违规发言".equals(lastToast()));
    assertTrue(main.isFinishing());
  }
}
