package com.quaromex.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaromex.live.activity.ProgramEntryActivity;
import com.quaromex.live.db.AddFriendListDbManager;
import com.quaromex.live.db.DaoManager;
import com.quaromex.live.db.FriendInfoDbManager;
import com.quaromex.live.db.GroupDbManager;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.socket.MsgHeader;
import com.quaromex.live.socket.ReadDataBuffer;
import com.quaromex.live.socket.Util;
import com.quaromex.live.socket.WriteDataBuffer;
import com.quaromex.live.utils.DaoUtilsStore;
import com.quaromex.live.utils.ImageUtils;
import com.lzy.okgo.OkGo;
import com.zendeza.resources.okgo.OkgoBase;
import com.zendeza.resources.util.ClickUtil;
import com.zendeza.resources.util.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.BackendServer;

/** Starts the backend stand-in on loopback and drives the app from its launcher as a user would. */
public abstract class AppTestBase {
  protected static BackendServer server;
  private final List<Peer> peers = new ArrayList<>();

  /** One server for the whole run, as JiuJiuLiveConstants reads its address once; each test starts from the seed. */
  @Before
  public void startServer() throws Exception {
    if (server == null) {
      server = BackendServer.start();
      server.setProperties();
    }
    server.reset();
  }

  /** Each test is a fresh process: HTTP calls and downloads, the login socket, event bus and database singletons start anew. */
  @After
  public void endProcess() throws Exception {
    for (Peer peer : peers) peer.close();
    OkgoBase.getInstance().getOkHttpClient().dispatcher().cancelAll();
    OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
    Field downloading = ImageUtils.class.getDeclaredField("sDownloading");
    downloading.setAccessible(true);
    ((Set<?>) downloading.get(null)).clear();
    LoginSocketUtil.getInstance(RuntimeEnvironment.getApplication()).stopSelf();
    resetStatic(LoginSocketUtil.class, "loginSocketUtil");
    resetStatic(EventBus.class, "defaultInstance");
    resetStatic(DaoManager.class, "mDaoManager");
    resetStatic(DaoUtilsStore.class, "instance");
    resetStatic(AddFriendListDbManager.class, "sInstace");
    resetStatic(GroupDbManager.class, "sInstace");
    resetStatic(FriendInfoDbManager.class, "sInstace");
    Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
    lastClick.setAccessible(true);
    lastClick.set(null, 0L);
  }

  private static void resetStatic(Class<?> type, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }

