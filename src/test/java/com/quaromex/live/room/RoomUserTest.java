/*
 * Robolectric tests of what a room member does with another user and with the room. In each, alice
 * (uid 10001) enters room 8001 and bob (uid 10002) joins as a Peer. The inherited helpers drive
 * the screen, and the tests check both the views and, through RoomJobsProbe, the server's state.
 * Replies arrive asynchronously, so each step that needs the server is awaited with waitFor before
 * its result is asserted.
 */
package com.quaromex.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.fragment.LikeFragment;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.zendeza.resources.sgridview.SGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.RoomJobsProbe;

@RunWith(RobolectricTestRunner.class)
public class RoomUserTest extends RoomJobsBase {

  /** Audience list (主播 tab) → user card with name, signature and follow state → unfollow / follow (Client 10012 / 10011). */
  @Test
  public void audienceListOpensCardThatFollowsAndUnfollows() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    new Peer("bob", "bob123", 8001);
    // Waits until the room's follow list, read by reflection from its liveSwitchView, holds bob,
    // so the card opened next starts in the followed state (取消关注) asserted below.
    waitFor("follow list (21009)", () -> ((List<?>) field(field(room, "liveSwitchView"), "likeList")).contains(10002L));
    View card = openCard("Bob(10002)");
    assertEquals("Bob(10002)", text(card, R.id.tv_name));
    assertEquals("hi there", text(card, R.id.tv_signature));
    assertEquals("取消关注", text(card, R.id.tv_follow));

    // The first tap unfollows; the server list is read only after the label has flipped, so the
    // reply has already come back.
    tap(card.findViewById(R.id.tv_follow));
    waitFor("unfollowed", () -> text(card, R.id.tv_follow).equals("关注"));
    assertTrue(RoomJobsProbe.follows(server, 10001).isEmpty());
    tap(card.findViewById(R.id.tv_follow));
    waitFor("followed", () -> text(card, R.id.tv_follow).equals("取消关注"));
    assertEquals(10002L, (long) RoomJobsProbe.follows(server, 10001).get(0));
  }

  /**
   * The last user of a tab of the open list (Bob, the only singer) goes hidden, which renames his shown row for a
   * viewer at level 430, then leaves: the tab shows empty.
   */
  @Test
  public void memberListEmptiesWhenTheLastLeaves() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    Peer bob = new Peer("bob", "bob123", 8001);
    waitFor("user in room", () -> room.getRoomBaseBean().getUserInfoById(10002) != null);
    tap(room.findViewById(R.id.tv_list_audience));
    LiveAudienceListFragment audience = shown(LiveAudienceListFragment.class);
    // The third child fragment is taken as the singer tab, so this depends on the order in which
    // the audience list adds its tabs.
    ListView singers = audience.getChildFragmentManager().getFragments().get(2).getView().findViewById(R.id.lv_user);
    // The later checks read this same row View, so they pass only if the list refreshes rows
    // already built.
    View row = singers.getAdapter().getView(0, null, singers);
    assertEquals("Bob(10002)", text(row, R.id.tv_name));
    JiuJiuLiveApplication.getInstance().getUserInfoBean().setLevel(430);//a viewer who sees hidden users by name
    // The body holds the room id 8001, bob's uid 10002 and status 1, the bits RoomJobsProbe.status
    // reads back for a member.
    bob.send(5037, w -> { w.writeInt(8001); w.writeLong(10002); w.writeInt(1); });//Bob goes hidden
    waitFor("shown row renamed", () -> text(row, R.id.tv_name).equals("[隐]Bob(10002)"));
    // Closing bob's connection takes him out of the room; as the only singer, his leaving must
    // bring the tab's count to 0.
    bob.close();
    waitFor("empty list", () -> singers.getAdapter().getCount() == 0);
  }

  /** 举报 on the card → ReportDialog; without a reason it is refused, with one it goes out as 22025. */
  @Test
  public void reportFromTheCardNeedsAReason() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    new Peer("bob", "bob123", 8001);
    tap(openCard("Bob(10002)").findViewById(R.id.tv_report));
    View report = popup();
    tap(report.findViewById(R.id.tv_submit));
    assertEquals("请选择举报原因", lastToast());

    // tv2 picks the reason that reaches the server as type 政治敏感, while the edit text goes as
    // reason.
    tap(report.findViewById(R.id.tv2));
    ((EditText) report.findViewById(R.id.edt_msg)).setText("刷屏");
    tap(report.findViewById(R.id.tv_submit));
    assertEquals("举报成功，等待受理", lastToast());
    waitFor("report", () -> !RoomJobsProbe.reports(server).isEmpty());
    JSONObject sent = RoomJobsProbe.reports(server).get(0);
    assertEquals(10001, sent.getLongValue("uid"));
    assertEquals(8001, sent.getIntValue("rid"));
    assertEquals(10002, sent.getLongValue("tid"));
    assertEquals("政治敏感", sent.getString("type"));
    assertEquals("刷屏", sent.getString("reason"));
  }

  /** The header 关注 collects the room (L 1038 → 1039), shows 取消 and the Favorite tab lists it; 取消 removes it. */
  @Test
  public void headerCollectsAndUncollectsTheRoom() {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    assertEquals("关注", text(room, R.id.tv_follow));
    tap(room.findViewById(R.id.tv_follow));
    waitFor("collected", () -> text(room, R.id.tv_follow).equals("取消"));
    assertTrue(RoomJobsProbe.collects(server, 10001).contains(8001));
    // The favorite tab is checked by name, since collectedRooms joins every shown item name.
    waitFor("favorite list", () -> collectedRooms().contains("Alice的房间(8001)"));

    tap(room.findViewById(R.id.tv_follow));
    waitFor("uncollected", () -> text(room, R.id.tv_follow).equals("关注"));
    assertFalse(RoomJobsProbe.collects(server, 10001).contains(8001));
  }

  /** Opens the audience list, and the card of the user with the given row name from whichever tab lists it. */
  private View openCard(String name) {
    // Bob must be in the room's user table before the list is opened and each tab searched.
    waitFor("user in room", () -> room.getRoomBaseBean().getUserInfoById(10002) != null);
    tap(room.findViewById(R.id.tv_list_audience));
    LiveAudienceListFragment audience = shown(LiveAudienceListFragment.class);
    for (Fragment tab : audience.getChildFragmentManager().getFragments()) {
      ListView users = tab.getView().findViewById(R.id.lv_user);
      for (int i = 0; i < users.getAdapter().getCount(); i++) {
        View row = users.getAdapter().getView(i, null, users);
        if (text(row, R.id.tv_name).equals(name)) {
          users.performItemClick(row, i, i);
          // Runs the main looper's pending tasks so the card opened by the click is showing before
          // popup() looks for it.
          shadowOf(Looper.getMainLooper()).idle();
          return popup();
        }
      }
    }
    throw new AssertionError("no row " + name);
  }

  /**
   * Joins the iv_name text of each item in the position-1 LikeFragment tab, each followed by ';'.
   */
  private String collectedRooms() {
    StringBuilder names = new StringBuilder();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (!(f instanceof LikeFragment)) continue;
      for (Fragment tab : f.getChildFragmentManager().getFragments()) {
        if (tab.getArguments().getInt("position") != 1) continue;
        GridView grid = ((SGridView) tab.getView().findViewById(R.id.lv_like)).getGridView();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) names.append(text(grid.getAdapter().getView(i, null, grid), R.id.iv_name)).append(';');
      }
    }
    return names.toString();
  }

}
