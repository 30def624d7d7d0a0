// Stands in for the operator's side of the app's backend: changes made on the service (coins, profile, gift
// table, notices, a dropped or kicked connection), pushed to the users on the login socket, and what it holds.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import server.BackendServer.Conn;
import server.BackendServer.Out;
import server.BackendServer.Room;
import server.BackendServer.User;

import static server.BackendServer.GBK;

public class Admin {
  private final BackendServer s;

  public Admin(BackendServer s) {
    this.s = s;
  }

  /** Heartbeats (1018) on the user's login socket, -1 when the user has none. */
  public int heartbeats(long uid) {
    synchronized (s) {
      Conn c = s.online.get(uid);
      return c == null ? -1 : c.beats;
    }
  }

  /** The network drops the user's login socket; the session stays (1048 takes it up again). */
  public void drop(long uid) {
    synchronized (s) {
      Conn c = s.online.remove(uid);
      if (c != null) c.close();
    }
  }

  /** Coins set on the service (recharge, refund): 5057 (result, uid, money, score). */
  public void setCoins(long uid, long coins) {
    synchronized (s) {
      User u = s.users.get(uid);
      u.coins = coins;
      push(uid, 5057, new Out().i(1).l(u.id).l(u.coins).l(u.score));
    }
  }

  /** Nickname changed on the service: 5041 carries the user's record. */
  public void setNickname(long uid, String nickname) {
    synchronized (s) {
      User u = s.users.get(uid);
      u.nickname = nickname;
      push(uid, 5041, new Out().l(u.id).i(u.level).b(u.sex).s("", 32).s(u.nickname, 32).s(u.signature, 128).s(u.head, 32)
          .i(100).s(u.phone, 16).i((int) u.coins).i(0));
    }
  }

  /** One field of a gift changed in the table (its ver goes up): 7037 with the gift's JSON to everyone logged in. */
  public void changeGift(int id, String key, Object value) {
    synchronized (s) {
      JSONObject g = (JSONObject) s.gift(id).clone();//a copy: the seed keeps its gift for the next reset
      g.put(key, value);
      g.put("ver", g.getIntValue("ver") + 1);
      s.gifts.set(s.gifts.indexOf(s.gift(id)), g);
      for (Conn c : s.online.values()) c.send(7037, new Out().z(g.toJSONString()));
    }
  }

  /** A notice of the service (9999, GBK JSON); the bits of action tell the app what to do. */
  public void notice(long uid, String msg, int showId, int action) {
    JSONObject n = Api.o("ErrorID", 0, "Msg", msg, "ShowID", showId, "CmdID", 0, "Action", action, "SrcUserid", 0, "DesUserid", uid);
    synchronized (s) {
      push(uid, 9999, new Out().raw((n.toJSONString() + "\0").getBytes(GBK)));
    }
  }

  /** New chat word lists (regular expressions); 9997 tells everyone logged in to fetch them (22026). */
  public void setWords(List<String> white, List<String> black) {
    synchronized (s) {
      s.whiteList.clear();
      s.whiteList.addAll(white);
      s.blackList.clear();
      s.blackList.addAll(black);
      for (Conn c : s.online.values()) c.send(9997, new Out().raw("{}\0".getBytes(GBK)));
    }
  }

  /** The service puts the user off (1043: uid, seconds, reason[32]); the session ends. */
  public void kick(long uid, int seconds, String reason) {
    synchronized (s) {
      push(uid, 1043, new Out().l(uid).i(seconds).s(reason, 32));
      s.users.get(uid).sid = null;
    }
  }

