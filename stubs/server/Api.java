// Stands in for the app's backend: the HTTP API, a POST of one JSON object to …/E/Api or …/Client dispatched on
// cmd, answered with the keys the beans in com.quaromex.live.bean read.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import server.BackendServer.HongBao;
import server.BackendServer.Room;
import server.BackendServer.User;

import static server.BackendServer.UTF8;

class Api implements HttpHandler {
  /** Called before login: checked by SMS code or third-party sid instead of the session (uid + sid). */
  private static final List<Integer> OPEN = Arrays.asList(20101, 21000, 21004, 21005, 21013, 41000, 41001, 41002);
  private final BackendServer s;

  Api(BackendServer s) {
    this.s = s;
  }

  @Override
  public void handle(HttpExchange x) throws IOException {
    String path = x.getRequestURI().getPath(), body;
    int status = 200;
    try {
      JSONObject q = JSON.parseObject(new String(x.getRequestBody().readAllBytes(), UTF8));
      synchronized (s) {
        body = (path.endsWith("/Client") ? client(q) : path.endsWith("/Api") ? api(q) : fail(-1, "no such path")).toJSONString();
      }
    } catch (RuntimeException e) {
      status = 400;
      body = String.valueOf(e);
    }
    byte[] out = body.getBytes(UTF8);
    x.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
    x.sendResponseHeaders(status, out.length);
    try (OutputStream o = x.getResponseBody()) {
      o.write(out);
    }
  }

