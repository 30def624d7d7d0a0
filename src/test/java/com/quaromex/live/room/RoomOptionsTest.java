/*
 * Checks the room screen's option menus in Alice's managed room 8001: the shield popup, the video
 * line dialog, the share and more popups, and a horn link that moves her to another room. Each
 * test enters through RoomJobsBase and taps the real buttons. It then reads back the app's room
 * state, its saved preferences, or the server's status for the user in the room through
 * RoomJobsProbe. isOn reads a switch's state from its right-hand drawable, and find walks a
 * popup's view tree for a view of a given type.
 */
package com.quaromex.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.fragment.Horn2Fragment;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.quaromex.live.fragment.PublicChat2Fragment;
import com.zendeza.resources.util.SharedPreUtils;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.RoomJobsProbe;

@RunWith(RobolectricTestRunner.class)
public class RoomOptionsTest extends RoomJobsBase {

  /** 隐藏送礼 and 隐藏超级榜 go out as R 5037, come back as 5038, are kept per room and user and sent again on the next join. */
  @Test
  public void stealthOptionsAreKeptPerRoomAndUser() {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    tap(room.findViewById(R.id.iv_pb));
    View pb = popup();
    assertEquals(View.GONE, pb.findViewById(R.id.tv_hidden).getVisibility());
    tap(pb.findViewById(R.id.tv_hidden_sendgift));
    // Each switch adds its own bit to the room's hidden value: 隐藏送礼 gives 2, adding 隐藏超级榜 gives 2
    // | 4 = 6, and the server status for user 10001 must then match it.
    waitFor("hidden send gift", () -> room.getRoomBaseBean().getHidden() == 2);
    tap(pb.findViewById(R.id.tv_hidden_superlist));
    waitFor("hidden superlist", () -> room.getRoomBaseBean().getHidden() == 6);
    assertTrue(isOn(pb.findViewById(R.id.tv_hidden_sendgift)) && isOn(pb.findViewById(R.id.tv_hidden_superlist)));
    assertEquals(6, RoomJobsProbe.status(server, 8001, 10001));
    // The preference keys carry the room and user ids, 8001 and 10001, which keeps the options per
    // room and user.
    assertEquals(1, SharedPreUtils.getInt(room, "isHiddenSendGift_8001_10001", 0));
    assertEquals(1, SharedPreUtils.getInt(room, "isHiddenSuperlist_8001_10001", 0));

    tap(room.findViewById(R.id.iv_close));
    // The old screen is destroyed only after the server no longer has Alice in the room (-1), and
    // only then is the room opened again.
    waitFor("left", () -> RoomJobsProbe.status(server, 8001, 10001) == -1);
    endFinishedRooms();
    openManagedRoom("Alice的房间");
    // The kept value is in place as soon as the screen is set up; the wait after it checks that
    // the join sent 6 to the server.
    assertEquals(6, room.getRoomBaseBean().getHidden());
    waitFor("joined with the kept options", () -> RoomJobsProbe.status(server, 8001, 10001) == 6);
  }

  /** Shielding 进场 hides Bob's 进入房间 line, unshielding 离场 (shielded at first) shows his 离开房间 line; effect switches are kept. */
  @Test
  public void shieldsHideEnterLinesShowLeaveLinesAndAreKept() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    tap(room.findViewById(R.id.iv_pb));
    View pb = popup();
    // One tap on each of five switches: enter goes on, quit, shielded at first, goes off, and the
    // gift, rich gift and image switches go on.
    for (int id : new int[]{R.id.tv_pb_enter, R.id.tv_pb_quit, R.id.tv_pb_gift, R.id.tv_pb_rich_gift, R.id.tv_pb_image}) tap(pb.findViewById(id));
    assertTrue(isOn(pb.findViewById(R.id.tv_pb_enter)));