  /**
   * A manager's action in the room (5034: result, type, by, on, msg[128]) to everyone there, refuse-chat 8 (msg "1"
   * refuses, "0" allows again) to its user only; kick 1, blacklist 2 and IP ban 12 put the user out of the room (5002
   * to the room and to the user).
   */
  public void roomAction(int rid, int type, long by, long on, String msg) {
    synchronized (s) {
      Room room = s.rooms.get(rid);
      Out o = new Out().i(0).i(type).l(by).l(on).s(msg, 128);
      if (type == 8) toMember(on, 5034, o);
      else toRoom(room, 5034, o);
      if (type != 1 && type != 2 && type != 12) return;
      toRoom(room, 5002, new Out().i(rid).l(on));
      Conn c = room.members.remove(on);
      if (c != null) c.room = null;
    }
  }

  /** The user's horn is banned (0) or freed (1) on the service: 5068 (uid, 0, flag, reason[32]) in the user's room. */
  public void hornBan(long uid, int flag, String reason) {
    synchronized (s) {
      toMember(uid, 5068, new Out().l(uid).i(0).b(flag).s(reason, 32));
    }
  }

  /** The user's seat in the room is taken by a later entry: 5069 (room, uid). */
  public void squeezeOut(long uid) {
    synchronized (s) {
      Conn c = member(uid);
      if (c != null) c.send(5069, new Out().i(c.room.id).l(uid));
    }
  }

  /** Spending added on the service (刷量): the pay level follows it, 5108 (uid, 0, level, 0 ok, spent, discount). */
  public void addSpent(long uid, long amount) {
    synchronized (s) {
      User u = s.users.get(uid);
      u.spent += amount;
      for (Object e : s.seed.getJSONObject("levels").getJSONArray("payLevelList")) {
        if (u.spent >= ((JSONObject) e).getLongValue("min")) u.level = ((JSONObject) e).getIntValue("level");
      }
      toMember(uid, 5108, new Out().l(uid).b(0).i(u.level).b(0).l(u.spent).i(100));
    }
  }

  /** A mic user's camera or microphone turned on the media side: 5059 (room, uid, 1 video on, 2 off, 3 audio on, 4 off). */
  public void videoChange(int rid, long uid, int status) {
    synchronized (s) {
      toRoom(s.rooms.get(rid), 5059, new Out().i(rid).l(uid).b(status));
    }
  }

  /** A big gift somewhere on the site runs on every room's runway: 5064. */
  public void runway(int rid, long from, long to, int gift, int count, String msg) {
    synchronized (s) {
      User a = s.users.get(from), b = s.users.get(to);
      Out o = new Out().i(rid).l(from).l(to).s(a.nickname, 32).s(b.nickname, 32).i(a.level).i(b.level).i(gift).i(count)
          .s(LoginServer.date(System.currentTimeMillis()), 32).b(0).b(0).l(a.spent).l(b.spent).g(msg, 64);
      for (Room room : s.rooms.values()) toRoom(room, 5064, o);
    }
  }

  /** The operator resets the audio/video lines: 7047 on the user's login socket. */
  public void resetLines(long uid) {
    synchronized (s) {
      push(uid, 7047, new Out());
    }
  }

  /** A notice in the room (9999 on the room socket, GBK JSON); the bits of action as on the login socket. */
  public void roomNotice(long uid, String msg, int showId, int action) {
    JSONObject n = Api.o("ErrorID", 0, "Msg", msg, "ShowID", showId, "CmdID", 0, "Action", action, "SrcUserid", 0, "DesUserid", uid);
    synchronized (s) {
      toMember(uid, 9999, new Out().raw((n.toJSONString() + "\0").getBytes(GBK)));
    }
  }

  private Conn member(long uid) {
    for (Room room : s.rooms.values()) if (room.members.containsKey(uid)) return room.members.get(uid);
    return null;
  }

  private void toMember(long uid, int cmd, Out body) {
    Conn c = member(uid);
    if (c != null) c.send(cmd, body);
  }

  private static void toRoom(Room room, int cmd, Out body) {
    for (Conn c : room.members.values()) c.send(cmd, body);
  }

  private void push(long uid, int cmd, Out body) {
    Conn c = s.online.get(uid);
    if (c != null) c.send(cmd, body);
  }
}