  private JSONObject api(JSONObject q) {
    int cmd = q.getIntValue("cmd");
    User u = s.session(q.getLongValue("uid"), q.getString("sid"));
    User pending = u == null ? s.users.get(q.getLongValue("uid")) : null;//注销中的账号 (-404 返回其 uid): 取消注销
    boolean logoff = pending != null && pending.deleting, third = s.third.containsKey(q.getString("sid"));
    if (u == null && !OPEN.contains(cmd) && !((cmd == 22001 || cmd == 22100) && (third || logoff))) return fail(-1111, "登录已失效,请重新登录");
    if (logoff && (cmd == 22001 || cmd == 22100)) u = pending;
    String phone = q.getString("phone"), base = s.baseUrl();
    JSONArray list = new JSONArray();
    switch (cmd) {
      case 20001: {//基础配置
        JSONObject r = ok("", "configList", Arrays.asList(o("key", "resurl", "value", base + "/res/"), o("key", "interfacrurl", "value", base + "/E"),
            o("key", "activity", "value", base + "/E/Web/activity?uid={uid}&sid={sid}"), o("key", "rank", "value", base + "/E/Web/rank?uid={uid}&sid={sid}&key={key}"),
            o("key", "emphone", "value", base + "/Goto/Action/UE?uid={uid}&sid={sid}"), o("key", "rtmppull", "value", "")),
            "mWhiteList", s.whiteList, "mBlackList", s.blackList, "SignList", s.seed.get("signs"), "SignGroupList", s.seed.get("signGroups"));
        r.putAll(s.seed.getJSONObject("levels"));
        r.put("GameList", Arrays.asList(o("index", 13, "url", "game://" + base + "/E/Web/game?uid={uid}&sid={sid}&time={time}")));//app 去掉第一段 scheme
        return r;
      }
      case 20002://礼物表: rid 0 为全部礼物; 房间的表里别的房间的专属礼物下架 (status 0)
        for (JSONObject g : s.gifts) {
          JSONObject x = (JSONObject) g.clone();
          if (q.getIntValue("rid") != 0 && g.getIntValue("rid") != 0 && g.getIntValue("rid") != q.getIntValue("rid")) x.put("status", 0);
          list.add(x);
        }
        return ok("", "ver", s.seed.getIntValue("giftVersion"), "GiftList", list, "SealList", new JSONArray());
      case 20100: {//网页地址 ({uid} {sid} {key} 由 app 填)
        String web = base + "/E/Web/", p = "?uid={uid}&sid={sid}";
        JSONObject r = ok("", "levelPay", web + "level" + p + "&key={key}", "index", web + "index" + p + "&key={key}", "groups", s.seed.get("groups"),
            "share", o("title", "直播间", "description", "来看直播", "imgage", base + "/res/share.png", "url", web + "index?key=1"));
        for (String k : new String[]{"about", "profit", "customer", "pay", "num", "wallet", "lucky500"}) r.put(k, web + k + p);
        return r;
      }
      case 20101: {
        JSONObject r = ok("");
        r.putAll(s.app);
        return r;
      }
      case 21000:
      case 41000: {//第三方登录: 平台授权码换本服务的 sid
        if (isEmpty(q.getString("sid"))) return fail(-1, "授权失败");
        String sid = BackendServer.newId();
        s.third.put(sid, "");
        return ok("", "uid", 0, "sid", sid, "type", q.getIntValue("type"));
      }
      case 41001: {//第三方: 验证手机, 列出绑定该手机的账号
        String sid = q.getString("sid");
        if (!s.third.containsKey(sid) || !s.smsOk(q.getString("code"))) return fail(-1, "验证码错误");
        for (User x : s.users.values())
          if (!x.deleting && !isEmpty(phone) && phone.equals(x.phone))
            list.add(o("uId", x.id, "uNick", x.nickname, "uImg", x.head, "uLevel", x.level, "uPay", x.spent));
        if (list.isEmpty()) return fail(-1, "该手机号没有绑定账号");
        s.third.put(sid, phone);
        return ok("", "sid", sid, "List", list);
      }
      case 41002: {//第三方: 选定账号, 返回登录 socket 用的密码
        User x = s.users.get(q.getLongValue("o_uid"));
        String verified = s.third.get(q.getString("sid")), token = BackendServer.newId();
        if (x == null || verified == null || !verified.equals(x.phone)) return fail(-1, "绑定失败");
        s.tokens.put(token, x.id);
        return ok("绑定成功", "sid", token);
      }
      case 21002: {
        JSONObject d = q.getJSONObject("data");
        u.nickname = d.getString("uNick");
        u.signature = d.getString("Sign");
        u.sex = d.getIntValue("Sex");
        u.qq = d.getString("QQ");
        u.wechat = d.getString("WeChat");
        u.phone = d.getString("Phone");
      }//答复同 21001
      case 21001:
        return ok("", "data", o("uId", u.id, "uNick", u.nickname, "Head", u.head, "Sign", u.signature, "Sex", u.sex, "QQ", u.qq,
            "WeChat", u.wechat, "Phone", u.phone));
      case 21003: {//头像, img 为 "" 时只查询
        String img = q.getString("img");
        if (!isEmpty(img)) {
          u.headImg = img;
          u.head = u.id + ".png";
        }
        return ok("", "status", 1, "img", isEmpty(u.headImg) ? "" : "data:image/png;base64," + u.headImg);
      }
      case 21004: {//验证码: 注册 (reg) 要求未注册, 找回密码要求已注册
        boolean used = s.byPhone(phone) != null;
        if (isEmpty(phone) || q.getBooleanValue("reg") == used) return fail(-1, used ? "该手机号已注册" : "该手机号未注册");
        return ok("验证码发送成功");
      }
      case 21005: {//注册, 账号名为手机号
        if (!s.smsOk(q.getString("code"))) return fail(-1, "验证码错误");
        if (isEmpty(phone) || s.byPhone(phone) != null) return fail(-1, "该手机号已注册");
        User n = new User();
        BackendServer.Group g = new BackendServer.Group();
        g.id = 1;
        g.name = "我的好友";
        n.groups.add(g);
        for (long id : s.users.keySet()) n.id = Math.max(n.id, id + 1);
        n.account = n.phone = phone;
        n.password = q.getString("pwd");
        n.nickname = "用户" + n.id;
        s.users.put(n.id, n);
        return ok("注册成功", "uid", n.id);
      }
      case 21013: {//找回密码
        User x = s.byPhone(phone);
        if (!s.smsOk(q.getString("code")) || x == null) return fail(-1, "验证码错误");
        x.password = q.getString("pwd");
        return ok("密码重置成功");
      }
      case 21006://搜房间: 名称包含或 id 相等
        for (Room x : s.rooms.values()) if (!isEmpty(q.getString("info")) && (x.name.contains(q.getString("info")) || q.getString("info").equals("" + x.id))) list.add(item(x));
        return ok("", "List", list, "Invisible", false);
      case 21007://关注的主播
        for (Long id : u.follows) {
          User x = s.users.get(id);
          int rid = 0;
          for (Room y : s.rooms.values()) if (x != null && y.owner == x.id) rid = y.id;
          if (x != null) list.add(o("Title", x.nickname, "RId", rid, "UId", x.id, "Img", x.head));
        }
        return ok("", "List", list, "Invisible", false);
      case 21009:
      case 21011:
      case 21014://收藏的 / 管理的 / 最近进过的房间
        for (Integer id : cmd == 21009 ? u.collects : cmd == 21011 ? u.manages : u.recent) if (s.rooms.containsKey(id)) list.add(item(s.rooms.get(id)));
        return ok("", "List", list, "Invisible", false);
      case 21008:
        u.follows.remove((Long) q.getLongValue("pid"));
        return ok("");
      case 21010:
      case 21012:
        (cmd == 21010 ? u.collects : u.manages).remove((Integer) q.getIntValue("rid"));
        return ok("");
      case 21015://改密码
        if (!s.passwordOk(u, String.valueOf(q.getString("op")))) return fail(-1, "原密码错误");
        u.password = q.getString("np");
        return ok("密码修改成功");
      case 21016:
      case 51010:
        return ok("", "Phone", u.phone);
      case 21017:
      case 22001: {//验证码; 22001 type 5 (重置密码) / 22100 (注销) 须是绑定的手机
        int type = q.getIntValue("type");
        if (isEmpty(phone) || cmd == 22001 && (type == 5 || type == 22100) && (u == null || !phone.equals(u.phone))) return fail(-1, "与绑定的手机号不一致");
        return ok("验证码发送成功");
      }
      case 21018:
      case 51011://绑定手机
        if (!s.smsOk(q.getString("code")) || isEmpty(phone)) return fail(-1, "验证码错误");
        u.phone = phone;
        return ok("绑定成功");
      case 22009://青少年模式: type 1 开启 -> code 1; type -1 关闭 -> code 0
        if (q.getIntValue("type") == 1) {
          u.teen = true;
          u.teenPassword = q.getString("pwd");
          return fail(1, "青少年模式已开启");
        }
        if (!u.teenPassword.equals(q.getString("pwd"))) return fail(-1, "密码错误");
        u.teen = false;
        return ok("青少年模式已关闭");
      case 22013://重置密码: old 为短信验证码, pwd 为 MD5
        if (!s.smsOk(q.getString("old"))) return fail(-1, "验证码错误");
        u.password = q.getString("pwd");
        return ok("密码重置成功");
      case 22025://举报
        q.remove("sid");
        s.reports.add(q);
        return ok("举报成功，等待受理");
      case 22026:
        return ok("", "mWhiteList", s.whiteList, "mBlackList", s.blackList);
      case 22100://注销 (type -1 取消注销): 之后登录得到 -404
        if (u == null || !s.smsOk(q.getString("code")) || isEmpty(phone) || !phone.equals(u.phone)) return fail(-1, "验证码错误");
        if (q.getIntValue("type") == -1) {
          u.deleting = false;
          return ok("已取消注销");
        }
        u.deleting = true;
        u.sid = null;
        return ok("注销申请已提交");
      case 30010: {//红包领取详情
        HongBao hb = s.hongbaos.get(q.getIntValue("id"));
        if (hb == null) return fail(-1, "红包不存在");
        for (Long id : hb.got.keySet())
          list.add(o("uid", id, "unick", s.users.get(id).nickname, "coin", hb.got.get(id), "time", LoginServer.date(hb.gotTime.get(id))));
        return ok("", "Id", hb.id, "Coin", hb.money, "CoinUsed", hb.money - hb.moneyLeft, "Num", hb.num, "NumUsed", hb.num - hb.left,
            "cTime", LoginServer.date(hb.time), "list", list);
      }
      case 31006://刷量 / 财富 / 荣誉等级, 都按累计消费
        for (String k : new String[]{"slLevelList", "payLevelList", "honorLevelList"}) list.add(level(k, u.spent));
        return ok("", "Coin", u.coins, "list", list);
      case 40001:
        return ok("", "uId", u.id, "uNick", u.nickname, "uImg", u.head, "uLevelImg", level("payLevelList", u.spent).get("img"),
            "sLevel", u.singerLevel, "Coin", u.coins);
      case 40007: {//同分类的房间 (上下滑动)
        Room cur = s.rooms.get(q.getIntValue("rid"));
        if (cur == null) return fail(-1, "房间不存在");
        for (Room x : s.rooms.values()) if (x.group == cur.group) list.add(x.id);
        String name = "";
        for (Object g : s.seed.getJSONArray("groups")) if (((JSONObject) g).getIntValue("key") == cur.group) name = ((JSONObject) g).getString("title");
        return ok("", "List", list, "gId", cur.group, "gName", name, "rId", cur.id);
      }
      default:
        return cmd == s.seed.getIntValue("payCmd") ? wxPay(q, u) : fail(-1, "unknown cmd " + cmd);
    }
  }

