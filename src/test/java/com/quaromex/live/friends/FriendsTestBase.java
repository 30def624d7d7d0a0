package com.quaromex.live.friends;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quaromex.live.JiuJiuLiveApplication;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.R;
import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.db.AddFriendListDbManager;
import com.quaromex.live.db.DaoManager;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.DaoUtilsStore;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ConcurrentModificationException;

/** Logs the app in and plays a second user on the stand-in's login socket. */
abstract class FriendsTestBase extends AppTestBase {

  /** The databases live in each test's own app folder: their holders open them anew. */
  @Before
  public void freshDatabases() throws Exception {
    for (Class<?> type : new Class<?>[]{DaoManager.class, DaoUtilsStore.class, GroupDbManager.class, AddFriendListDbManager.class}) {
      for (Field f : type.getDeclaredFields()) {
        if (f.getType() == type) {
          f.setAccessible(true);
          f.set(null, null);
        }
      }
    }
    DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
  }

  /** Logs out as the app does (1017): closing the socket alone makes its reader reconnect with 1048. */
  @After
  public void logOut() {
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
  }

  static MainActivity login(String name, String pwd) {
    LoginActivity login = startToLogin();
    ((EditText) login.findViewById(R.id.edt_username)).setText(name);
    ((EditText) login.findViewById(R.id.edt_password)).setText(pwd);
    login.findViewById(R.id.tv_login).performClick();
    waitForMainScreen(login);
    MainActivity main = next(login, MainActivity.class);
    waitFor("start-up friend groups (1089)", () -> !GroupDbManager.getInstace().queryList().isEmpty());
    waitForGiftList(main);
    return main;
  }

  /** The friends area: MainActivity's chat_dot shows MyFriendFragment with its message and friend pages. */
  static void openFriends(MainActivity main) {
    main.findViewById(R.id.chat_dot).performClick();
    waitFor("friends area", () -> main.findViewById(R.id.rl_add_friend) != null && main.findViewById(R.id.expandable_list) != null);
  }

  /** The login socket's thread fills the list while a test waits on it: a read that meets its change finds no one yet. */
  static FriendInfoBean friend(long id) {
    try {
      for (FriendInfoBean f : JiuJiuLiveApplication.getInstance().getFriendInfoBeanList()) if (f.getId() == id) return f;
    } catch (ConcurrentModificationException e) {//not yet: the caller waits and asks again
    }
    return null;
  }

  static View row(ListView list, int i) {
    return list.getAdapter().getView(i, null, list);
  }

  static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }
}
