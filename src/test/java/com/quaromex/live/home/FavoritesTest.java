/*
 * Opens the favorites tab as alice and checks that each of its three pages lists the expected
 * anchor or room. It then deletes the followed anchor through its confirm popup and checks the
 * server's lists afterwards.
 */
package com.quaromex.live.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favorites: the three lists (21007 / 21009 / 21011) and removing a followed anchor (21008) after confirming. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends MainScreenTest {

  @Test
  public void listsShowFollowsAndRemovalIsConfirmed() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    main.findViewById(R.id.btn_favorite).performClick();
    View pages = main.findViewById(R.id.view_pager);
    // findText matches only shown views, so each wait also proves the selected page is the visible
    // one.
    waitFor("followed anchor", () -> findText(pages, "Bob(10002)") != null);
    findText(main.findViewById(R.id.magic_indicator), "关注房间").performClick();
    waitFor("collected room", () -> findText(pages, "Bob的密室(8002)") != null);
    findText(main.findViewById(R.id.magic_indicator), "房间管理").performClick();
    waitFor("managed room", () -> findText(pages, "Alice的房间(8001)") != null);

    findText(main.findViewById(R.id.magic_indicator), "关注主播").performClick();
    ((View) findText(pages, "Bob(10002)").getParent()).findViewById(R.id.tv_delete).performClick();
    PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertEquals("删除关注主播\n\n是否确定删除关注的主播？",
        ((TextView) confirm.getContentView().findViewById(R.id.tv_msg)).getText().toString());
    confirm.getContentView().findViewById(R.id.tv_sure).performClick();

    waitFor("row removed", () -> findText(pages, "Bob(10002)") == null);
    // After the confirm, the followed-anchor list is empty while the collected-room list keeps its
    // one room.
    assertEquals(0, api(21007).getJSONArray("List").size());
    assertEquals(1, api(21009).getJSONArray("List").size());
  }
}
