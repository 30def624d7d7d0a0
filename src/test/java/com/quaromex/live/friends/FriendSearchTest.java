package com.quaromex.live.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quaromex.live.R;
import com.quaromex.live.activity.AddFriendListActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.SearchFriendActivity;
import com.quaromex.live.activity.SearchFriendResultActivity;
import com.quaromex.live.activity.UserInfoDetailsActivity;
import com.zendeza.resources.slistview.SListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendSearchTest extends FriendsTestBase {

  /** The friends area's search finds users by id (1072/1073); a row opens the user's card (1074/1075); a request without a note; an id longer than any finds no one. */
  @Test
  public void searchByIdListsUsersAndOpensTheirCard() {
    MainActivity main = login("alice", "alice123");
    openFriends(main);
    main.findViewById(R.id.search_friend).performClick();
    SearchFriendActivity search = next(main, SearchFriendActivity.class);
    EditText box = search.findViewById(R.id.edt_search);
    box.append("10x00");//the id box takes digits only
    box.onEditorAction(box.getImeOptions());//the keyboard key that the box offers

    SearchFriendResultActivity result = next(search, SearchFriendResultActivity.class);
    ListView list = ((SListView) result.findViewById(R.id.lv_users)).getListView();
    waitFor("search result", () -> list.getAdapter().getCount() == 3);
    assertEquals("Alice", text(row(list, 0), R.id.s_name));
    assertEquals("10004", text(row(list, 2), R.id.s_uid));//carol is being deleted: not found
    EditText again = result.findViewById(R.id.edt_search);
    again.append("x");
    assertEquals("1000", again.getText().toString());

    list.performItemClick(row(list, 2), 2, 2);
    UserInfoDetailsActivity card = next(result, UserInfoDetailsActivity.class);
    waitFor("user card", () -> text(card, R.id.s_nick).equals("Dave"));
    assertEquals("new here", text(card, R.id.s_sign));
    assertEquals(View.VISIBLE, card.findViewById(R.id.btn_add).getVisibility());
    assertEquals(View.GONE, card.findViewById(R.id.btn_sendmsg).getVisibility());

    again.setText("4242424");//an unknown id: the list shows no one
    again.onEditorAction(again.getImeOptions());
    waitFor("empty result", () -> list.getAdapter().getCount() == 0);
    again.setText("10002");//pulling the list repeats the search made on this screen
    again.onEditorAction(again.getImeOptions());
    waitFor("new result", () -> list.getAdapter().getCount() == 1);
    SListView users = result.findViewById(R.id.lv_users);
    pullDown(users);
    assertTrue(users.getScrollY() != 0);
    waitFor("refreshed", () -> users.getScrollY() == 0);
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("10002", text(row(list, 0), R.id.s_uid));

    card.findViewById(R.id.btn_add).performClick();//no note typed: the request goes out with an empty one
    main.findViewById(R.id.rl_add_friend).performClick();
    AddFriendListActivity requests = next(main, AddFriendListActivity.class);
    assertEquals("请求添加对方为好友", text(row(requests.findViewById(R.id.lv_list), 0), R.id.tv_msg));

    box.setText("12345678901234567890");//more digits than an id holds: no one is found, and a pull ends
    box.onEditorAction(box.getImeOptions());
    SListView nobody = next(search, SearchFriendResultActivity.class).findViewById(R.id.lv_users);
    assertEquals(0, nobody.getListView().getAdapter().getCount());
    pullDown(nobody);
    waitFor("pull ended", () -> nobody.getScrollY() == 0);
  }

  private static void pullDown(View list) {
    for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_MOVE, 2000}, {MotionEvent.ACTION_UP, 2000}})
      list.onTouchEvent(MotionEvent.obtain(0, 0, e[0], 0, e[1], 0));
  }
}
