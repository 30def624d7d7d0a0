// Stands in for the app's backend: the login socket (handshake, session, room address, friends, private
// messages, hongbao info) with the packet layouts of socket/LoginSocketUtil.
package server;

import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.socket.MsgHeader;
import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import server.BackendServer.Conn;
import server.BackendServer.Friend;
import server.BackendServer.Group;
import server.BackendServer.HongBao;
import server.BackendServer.Msg;
import server.BackendServer.Out;
import server.BackendServer.Req;
import server.BackendServer.Room;
import server.BackendServer.User;

import static server.BackendServer.UTF8;
import static server.BackendServer.str;

class LoginServer implements BackendServer.Handler {
  private final BackendServer s;

  LoginServer(BackendServer s) {
    this.s = s;
  }

  @Override
  public void handle(Conn c, MsgHeader h, ReadDataBuffer r, int len) throws IOException {
    int cmd = h.getCmd1();
    if (cmd == 1061) {//版本号 -> 网络信息 (有效, 无 wifi 限制, 网络类型 4)
      c.send(1062, new Out().i(1).i(0).b(4));
    } else if (cmd == 1003) {//登录类型, 账号 -> 盐值
      r.readShort();
      c.account = str(r, 32, UTF8);
      c.salt = 1 + BackendServer.RND.nextInt(Integer.MAX_VALUE - 1);
      c.send(1004, new Out().l(c.salt).s("127.0.0.1", 32));
    } else if (cmd == 1007 && c.account != null) {
      login(c, r.readBytes(33));
    } else if (cmd == 1048) {//重连: 头里的 cguid 须是该用户的 session; 已被新的登录顶替则 1999 -2002
      long uid = r.readLong();
      User u = s.session(uid, BackendServer.text(h.getCguid(), UTF8)), known = s.users.get(uid);
      if (u == null && known != null && known.sid != null) {
        c.send(1999, new Out().i(-2002).s("您的账号已在别处登录", 128));
        return;
      }
      if (u != null) online(c, u);
      c.send(1049, new Out().l(uid).b(u != null ? 1 : 0));
    } else if (c.user != null && s.online.get(c.user.id) == c) {
      loggedIn(c, c.user, cmd, r, len);
    }
  }

  /** 1007: each password byte + salt % 10 (send1007) -> 1008, or 1999 with -1007 / -404 / -2000. */
  private void login(Conn c, byte[] salted) {
    int n = 0;
    while (n < salted.length && salted[n] != 0) salted[n++] -= (byte) (c.salt % 10);
    User u = s.find(c.account);
    int err = u == null ? -1007 : u.deleting ? -404 : s.passwordOk(u, new String(salted, 0, n, UTF8)) ? 0 : -2000;
    if (err != 0) {
      c.send(1999, new Out().i(err).s(err == -404 ? String.valueOf(u.id) : err == -1007 ? "账号不存在" : "密码错误", 128));
      return;
    }
    u.sid = BackendServer.newId();
    online(c, u);
    int bound = u.phone.isEmpty() ? 0 : 1;//nPhone: 1 已绑定, 0 未绑定 (可跳过), -1 须先在网页绑定
    c.send(1008, new Out().l(u.id).l(u.coins).l(u.score).i(u.level).i(u.honorLevel).i(u.singerLevel).s(u.head, 128).b(u.sex)
        .s(u.nickname, 32).s(u.signature, 256).b(bound).i(100).i(bound == 0 && u.mustBind ? -1 : bound).b(1).b(1).s(u.sid, 33).i(0).i(0).l(0).i(u.teen ? 1 : 0));
    JSONObject hb = s.seed.getJSONObject("hongbao");
    Out o = new Out();
    for (String k : new String[]{"maxCoinRoom", "minCoinRoom", "maxCoin", "minCoin"}) o.l(hb.getLongValue(k));
    for (String k : new String[]{"roomMem", "countMaxRoom", "countMinRoom", "countMax", "countMin", "waterRoom", "water"}) o.i(hb.getIntValue(k));
    c.send(5135, o);
    deliver(c, u);
  }

  private void online(Conn c, User u) {//一个用户一个登录 socket, 旧的收到 1058
    c.user = u;
    Conn old = s.online.put(u.id, c);
    if (old != null && old != c) {
      old.send(1058, new Out().l(u.id));
      old.close();
    }
  }

  private void deliver(Conn c, User u) {//未确认的私信 1097, 离线时被删的好友 1099
    for (Msg m : s.offline) if (m.to == u.id) c.send(1097, new Out().l(m.to).l(m.from).l(m.time).raw(m.text));
    List<Long> gone = s.dropped.get(u.id);
    if (gone != null) c.send(1099, new Out().z(String.join(";", gone.stream().map(String::valueOf).toArray(String[]::new))));
  }

