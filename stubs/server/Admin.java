// Stands in for the operator's side of the app's backend: changes made on the service (coins, profile, gift
// table, notices, a dropped or kicked connection), pushed to the users on the login socket, and what it holds.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import server.BackendServer.Conn;
import server.BackendServer.Out;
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
      JSONObject g = new JSONObject(s.gift(id));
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

  private void push(long uid, int cmd, Out body) {
    Conn c = s.online.get(uid);
    if (c != null) c.send(cmd, body);
  }
}
