/*
 * Drives the live room screen end to end under Robolectric against a server. Peer objects act as
 * other users, and the tests await the messages they receive by number and read those messages
 * field by field. Each test logs in and enters a room through the favorites tab with
 * enterFromFavorites, which keeps the room's ActivityController in roomController so that
 * leaveRoom can close it afterwards. Sockets and timers run beside the main looper, so waits go
 * through until, which moves the looper clock on every poll, and taps go through click, which
 * drains the looper afterwards. Helpers read views, dialogs, popups and fragment lists by id and
 * flatten their text with texts.
 */
package com.quaromex.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.avmodule;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.PushActivity;
import com.quaromex.live.bean.EmojiGroupListBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.OnVideoChangeResponseBean;
import com.quaromex.live.fragment.Gift2Fragment;
import com.quaromex.live.fragment.Horn2Fragment;
import com.quaromex.live.fragment.LikeFragment;
import com.quaromex.live.fragment.LiveBookingSingerFragment;
import com.quaromex.live.fragment.LiveChatInnerFragment;
import com.quaromex.live.fragment.LiveGiftFragment;
import com.quaromex.live.fragment.LiveGroupSendGiftFragment;
import com.quaromex.live.fragment.LivePublicChatTextFragment;
import com.quaromex.live.fragment.PublicChat2Fragment;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.socket.ReadDataBuffer;
import com.quaromex.live.views.AgoraLiveSwitchViewNew;
import com.quaromex.live.views.VerticalViewPager2;
import com.zendeza.resources.sgridview.SGridView;
import com.zendeza.resources.util.ClickUtil;

