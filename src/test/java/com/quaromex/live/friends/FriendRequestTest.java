/*
 * Tests friend requests between Alice in the app and Dave as a Peer. In the first test Alice finds
 * Dave by id, creates a group, and sets a remark and a note on his card before sending the
 * request. Dave reads the 1077 push and agrees with 1078, after which Alice's list holds Dave with
 * that remark and group. In the other two tests Dave sends the request through request(), and
 * Alice agrees or refuses from her request list. Each outcome is checked on Dave's socket and in
 * the list the server returns to him through 1090/1091.
 */
package com.quaromex.live.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.AddFriendDetailsActivity;
import com.quaromex.live.activity.AddFriendListActivity;
import com.quaromex.live.activity.AddFriendNoteActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.SearchFriendActivity;
import com.quaromex.live.activity.SearchFriendResultActivity;
import com.quaromex.live.activity.UpdateFriendGroupActivity;
import com.quaromex.live.activity.UpdateFriendRemarkActivity;
import com.quaromex.live.activity.UserInfoDetailsActivity;
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.socket.ReadDataBuffer;
import com.quaromex.live.socket.Util;
import com.zendeza.resources.slistview.SListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest extends FriendsTestBase {

  /** Request to Dave with a new group, a remark and a note (1086, 1076); Dave gets 1077; his yes (1078) makes him a friend. */
  @Test
  public void requestWithGroupRemarkAndNoteReachesTheOtherUser() throws Exception {
    // Dave must be online to receive the 1077 push; the try logs him out afterwards.
    try (Peer dave = new Peer("dave", "dave123")) {
      MainActivity main = login("alice", "alice123");
      openFriends(main);
      main.findViewById(R.id.search_friend).performClick();
      SearchFriendActivity search = next(main, SearchFriendActivity.class);
      EditText box = search.findViewById(R.id.edt_search);
      box.setText("10004");
      // Passing the box's own IME action acts like the keyboard's action key and starts the
      // search.
      box.onEditorAction(box.getImeOptions());
      SearchFriendResultActivity result = next(search, SearchFriendResultActivity.class);
      // SListView wraps the real ListView that holds the rows.
      ListView users = ((SListView) result.findViewById(R.id.lv_users)).getListView();
      waitFor("search result", () -> users.getAdapter().getCount() == 1);
      users.performItemClick(null, 0, 0);
      UserInfoDetailsActivity card = next(result, UserInfoDetailsActivity.class);
      waitFor("user card", () -> text(card, R.id.s_nick).equals("Dave"));

      card.findViewById(R.id.ll_group).performClick();
      UpdateFriendGroupActivity groups = next(card, UpdateFriendGroupActivity.class);
      groups.findViewById(R.id.add_group).performClick();
      View add = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
      ((EditText) add.findViewById(R.id.edit_group_name)).setText("同学");
      add.findViewById(R.id.tv_sure).performClick();
      ListView groupList = groups.findViewById(R.id.lv_group);
      waitFor("new group", () -> groupList.getAdapter().getCount() == 2);
      ListView cardGroups = card.findViewById(R.id.lv_group);
      // The card keeps its own group list, which must also pick up the new group before a choice
      // is made.
      waitFor("card refreshed by the new group (1074 again)", () -> cardGroups.getAdapter().getCount() == 2);
      // Row 1 is the newly created group.
      groupList.performItemClick(null, 1, 1);
      groups.findViewById(R.id.btn_confirm).performClick();
      // The chosen group shows on the card before any request goes out.
      assertEquals("同学", text(card, R.id.s_group));

      card.findViewById(R.id.ll_remark).performClick();
      UpdateFriendRemarkActivity remark = next(card, UpdateFriendRemarkActivity.class);
      ((EditText) remark.findViewById(R.id.edt_remark)).setText("Davy");
      remark.findViewById(R.id.btn_confirm).performClick();
      card.findViewById(R.id.ll_note).performClick();
      AddFriendNoteActivity note = next(card, AddFriendNoteActivity.class);
      ((EditText) note.findViewById(R.id.edt_note)).setText("hi dave");
      note.findViewById(R.id.btn_confirm).performClick();
      assertEquals("Davy", text(card, R.id.s_remark));

      // Sending the request must report success at once through a toast.
      card.findViewById(R.id.btn_add).performClick();
      assertEquals("好友申请发送成功", lastToast());
      // Dave's push starts with the requester 10001 and the target 10004, then a 200-byte string
      // split on '$'. Index 1 is Alice's nickname and index 3 the note; trim() drops the
      // characters at or below space that pad the fixed field.
      ReadDataBuffer pushed = dave.await(1077);
      assertEquals(10001, pushed.readLong());
      assertEquals(10004, pushed.readLong());
      String[] request = pushed.readString(200).split("\\$");
      assertEquals("Alice", request[1]);
      assertEquals("hi dave", request[3].trim());

      // Dave's answer: the requester 10001, Dave's uid, byte 1 to agree, and group 1 on his side.
      dave.send(1078, w -> {//Dave agrees, into his group 1
        w.writeLong(10001);
        w.writeLong(dave.uid);
        w.writeByte(1);
        w.writeInt(1);
      });
      // friend() returns null until the list holds Dave, including while the socket thread is
      // still changing it, so waitFor keeps asking.
      waitFor("Dave as friend", () -> friend(10004) != null);
      assertEquals("Davy", friend(10004).getUserFriendRemark());
      // On Alice's side Dave goes into the group she chose, id 2, not the group 1 Dave named for
      // himself.
      assertEquals(2, friend(10004).getGroupId());
      main.findViewById(R.id.rl_add_friend).performClick();
      AddFriendListActivity requests = next(main, AddFriendListActivity.class);
      // The request's row now reads as added.
      assertEquals("已添加", text(row(requests.findViewById(R.id.lv_list), 0), R.id.result));
      // A reply starting with "10001&" shows that Alice is on Dave's friend list at the server.
      dave.send(1090, w -> {
        w.writeLong(dave.uid);
        w.writeLong(10001);
      });
      assertTrue(dave.await(1091).readString(300).startsWith("10001&"));
    }
  }

  /** Dave's request (1076) reaches Alice online (1077, red dot); she agrees from the request list (1078): both lists change. */
  @Test
  public void incomingRequestIsAgreedFromTheRequestList() throws Exception {
    try (Peer dave = new Peer("dave", "dave123")) {
      MainActivity main = login("alice", "alice123");
      // request() sends Dave's 1076 with this note while Alice is online.
      request(dave, "hello alice");
      // The red dot counts the single pending request.
      waitFor("red dot", () -> text(main, R.id.chat_dot).equals("1"));

      openFriends(main);
      main.findViewById(R.id.rl_add_friend).performClick();
      AddFriendListActivity requests = next(main, AddFriendListActivity.class);
      ListView list = requests.findViewById(R.id.lv_list);
      View row = row(list, 0);
      assertEquals("hello alice", text(row, R.id.tv_msg));
      row.findViewById(R.id.btn_add).performClick();
      AddFriendDetailsActivity details = next(requests, AddFriendDetailsActivity.class);
      waitFor("request details", () -> text(details, R.id.s_name).equals("Dave"));
      ((EditText) details.findViewById(R.id.s_remark)).setText("D");
      details.findViewById(R.id.btn_agree).performClick();

      // The answer carries the requester 10004 first and the answerer 10001 second, then 1 for
      // agree.
      ReadDataBuffer answer = dave.await(1078);
      assertEquals(10004, answer.readLong());
      assertEquals(10001, answer.readLong());
      assertEquals(1, answer.readByte());
      assertEquals("D", friend(10004).getUserFriendRemark());
      assertEquals("已添加", text(row(list, 0), R.id.result));
      // Handling the request clears the red dot to an empty text.
      assertEquals("", text(main, R.id.chat_dot));
      dave.send(1090, w -> {
        w.writeLong(dave.uid);
        w.writeLong(-1);
      });
      assertTrue(dave.await(1091).readString(300).startsWith("10001&"));
    }
  }

  /** A refused request: no friendship on either side, the row says so. */
  @Test
  public void refusedRequestLeavesNoFriend() throws Exception {
    try (Peer dave = new Peer("dave", "dave123")) {
      MainActivity main = login("alice", "alice123");
      request(dave, "hello alice");
      openFriends(main);
      main.findViewById(R.id.rl_add_friend).performClick();
      AddFriendListActivity requests = next(main, AddFriendListActivity.class);
      waitFor("request row", () -> ((ListView) requests.findViewById(R.id.lv_list)).getAdapter().getCount() == 1);
      row(requests.findViewById(R.id.lv_list), 0).findViewById(R.id.btn_add).performClick();
      AddFriendDetailsActivity details = next(requests, AddFriendDetailsActivity.class);
      waitFor("request details", () -> text(details, R.id.s_name).equals("Dave"));
      details.findViewById(R.id.btn_refuse).performClick();

      // Two 8-byte longs take bytes 0–15, so byte 16 is the answer flag: 0 here, against 1 for
      // agree.
      assertEquals(0, dave.await(1078).readBytes(17)[16]);
      assertEquals("已拒绝", text(row(requests.findViewById(R.id.lv_list), 0), R.id.result));
      assertEquals(null, friend(10004));
      dave.send(1090, w -> {
        w.writeLong(dave.uid);
        w.writeLong(-1);
      });
      // An empty reply means Dave has no friend at the server.
      assertEquals("", dave.await(1091).readString(300));
    }
  }

  /**
   * Builds 1076: the requester's uid, Alice's 10001, a 32-byte field made from an empty string,
   * int 1, and the note sized to 64 bytes by Util.getByte.
   */
  private static void request(Peer from, String note) throws Exception {
    from.send(1076, w -> {
      w.writeLong(from.uid);
      w.writeLong(10001);
      w.writeChar(Util.getByte("", 32));
      w.writeInt(1);
      w.writeChar(Util.getByte(note, 64));
    });
  }
}
