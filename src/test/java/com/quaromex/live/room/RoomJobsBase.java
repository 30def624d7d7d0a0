package com.quaromex.live.room;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.fragment.LikeFragment;
import com.quaromex.live.socket.LoginSocketUtil;
import com.zendeza.resources.sgridview.SGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Logs in and opens a room from the Favorite tab ("房间管理": the rooms the user manages), as a user does. */
public abstract class RoomJobsBase extends AppTestBase {
  protected MainActivity main;
  protected LivePlay2Activity room;
  private final List<ActivityController<LivePlay2Activity>> rooms = new ArrayList<>();

  protected LivePlay2Activity enterManagedRoom(String account, String password, String roomName) {
    LoginActivity login = startToLogin();
    ((EditText) login.findViewById(R.id.edt_username)).setText(account);
    ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    tap(login.findViewById(R.id.tv_login));
    waitForMainScreen(login);
    main = next(login, MainActivity.class);
    waitForGiftList(main);
    tap(main.findViewById(R.id.btn_favorite));
    return openManagedRoom(roomName);
  }

  /** Taps the first room of the Favorite tab's 房间管理 list. */
  protected LivePlay2Activity openManagedRoom(String roomName) {
    aSecondLater();
    waitFor("managed rooms", () -> managedRooms() != null && managedRooms().getAdapter().getCount() > 0);
    GridView grid = managedRooms();
    tap(grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_head));
    return roomOpened(roomName);
  }

  /** The room's own gift table (20002 with its rid) has come to both gift panels: they build their tabs from it when they open. */
  static void waitForRoomGifts(LivePlay2Activity room) {
    waitFor("room gift table", () -> {
      Object view = field(room, "liveSwitchView");
      for (String panel : new String[]{"liveGiftFragment", "mLiveGroupSendGiftFragment"}) {
        List<?> gifts = (List<?>) field(field(view, panel), "giftListCopy");
        if (gifts == null || gifts.isEmpty()) return false;
      }
      return true;
    });
  }

  static Object field(Object owner, String name) {
    if (owner == null) return null;
    try {
      Field f = owner.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return f.get(owner);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Real time passes as between a user's taps: a second room tap within a second is ignored (ClickUtil). */
  protected static void aSecondLater() {
    long end = System.currentTimeMillis() + 1000;
    waitFor("a second", () -> System.currentTimeMillis() > end);
  }

  /** The room screen that the main screen started, once it has joined (the room name shows). */
  protected LivePlay2Activity roomOpened(String roomName) {
    waitFor("room screen", () -> shadowOf(main).peekNextStartedActivity() != null);
    rooms.add(Robolectric.buildActivity(LivePlay2Activity.class, shadowOf(main).getNextStartedActivity()).setup());
    room = rooms.get(rooms.size() - 1).get();
    if (roomName != null) {
      waitFor("room joined", () -> room.findViewById(R.id.tv_name) != null && text(room, R.id.tv_name).equals(roomName));
    }
    return room;
  }

  /** Ends the given room screens that are finishing, as the system does once the next screen shows. */
  protected void endFinishedRooms() {
    for (ActivityController<LivePlay2Activity> c : rooms) {
      if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
    }
  }

  private GridView managedRooms() {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (!(f instanceof LikeFragment)) continue;
      for (Fragment inner : f.getChildFragmentManager().getFragments()) {
        if (inner.getArguments().getInt("position") == 2 && inner.getView() != null) {
          GridView grid = ((SGridView) inner.getView().findViewById(R.id.lv_like)).getGridView();
          return grid.getAdapter() != null ? grid : null;
        }
      }
    }
    return null;
  }

  /** The first fragment of the given type in the room screen, at any depth. */
  protected <T extends Fragment> T fragment(Class<T> type) {
    return find(room.getSupportFragmentManager().getFragments(), type);
  }

  private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f)) return type.cast(f);
      T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** Waits until the dialog fragment of the type shows, and returns it. */
  protected <T extends DialogFragment> T shown(Class<T> type) {
    waitFor(type.getSimpleName(), () -> fragment(type) != null && fragment(type).getDialog() != null && fragment(type).getDialog().isShowing());
    return fragment(type);
  }

  protected static String text(DialogFragment dialog, int id) {
    return text(dialog.getView(), id);
  }

  protected static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** The content of the popup window shown last (EasyPopup, ReportDialog, UniversalDialog...). */
  protected static View popup() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
  }

  /** The message rows (tv_msg) of the public chat (PublicChat2Fragment) or horn (Horn2Fragment) list, bound as shown. */
  protected static List<TextView> rows(Fragment list) {
    RecyclerView rv = list.getView().findViewById(R.id.lv_public_chat);
    List<TextView> rows = new ArrayList<>();
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder vh = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
      rv.getAdapter().bindViewHolder(vh, i);
      rows.add(vh.itemView.findViewById(R.id.tv_msg));
    }
    return rows;
  }

  protected static TextView row(Fragment list, String part) {
    waitFor("row " + part, () -> rows(list).stream().anyMatch(t -> t.getText().toString().contains(part)));
    return rows(list).stream().filter(t -> t.getText().toString().contains(part)).findFirst().get();
  }

  /** A user's tap: the click, then the main looper runs (ButterKnife drops a second click before that). */
  protected static void tap(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the n-th link or icon (ClickableSpan) in a row; -1 is the last. */
  protected static void tapSpan(TextView row, int n) {
    ClickableSpan[] spans = ((Spanned) row.getText()).getSpans(0, row.length(), ClickableSpan.class);
    spans[n < 0 ? spans.length + n : n].onClick(row);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the link (ClickableSpan) over the given text in a row. */
  protected static void tapLink(TextView row, String link) {
    Spanned text = (Spanned) row.getText();
    for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
      if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) {
        span.onClick(row);
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no link " + link + " in " + text);
  }

  /**
   * Leaves the room: its socket, heartbeat timer and the static activity go with it. The login socket stops as on
   * a re-login, so its reader does not reconnect into the next test (AppTestBase closes it while the app is in front).
   */
  @After
  public void leaveRoom() {
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
    for (ActivityController<LivePlay2Activity> c : rooms) {
      if (!c.get().isDestroyed()) {
        c.get().finish();
        c.pause().stop().destroy();
      }
    }
  }
}
