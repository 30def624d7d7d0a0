// Stands in for the app's backend: login socket, room socket and HTTP API on loopback, state seeded from
// stubs/server/seed.json and kept in memory.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.socket.MsgHeader;
import com.quaromex.live.socket.ReadDataBuffer;
import com.quaromex.live.socket.Util;
import com.quaromex.live.socket.WriteDataBuffer;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
* Tests: {@code BackendServer s = BackendServer.start(); s.setProperties(); ... s.stop();} (free loopback ports).
* Command line: {@code server.BackendServer [loginPort roomPort httpPort]}, run from the project folder.
*/
public class BackendServer {
  static final Charset UTF8 = StandardCharsets.UTF_8, GBK = Charset.forName("GBK");
  static final Random RND = new Random();

  public final int loginPort, roomPort, httpPort;
  final JSONObject seed;
  final Map<Long, User> users = new LinkedHashMap<>();
  final Map<Integer, Room> rooms = new LinkedHashMap<>();
  final List<JSONObject> gifts = new ArrayList<>();
  final List<Object> whiteList = new ArrayList<>(), blackList = new ArrayList<>();//聊天词表 (正则)
  final Map<Long, Conn> online = new HashMap<>();//登录 socket, 按用户 id
  final List<Req> requests = new ArrayList<>();//未处理的好友申请
  final List<Msg> offline = new ArrayList<>();//对方未确认 (1079) 的私信
  final Map<Long, List<Long>> dropped = new HashMap<>();//不在线时被删除的好友 (1099)
  final Map<Integer, HongBao> hongbaos = new HashMap<>();
  final Map<String, Long> tokens = new HashMap<>();//第三方登录得到的 socket 密码 -> 用户 id
  final Map<String, String> third = new HashMap<>();//第三方授权 sid -> 已验证的手机号
  final List<JSONObject> reports = new ArrayList<>(), orders = new ArrayList<>();
  JSONObject app;//最新发布的安装包 (20101)
  int nextHongBao = 1, nextTimer = 1;
  private final ServerSocket loginSocket, roomSocket;
  private final HttpServer http;

  public static BackendServer start() throws IOException {
    return start(0, 0, 0);
  }

  /** Port 0 takes a free port; the room port stays below 32768, as 1033 carries it as int16. */
  public static BackendServer start(int loginPort, int roomPort, int httpPort) throws IOException {
    return new BackendServer(loginPort, roomPort, httpPort);
  }