  /** WeChat pay order: recorded unpaid; replies the parameters that start the payment. */
  private JSONObject wxPay(JSONObject q, User u) {
    for (Object p : s.seed.getJSONArray("products")) {
      if (!((JSONObject) p).getString("id").equals(q.getString("id"))) continue;
      JSONObject d = o("appid", q.getString("appId"), "partnerid", s.seed.getString("partnerId"), "prepayid", "wx" + BackendServer.newId().substring(8),
          "package", "Sign=WXPay", "noncestr", BackendServer.newId().substring(16), "timestamp", "" + System.currentTimeMillis() / 1000);
      // The sign here is the MD5 of the JSON text, not WeChat Pay's signature (the sorted
      // key=value pairs joined with & plus the merchant key). The prepayid is made locally, not
      // taken from a WeChat unified order.
      d.put("sign", BackendServer.md5(d.toJSONString()));
      s.orders.add(o("uid", u.id, "product", p, "prepayid", d.get("prepayid"), "paid", false));
      return ok("", "data", d);
    }
    return fail(-1, "商品不存在");
  }

  private JSONObject client(JSONObject q) {//自己的 id (10034 为 uid), tid 为对方
    int cmd = q.getIntValue("cmd");
    User u = s.session(q.getLongValue(q.containsKey("id") ? "id" : "uid"), q.getString("sid"));
    long tid = q.getLongValue("tid");
    if (u == null) return fail(-1111, "登录已失效,请重新登录");
    if (cmd == 10034) {//喇叭栏公告
      JSONArray list = new JSONArray();
      for (Object t : s.seed.getJSONArray("notices")) list.add(o("title", t));
      return ok("", "list", list);
    }
    if (cmd != 10011 && cmd != 10012) return fail(-1, "unknown cmd " + cmd);
    if (!s.users.containsKey(tid)) return fail(-1, "用户不存在");
    u.follows.remove((Long) tid);
    if (cmd == 10011) u.follows.add(tid);
    return ok(cmd == 10011 ? "关注成功" : "已取消关注");
  }

