package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** Lets the room tests read what the backend stand-in holds after a job (its state is package-private). */
public class RoomJobsProbe {
  public static long coins(BackendServer s, long uid) {
    synchronized (s) {
      return s.users.get(uid).coins;
    }
  }

  public static List<Long> follows(BackendServer s, long uid) {
    synchronized (s) {
      return List.copyOf(s.users.get(uid).follows);
    }
  }

  public static List<Integer> collects(BackendServer s, long uid) {
    synchronized (s) {
      return List.copyOf(s.users.get(uid).collects);
    }
  }

  /** The stealth bits the room holds for a member (5003 / 5037), or -1 when not in the room. */
  public static int status(BackendServer s, int roomId, long uid) {
    synchronized (s) {
      BackendServer.Conn c = s.rooms.get(roomId).members.get(uid);
      return c == null ? -1 : c.status;
    }
  }

  public static List<JSONObject> reports(BackendServer s) {
    synchronized (s) {
      return List.copyOf(s.reports);
    }
  }
}
