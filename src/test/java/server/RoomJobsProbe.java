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

  public static List<JSONObject> reports(BackendServer s) {
    synchronized (s) {
      return List.copyOf(s.reports);
    }
  }
}
