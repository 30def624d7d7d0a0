/*
 * Checks the friend page of the friends area against the server. Both tests log in as Alice and
 * wait for one group holding one friend, Bob. One test deletes Bob through a long press and the
 * confirm popup, then checks both the push Bob receives and the friend list the server returns for
 * him. The other test goes from the chat with Bob to his card, changes his remark and moves him to
 * a new group. It then waits until the card, the chat title and the grouped list all show the
 * values the server confirmed.
 */
package com.quaromex.live.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.MsgInnerActivity;
import com.quaromex.live.activity.UpdateFriendGroupActivity;
import com.quaromex.live.activity.UpdateFriendRemarkActivity;
import com.quaromex.live.activity.UserInfoDetailsActivity;
import com.quaromex.live.socket.ReadDataBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendListTest extends FriendsTestBase {

  /** The friend page groups the list of 1090/1088; a long press deletes Bob (1084): gone on both sides (1085). */
  @Test
  public void friendListShowsGroupsAndDeletesAFriend() throws Exception {
    // Bob stays online as a Peer so he receives the deletion push; the try closes him.
    try (Peer bob = new Peer("bob", "bob123")) {
      MainActivity main = login("alice", "alice123");
      openFriends(main);
      ExpandableListView list = main.findViewById(R.id.expandable_list);
      waitFor("friend list", () -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getExpandableListAdapter().getChildrenCount(0) == 1);
      // A group label is the group name followed by its friend count in brackets.
      assertEquals("我的好友 (1)", text(list.getExpandableListAdapter().getGroupView(0, false, null, list), R.id.label_group_normal));
      list.expandGroup(0);
      assertEquals("Bobby", text(list.getExpandableListAdapter().getChildView(0, 0, true, null, list), R.id.tv_nickname));

      // Flat position 0 is the group header, so position 1 is the first child under the expanded
      // group, which is Bob; no row view is needed.
      list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
      // The delete confirmation is the latest popup.
      View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
      dialog.findViewById(R.id.tv_sure).performClick();

      // await blocks until Bob receives 1085; its first long is the deleter, Alice's 10001.
      ReadDataBuffer gone = bob.await(1085);
      assertEquals(10001, gone.readLong());
      waitFor("Bob removed", () -> list.getExpandableListAdapter().getChildrenCount(0) == 0);
      // friend() looks in the app's in-memory friend list, which no longer holds 10002.
      assertEquals(null, friend(10002));
      // Bob asks the server for his own friend list, sending his uid then -1. An empty 300-byte
      // string in the 1091 reply means the server holds no friend for him.
      bob.send(1090, w -> {
        w.writeLong(bob.uid);
        w.writeLong(-1);
      });
      assertEquals("", bob.await(1091).readString(300));
    }
  }

  /** From the chat with Bob to his card: new remark (1082/1083), new group (1086/1087) and move there (1080/1081). */
  @Test
  public void friendsRemarkAndGroupChangeOnTheServer() {
    MainActivity main = login("alice", "alice123");
    openFriends(main);
    ExpandableListView list = main.findViewById(R.id.expandable_list);
    waitFor("friend list", () -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getExpandableListAdapter().getChildrenCount(0) == 1);
    list.expandGroup(0);
    // Position 1 is Bob's row under the expanded group, and clicking it opens the chat.
    list.performItemClick(null, 1, 0);
    MsgInnerActivity chat = next(main, MsgInnerActivity.class);
    assertEquals("Bobby", text(chat, R.id.tv_title));
    chat.findViewById(R.id.iv_right).performClick();
    UserInfoDetailsActivity card = next(chat, UserInfoDetailsActivity.class);
    waitFor("card", () -> text(card, R.id.s_name).equals("Bobby"));
    // The send-message button shows only on a friend's card.
    assertEquals(View.VISIBLE, card.findViewById(R.id.btn_sendmsg).getVisibility());

    card.findViewById(R.id.ll_remark).performClick();
    UpdateFriendRemarkActivity remark = next(card, UpdateFriendRemarkActivity.class);
    ((EditText) remark.findViewById(R.id.edt_remark)).setText(" Bob B ");
    remark.findViewById(R.id.btn_confirm).performClick();
    assertEquals("修改成功", lastToast());
    // The toast alone is not enough: the card must show the remark the server returned, with its
    // surrounding spaces gone.
    waitFor("remark from the server", () -> text(card, R.id.s_name).equals("Bob B"));
    // The open chat's title follows the new remark.
    waitFor("chat title", () -> text(chat, R.id.tv_title).equals("Bob B"));

    card.findViewById(R.id.ll_group).performClick();
    UpdateFriendGroupActivity groups = next(card, UpdateFriendGroupActivity.class);
    groups.findViewById(R.id.add_group).performClick();
    View add = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    ((EditText) add.findViewById(R.id.edit_group_name)).setText("家人");
    add.findViewById(R.id.tv_sure).performClick();
    ListView groupList = groups.findViewById(R.id.lv_group);
    // Two rows: the group from start-up plus the new one.
    waitFor("new group", () -> groupList.getAdapter().getCount() == 2);
    // Row 1 is the new group.
    groupList.performItemClick(null, 1, 1);
    groups.findViewById(R.id.btn_confirm).performClick();

    waitFor("group from the server", () -> text(card, R.id.s_group).equals("家人"));
    // The new group is the second, with id 2, and Bob now belongs to it.
    assertEquals(2, friend(10002).getGroupId());
    // Group view 1 is the new group, now counting Bob.
    assertEquals("家人 (1)", text(list.getExpandableListAdapter().getGroupView(1, false, null, list), R.id.label_group_normal));
  }
}
