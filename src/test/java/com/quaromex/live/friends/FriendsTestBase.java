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
import com.quaromex.live.socket.MsgHeader;
import com.quaromex.live.socket.ReadDataBuffer;
import com.quaromex.live.socket.Util;
import com.quaromex.live.socket.WriteDataBuffer;
import com.quaromex.live.utils.DaoUtilsStore;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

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

  static FriendInfoBean friend(long id) {
    for (FriendInfoBean f : JiuJiuLiveApplication.getInstance().getFriendInfoBeanList()) if (f.getId() == id) return f;
    return null;
  }

  static View row(ListView list, int i) {
    return list.getAdapter().getView(i, null, list);
  }

  static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  /** A user on its own login socket, speaking through the app's packet classes. */
  static class Peer implements Closeable {
    final long uid;
    private final String sid;
    private final Socket so;
    private final DataInputStream in;

    Peer(String account, String pwd) throws IOException {
      this(account, pwd, () -> {});
    }

    /** beforeLogin runs once the salt (1004) is in, before the login (1007) goes out. */
    Peer(String account, String pwd, Runnable beforeLogin) throws IOException {
      so = open(server.loginPort);
      in = new DataInputStream(so.getInputStream());
      send(1061, 0, w -> w.writeInt(73));
      await(1062);
      send(1003, 0, w -> {
        w.writeShort((short) 1);
        w.writeChar(Util.getByte(account, 32));
        w.writeChar(new byte[136]);
      });
      long salt = await(1004).readLong();
      beforeLogin.run();
      byte[] p = new byte[33], b = pwd.getBytes(StandardCharsets.UTF_8);
      for (int i = 0; i < b.length; i++) p[i] = (byte) (b[i] + salt % 10);
      send(1007, 0, w -> w.writeChar(p));
      ReadDataBuffer ok = await(1008);
      uid = ok.readLong();
      ok.readBytes(456);
      sid = ok.readString(33);
    }

    /** The same user on the room socket, joined to a room (5003 with the session in the header → 5004). */
    Peer(Peer user, int roomId) throws IOException {
      uid = user.uid;
      sid = user.sid;
      so = open(server.roomPort);
      in = new DataInputStream(so.getInputStream());
      send(5003, w -> {
        w.writeInt(roomId);
        w.writeInt(1);
        w.writeLong(uid);
        w.writeShort((short) 1);
        w.writeInt(0);
        w.writeChar(new byte[32 + 33 + 32]);
      });
      await(5004);
    }

    private static Socket open(int port) throws IOException {
      Socket so = new Socket("127.0.0.1", port);
      so.setSoTimeout(10000);
      return so;
    }

    void send(int cmd, Consumer<WriteDataBuffer> body) throws IOException {
      send(cmd, uid, body);
    }

    private void send(int cmd, long user, Consumer<WriteDataBuffer> body) throws IOException {
      WriteDataBuffer b = new WriteDataBuffer();
      body.accept(b);
      byte[] data = b.getByteBodyOut().toByteArray();
      MsgHeader h = new MsgHeader();
      h.init(cmd, data.length);
      h.setLuserid(user);
      h.setCguid(Util.getByte(sid, 33));
      WriteDataBuffer w = new WriteDataBuffer();
      w.writeHead(h);
      w.writeChar(data);
      OutputStream out = so.getOutputStream();
      out.write(w.getByteBodyOut().toByteArray());
      out.flush();
    }

    /** Reads packets until one of command cmd comes; returns its body. */
    ReadDataBuffer await(int cmd) throws IOException {
      while (true) {
        byte[] data = new byte[Util.reverse(in.readInt()) - 4];
        in.readFully(data);
        MsgHeader h = new MsgHeader();
        ReadDataBuffer r = new ReadDataBuffer(data, h);
        r.setHead(h);
        if (h.getCmd1() == cmd) return r;
      }
    }

    /** A private message as the app writes it: 37-byte style block, then 's' holding 't' text. */
    void sendText(long to, String text) throws IOException {
      byte[] t = text.getBytes(StandardCharsets.UTF_8);
      send(1094, w -> {
        w.writeLong(uid);
        w.writeLong(to);
        int len = 37 + 10 + t.length;
        w.writeByte(len >> 8);
        w.writeByte(len);
        w.writeChar(new byte[]{'f', 0, '"'});
        w.writeChar("#000000".getBytes());
        w.writeChar(new byte[]{0, 0, 0, 0, 17});
        w.writeChar(Util.getByte("微软雅黑", 22));
        tag(w, 's', t.length + 5);
        tag(w, 't', t.length);
        w.writeChar(t);
      });
    }

    private static void tag(WriteDataBuffer w, char tag, int len) {
      w.writeByte(tag);
      w.writeByte(len >> 8);
      w.writeByte(len);
      w.writeByte(0);
      w.writeByte(0);
    }

    /** Waits for a private message (1095), acknowledges it as the app does (1079) and returns its text. */
    String receive() throws IOException {
      ReadDataBuffer r = await(1095);
      long from = r.readLong();
      r.readLong();
      long time = r.readLong();
      int len = (r.readUnsignedByte() << 8) + r.readUnsignedByte();
      r.readBytes(37 + 10);
      String text = new String(r.readBytes(len - 47), StandardCharsets.UTF_8);
      send(1079, w -> {
        w.writeLong(uid);
        w.writeLong(from);
        w.writeLong(time);
      });
      return text;
    }

    @Override
    public void close() throws IOException {
      so.close();
    }
  }
}
