// Stands in for the app's backend: the room socket (join, members, chat, gifts and balance, horns, mics, stealth,
// red packets) with the packet layouts of socket/RoomSocketUtil and the beans it fills.
package server;

import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.socket.MsgHeader;
import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Conn;
import server.BackendServer.HongBao;
import server.BackendServer.Out;
import server.BackendServer.Room;
import server.BackendServer.User;

import static server.BackendServer.GBK;
import static server.BackendServer.UTF8;
import static server.BackendServer.str;

class RoomServer implements BackendServer.Handler {
  private final BackendServer s;

  RoomServer(BackendServer s) {
    this.s = s;
  }

  @Override
  public void handle(Conn c, MsgHeader h, ReadDataBuffer r, int len) throws IOException {
    int cmd = h.getCmd1();
    if (cmd == 5003 || cmd == 5062) {
      join(c, h, r);
      return;
    }
    Room room = c.room;
    User me = c.user;
    if (room == null) return;
    switch (cmd) {
      case 5001://离开
        leave(c);
        break;
      case 5015: {//聊天: 1 私聊给对方和自己, 0 公聊 / 2 公告给全房间
        r.readBytes(12);//房间, 自己
        long to = r.readLong();
        byte mode = r.readByte();
        byte[] p = new Out().i(room.id).l(me.id).l(to).b(mode).raw(r.readBytes(len - 21)).packet(5016, me.id, 0, 0);
        Conn t = room.members.get(to);
        if (mode != 1) broadcast(room, p);
        else if (t != null) {
          t.send(p);
          if (t != c) c.send(p);
        }
        break;
      }
      case 5017: {//送礼: 房间, 自己, 收礼人, 礼物, 数量, 0, 类型 (5 点播), 模式, 0L, 0L, 留言[64]
        r.readBytes(12);
        long to = r.readLong();
        int gid = r.readInt(), count = r.readInt();
        r.readInt();
        byte type = r.readByte();
        r.readBytes(20);
        String msg = str(r, 64, GBK);
        JSONObject g = s.gift(gid);
        if (type == 5) {//点播: 收礼人 0 全房间 / -1 公麦 / -2 私麦 / -3 麦序的艺人, 每人一个礼物, 回 5088
          int n = 0;
          for (Conn m : room.members.values())
            if (m != c && m.user.singerLevel > 0 && (to == 0 || to == -1 && m.pubmic > 0 || to == -2 && m.primic || to == -3 && room.micSeq.contains(m.user.id))) n++;
          if (g == null || n == 0) {
            err(c, -1, "未选中艺人");
            break;
          }
          long cost = (long) g.getIntValue("price") * n;
          if (!pay(c, cost)) break;
          c.send(5088, new Out().i(room.id).l(me.id).i(n).i(n).l(cost).l(me.coins));
          break;
        }
        User rec = s.users.get(to);
        if (g == null || count <= 0 || to != 0 && rec == null || g.getIntValue("rid") != 0 && g.getIntValue("rid") != room.id) {
          err(c, -1, "礼物不存在");
          break;
        }
        if (!pay(c, (long) g.getIntValue("price") * count)) break;
        broadcast(room, new Out().i(room.id).l(me.id).l(me.coins).i(gid).i(count).l(to).l(rec == null ? -1 : rec.coins)
            .l(rec == null ? -1 : rec.score).b(type).g(msg, 64).s(me.nickname, 32).l(0).packet(5018, me.id, 0, 0));
        break;
      }
      case 5084: {//包场: 房间, 自己, 礼物, 数量, 总价, 单价, 类型, 目标 id (逗号分隔); 只收在房间的目标的钱
        r.readBytes(12);
        int gid = r.readInt(), count = r.readInt();
        r.readBytes(8);
        byte type = r.readByte();
        String[] ids = str(r, 1024, GBK).split(",");
        JSONObject g = s.gift(gid);
        List<String> present = new ArrayList<>();
        for (String id : ids) if (id.matches("\\d+") && room.members.containsKey(Long.parseLong(id))) present.add(id);
        if (g == null || count <= 0) {
          err(c, -1, "礼物不存在");
          break;
        }
        long cost = (long) g.getIntValue("price") * count * present.size();
        if (!pay(c, cost)) break;
        if (!present.isEmpty())
          broadcast(room, new Out().i(room.id).l(me.id).i(gid).i(count).l(cost).b(type).z(String.join(",", present)).packet(5085, me.id, 0, 0));
        c.send(5088, new Out().i(room.id).l(me.id).i(present.size()).i(ids.length).l(cost).l(me.coins));
        break;
      }
      case 5039: {//喇叭: 自己, 等级, 房间, 类型 (1 世界, 2 全站, 收费), 0L, 富文本; 发给所有房间
        r.readBytes(16);
        int flag = r.readInt();
        r.readLong();
        byte[] text = r.readBytes(len - 28);
        if (!pay(c, flag == 1 ? room.worldCast : flag == 2 ? room.bigCast : 0)) break;
        byte[] p = new Out().i(0).i(room.id).l(me.id).l(me.coins).i(me.level).s(me.nickname, 32).i(flag).l(0).raw(withRoomLink(flag, text)).packet(5040, me.id, 0, 0);
        for (Room x : s.rooms.values()) broadcast(x, p);
        break;
      }
      case 5021: {//麦: 房间, 自己, 对象, 设备 (1 公麦, 2 私麦, 3 排麦, 8 密麦), 操作 (1 上, 2 下), 0, 公麦号 1..3
        r.readBytes(12);
        long to = r.readLong();
        byte dev = r.readByte(), op = r.readByte();
        r.readInt();
        int slot = r.readByte();
        Conn t = room.members.get(to);
        if (t == null) break;
        if (op == 1 && (t.status & 1) != 0) {
          err(c, -1, "隐身不能上麦");
          break;
        }
        if (dev == 1 && op == 1) {
          for (Conn m : room.members.values()) if (m != t && m.pubmic == slot) slot = 0;
          if (slot < 1 || slot > 3) {
            err(c, -1, "该麦位不可用");
            break;
          }
          t.pubmic = slot;
        } else if (dev == 1) {
          slot = t.pubmic;
          t.pubmic = 0;
        } else if (dev == 2) {
          t.primic = op == 1;
        } else if (dev == 8) {
          t.secmic = op == 1;
        } else if (dev == 3) {
          room.micSeq.remove((Long) to);
          if (op == 1) room.micSeq.add(to);
        }
        mic(room, me.id, to, dev, op, slot);
        break;
      }
      case 5058: {//视频变更: 房间, 自己, 1 视频开启, 2 视频关闭, 3 音频开启, 4 音频关闭; 通知全房间 (5059)
        r.readBytes(12);
        broadcast(room, new Out().i(room.id).l(me.id).b(r.readByte()).packet(5059, me.id, 0, 0));
        break;
      }
      case 5037: {//房间, 自己, 隐身 1 / 隐藏送礼 2 / 隐藏超级榜 4; 隐身时下公麦
        r.readBytes(12);
        c.status = r.readInt();
        if ((c.status & 1) != 0 && c.pubmic > 0) {
          mic(room, me.id, me.id, 1, 2, c.pubmic);
          c.pubmic = 0;
        }
        broadcast(room, new Out().i(room.id).l(me.id).i(c.status).packet(5038, me.id, 0, 0));
        break;
      }
      case 5125: {//看密麦: 对方在麦上即同意
        r.readBytes(12);
        long to = r.readLong();
        Conn t = room.members.get(to);
        c.send(5126, new Out().i(room.id).l(me.id).l(to).i(t != null && (t.pubmic > 0 || t.primic || t.secmic) ? 1 : 0));
        break;
      }
      case 5129: {//发红包: 自己, 房间, 类型 (1 房间, 2 全站), 金额, flag, 个数, 0L, 留言[64]
        r.readBytes(12);
        HongBao hb = new HongBao();
        hb.type = r.readInt();
        hb.money = hb.moneyLeft = r.readLong();
        hb.flag = r.readInt();
        hb.num = hb.left = r.readInt();
        r.readLong();
        hb.msg = str(r, 64, UTF8);
        if (hb.num <= 0 || hb.money < hb.num) {
          err(c, -1, "红包金额或个数不正确");
          break;
        }
        if (!pay(c, hb.money)) break;
        hb.id = s.nextHongBao++;
        hb.sender = me.id;
        hb.room = room.id;
        s.hongbaos.put(hb.id, hb);
        byte[] p = new Out().i(hb.id).l(me.id).i(room.id).i(hb.type).l(hb.money).i(hb.flag).i(hb.num).s(hb.msg, 64)
            .s(me.nickname, 32).i(me.level).l(me.id).s(me.nickname, 32).packet(5130, me.id, 0, 0);
        if (hb.type == 2) for (Conn l : s.online.values()) l.send(p);
        else broadcast(room, p);
        break;
      }
      case 5131: {//抢红包: 随机金额, 每人一次
        HongBao hb = s.hongbaos.get(r.readInt());
        if (hb == null) break;
        long got = 0;
        if (hb.left > 0 && !hb.got.containsKey(me.id)) {
          long max = Math.max(1, 2 * (hb.moneyLeft / hb.left) - 1);
          got = hb.left == 1 ? hb.moneyLeft : Math.min(1 + (long) (BackendServer.RND.nextDouble() * max), hb.moneyLeft - hb.left + 1);
          hb.left--;
          hb.moneyLeft -= got;
          hb.got.put(me.id, got);
          hb.gotTime.put(me.id, System.currentTimeMillis());
          me.coins += got;
        }
        c.send(5132, new Out().l(me.id).i(hb.id).l(hb.sender).i(hb.type).l(got).i(hb.left)
            .s(s.users.get(hb.sender).nickname, 32).s(hb.msg, 64));
        break;
      }
      default://5044 心跳, 5127 停看密麦
        break;
    }
  }