    Peer bob = new Peer("bob", "bob123", 8001);
    waitFor("bob in room", () -> room.getRoomBaseBean().getUserInfoById(10002) != null);
    bob.close();
    row(fragment(PublicChat2Fragment.class), "离开房间");
    assertFalse(rows(fragment(PublicChat2Fragment.class)).stream().anyMatch(t -> t.getText().toString().contains("进入房间")));
    assertTrue(SharedPreUtils.getBoolean(room, "isPbGiftAnim"));
    assertTrue(SharedPreUtils.getBoolean(room, "isPbGiftSvgaAnim"));
    assertTrue(SharedPreUtils.getBoolean(room, "isPbRoomChatImage"));
  }

  /** The line dialog marks the picked line (联通) as in use. */
  @Test
  public void switchVideoLine() {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    tap(room.findViewById(R.id.iv_switch));
    Dialog lines = ShadowDialog.getLatestDialog();
    ListView list = lines.findViewById(R.id.lv_switch);
    // Picks row 1 by its check mark, then tv_sure, which must close the dialog.
    tap(list.getAdapter().getView(1, null, list).findViewById(R.id.iv_check));
    tap(lines.findViewById(R.id.tv_sure));
    assertFalse(lines.isShowing());

    tap(room.findViewById(R.id.iv_switch));
    // The same ListView is read again after reopening: row 1 is 联通 and in use, while row 2 is not.
    assertEquals("联通", text(list.getAdapter().getView(1, null, list), R.id.tv_net));
    assertEquals("正在使用", text(list.getAdapter().getView(1, null, list), R.id.tv_use));
    assertEquals("未使用", text(list.getAdapter().getView(2, null, list), R.id.tv_use));
  }

  /** 微信 in the share popup hands the room's share link (H5 20100 share) to the share stand-in. */
  @Test
  public void shareTheRoom() {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    tap(room.findViewById(R.id.iv_share));
    tap(popup().findViewById(R.id.tv_wx));
    Intent sent = shadowOf(room).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals("直播间", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals("来看直播 " + server.baseUrl() + "/E/Web/index?key=1", sent.getStringExtra(Intent.EXTRA_TEXT));
  }

  /** 更多 → 打赏 shows the lucky500 page with the user's id and session filled in. */
  @Test
  public void rewardPage() {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    tap(room.findViewById(R.id.iv_more));
    tap(popup().findViewById(R.id.iv_reward));
    WebView web = find(popup(), WebView.class);
    assertEquals(server.baseUrl() + "/E/Web/lucky500?uid=10001&sid=" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid(),
        shadowOf(web).getLastLoadedUrl());
  }

  /** Bob's world horn from his room carries a room link; 进入房间 leaves this room (5001) and opens his (password 8888). */
  @Test
  public void hornLinkOpensTheOtherRoom() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    Peer bob = new Peer("bob", "bob123", 8002);
    // Counted in UTF-8 bytes: five characters at three bytes each make t.length 15.
    byte[] t = "来我房间玩".getBytes(StandardCharsets.UTF_8);
    bob.send(5039, w -> {
      w.writeLong(10002);
      w.writeInt(1);
      w.writeInt(8002);
      w.writeInt(1);
      w.writeLong(0);
      // The body length counts the 37 zero bytes, the 10-byte block and the text: 37 + 10 + 15 =
      // 62, written as a high then a low byte.
      int n = 37 + 10 + t.length;
      w.writeByte(n >> 8);
      w.writeByte(n);
      w.writeChar(new byte[37]);
      // Both lengths in this block are two bytes, high first: 5 + 15 = 20 after 's', and 15 after
      // 't'.
      w.writeChar(new byte[]{'s', (byte) ((5 + t.length) >> 8), (byte) (5 + t.length), 0, 0, 't', (byte) (t.length >> 8), (byte) t.length, 0, 0});
      w.writeChar(t);
    });
    TextView horn = row(fragment(Horn2Fragment.class), "来我房间玩【进入房间】");
    // A room tap within a second of the last one is ignored, so real time passes before the link
    // is tapped.
    aSecondLater();
    tapLink(horn, "【进入房间】");
    assertEquals("\n是否进入此房间?", text(popup(), R.id.tv_msg));
    tap(popup().findViewById(R.id.tv_sure));

    waitFor("left this room", () -> RoomJobsProbe.status(server, 8001, 10001) == -1);
    waitFor("room closed", room::isFinishing);
    // No room name is awaited here, since the new room first asks for its password.
    roomOpened(null);
    endFinishedRooms();//the old screen ends after the new one is up
    waitFor("password asked", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog pwd = ShadowDialog.getLatestDialog();
    ((EditText) pwd.findViewById(R.id.edt_pwd)).setText("8888");
    tap(pwd.findViewById(R.id.tv_sure));
    // The join counts only when the new screen shows Bob的密室 and lists Alice (10001) as a user.
    waitFor("other room", () -> text(room, R.id.tv_name).equals("Bob的密室") && room.getRoomBaseBean().getUserInfoById(10001) != null);
    tap(room.findViewById(R.id.tv_list_audience));//reads LivePlay2Activity.activity, which must be the new screen
    assertEquals("Alice(10001)", text(shown(LiveAudienceListFragment.class).getChildFragmentManager().getFragments().get(0).getView(), R.id.tv_name));
  }

  private static boolean isOn(TextView option) {
    // Index 2 of getCompoundDrawables is the right-hand drawable; a switch is on when that
    // drawable was created from icon_btn_radio_open.
    return shadowOf(option.getCompoundDrawables()[2]).getCreatedFromResId() == R.mipmap.icon_btn_radio_open;
  }

  /**
   * Depth-first search from root, returning the first view of the type in child order, or null if
   * there is none.
   */
  private static <T extends View> T find(View root, Class<T> type) {
    if (type.isInstance(root)) return type.cast(root);
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