  public static void main(String[] args) throws IOException {
    BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 21548,
        args.length > 1 ? Integer.parseInt(args[1]) : 21560, args.length > 2 ? Integer.parseInt(args[2]) : 21580);
    System.out.println("app settings: -Dlive.login.ip=127.0.0.1 -Dlive.login.port=" + s.loginPort + " -Dlive.api.url=" + s.apiUrl()
        + "  (room port " + s.roomPort + ")");
  }

  private BackendServer(int lp, int rp, int hp) throws IOException {
    InputStream in = BackendServer.class.getResourceAsStream("seed.json");
    seed = JSON.parseObject(new String(in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/seed.json")), UTF8));
    reset();
    InetAddress loop = InetAddress.getLoopbackAddress();
    loginSocket = new ServerSocket(lp, 50, loop);
    ServerSocket room = null;
    while (room == null) {
      try {
        room = new ServerSocket(rp != 0 ? rp : 20000 + RND.nextInt(12000), 50, loop);
      } catch (BindException e) {
        if (rp != 0) throw e;
      }
    }
    roomSocket = room;
    http = HttpServer.create(new InetSocketAddress(loop, hp), 0);
    http.createContext("/", new Api(this));
    http.createContext("/E/Web/", new Web(this));
    http.createContext("/Goto/Action/", new Web(this));//UE: 绑定手机密保 (EMPHONE_CONFIG)
    http.createContext("/res/", new Res());
    http.start();
    loginPort = loginSocket.getLocalPort();
    roomPort = roomSocket.getLocalPort();
    httpPort = http.getAddress().getPort();
    accept(loginSocket, new LoginServer(this));
    accept(roomSocket, new RoomServer(this));
  }

  /** Back to the seeded state: users, rooms, requests, messages and red packets; logins from before are closed. */
  public synchronized void reset() {
    for (Conn c : new ArrayList<>(online.values())) c.close();//上一个进程留下的登录 socket
    online.clear();
    users.clear();
    rooms.clear();
    for (User u : seed.getJSONArray("users").toJavaList(User.class)) users.put(u.id, u);
    for (Room r : seed.getJSONArray("rooms").toJavaList(Room.class)) rooms.put(r.id, r);
    gifts.clear();
    gifts.addAll(seed.getJSONArray("gifts").toJavaList(JSONObject.class));
    whiteList.clear();
    whiteList.addAll(seed.getJSONArray("whiteList"));
    blackList.clear();
    blackList.addAll(seed.getJSONArray("blackList"));
    requests.clear();
    offline.clear();
    dropped.clear();
    hongbaos.clear();
    tokens.clear();
    third.clear();
    reports.clear();
    orders.clear();
    app = (JSONObject) seed.getJSONObject("app").clone();
  }

  /** A new build is published: 20101 offers it from now on. */
  public synchronized void release(int versionCode, String versionName) {
    app.put("VersionCode", versionCode);
    app.put("VersionName", versionName);
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + httpPort;
  }

  public String apiUrl() {
    return baseUrl() + "/E/Api";
  }

  /** Points JiuJiuLiveConstants at this server; call before that class initialises. */
  public void setProperties() {
    String base = baseUrl();
    System.setProperty("live.login.ip", "127.0.0.1");
    System.setProperty("live.login.port", String.valueOf(loginPort));
    System.setProperty("live.api.url", apiUrl());
    System.setProperty("live.web.privacy", base + "/E/Android/Privacy");
    System.setProperty("live.web.agreement", base + "/E/Android/Agreement");
    System.setProperty("live.web.emphone", base + "/Goto/Action/UE?uid={uid}&sid={sid}");
  }

  public void stop() {
    http.stop(0);
    try {
      loginSocket.close();
      roomSocket.close();
    } catch (IOException ignored) {
    }
    synchronized (this) {
      for (Conn c : new ArrayList<>(online.values())) c.close();
      for (Room r : rooms.values()) for (Conn c : new ArrayList<>(r.members.values())) c.close();
    }
  }

  private void accept(ServerSocket ss, Handler h) {
    daemon(() -> {
      while (!ss.isClosed()) {
        try {
          Conn c = new Conn(ss.accept());
          daemon(() -> c.serve(this, h));
        } catch (IOException ignored) {
        }
      }
    });
  }

  private static void daemon(Runnable r) {
    Thread t = new Thread(r);
    t.setDaemon(true);
    t.start();
  }

  User find(String account) {//用户 id 或账号名
    for (User u : users.values()) if (String.valueOf(u.id).equals(account) || account.equals(u.account)) return u;
    return null;
  }

  User byPhone(String phone) {
    for (User u : users.values()) if (phone != null && !phone.isEmpty() && phone.equals(u.phone)) return u;
    return null;
  }

  User session(long uid, String sid) {
    User u = users.get(uid);
    return u != null && u.sid != null && u.sid.equals(sid) ? u : null;
  }

  /** Plain password, its MD5 (22013 stores MD5 upper-hex), or a third-party token from 41002. */
  boolean passwordOk(User u, String typed) {
    return typed.equals(u.password) || md5(typed).equals(u.password) || Long.valueOf(u.id).equals(tokens.get(typed));
  }

  JSONObject gift(int id) {
    for (JSONObject g : gifts) if (g.getIntValue("id") == id) return g;
    return null;
  }

  boolean smsOk(String code) {
    return seed.getString("smsCode").equals(code);
  }

  static String md5(String s) {
    try {
      return Util.byte2hex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8)));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  static String newId() {
    return md5(System.nanoTime() + ":" + RND.nextLong());
  }

  static String str(ReadDataBuffer r, int n, Charset cs) throws IOException {
    return text(r.readBytes(n), cs);
  }

  static String text(byte[] b, Charset cs) {//到第一个 0 字节为止
    int j = 0;
    while (j < b.length && b[j] != 0) j++;
    return new String(b, 0, j, cs);
  }

  // ---- 数据 (fastjson 按字段名从 seed.json 读入) ----

  public static class User {
    public long id, coins, score, spent;
    public String account = "", password = "", nickname = "", head = "", signature = "", qq = "", wechat = "", phone = "", teenPassword = "";
    public int sex, level = 1, honorLevel, singerLevel;
    public boolean teen, deleting, mustBind;//mustBind: 未绑定手机时须先绑定 (1008 nPhone -1)
    public List<Friend> friends = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();
    public List<Long> follows = new ArrayList<>();
    public List<Integer> collects = new ArrayList<>(), manages = new ArrayList<>(), recent = new ArrayList<>();
    public String headImg = "";//上传的头像 base64
    transient String sid;

    Friend friend(long id) {
      for (Friend f : friends) if (f.id == id) return f;
      return null;
    }
  }

  public static class Friend {
    public long id;
    public int group;
    public String remark = "";

    public Friend() {
    }

    Friend(long id, int group, String remark) {
      this.id = id;
      this.group = group;
      this.remark = remark;
    }
  }

  public static class Group {
    public int id;
    public String name;
  }

  public static class Room {
    public int id, group, worldCast, bigCast, bookingGift;//bookingGift: 点播用的礼物
    public long owner;
    public String name = "", password = "", cover = "", video = "";//video: 媒体服务器线路 "类型:地址:端口;..."
    public List<Long> micSeq = new ArrayList<>();
    final Map<Long, Conn> members = new LinkedHashMap<>();
  }

  static class Req {
    long from, to, time = System.currentTimeMillis();
    int group;
    String remark, note;
  }

  static class Msg {
    long from, to, time;
    byte[] text;
  }

  static class HongBao {
    int id, room, type, flag, num, left;
    long sender, money, moneyLeft, time = System.currentTimeMillis();
    String msg;
    final Map<Long, Long> got = new LinkedHashMap<>(), gotTime = new HashMap<>();
  }

  // ---- socket ----

  interface Handler {
    /** Runs under the server lock; len is the body length after the 69-byte header. */
    void handle(Conn c, MsgHeader h, ReadDataBuffer r, int len) throws IOException;

    void closed(Conn c);
  }

  static class Conn {
    final Socket so;
    User user;
    Room room;
    String account;
    long salt;
    int timer, status, pubmic, beats;//房间: 时间戳, 隐身位, 公麦号; 登录: 心跳数
    boolean primic, secmic;//私麦, 密麦

    Conn(Socket so) {
      this.so = so;
    }

    void serve(BackendServer s, Handler h) {
      try {
        DataInputStream in = new DataInputStream(so.getInputStream());
        while (true) {
          int len = Util.reverse(in.readInt());
          if (len < MsgHeader.HEAD_LENGTH) break;
          byte[] data = new byte[len - 4];
          in.readFully(data);
          MsgHeader head = new MsgHeader();
          ReadDataBuffer r = new ReadDataBuffer(data, head);
          r.setHead(head);
          synchronized (s) {
            h.handle(this, head, r, len - MsgHeader.HEAD_LENGTH);
          }
        }
      } catch (IOException ignored) {
      } finally {
        synchronized (s) {
          h.closed(this);
        }
        close();
      }
    }

    void send(int cmd, Out body) {
      send(body.packet(cmd, user == null ? 0 : user.id, timer, 0));
    }

    synchronized void send(byte[] packet) {
      try {
        OutputStream out = so.getOutputStream();
        out.write(packet);
        out.flush();
      } catch (IOException e) {
        close();
      }
    }

    void close() {
      try {
        so.close();
      } catch (IOException ignored) {
      }
    }
  }

  /** A body in the app's little-endian layout (WriteDataBuffer); packet() puts the 69-byte header in front. */
  static class Out extends WriteDataBuffer {
    Out i(int v) { writeInt(v); return this; }

    Out l(long v) { writeLong(v); return this; }

    Out h(int v) { writeShort((short) v); return this; }

    Out b(int v) { writeByte(v); return this; }

    Out raw(byte[] v) { writeChar(v); return this; }

    Out s(String v, int n) { return raw(fix(v, n, UTF8)); }

    Out g(String v, int n) { return raw(fix(v, n, GBK)); }

    Out z(String v) { return raw((v + "\0").getBytes(UTF8)); }//到包尾的字符串

    private static byte[] fix(String v, int n, Charset cs) {//定长, 补 0, 至少留一个 0
      byte[] r = new byte[n], b = v == null ? r : v.getBytes(cs);
      System.arraycopy(b, 0, r, 0, Math.min(b.length, n - 1));
      return r;
    }

    byte[] packet(int cmd, long uid, int timer, int number) {
      byte[] body = getByteBodyOut().toByteArray();
      MsgHeader m = new MsgHeader();
      m.init(cmd, body.length);
      m.setLuserid(uid);
      m.setTimer(timer);
      m.setNumber((short) number);
      WriteDataBuffer w = new WriteDataBuffer();
      w.writeHead(m);
      w.writeChar(body);
      return w.getByteBodyOut().toByteArray();
    }
  }
}