  /** 5003/5062: session and room password checked, then 5004, 5006, 5081 and one 5010 per member (number = count). */
  private void join(Conn c, MsgHeader h, ReadDataBuffer r) throws IOException {
    int rid = r.readInt();//房间, 1, 用户, 登录类型, 隐身位, 0[32], 密码[33], 设备
    r.readInt();
    long uid = r.readLong();
    r.readShort();
    int status = r.readInt();
    r.readBytes(32);
    String pwd = str(r, 33, UTF8);
    User u = s.session(uid, BackendServer.text(h.getCguid(), UTF8));
    Room room = s.rooms.get(rid);
    if (u == null) {
      err(c, -1111, "登录已失效,请重新登录");
    } else if (room == null) {
      err(c, -5106, "房间未被租用无法进入");
    } else if (!room.password.isEmpty() && u.id != room.owner && !room.password.equals(pwd)) {
      err(c, -1000, "请输入房间密码");
    } else {
      leave(c);
      c.user = u;
      c.room = room;
      c.status = status;
      c.pubmic = 0;
      c.primic = false;
      c.secmic = false;
      c.timer = s.nextTimer++;
      Conn old = room.members.put(u.id, c);
      if (old != null && old != c) {
        old.room = null;
        old.send(5069, new Out().i(rid).l(u.id));
        old.close();
      }
      u.recent.remove((Integer) rid);
      u.recent.add(0, rid);
      byte[] joined = new Out().i(rid).i(1).l(u.id).s(u.head, 32).s(u.nickname, 32).i(u.sex).s(u.signature, 128).i(0).i(u.level)
          .i(roomLevel(room, u)).i(u.singerLevel).i(u.honorLevel).i(100).l(u.coins).i(0).i(status).l(0).i(0).b(0).b(0).i(0).l(0)
          .s("", 12).s("", 32).raw(new byte[20]).i(c.timer).b(1).b(0).l(u.score).l(u.spent).packet(5004, u.id, c.timer, 0);
      c.send(joined);
      c.send(5006, new Out().i(rid).s(room.name, 32).b(1).b(1).b(1).i(0).i(0).i(1).i(1).i(0).i(room.worldCast).i(room.bigCast)
          .i(0).i(0).i(0).i(0).s(room.video, 256).i(0).i(s.seed.getIntValue("giftVersion")).i(s.gifts.size()).i(0).b(0).s("", 64)
          .b(0).b(0).i(room.bookingGift));
      StringBuilder seq = new StringBuilder();
      for (Long id : room.micSeq) seq.append(id).append(',');
      c.send(5081, new Out().i(-1).z(seq.toString()));
      int n = room.members.size();
      for (Conn m : room.members.values()) {
        User x = m.user;
        c.send(new Out().i(rid).l(x.id).s(x.head, 32).s(x.nickname, 32).i(x.sex).s(x.signature, 128).i(x.level).i(0)
            .i(roomLevel(room, x)).i(x.singerLevel).i(x.honorLevel).i(0).b(m.pubmic).b(m.primic ? 1 : 0).b(0).b(m.secmic ? 1 : 0).i(0).i(0)
            .i(m.status).i(0).l(0).b(0).b(m.pubmic > 0 ? 0 : 1).b(m.pubmic > 0 ? 0 : 1).i(0).l(0).s("", 12).s("", 32)
            .raw(new byte[20]).b(0).l(x.spent).packet(5010, x.id, c.timer, n));
      }
      for (Conn m : room.members.values()) if (m != c) m.send(joined);
    }
  }