  /** Runs the main looper until the condition holds, while the socket threads work. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * The login screen has started the main screen and the login replies are read (1066, the answer to the 1065 sent at
   * 1008, comes last). The socket's reader parses into the MsgHeader that the main screen's first sends build in, so
   * the user's next step comes after them.
   */
  protected static void waitForMainScreen(Activity login) {
    waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null && LoginSocketUtil.getInstance(login).isNeedGetGiftList());
  }

  /** The main screen has the gift table (1066 → 20002): the rooms' gift panels and lines are built from it. */
  protected static void waitForGiftList(Activity main) {
    waitFor("gift list (1066 → 20002)", () -> SharedPreUtils.getInt(main, "gift_version") > 0);
  }

  /** The activity that the given one started last, created and resumed. */
  protected static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
    }
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    controller.windowFocusChanged(true);
    return controller.get();
  }

  /** Launches the app past the consent dialog and returns the login screen. */
  protected static com.quaromex.live.activity.LoginActivity startToLogin() {
    ProgramEntryActivity entry = Robolectric.buildActivity(ProgramEntryActivity.class).setup()
        .windowFocusChanged(true).get();
    if (!SharedPreUtils.getBoolean(entry, "agree_policy")) {
      PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      consent.getContentView().findViewById(R.id.tv_sure).performClick();
    }
    return next(entry, com.quaromex.live.activity.LoginActivity.class);
  }

  protected static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  protected static String lastToast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** How a peer's waits run the main looper while its packets come. */
  protected void peerWait(String what, BooleanSupplier condition) {
    waitFor(what, condition);
  }

  /**
   * A second user played through plain sockets with the app's packet classes: on its login socket, or joined to a room
   * on the room socket. A reader thread collects each socket's packets; the test's teardown closes them.
   */
  protected class Peer implements Closeable {
    public long uid;
    private byte[] sid = new byte[33];
    private final int roomId;
    private final Peer login;//the room peer's login, closed with it
    private final Socket so;
    private final List<byte[]> got = Collections.synchronizedList(new ArrayList<>());//packets without their length field
    private int read;//the packets before this one are awaited or passed over

    public Peer(String account, String pwd) throws IOException {
      this(account, pwd, () -> {});
    }

    /** beforeLogin runs once the salt (1004) is in, before the login (1007) goes out. */
    public Peer(String account, String pwd, Runnable beforeLogin) throws IOException {
      roomId = 0;
      login = null;
      so = open(server.loginPort);
      send(1061, w -> w.writeInt(73));
      await(1062);
      send(1003, w -> {
        w.writeShort((short) 0);
        w.writeChar(Util.getByte(account, 32));
      });
      long salt = await(1004).readLong();
      beforeLogin.run();
      byte[] p = Util.getByte(pwd, 33);
      for (int i = 0; i < pwd.length(); i++) p[i] += salt % 10;
      send(1007, w -> w.writeChar(p));
      ReadDataBuffer ok = await(1008);
      uid = ok.readLong();
      ok.readBytes(456);
      sid = ok.readBytes(33);
    }

    /** Logs in and joins the room. */
    public Peer(String account, String pwd, int roomId) throws IOException {
      this(new Peer(account, pwd), roomId);
    }

    /** The same user on the room socket, joined to a room (5003 with the session in the header → 5004). */
    public Peer(Peer user, int roomId) throws IOException {
      this.roomId = roomId;
      login = user;
      uid = user.uid;
      sid = user.sid;
      so = open(server.roomPort);
      send(5003, w -> {
        w.writeInt(roomId);
        w.writeInt(1);
        w.writeLong(uid);
        w.writeShort((short) 0);
        w.writeInt(0);
        w.writeChar(new byte[32 + 33 + 32]);
      });
      await(5004);
    }

    private Socket open(int port) throws IOException {
      Socket s = new Socket("127.0.0.1", port);
      peers.add(this);
      Thread reader = new Thread(() -> {
        try {
          DataInputStream in = new DataInputStream(s.getInputStream());
          while (true) {
            byte[] data = new byte[Util.reverse(in.readInt()) - 4];
            in.readFully(data);
            got.add(data);
          }
        } catch (IOException closed) {
        }
      });
      reader.setDaemon(true);
      reader.start();
      return s;
    }

    public void send(int cmd, Consumer<WriteDataBuffer> body) throws IOException {
      WriteDataBuffer b = new WriteDataBuffer();
      body.accept(b);
      byte[] data = b.getByteBodyOut().toByteArray();
      MsgHeader h = new MsgHeader();
      h.init(cmd, data.length);
      h.setLuserid(uid);
      h.setCguid(sid);
      WriteDataBuffer p = new WriteDataBuffer();
      p.writeHead(h);
      p.writeChar(data);
      so.getOutputStream().write(p.getByteBodyOut().toByteArray());
    }

    /** Waits for the next packet of this command (after those awaited before) whose bytes hold the text; returns its body. */
    public ReadDataBuffer await(int cmd, String text) {
      ReadDataBuffer[] found = new ReadDataBuffer[1];
      peerWait("peer's " + cmd + " " + text, () -> {
        synchronized (got) {
          for (int i = read; i < got.size() && found[0] == null; i++) {
            byte[] p = got.get(i);
            if (cmd(p) == cmd && new String(p, StandardCharsets.UTF_8).contains(text)) {
              read = i + 1;
              found[0] = new ReadDataBuffer(p, null);
              found[0].setHead(new MsgHeader());
            }
          }
        }
        return found[0] != null;
      });
      return found[0];
    }

    public ReadDataBuffer await(int cmd) {
      return await(cmd, "");
    }

    /** How many packets of this command came. */
    public int count(int cmd) {
      synchronized (got) {
        return (int) got.stream().filter(p -> cmd(p) == cmd).count();
      }
    }

    private int cmd(byte[] packet) {
      MsgHeader h = new MsgHeader();
      new ReadDataBuffer(packet, h).setHead(h);
      return h.getCmd1();
    }

    public void upMic(int slot) throws IOException {
      mic(1, 1, uid, slot);
    }

    /** Puts a user on (op 1) or off (2) a mic (5021: 1 public with its slot, 2 private, 3 queue, 8 secret) and waits for the broadcast. */
    public void mic(int device, int op, long to, int slot) throws IOException {
      int before = count(5022);
      send(5021, w -> {
        w.writeInt(roomId);
        w.writeLong(uid);
        w.writeLong(to);
        w.writeByte(device);
        w.writeByte(op);
        w.writeInt(0);
        w.writeByte(slot);
      });
      peerWait("mic broadcast", () -> count(5022) > before);
    }

    /** Room chat (5015) to a user (0 all) in a mode. */
    public void say(long to, int mode, String text) throws IOException {
      send(5015, w -> {
        w.writeInt(roomId);
        w.writeLong(uid);
        w.writeLong(to);
        w.writeByte(mode);
        richText(w, text);
      });
    }

    /** A private message (1094). */
    public void sendText(long to, String text) throws IOException {
      send(1094, w -> {
        w.writeLong(uid);
        w.writeLong(to);
        richText(w, text);
      });
    }

    /** Text as the app writes it: its length, a 37-byte style block, then 's' holding 't' text. */
    private void richText(WriteDataBuffer w, String text) {
      byte[] t = text.getBytes(StandardCharsets.UTF_8);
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
    }

    private void tag(WriteDataBuffer w, char tag, int len) {
      w.writeByte(tag);
      w.writeByte(len >> 8);
      w.writeByte(len);
      w.writeByte(0);
      w.writeByte(0);
    }

    /** Waits for a private message (1095), acknowledges it as the app does (1079) and returns its text. */
    public String receive() throws IOException {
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

    /** Closes its socket, and a room peer's login with it. */
    @Override
    public void close() throws IOException {
      so.close();
      if (login != null) login.close();
    }
  }
}