  private static JSONObject item(Room x) {//房间条目 UId 为 0: 房间页按 UId > 0 认作关注的主播
    return o("Title", x.name, "RId", x.id, "UId", 0, "Img", x.cover);
  }

  /** Icon of the highest level reached (entries with "min") and what is left to the next one. */
  private JSONObject level(String list, long value) {
    JSONObject r = o("img", "", "diff", 0);
    for (Object e : s.seed.getJSONObject("levels").getJSONArray(list)) {
      JSONObject l = (JSONObject) e;
      if (value >= l.getLongValue("min")) r.put("img", l.getString("icon"));
      else if (r.getLongValue("diff") == 0) r.put("diff", l.getLongValue("min") - value);
    }
    return r;
  }

  private static boolean isEmpty(String v) {
    return v == null || v.isEmpty();
  }

  static JSONObject o(Object... kv) {
    JSONObject a = new JSONObject(true);
    for (int i = 0; i < kv.length; i += 2) a.put((String) kv[i], kv[i + 1]);
    return a;
  }

  static JSONObject ok(String msg, Object... kv) {
    JSONObject r = fail(0, msg);
    r.putAll(o(kv));
    return r;
  }

  static JSONObject fail(int code, String msg) {
    return o("code", code, "msg", msg);
  }
}
