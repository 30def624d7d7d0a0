// Stands in for the app's backend web pages (…/E/Web/<page>, named by 20100 and 20001, and …/Goto/Action/UE, the
// phone-binding page): small HTML pages computed from the stand-in's state, with the jiujiu:// links that the app's
// web view handles.
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Room;
import server.BackendServer.User;

import static server.BackendServer.UTF8;

class Web implements HttpHandler {
  private final BackendServer s;

  Web(BackendServer s) {
    this.s = s;
  }

  @Override
  public void handle(HttpExchange x) throws IOException {
    String path = x.getRequestURI().getPath(), page = path.substring(path.lastIndexOf('/') + 1);
    Map<String, String> q = new HashMap<>();
    String query = x.getRequestURI().getRawQuery();
    if (query != null) for (String kv : query.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
    }
    String body;
    synchronized (s) {
      User u = s.session(parse(q.get("uid")), q.get("sid"));
      body = "<html><head><meta charset=\"utf-8\"><title>" + page + "</title></head><body>"
          + (u == null ? "<p>登录已失效,请重新登录</p>" : page(page, (int) parse(q.get("key")), u)) + "<p><a href=\"jiujiu://Back/\">返回</a></p></body></html>";
    }
    byte[] out = body.getBytes(UTF8);
    x.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
    x.sendResponseHeaders(200, out.length);
    try (OutputStream o = x.getResponseBody()) {
      o.write(out);
    }
  }

  private String page(String page, int key, User u) {
    StringBuilder b = new StringBuilder();
    switch (page) {
      case "index"://首页: 该分类的房间, 点击进房 (房间号/主播号)
        for (Room r : s.rooms.values())
          if (r.group == key) b.append(link("jiujiu://Room/" + r.id + "/" + r.owner, r.name + "(" + r.id + ") " + r.members.size() + "人"));
        return b.length() == 0 ? "<p>暂无房间</p>" : b.toString();
      case "wallet"://钱包: 余额和充值商品 (微信支付)
      case "pay":
        b.append("<p>余额 ").append(u.coins).append("</p>");
        for (Object p : s.seed.getJSONArray("products")) {
          JSONObject o = (JSONObject) p;
          b.append(link("jiujiu://WeChat/app/" + s.seed.getIntValue("payCmd") + "/" + o.getString("id"), o.getIntValue("coins") + "币 ￥" + o.getIntValue("price")));
        }
        return b.toString();
      case "rank"://榜单: key 0/1/2 日/周/月, 都按累计消费
        List<User> list = new ArrayList<>(s.users.values());
        list.sort((a, c) -> Long.compare(c.spent, a.spent));
        b.append("<p>").append(new String[]{"日榜", "周榜", "月榜"}[Math.max(0, Math.min(2, key))]).append("</p>");
        for (User x : list) if (!x.deleting) b.append("<p>").append(x.nickname).append("(").append(x.id).append(") ").append(x.spent).append("</p>");
        return b.toString();
      case "customer"://客服热线
        return link("jiujiu://Phone/" + s.seed.getString("hotline"), "拨打 " + s.seed.getString("hotline"));
      case "UE"://绑定手机密保: 21017 验证码, 21018 绑定, 成功后 jiujiu://EmPhoneSuccessfully/ 进入 app
        if (!u.phone.isEmpty()) return "<p>已绑定手机 " + u.phone + "</p>" + link("jiujiu://EmPhoneSuccessfully/", "进入");
        return "<p>绑定手机 " + u.nickname + "(" + u.id + ")</p><script>function api(o,f){o.uid=" + u.id + ";o.sid='" + u.sid
            + "';o.phone=document.getElementById('p').value;fetch('" + s.apiUrl() + "',{method:'POST',body:JSON.stringify(o)})"
            + ".then(r=>r.json()).then(r=>{alert(r.msg);if(r.code>=0&&f)f();});}</script>"
            + "<p><input id=\"p\" placeholder=\"手机号\"><button onclick=\"api({cmd:21017})\">获取验证码</button></p>"
            + "<p><input id=\"c\" placeholder=\"验证码\"><button onclick=\"api({cmd:21018,code:document.getElementById('c').value},"
            + "function(){location.href='jiujiu://EmPhoneSuccessfully/'})\">绑定</button></p>";
      case "level":
        return "<p>等级说明 " + key + "</p>";
      default://关于我们 / 主播后台 / 靓号 / 活动 / 游戏
        return "<p>" + page + " " + u.nickname + "(" + u.id + ")</p>";
    }
  }

  private static String link(String href, String text) {
    return "<p><a href=\"" + href + "\">" + text + "</a></p>";
  }

  private static long parse(String v) {
    try {
      return Long.parseLong(v);
    } catch (RuntimeException e) {
      return 0;
    }
  }
}
