/*
 * Tests private chat between Alice in the app and Bob as a Peer. The tests cover sending and
 * receiving, the notification that opens the chat, refusal of an overlong text, messages held
 * while Alice is away and delivered at login, and the search of stored messages. chatWithBob opens
 * the chat through the friend list, and send types and submits a text. unacknowledged() reads the
 * server's private "offline" list through reflection, so the tests can wait until the app has
 * acknowledged what it received.
 */
package com.quaromex.live.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.MsgInnerActivity;
import com.quaromex.live.activity.SearchMsgListResultActivity;
import com.quaromex.live.activity.SearchMsgResultActivity;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.utils.DaoUtilsStore;
import com.zendeza.resources.slistview.SListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest extends FriendsTestBase {

  /** Alice writes to Bob (1094 → his 1095); his answer is stored, acknowledged (1079) and notified; the notification opens the chat. */
  @Test
  public void chatWithBobAndOpenHisAnswerFromTheNotification() throws Exception {
    try (Peer bob = new Peer("bob", "bob123")) {
      MainActivity main = login("alice", "alice123");
      MsgInnerActivity chat = chatWithBob(main);
      send(chat, "你好 bob");
      // receive() returns the text that arrived on Bob's socket.
      assertEquals("你好 bob", bob.receive());

      bob.sendText(10001, "hi alice");
      RecyclerView list = chat.findViewById(R.id.lv);
      // Two items: Alice's message and Bob's answer.
      waitFor("answer in the chat", () -> list.getAdapter().getItemCount() == 2);
      assertEquals(2, DaoUtilsStore.getInstance().getChatMsgDaoUtil().queryAll().size());
      // The server drops a message from its offline list once the app acknowledges it.
      waitFor("acknowledged", () -> unacknowledged() == 0);

      NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
      // The notification id is the sender's uid, 10002.
      Notification note = shadowOf(nm).getNotification(10002);
      assertEquals("Bobby", shadowOf(note).getContentTitle().toString());
      assertEquals("hi alice", shadowOf(note).getContentText().toString());
      // The saved intent, opened as a new MsgInnerActivity, must show Bob's title and both stored
      // messages.
      Intent open = shadowOf(note.contentIntent).getSavedIntent();
      MsgInnerActivity fromNote = Robolectric.buildActivity(MsgInnerActivity.class, open).setup().get();
      assertEquals("Bobby", text(fromNote, R.id.tv_title));
      assertEquals(2, ((RecyclerView) fromNote.findViewById(R.id.lv)).getAdapter().getItemCount());
    }
  }

  /** A text over the packet limit (589 bytes) is refused and neither sent nor stored. */
  @Test
  public void overLongTextIsRefused() {
    MainActivity main = login("alice", "alice123");
    MsgInnerActivity chat = chatWithBob(main);
    // new char[520] holds 520 '\0' characters, which replace() turns into 520 'x'.
    send(chat, new String(new char[520]).replace('\0', 'x'));
    assertEquals("发送的文字太多,请重新输入", lastToast());
    // A refused text leaves no row in the database and none in the chat list.
    assertEquals(0, DaoUtilsStore.getInstance().getChatMsgDaoUtil().queryAll().size());
    assertEquals(0, ((RecyclerView) chat.findViewById(R.id.lv)).getAdapter().getItemCount());
  }

  /** Messages sent while Alice was away come at login (1097), count as unread and open from the message page. */
  @Test
  public void messagesWhileAwayArriveAtLogin() throws Exception {
    try (Peer bob = new Peer("bob", "bob123")) {
      bob.sendText(10001, "are you there?");
      // Bob's message waits on the server because Alice is not logged in; leaving the try logs Bob
      // out.
      waitFor("stored by the server", () -> unacknowledged() == 1);
    }
    MainActivity main = login("alice", "alice123");
    waitFor("unread dot", () -> text(main, R.id.chat_dot).equals("1"));
    // The app acknowledges the held message during login, which empties the list.
    waitFor("acknowledged", () -> unacknowledged() == 0);
    openFriends(main);
    ListView chats = messagePage(main).findViewById(R.id.lv_user);
    assertEquals(1, chats.getAdapter().getCount());
    chats.performItemClick(null, 0, 0);
    MsgInnerActivity chat = next(main, MsgInnerActivity.class);
    assertEquals(1, ((RecyclerView) chat.findViewById(R.id.lv)).getAdapter().getItemCount());
    // Opening the chat clears the unread dot.
    assertEquals("", text(main, R.id.chat_dot));
  }

  /** The message page's search groups the signed-in user's stored messages by friend, lists the hits, and opens the chat at the one picked. */
  @Test
  public void searchChatHistoryOpensTheChatAtTheHit() throws Exception {
    try (Peer bob = new Peer("bob", "bob123")) {
      MainActivity main = login("alice", "alice123");
      //a chat that Dave, who used the app here before, had with Carol
      DaoUtilsStore.getInstance().getChatMsgDaoUtil().insert(new FriendPriChatListItemBean(null, 0, "noon?", 10003, 10004, 1));
      // Two of Bob's three messages contain "noon".
      for (String t : new String[]{"lunch at noon?", "or later", "noon is fine"}) bob.sendText(10001, t);
      // Four rows: the inserted one plus Bob's three.
      waitFor("stored", () -> DaoUtilsStore.getInstance().getChatMsgDaoUtil().queryAll().size() == 4);
      openFriends(main);
      EditText search = messagePage(main).findViewById(R.id.edt_search);
      search.setText("noon");
      search.onEditorAction(search.getImeOptions());

      SearchMsgResultActivity byFriend = next(main, SearchMsgResultActivity.class);
      ListView friends = ((SListView) byFriend.findViewById(R.id.lv_users)).getListView();
      // Only Bob's chat matches, because the inserted message is not Alice's.
      assertEquals(1, friends.getAdapter().getCount());
      friends.performItemClick(null, 0, 0);
      SearchMsgListResultActivity hits = next(byFriend, SearchMsgListResultActivity.class);
      assertEquals("2条相关记录", text(hits, R.id.msg_num_content));
      assertEquals("Bobby", text(hits, R.id.tv_title));
      ((SListView) hits.findViewById(R.id.lv_users)).getListView().performItemClick(null, 1, 1);

      // Hit 1 is "noon is fine", which has index 2 among Bob's messages (0 "lunch at noon?", 1 "or
      // later", 2 "noon is fine").
      Intent open = shadowOf(hits).peekNextStartedActivity();
      assertEquals(2, open.getIntExtra("posId", -1));
      MsgInnerActivity chat = next(hits, MsgInnerActivity.class);
      // The chat loads all three of Bob's messages, not just the hits.
      assertEquals(3, ((RecyclerView) chat.findViewById(R.id.lv)).getAdapter().getItemCount());
    }
  }

  /** The message page of the friends area (its views share ids with other pages). */
  private static android.view.View messagePage(MainActivity main) {
    // The parent of rl_add_friend is taken as the message page, since other pages use the same
    // view ids.
    return (android.view.View) main.findViewById(R.id.rl_add_friend).getParent();
  }

  /**
   * Waits for one group with one child, then clicks flat position 1 (Bob, below the header) to
   * open the chat.
   */
  private static MsgInnerActivity chatWithBob(MainActivity main) {
    openFriends(main);
    ExpandableListView friends = main.findViewById(R.id.expandable_list);
    waitFor("friend list", () -> friends.getExpandableListAdapter().getGroupCount() == 1 && friends.getExpandableListAdapter().getChildrenCount(0) == 1);
    friends.expandGroup(0);
    friends.performItemClick(null, 1, 0);
    return next(main, MsgInnerActivity.class);
  }

  private static void send(MsgInnerActivity chat, String text) {
    ((EditText) chat.findViewById(R.id.edit)).setText(text);
    chat.findViewById(R.id.btn_send).performClick();
  }

  /** Private messages the stand-in keeps until the receiver acknowledges them (1079). */
  private static int unacknowledged() {
    try {
      // "offline" is a private field of BackendServer, so it is read through reflection.
      Field offline = BackendServer.class.getDeclaredField("offline");
      offline.setAccessible(true);
      // The size is read while holding the server object's monitor.
      synchronized (server) {
        return ((List<?>) offline.get(server)).size();
      }
    } catch (ReflectiveOperationException e) {
      // A missing or unreadable field fails the test.
      throw new AssertionError(e);
    }
  }
}
