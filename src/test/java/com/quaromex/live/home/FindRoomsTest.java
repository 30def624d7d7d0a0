/*
 * Checks two ways of reaching a room from the home screen: a name search that yields one room, and
 * the recently browsed list. Both tap the row, and assertRoomOpened checks the started intent's
 * target and extras.
 */
package com.quaromex.live.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.RecentlyBrowseActivity;
import com.quaromex.live.activity.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search rooms (21006) and recently browsed (21014), each entering a room from its list. */
@RunWith(RobolectricTestRunner.class)
public class FindRoomsTest extends MainScreenTest {

  @Test
  public void searchByNameListsRoomAndEntersIt() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    main.findViewById(R.id.tv_search).performClick();
    SearchResultActivity search = next(main, SearchResultActivity.class);
    EditText edit = search.findViewById(R.id.edt_search);
    edit.setText("密室");
    edit.onEditorAction(edit.getImeOptions());
    AdapterView<?> grid = search.findViewById(R.id.gv_search);
    // Only one room matches the name, so the grid's single child is that result.
    waitFor("search result", () -> grid.getChildCount() == 1);
    assertEquals("Bob的密室(8002)", ((TextView) grid.getChildAt(0).findViewById(R.id.iv_name)).getText().toString());

    // The login taps fall within the last second, so the throttle is reset or the cover tap would
    // be ignored.
    noRecentClick();
    grid.getChildAt(0).findViewById(R.id.iv_cover).performClick();
    assertRoomOpened(search, 8002);
  }

  @Test
  public void recentlyBrowsedRoomOpensAgain() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    main.findViewById(R.id.btn_clock).performClick();
    RecentlyBrowseActivity recent = next(main, RecentlyBrowseActivity.class);
    AdapterView<?> list = recent.findViewById(R.id.lv_recently_browse);
    waitFor("recent rooms", () -> list.getChildCount() == 1);
    assertEquals("Bob的密室", ((TextView) list.getChildAt(0).findViewById(R.id.iv_name)).getText().toString());

    noRecentClick();
    list.getChildAt(0).performClick();
    assertRoomOpened(recent, 8002);
  }

  private static void assertRoomOpened(Activity from, int roomId) {
    // Peeking waits without consuming, and the get below then takes the intent off the queue.
    waitFor("room screen", () -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(LivePlay2Activity.class.getName(), intent.getComponent().getClassName());
    // A missing roomId reads 0 and a missing hidden reads -1. Both defaults differ from the wanted
    // values, so each check proves the extra was set.
    assertEquals(roomId, intent.getIntExtra("roomId", 0));
    assertEquals(0, intent.getIntExtra("hidden", -1));
  }
}
