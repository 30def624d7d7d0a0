package com.quaromex.live.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.quaromex.live.R;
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

  /** D1 + D2: the friends area's search finds users by id (1072/1073); a row opens the user's card (1074/1075). */
  @Test
  public void searchByIdListsUsersAndOpensTheirCard() {
    MainActivity main = login("alice", "alice123");
    openFriends(main);
    main.findViewById(R.id.search_friend).performClick();
    SearchFriendActivity search = next(main, SearchFriendActivity.class);
    EditText box = search.findViewById(R.id.edt_search);
    box.setText("1000");
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

    SearchFriendResultActivity result = next(search, SearchFriendResultActivity.class);
    ListView list = ((SListView) result.findViewById(R.id.lv_users)).getListView();
    waitFor("search result", () -> list.getAdapter().getCount() == 3);
    assertEquals("Alice", text(row(list, 0), R.id.s_name));
    assertEquals("10004", text(row(list, 2), R.id.s_uid));//carol is being deleted: not found

    list.performItemClick(row(list, 2), 2, 2);
    UserInfoDetailsActivity card = next(result, UserInfoDetailsActivity.class);
    waitFor("user card", () -> text(card, R.id.s_nick).equals("Dave"));
    assertEquals("new here", text(card, R.id.s_sign));
    assertEquals(View.VISIBLE, card.findViewById(R.id.btn_add).getVisibility());
    assertEquals(View.GONE, card.findViewById(R.id.btn_sendmsg).getVisibility());

    EditText again = result.findViewById(R.id.edt_search);//an unknown id: the list shows no one
    again.setText("4242424");
    again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    waitFor("empty result", () -> list.getAdapter().getCount() == 0);
  }
}