import server.Admin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends AppTestBase {
  /**
   * Set only by enterFromFavorites; it stays null in a test that never entered a room, and
   * leaveRoom checks for that.
   */
  private ActivityController<LivePlay2Activity> roomController;

  /** The app's fast-click guard is static; each test is a fresh process, so the guard starts anew. */
  @Before
  public void freshClickGuard() throws Exception {
    // getDeclaredField finds the field whatever its access, setAccessible lets it be written, and
    // the null target works because the field is static.
    Field last = ClickUtil.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0);
  }

  /**
   * Leaves the room as the app does when the screen closes, and logs out as the app does (stopSelf), so that no
   * room socket, timer or login reconnect outlives the test.
   */
  @After
  public void leaveRoom() {
    // The destroyed check skips a room the test already closed. finish() comes first so the room
    // reports isFinishing() while it pauses, stops and is destroyed.
    if (roomController != null && !roomController.get().isDestroyed()) {
      roomController.get().finish();
      roomController.pause().stop().destroy();
    }
    // This runs even when no room was entered, since every test logs in.
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
  }

  @Test
  public void watchRoomShowsNameUsersAndMicWindows() throws Exception {
    // Bob is on mic 1 before Alice enters, so the room must show him from the state it loads on
    // entry.
    new Peer("bob", "bob123", 8001).upMic(1);

    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);

    until("room config", () -> room.findViewById(R.id.tv_name) != null && text(room, R.id.tv_name).equals("Alice的房间"));
    until("mic 1 user", () -> hostName(room, R.id.ll_player).equals("Bob"));
    assertTrue(room.findViewById(R.id.ll_player).isShown());
    // Two users: Alice herself and Bob.
    assertEquals(2, room.getRoomBaseBean().getUserList().size());
    // Every shown dialog is checked, so a loading dialog may still exist but must no longer be
    // showing its entering text.
    for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && texts(d.getWindow().getDecorView()).contains("正在进入房间"));

    click(room.findViewById(R.id.tv_mic_list));
    ListView mics = dialogWith(R.id.lv_mic_list).findViewById(R.id.lv_mic_list);
    assertEquals(1, mics.getAdapter().getCount());
    // texts adds a trailing space after each label, so the nickname label and the queue label read
    // as one string with a space between them.
    assertTrue(texts(mics.getAdapter().getView(0, null, mics)).contains("Bob(10002) 麦序"));
  }

  @Test
  public void micWindowGoesFullScreenAndBackAndMoreMenuSwitchesToAudioMode() throws Exception {
    new Peer("bob", "bob123", 8001).upMic(1);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    until("mic 1 user", () -> hostName(room, R.id.ll_player).equals("Bob"));

    // The first tap enlarges this mic window and hides ll_player_23; the second tap shows it
    // again.
    click(room.findViewById(R.id.ll_player));
    assertFalse(room.findViewById(R.id.ll_player_23).isShown());
    assertTrue(room.findViewById(R.id.ll_player).isShown());
    click(room.findViewById(R.id.ll_player));
    assertTrue(room.findViewById(R.id.ll_player_23).isShown());

    click(room.findViewById(R.id.iv_more));
    // The More menu is taken from the shadow application's latest popup, and the same view is kept
    // so its label can be read after each tap.
    TextView mode = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_control_video);
    click(mode);
    // Audio mode hides the player area, and the entry then offers video mode; a second tap undoes
    // both.
    assertFalse(room.findViewById(R.id.rl_player).isShown());
    assertEquals("视频模式", mode.getText().toString());
    click(mode);
    assertTrue(room.findViewById(R.id.rl_player).isShown());
    assertEquals("音频模式", mode.getText().toString());
  }

  @Test
  public void swipeToTheNextRoomLeavesAndAsksItsPasswordAgainAfterAWrongOne() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8001);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    until("room config", () -> room.findViewById(R.id.tv_name) != null && text(room, R.id.tv_name).equals("Alice的房间"));

    VerticalViewPager2 pager = room.findViewById(R.id.vp);
    // Moving the pager to the next item without smooth scrolling acts as a swipe, and the room
    // leaves the current room, which Bob receives as a 5002.
    pager.setCurrentItem(pager.getCurrentItem() + 1, false);

    ReadDataBuffer quit = bob.await(5002);
    // The leading int is skipped here; the close test below reads it as room 8001, and the long
    // after it is Alice's id.
    quit.readInt();
    assertEquals(10001, quit.readLong());
    until("password dialog", () -> dialogWith(R.id.edt_pwd) != null);
    Dialog dialog = dialogWith(R.id.edt_pwd);
    type(dialog, R.id.edt_pwd, "1234");
    click(dialog.findViewById(R.id.tv_sure));
    // After the wrong password 1234, the dialog must still be showing with a retry message; 8888
    // then opens the next room.
    until("password asked again", () -> dialog.isShowing());
    assertEquals("请重新输入", text(dialog, R.id.tv_msg));
    type(dialog, R.id.edt_pwd, "8888");
    click(dialog.findViewById(R.id.tv_sure));

    until("next room", () -> text(room, R.id.tv_name).equals("Bob的密室"));
    assertFalse(dialog.isShowing());
  }

  @Test
  public void closeLeavesTheRoom() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8001);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    // Waiting for both users ensures that Alice's entry has completed before she leaves.
    until("alice listed", () -> room.getRoomBaseBean().getUserList().size() == 2);

    click(room.findViewById(R.id.iv_close));

    until("room screen closed", room::isFinishing);
    ReadDataBuffer quit = bob.await(5002);
    // A 5002 carries the room id as an int, followed by the leaving user's id as a long.
    assertEquals(8001, quit.readInt());
    assertEquals(10001, quit.readLong());
  }

  @Test
  public void publicChatIsMaskedByWordFilterAndOwnerPostsNotice() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8001);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    until("users", () -> room.getRoomBaseBean().getUserList().size() == 2);
    List<EmojiGroupListBean> groups = JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList();
    while (groups.size() < 7) groups.add(groups.get(0));//a config with more emoji groups than the six pages

    click(room.findViewById(R.id.tv_chat));
    LivePublicChatTextFragment input = fragment(room, LivePublicChatTextFragment.class);
    // Seven emoji groups are available, but the pager holds six pages.
    assertEquals(6, ((ViewPager) input.requireView().findViewById(R.id.viewPager)).getAdapter().getCount());
    type(input.requireView(), R.id.edt_chat, "你好 fuck");
    click(input.requireView().findViewById(R.id.tv_send));
    // The chat list shows the masked text, and Bob must receive the same masked text.
    until("chat line", () -> rows(room, PublicChat2Fragment.class).contains("你好 ***"));
    bob.await(5016, "你好 ***");

    // Switching the input mode makes the next send a notice, which the test finds in the same
    // public chat list.
    click(input.requireView().findViewById(R.id.tv_switch_chat));
    type(input.requireView(), R.id.edt_chat, "今晚八点开播");
    click(input.requireView().findViewById(R.id.tv_send));
    until("notice line", () -> rows(room, PublicChat2Fragment.class).contains("今晚八点开播"));
  }

  @Test
  public void giftToMicUserCostsCoinsAndAnimates_9999RosesGoOnTheHorn() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8001);
    bob.upMic(1);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    until("mic 1 user", () -> hostName(room, R.id.ll_player).equals("Bob"));
    RoomJobsBase.waitForRoomGifts(room);

    // The card opens from the host area inside the first child of the mic window, and its send
    // button presets the gift panel's target to Bob.
    click(((ViewGroup) room.findViewById(R.id.ll_player)).getChildAt(0).findViewById(R.id.ll_host));
    View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    assertEquals("Bob(10002)", text(card, R.id.tv_name));
    click(card.findViewById(R.id.tv_send_gift));
    View panel = fragment(room, LiveGiftFragment.class).requireView();
    assertEquals("Bob(10002)", text(panel, R.id.tv_target));
    pickGift(room, "玫瑰");
    click(panel.findViewById(R.id.tv_send));

    until("gift line", () -> rows(room, Gift2Fragment.class).contains("1个玫瑰"));
    // Alice starts with 100000 coins; one rose at 10 leaves 99990, and the label ends with a
    // space.
    assertEquals("99990 ", text(panel, R.id.tv_coin));
    assertTrue(texts(room.findViewById(R.id.ll_gift_parent)).contains("Alice"));
    ReadDataBuffer got = bob.await(5018);
    // The first 12 bytes are skipped, and the long after them equals the balance the panel shows.
    got.readBytes(12);
    assertEquals(99990, got.readLong());

    // lian_9999 sets the count to 9999; 9999 roses at 10 each cost 99990, all that is left, so the
    // balance becomes 0 and the line appears in the horn list.
    click(panel.findViewById(R.id.lian_9999));
    click(panel.findViewById(R.id.tv_send));
    until("horn line", () -> rows(room, Horn2Fragment.class).contains("9999个玫瑰,友谊天长地久!"));
    assertEquals("0 ", text(panel, R.id.tv_coin));
    bob.await(5040);
  }

  @Test
  public void giftCountZeroIsRefused() throws Exception {
    new Peer("bob", "bob123", 8001).upMic(1);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    until("mic 1 user", () -> hostName(room, R.id.ll_player).equals("Bob"));
    RoomJobsBase.waitForRoomGifts(room);
    click(room.findViewById(R.id.iv_gift));
    View panel = fragment(room, LiveGiftFragment.class).requireView();
    pickGift(room, "玫瑰");

    click(panel.findViewById(R.id.lian_other));
    type(panel, R.id.edt_num_other, "0");
    // A count of 0 is below the minimum, so the refusal toast shows and the panel's count stays at
    // 1.
    click(panel.findViewById(R.id.tv_determine));

    assertEquals("小于最小赠送数量", lastToast());
    assertEquals("1", text(panel, R.id.tv_num));
    type(panel, R.id.edt_num_other, "12345678901");//more digits than a count holds
    click(panel.findViewById(R.id.tv_determine));
    assertEquals("超过最大赠送数量", lastToast());
  }

  @Test
  public void aGiftChangedInTheTableReachesTheOpenPanel() throws Exception {
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    RoomJobsBase.waitForRoomGifts(room);
    click(room.findViewById(R.id.iv_gift));
    LiveGiftFragment panel = fragment(room, LiveGiftFragment.class);
    until("rose", () -> giftView(panel, "玫瑰") != null);

    // The gift table changes on the server while the panel is open, and the new name must reach
    // the panel without reopening it.
    new Admin(server).changeGift(1, "name", "红玫瑰");
    until("renamed rose", () -> giftView(panel, "红玫瑰") != null);
  }

  @Test
  public void groupGiftToTheRoomAndBookingTheMicSingerAreAnsweredBy5088() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8001);
    bob.upMic(1);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    until("mic 1 user", () -> hostName(room, R.id.ll_player).equals("Bob"));
    RoomJobsBase.waitForRoomGifts(room);

    click(room.findViewById(R.id.iv_gift));
    pickGift(room, "群刷");
    LiveGroupSendGiftFragment group = fragment(room, LiveGroupSendGiftFragment.class);
    click(group.requireView().findViewById(R.id.tv_room));
    // Choosing the whole room picks its one mic user, so the count shows 1.
    assertEquals("1", text(group.requireView(), R.id.tv_choose_num));
    pickGift(group, "玫瑰");
    click(group.requireView().findViewById(R.id.tv_send));

    until("group gift line", () -> rows(room, Gift2Fragment.class).contains("1个玫瑰"));
    ReadDataBuffer got = bob.await(5085);
    got.readBytes(12);
    // After 12 skipped bytes, the first int is 1, matching the one recipient chosen above.
    assertEquals(1, got.readInt());
    until("group gift reply", () -> ShadowToast.shownToastCount() > 0 && lastToast().startsWith("本次包场点播共1人，其中1位"));
    // Both replies start with the same text, so the toast count tells the booking reply apart from
    // the group-gift reply.
    int toasts = ShadowToast.shownToastCount();

    click(room.findViewById(R.id.iv_booking_singer));
    RuntimeEnvironment.setQualifiers("+land");//the phone turns while the booking dialog shows
    // Robolectric applies the new qualifiers only when the controller reports the change; the
    // configuration is copied from the resources after setQualifiers.
    roomController.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
    View booking = fragment(room, LiveBookingSingerFragment.class).requireView();
    assertEquals("专属蛋糕", text(booking, R.id.iv_gift_name));
    click(booking.findViewById(R.id.tv_public));
    click(booking.findViewById(R.id.tv_confirm));
    until("booking reply", () -> ShadowToast.shownToastCount() > toasts && lastToast().startsWith("本次包场点播共1人"));
    click(room.findViewById(R.id.iv_gift));
    // 100000 less 10 for the group rose and 100 for the booking gives 99890.
    assertEquals((100000 - 10 - 100) + " ", ((TextView) fragment(room, LiveGiftFragment.class).requireView().findViewById(R.id.tv_coin)).getText().toString());
  }

  @Test
  public void privateChatFromARoomUserIsReadAndAnswered() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8001);
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 2, 8001);
    until("users", () -> room.getRoomBaseBean().getUserList().size() == 2);

    bob.say(10001, 1, "在吗");
    // The unread count shows on a dot, and the message must not appear in the public chat.
    until("unread dot", () -> room.findViewById(R.id.v_pri_chat_dot_new).isShown());
    assertEquals("1", text(room, R.id.v_pri_chat_dot_new));
    assertFalse(rows(room, PublicChat2Fragment.class).contains("在吗"));
    assertTrue(room.findViewById(R.id.v_pri_chat_dot).isShown());
    click(room.findViewById(R.id.iv_pri_chat));
    ListView older = ShadowDialog.getLatestDialog().findViewById(R.id.lv_msg);
    assertTrue(texts(older.getAdapter().getView(0, null, older)).contains("在吗"));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
    // Closing the history dialog hides v_pri_chat_dot; v_pri_chat_dot_new clears only once the
    // conversation opens below.
    assertFalse(room.findViewById(R.id.v_pri_chat_dot).isShown());
    click(room.findViewById(R.id.iv_pri_chat_new));
    ListView users = ShadowDialog.getLatestDialog().findViewById(R.id.lv_user);
    View row = users.getAdapter().getView(0, null, users);
    assertTrue(texts(row), texts(row).contains("Bob") && texts(row).contains("在吗"));
    // performItemClick on a newly made row fires the list's item-click listener for position 0
    // even though the row is not attached.
    users.performItemClick(row, 0, 0);

    View chat = fragment(room, LiveChatInnerFragment.class).requireView();
    ListView lines = chat.findViewById(R.id.lv_msg);
    assertTrue(texts(lines.getAdapter().getView(0, null, lines)).contains("在吗"));
    assertFalse(room.findViewById(R.id.v_pri_chat_dot_new).isShown());
    type(chat, R.id.edt_msg, "来了");
    click(chat.findViewById(R.id.tv_send));
    ReadDataBuffer heard = bob.await(5016, "来了");
    // The reply reads as room 8001, sender 10001, receiver 10002 and a final byte of 1.
    assertEquals(8001, heard.readInt());
    assertEquals(10001, heard.readLong());
    assertEquals(10002, heard.readLong());
    assertEquals(1, heard.readByte());
  }

  @Test
  public void micListWatchesASecretMicAndMoreMenuGoesOnAndOffMics() throws Exception {
    Peer bob = new Peer("bob", "bob123", 8002);
    bob.mic(8, 1, bob.uid, 0);
    // Room 8002 is on favorites page 1 and asks for its password, 8888, before the room fills.
    LivePlay2Activity room = enterFromFavorites("alice", "alice123", 1, 8002);
    until("password dialog", () -> dialogWith(R.id.edt_pwd) != null);
    type(dialogWith(R.id.edt_pwd), R.id.edt_pwd, "8888");
    click(dialogWith(R.id.edt_pwd).findViewById(R.id.tv_sure));
    until("users", () -> room.getRoomBaseBean().getUserList().size() == 2);

    click(room.findViewById(R.id.tv_mic_list));
    ListView mics = dialogWith(R.id.lv_mic_list).findViewById(R.id.lv_mic_list);
    View row = mics.getAdapter().getView(0, null, mics);
    assertTrue(texts(row), texts(row).contains("Bob(10002)") && texts(row).contains("密麦"));
    click(row.findViewById(R.id.tv_mic_status));
    // The tap only shows the request toast; the window is awaited separately until it shows Bob.
    assertEquals("您已申请查看对方密麦", lastToast());
    until("secret mic window", () -> hostName(room, R.id.ll_player_pri).equals("Bob"));
    assertTrue(room.findViewById(R.id.ll_player_pri).isShown());
    click(((ViewGroup) room.findViewById(R.id.ll_player_pri)).getChildAt(0).findViewById(R.id.iv_close_pri));
    assertFalse(room.findViewById(R.id.ll_player_pri).isShown());

    // The device: a microphone that hands a read's worth of sound every 20 ms, an AAC encoder that takes a read a buffer.
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        try {
          Thread.sleep(20);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        return size;
      }
    });
    // The encoder copies each input buffer to its output, so the mic pipeline runs without real
    // encoding.
    ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    more(room, R.id.iv_pub_mic);
    until("on mic", () -> "Alice(10001)上麦了".equals(lastToast()));
    // bob.count counts the 5022 messages Bob has received so far: 2 after going on mic, and 5 once
    // Alice is off again below.
    until("bob told", () -> bob.count(5022) == 2);
    ViewGroup pub = room.findViewById(R.id.ll_player), pri = room.findViewById(R.id.ll_player_pri);
    until("own mic view", () -> pub.getChildCount() == 2);
    // While Alice is on mic, her own view is the window's second child and the first child is
    // hidden.
    assertEquals(View.GONE, pub.getChildAt(0).getVisibility());
    click(pub.getChildAt(1).findViewById(R.id.iv_beauty));
    assertTrue(dialogWith(R.id.fu_beauty_control) != null);
    avmodule av = ((AgoraLiveSwitchViewNew) RoomJobsBase.field(room, "liveSwitchView")).getAv();
    assertTrue(av.getSent(10001).isEmpty());//the mic starts closed
    click(pub.getChildAt(1).findViewById(R.id.iv_mic));
    assertEquals(3, new OnVideoChangeResponseBean(bob.await(5059)).getStatus());//audio on, told to the room
    until("own sound sent", () -> !av.getSent(10001).isEmpty());
    bob.mic(8, 2, bob.uid, 0);
    bob.mic(2, 1, bob.uid, 0);
    until("bob on a private mic", () -> "Bob(10002)上私麦了".equals(lastToast()));
    click(room.findViewById(R.id.tv_mic_list));
    mics = dialogWith(R.id.lv_mic_list).findViewById(R.id.lv_mic_list);
    click(mics.getAdapter().getView(0, null, mics).findViewById(R.id.tv_mic_status));
    // While on mic, the room refuses to show another host's secret mic.
    assertEquals("上麦时不可观看其他主播", lastToast());
    more(room, R.id.iv_down_mic);
    until("off mic", () -> "Alice(10001)下麦了".equals(lastToast()) && bob.count(5022) == 5);
    // Going off removes Alice's view and shows the first child again.
    assertEquals(1, pub.getChildCount());
    assertEquals(View.VISIBLE, pub.getChildAt(0).getVisibility());

    more(room, R.id.iv_pri_mic);
    until("own private mic view", () -> pri.isShown() && pri.getChildCount() == 2);
    bob.mic(2, 2, 10001, 0);
    // Bob taking Alice off the private mic closes her private mic window.
    until("taken off", () -> "Alice(10001)被Bob(10002)抱下私麦了".equals(lastToast()) && !pri.isShown());
    int toasts = ShadowToast.shownToastCount();
    more(room, R.id.iv_pri_mic);
    until("on private mic", () -> "Alice(10001)上私麦了".equals(lastToast()));
    // Going on the private mic again raises exactly one toast.
    assertEquals(toasts + 1, ShadowToast.shownToastCount());
    more(room, R.id.iv_down_mic);
    until("off private mic", () -> "Alice(10001)下私麦了".equals(lastToast()) && !pri.isShown());
    assertEquals(1, pri.getChildCount());

    ActivityController<PushActivity> push = Robolectric.buildActivity(PushActivity.class).setup();//the push screen's own camera view
    // Pausing and resuming once before teardown runs the resume path a second time on the same
    // screen.
    push.pause().resume().pause().stop().destroy();
  }

  // ---- helpers ----

  /** Logs in, opens the favorites tab's page (0 anchors, 1 rooms, 2 managed rooms) and taps the room's cover. */
  private LivePlay2Activity enterFromFavorites(String user, String password, int page, int roomId) {
    LoginActivity login = startToLogin();
    ((EditText) login.findViewById(R.id.edt_username)).setText(user);
    ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    login.findViewById(R.id.tv_login).performClick();
    waitForMainScreen(login);
    MainActivity main = next(login, MainActivity.class);
    waitForGiftList(main);
    click(main.findViewById(R.id.btn_favorite));
    ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(page);
    frames();
    GridView grid = null;
    // Each LikeFragment's child pages carry their index in a position argument; the grid of the
    // matching page is taken, and if several match, the last one wins.
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (!(f instanceof LikeFragment)) continue;
      for (Fragment inner : f.getChildFragmentManager().getFragments())
        if (inner.requireArguments().getInt("position") == page) grid = ((SGridView) inner.requireView().findViewById(R.id.lv_like)).getGridView();
    }
    // The lambda below needs an effectively final variable, and grid is reassigned in the loop.
    GridView list = grid;
    until("favorites", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    View item = grid.getAdapter().getView(0, null, grid);
    // The first cover's name must end with the room id in brackets, so a wrong room fails here
    // rather than after entering.
    assertTrue(text(item, R.id.iv_name).endsWith("(" + roomId + ")"));
    click(item.findViewById(R.id.iv_head));
    until("room screen", () -> shadowOf(main).peekNextStartedActivity() != null);
    // The intent main started is built into a new activity under the test's own controller, which
    // leaveRoom later closes.
    roomController = Robolectric.buildActivity(LivePlay2Activity.class, shadowOf(main).getNextStartedActivity()).setup();
    return roomController.get();
  }

  /** Taps an entry of the room's More menu. */
  private static void more(LivePlay2Activity room, int entry) {
    click(room.findViewById(R.id.iv_more));
    click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
  }

  /** Lets the main looper's clock run on, so that layout passes and delayed posts happen. */
  private static void frames() {
    // 200 ms of clock is one step; fragment() runs it before every lookup.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
  }

  /** The peer waits as the test does. */
  @Override
  protected void peerWait(String what, BooleanSupplier condition) {
    // Peer's own waits then also move the main looper on, so work the room posts in the meantime
    // still runs.
    until(what, condition);
  }

  /** As waitFor, with the main looper's clock running along, so that layout passes happen while the sockets work. */
  private static void until(String what, BooleanSupplier condition) {
    waitFor(what, () -> {
      // Each poll moves the clock 20 ms, so a wait also lets the room's delayed posts run, not
      // only socket replies.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      return condition.getAsBoolean();
    });
  }

  /** Taps a view; the looper runs after it, as ButterKnife's listeners take one tap a frame. */
  private static void click(View v) {
    v.performClick();
    // Draining the looper after each tap runs whatever the click posted before the next step reads
    // the views.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  private static void type(View v, int id, String text) {
    ((TextView) v.findViewById(id)).setText(text);
  }

  private static String text(Dialog d, int id) {
    return text(d.getWindow().getDecorView(), id);
  }

  private static void type(Dialog d, int id, String text) {
    type(d.getWindow().getDecorView(), id, text);
  }

  private static Dialog dialogWith(int id) {
    // Only showing dialogs count, and the first that holds the id wins; null lets until keep
    // polling.
    for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
    return null;
  }

  /** Taps a gift of a gift panel's first tab. */
  private static void pickGift(LivePlay2Activity room, String name) {
    pickGift(fragment(room, LiveGiftFragment.class), name);
  }

  private static void pickGift(Fragment panel, String name) {
    until("gift " + name, () -> giftView(panel, name) != null);
    click(giftView(panel, name));
  }

  private static View giftView(Fragment panel, String name) {
    for (Fragment f : panel.getChildFragmentManager().getFragments()) {
      // Only the first tab's page, position 0, is searched.
      if (f.requireArguments().getInt("position") != 0) continue;
      GridView grid = f.requireView().findViewById(R.id.lv_gift);
      for (int i = 0; i < grid.getAdapter().getCount(); i++)
        if (((GiftListBean) grid.getAdapter().getItem(i)).getName().equals(name)) return grid.getAdapter().getView(i, null, grid);
    }
    return null;
  }

  private static <T extends Fragment> T fragment(LivePlay2Activity room, Class<T> type) {
    frames();
    // frames() first lets pending fragment transactions run; the first fragment of the type is
    // returned, and if none is found the test fails.
    for (Fragment f : room.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** The texts of every row of a room tab's list (chat, gift or horn), one row a line. */
  private static String rows(LivePlay2Activity room, Class<? extends Fragment> tab) {
    RecyclerView list = fragment(room, tab).requireView().findViewById(R.id.lv_public_chat);
    RecyclerView.Adapter adapter = list.getAdapter();
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // Each row is bound into a new holder instead of being read from the list's children, so
      // rows the RecyclerView has not laid out still count.
      RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
      adapter.bindViewHolder(h, i);
      b.append(texts(h.itemView)).append('\n');
    }
    return b.toString();
  }

  private static String texts(View v) {
    // A TextView gives its text plus a space, a ViewGroup joins its children's texts in order, and
    // any other view gives nothing.
    if (v instanceof TextView) return ((TextView) v).getText().toString() + " ";
    StringBuilder b = new StringBuilder();
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
    return b.toString();
  }

  /** The name a mic window shows; "" while the room view is not yet in place. */
  private static String hostName(LivePlay2Activity room, int window) {
    ViewGroup w = room.findViewById(window);
    // Callers poll with until, so the empty string keeps the comparison false while the window is
    // missing or empty, instead of throwing.
    return w == null || w.getChildCount() == 0 ? "" : text(w.getChildAt(0), R.id.tv_host_name);
  }
}
