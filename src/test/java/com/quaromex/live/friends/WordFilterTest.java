/*
 * Drives a logged-in user into room 8001 through home search, pushes new word lists from the
 * server, then sends a chat line and checks how it is masked. enterRoom searches by the room id,
 * waits for exactly one result and taps its cover. It returns once the room data holds user 10001.
 */
package com.quaromex.live.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.SearchResultActivity;
import com.quaromex.live.fragment.LivePublicChatTextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Admin;

@RunWith(RobolectricTestRunner.class)
public class WordFilterTest extends FriendsTestBase {

  /** New word lists on the service (9997 → 22026) mask the black words of a room chat line; white ones stay. */
  @Test
  public void newWordListsMaskRoomChat() {
    MainActivity main = login("alice", "alice123");
    LivePlay2Activity room = enterRoom(main, "8001");
    // The first list is kept and the second is masked. "fuck" matches literally, and "笨蛋" matches
    // the pattern 笨\S (笨 plus one non-space). "笨鸟" matches that pattern too, but the first list
    // spares it.
    new Admin(server).setWords(Arrays.asList("笨鸟"), Arrays.asList("fuck", "笨\\S"));
    // The wait ends once the app holds both black entries, so the line sent below is filtered with
    // the new lists.
    waitFor("word lists", () -> JiuJiuLiveApplication.getInstance().getConfigList().getmBlackList().size() == 2);

    RecyclerView lines = room.findViewById(R.id.lv_public_chat);
    int before = lines.getAdapter().getItemCount();
    room.findViewById(R.id.tv_chat).performClick();
    shadowOf(Looper.getMainLooper()).idle();//ButterKnife takes one click per frame
    View input = null;
    for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof LivePublicChatTextFragment) input = f.getView();
    ((EditText) input.findViewById(R.id.edt_chat)).setText("fuck 笨蛋 笨鸟");
    input.findViewById(R.id.tv_send).performClick();

    waitFor("chat line", () -> lines.getAdapter().getItemCount() > before);
    // The new line sits at index before, the old count. Binding a fresh holder there renders it
    // the way the list would.
    RecyclerView.ViewHolder line = lines.getAdapter().createViewHolder(lines, lines.getAdapter().getItemViewType(before));
    lines.getAdapter().bindViewHolder(line, before);
    // Each masked word becomes three stars whatever its length, and the line starts with the
    // sender's own prefix.
    assertEquals("我：*** *** 笨鸟", text(line.itemView, R.id.tv_msg));
  }

  /** Home search for the room's id, then its cover. */
  static LivePlay2Activity enterRoom(MainActivity main, String roomId) {
    main.findViewById(R.id.tv_search).performClick();
    SearchResultActivity search = next(main, SearchResultActivity.class);
    EditText box = search.findViewById(R.id.edt_search);
    box.setText(roomId);
    box.onEditorAction(box.getImeOptions());//the keyboard key that the box offers
    GridView grid = search.findViewById(R.id.gv_search);
    // Waits for exactly one room, so an id that matched more rooms would never satisfy this wait.
    waitFor("rooms", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
    grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_cover).performClick();
    waitFor("room", () -> shadowOf(search).peekNextStartedActivity() != null);
    LivePlay2Activity room = next(search, LivePlay2Activity.class);
    waitFor("in the room", () -> room.getRoomBaseBean() != null && room.getRoomBaseBean().getUserInfoById(10001) != null);
    return room;
  }
}