  /** Appends an empty 'a' tag (the link into the sender's room) to the horn's rich text, after its 2-byte length (and int length). */
  private static byte[] withRoomLink(int flag, byte[] text) {
    int at = flag == 1 || flag == 4 || flag == 5 || flag == 14 || flag == 15 ? 0 : 4;
    if (text.length < at + 39) return text;
    int n = (text[at] & 0xff) << 8 | text[at + 1] & 0xff, end = Math.min(text.length, at + 2 + n);
    byte[] out = new byte[text.length + 5];
    System.arraycopy(text, 0, out, 0, end);
    out[end] = 'a';
    System.arraycopy(text, end, out, end + 5, text.length - end);
    out[at] = (byte) ((n + 5) >> 8);
    out[at + 1] = (byte) (n + 5);
    int len = (text[0] & 0xff | (text[1] & 0xff) << 8 | (text[2] & 0xff) << 16 | text[3] << 24) + 5;//小端 int 长度
    for (int i = 0; at == 4 && i < 4; i++) out[i] = (byte) (len >> 8 * i);
    return out;
  }

  private int roomLevel(Room room, User u) {
    return u.id == room.owner ? 2800 : u.manages.contains(room.id) ? 2100 : 0;
  }

  private boolean pay(Conn c, long cost) {
    if (c.user.coins < cost) {
      err(c, -1, "余额不足,请充值");
      return false;
    }
    c.user.coins -= cost;
    c.user.spent += cost;
    return true;
  }

  private void mic(Room room, long from, long to, int dev, int op, int slot) {
    broadcast(room, new Out().i(room.id).l(from).l(to).b(dev).b(op).b(slot).i(op == 1 ? (int) (System.currentTimeMillis() / 1000) : 0)
        .packet(5022, from, 0, 0));
  }

  private void leave(Conn c) {
    Room room = c.room;
    c.room = null;
    if (room == null || room.members.get(c.user.id) != c) return;
    room.members.remove(c.user.id);
    room.micSeq.remove((Long) c.user.id);
    broadcast(room, new Out().i(room.id).l(c.user.id).packet(5002, c.user.id, 0, 0));
  }

  private static void broadcast(Room room, byte[] p) {
    for (Conn m : new ArrayList<>(room.members.values())) m.send(p);
  }

  private static void err(Conn c, int code, String msg) {
    c.send(5999, new Out().i(code).s(msg, 128));
  }

  @Override
  public void closed(Conn c) {
    leave(c);
  }
}
