/*
 * Drives the room's red-packet flow end to end through the real screens against the test server.
 * Each test logs Alice into her managed room, then either sends a packet from the gift panel or
 * lets a peer socket send one. It then checks her coins both in the app's user record and on the
 * server. openSendHongBao waits for the room gift table, opens the gift panel and taps the
 * red-packet entry to reach the send dialog, where fill types the three fields. money reads the
 * balance the app holds, so grabs are awaited with waitFor until it changes.
 */
package com.quaromex.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.fragment.GetHongBaoInfoFragment;
import com.quaromex.live.fragment.LiveGiftInnerFragment;
import com.quaromex.live.fragment.OpenHongBaoFragment;
import com.quaromex.live.fragment.OpenMineHongBaoFragment;
import com.quaromex.live.fragment.PublicChat2Fragment;
import com.quaromex.live.fragment.SendHongBaoFragment;
import com.quaromex.live.socket.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RoomJobsProbe;

@RunWith(RobolectricTestRunner.class)
public class RoomHongBaoTest extends RoomJobsBase {

  /** The own red packet: gift panel → 房间红包 → R 5129; the 5130 line shows, coins are paid; tapping it opens the own-packet dialog and grabs. */
  @Test
  public void sendRoomHongBaoThenGrabOwn() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    SendHongBaoFragment send = openSendHongBao();
    // One packet of 1000 coins with an empty message; the full amount is taken at once, 100000 to
    // 99000, before anything is grabbed.
    fill(send, "1000", "1", "");
    tap(send.getView().findViewById(R.id.tv_confirm));

    TextView line = row(fragment(PublicChat2Fragment.class), "Alice(10001) 派发房间运气红包快来抢吧");
    assertEquals(99000, money());
    assertEquals(99000, RoomJobsProbe.coins(server, 10001));
    // The packet link is the last clickable span of the row, so -1 picks it.
    tapSpan(line, -1);
    OpenMineHongBaoFragment open = shown(OpenMineHongBaoFragment.class);
    tap(open.getView().findViewById(R.id.tv_open_hongbao));
    // The grab pays the single packet back, 99000 + 1000 = 100000, and is awaited because the
    // reply comes over the socket.
    waitFor("grab", () -> money() == 100000);
    assertEquals("恭喜你抢到1000金币", text(open, R.id.tv_hongbao_content));
    assertEquals(100000, RoomJobsProbe.coins(server, 10001));
  }

  /** An amount under the room minimum from L 5135 is refused with a toast, nothing is sent. */
  @Test
  public void hongBaoUnderTheRoomMinimumIsRefused() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    SendHongBaoFragment send = openSendHongBao();
    // 50 coins is under the lower bound of 100 named in the toast, so the dialog must stay added
    // and the server balance stay at 100000.
    fill(send, "50", "5", "");
    tap(send.getView().findViewById(R.id.tv_confirm));

    assertEquals("金币数须在100到100000之间", lastToast());
    assertTrue(send.isAdded());
    assertEquals(100000, RoomJobsProbe.coins(server, 10001));
  }

  /** Bob's packet with a password; a wrong password is refused, the copied one grabs; 查看领取详情 lists the receiver (30010). */
  @Test
  public void grabOthersHongBaoWithPasswordAndSeeReceivers() throws Exception {
    enterManagedRoom("alice", "alice123", "Alice的房间");
    Peer bob = new Peer("bob", "bob123", 8001);
    // The packet is sent only once Alice's room lists Bob (10002), so its chat line lands in her
    // room.
    waitFor("bob in room", () -> room.getRoomBaseBean().getUserInfoById(10002) != null);
    // Bob's packet for room 8001 with 500 coins; the last field carries the password 芝麻开门 that the
    // grab dialog compares against.
    bob.send(5129, w -> {
      w.writeLong(10002);
      w.writeInt(8001);
      w.writeInt(1);
      w.writeLong(500);
      w.writeInt(0);
      w.writeInt(1);
      w.writeLong(0);
      w.writeChar(Util.getByte("芝麻开门", 64));
    });

    tapSpan(row(fragment(PublicChat2Fragment.class), "Bob(10002) 派发房间运气红包快来抢吧"), -1);
    OpenHongBaoFragment open = shown(OpenHongBaoFragment.class);
    assertEquals("Bob(10002)", text(open, R.id.tv_hongbao_usernick));
    ((EditText) open.getView().findViewById(R.id.tv_hongbao_msg)).setText("芝麻");
    tap(open.getView().findViewById(R.id.tv_open_hongbao));
    assertEquals("口令不一致", lastToast());

    // The copy button puts Bob's password into the field, so the next open succeeds and Alice goes
    // from 100000 to 100500.
    tap(open.getView().findViewById(R.id.tv_copy_msg));
    tap(open.getView().findViewById(R.id.tv_open_hongbao));
    waitFor("grab", () -> money() == 100500);
    assertEquals("恭喜你抢到500金币", text(open, R.id.tv_hongbao_content));
    row(fragment(PublicChat2Fragment.class), "Bob(10002) 派发的房间运气红包抢到了500金币 (芝麻开门)");

    tap(open.getView().findViewById(R.id.tv_hongbao_getinfo));
    GetHongBaoInfoFragment info = shown(GetHongBaoInfoFragment.class);
    // The summary line fills in only after the receiver list arrives, hence the wait on its
    // prefix.
    waitFor("receivers", () -> text(info, R.id.tv_content).startsWith("500币，共1个，已领取1个"));
    GridView list = info.getView().findViewById(R.id.lv_getuser_list);
    View got = list.getAdapter().getView(0, null, list);
    assertEquals("Alice(10001)", ((TextView) got.findViewById(R.id.iv_user_name)).getText().toString());
    assertEquals("抢500币", ((TextView) got.findViewById(R.id.iv_money)).getText().toString());
    assertEquals(100500, RoomJobsProbe.coins(server, 10001));
  }

  private SendHongBaoFragment openSendHongBao() {
    waitForRoomGifts(room);
    tap(room.findViewById(R.id.iv_gift));
    waitFor("gift panel", () -> fragment(LiveGiftInnerFragment.class) != null && fragment(LiveGiftInnerFragment.class).getView() != null);
    GridView gifts = fragment(LiveGiftInnerFragment.class).getView().findViewById(R.id.lv_gift);
    // The panel builds its tabs from the room gift table, so the entry with gift id 5305 may
    // appear late; the same index lookup is repeated for the tap.
    waitFor("red packet entry", () -> indexOf(gifts, 5305) >= 0);
    tap(gifts.getAdapter().getView(indexOf(gifts, 5305), null, gifts));
    return shown(SendHongBaoFragment.class);
  }

  private static void fill(SendHongBaoFragment send, String coin, String num, String msg) {
    ((EditText) send.getView().findViewById(R.id.tv_hongbao_coin)).setText(coin);
    ((EditText) send.getView().findViewById(R.id.tv_hongbao_num)).setText(num);
    ((EditText) send.getView().findViewById(R.id.tv_hongbao_msg)).setText(msg);
  }

  private static long money() {
    return JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney();
  }

  /**
   * Linear scan for the item whose GiftListBean id matches; -1 while the adapter is null or lacks
   * the id, which keeps the waitFor above polling.
   */
  private static int indexOf(GridView grid, int giftId) {
    for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
      if (((GiftListBean) grid.getAdapter().getItem(i)).getId() == giftId) return i;
    }
    return -1;
  }
}