  private void loggedIn(Conn c, User me, int cmd, ReadDataBuffer r, int len) throws IOException {
    switch (cmd) {
      case 1017://退出
        s.online.remove(me.id);
        me.sid = null;
        c.close();
        break;
      case 1065:
        c.send(1066, new Out().i(s.seed.getIntValue("giftVersion")));
        break;
      case 1032: {//房间地址: 8 组 (网络类型, ip[20], 端口), 只用第 1 组
        Room room = s.rooms.get(r.readInt());
        if (room == null) {
          c.send(1999, new Out().i(-5106).s("房间不存在", 128));
          break;
        }
        c.send(1033, new Out().i(room.id).b(4).raw(new byte[7]).s("127.0.0.1", 20).raw(new byte[140]).h(s.roomPort).raw(new byte[14]));
        break;
      }
      case 1038: {//收藏房间 1, 取消 2
        r.readLong();
        byte op = r.readByte();
        Room room = s.rooms.get(r.readInt());
        if (room == null) break;
        me.collects.remove((Integer) room.id);
        if (op == 1) me.collects.add(room.id);
        c.send(1039, new Out().l(op).s(room.name, 80).b(1));
        break;
      }
      case 1070://关闭青少年模式
        r.readLong();
        if (str(r, 8, UTF8).equals(me.teenPassword)) me.teen = false;
        c.send(1071, new Out().l(me.id).i(me.teen ? 1 : 0));
        break;
      case 1072: {//按 id 搜用户, 每页 size 个, 页从 1 起: id&nick&head$
        r.readLong();
        String key = String.valueOf(r.readLong());
        int size = r.readInt(), from = (Math.max(1, r.readInt()) - 1) * size, n = 0;
        StringBuilder b = new StringBuilder();
        for (User u : s.users.values())
          if (!u.deleting && String.valueOf(u.id).contains(key) && n++ >= from && n <= from + size)
            b.append(u.id).append('&').append(u.nickname).append('&').append(nz(u.head)).append('$');
        c.send(1073, new Out().z(b.toString()));
        break;
      }
      case 1074: {//用户详情: id&nick&sign&head&isFriend&remark&groupId$
        r.readLong();
        User t = s.users.get(r.readLong());
        Friend f = t == null ? null : me.friend(t.id);
        c.send(1075, new Out().z(t == null ? "" : t.id + "&" + t.nickname + "&" + t.signature + "&" + t.head + "&"
            + (f != null ? "1&" + f.remark + "&" + f.group : "0&&0") + "$"));
        break;
      }
      case 1076: {//好友申请 (备注[32], 分组, 附言[64]), 对方在线推 1077
        r.readLong();
        User t = s.users.get(r.readLong());
        Req q = new Req();
        q.remark = str(r, 32, UTF8);
        q.group = r.readInt();
        q.note = str(r, 64, UTF8);
        if (t == null || t == me || me.friend(t.id) != null) break;
        q.from = me.id;
        q.to = t.id;
        s.requests.removeIf(x -> x.from == q.from && x.to == q.to);
        s.requests.add(q);
        Conn tc = s.online.get(t.id);
        if (tc != null) tc.send(1077, new Out().l(me.id).l(t.id).z(date(q.time) + "$" + me.nickname + "$" + nz(me.head) + "$" + nz(q.note) + "$"));
        break;
      }
      case 1078: {//同意 1 / 拒绝 0, 申请人在线推 1078
        long from = r.readLong();
        r.readLong();
        byte agree = r.readByte();
        int group = r.readInt();
        Req q = null;
        for (Req x : s.requests) if (x.from == from && x.to == me.id) q = x;
        User u = s.users.get(from);
        if (q == null || u == null) break;
        s.requests.remove(q);
        if (agree == 1 && me.friend(from) == null) {
          me.friends.add(new Friend(from, group, u.nickname));
          u.friends.add(new Friend(me.id, q.group, q.remark.isEmpty() ? me.nickname : q.remark));
        }
        Conn uc = s.online.get(from);
        Friend f = u.friend(me.id);
        if (uc != null) uc.send(1078, new Out().l(from).l(me.id).b(agree).i(q.group)
            .z(f == null ? "" : f.remark + "&" + me.nickname + "&" + nz(me.head) + "&" + nz(me.signature)));
        break;
      }
      case 1079: {//私信已收到 (好友, 时间); 好友 0 为 1099 已收到
        r.readLong();
        long from = r.readLong(), time = r.readLong();
        if (from == 0) s.dropped.remove(me.id);
        s.offline.removeIf(m -> m.to == me.id && m.from == from && m.time <= time);
        break;
      }
      case 1080://移动分组
      case 1082: {//备注
        r.readLong();
        Friend f = me.friend(r.readLong());
        if (f == null) break;
        if (cmd == 1080) {
          f.group = r.readInt();
          c.send(1081, new Out().l(me.id).l(f.id).i(f.group));
        } else {
          f.remark = str(r, 32, UTF8);
          c.send(1083, new Out().l(me.id).l(f.id).s(f.remark, 32));
        }
        break;
      }
      case 1084: {//删除好友, 双方都删; 对方不在线则登录时收到 1099
        r.readLong();
        long fid = r.readLong();
        User u = s.users.get(fid);
        if (u == null || me.friend(fid) == null) break;
        me.friends.remove(me.friend(fid));
        u.friends.remove(u.friend(me.id));
        c.send(1085, new Out().l(fid).l(me.id));
        Conn uc = s.online.get(fid);
        if (uc != null) uc.send(1085, new Out().l(me.id).l(fid));
        else s.dropped.computeIfAbsent(fid, k -> new ArrayList<>()).add(me.id);
        break;
      }
      case 1086: {//分组: 1 新建, 2 改名, 3 删除 (好友移到第一个分组)
        r.readLong();
        int op = r.readInt();
        String name = str(r, 16, UTF8);
        int gid = r.readInt();
        Group g = null;
        for (Group x : me.groups) if (x.id == gid) g = x;
        if (op == 1) {
          g = new Group();
          for (Group x : me.groups) g.id = Math.max(g.id, x.id);
          g.id++;
          me.groups.add(g);
        }
        if (g == null) break;
        if (op == 3) {
          me.groups.remove(g);
          for (Friend f : me.friends) if (f.group == gid) f.group = me.groups.isEmpty() ? 0 : me.groups.get(0).id;
          c.send(1087, new Out().l(me.id).i(3).s(g.name, 16));
        } else {
          g.name = name;
          c.send(1087, new Out().l(me.id).i(op).s(g.name, 16).i(g.id));
        }
        break;
      }
      case 1088: {//分组列表: id&name$
        StringBuilder b = new StringBuilder();
        for (Group g : me.groups) b.append(g.id).append('&').append(g.name).append('$');
        c.send(1089, new Out().z(b.toString()));
        break;
      }
      case 1090: {//好友列表 (-1 为全部): id&b64nick&b64sign&head&group&b64remark$
        r.readLong();
        long only = r.readLong();
        StringBuilder b = new StringBuilder();
        for (Friend f : me.friends) {
          User u = s.users.get(f.id);
          if (u != null && (only == -1 || only == f.id))
            b.append(u.id).append('&').append(b64(u.nickname)).append('&').append(b64(u.signature)).append('&').append(u.head).append('&')
                .append(f.group).append('&').append(b64(f.remark.isEmpty() ? u.nickname : f.remark)).append('$');
        }
        c.send(1091, new Out().z(b.toString()));
        break;
      }
      case 1092: {//待处理申请: id&msg&date&nick&head$
        StringBuilder b = new StringBuilder();
        for (Req q : s.requests) {
          User u = s.users.get(q.from);
          if (q.to == me.id && u != null)
            b.append(u.id).append('&').append(q.note).append('&').append(date(q.time)).append('&').append(u.nickname).append('&').append(nz(u.head)).append('$');
        }
        c.send(1093, new Out().z(b.toString()));
        break;
      }
      case 1094: {//私信 (富文本原样转发): 对方在线推 1095; 保存到对方 1079 确认
        r.readLong();
        Msg m = new Msg();
        m.from = me.id;
        m.to = r.readLong();
        m.time = System.currentTimeMillis();
        m.text = r.readBytes(len - 16);
        if (!s.users.containsKey(m.to)) break;
        s.offline.add(m);
        Conn tc = s.online.get(m.to);
        if (tc != null) tc.send(1095, new Out().l(m.from).l(m.to).l(m.time).raw(m.text));
        break;
      }
      case 1096:
        deliver(c, me);
        break;
      case 5133: {//红包详情
        HongBao hb = s.hongbaos.get(r.readInt());
        if (hb == null) break;
        Long mine = hb.got.get(me.id);
        c.send(5134, new Out().i(hb.id).l(hb.sender).i(hb.type).l(hb.money).l(hb.moneyLeft).i(hb.num).i(hb.left)
            .l(mine == null ? 0 : mine).i(hb.left == 0 ? 1 : 0).s(hb.msg, 64).s(s.users.get(hb.sender).nickname, 32));
        break;
      }
      case 1018://心跳
        c.beats++;
        break;
      default://1995, 1996
        break;
    }
  }

  @Override
  public void closed(Conn c) {
    if (c.user != null && s.online.get(c.user.id) == c) s.online.remove(c.user.id);
  }

  private static String nz(String v) {//app 按 & / $ 切分, 末尾的空字段会丢
    return v == null || v.isEmpty() ? " " : v;
  }

  private static String b64(String v) {
    return Base64.getEncoder().encodeToString(v.getBytes(UTF8));
  }

  static String date(long t) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
  }
}
