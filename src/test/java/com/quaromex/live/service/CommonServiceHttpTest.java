/*
 * Robolectric tests of CommonService's HTTP path, using an anonymous subclass whose hooks record
 * the parsed reply, the thread that delivered it, and counts of onError and onAfter calls. The
 * first test uses the configured server and its answer for a number already registered. The second
 * points the interface URL at a local HttpServer whose replies give no bean.
 */
package com.quaromex.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.BaseConfigBean;
import com.quaromex.live.bean.ConfigInfoListBean;
import com.quaromex.live.bean.PublicHornBean;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP path of every CommonService call: JSON POST, reply parsed into its bean, callbacks on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class CommonServiceHttpTest extends AppTestBase {
  private Object reply;
  private Thread replyThread;
  /**
   * Written by the hooks and polled by waitFor; afters counts finished calls, so each wait names
   * the call count it expects.
   */
  private int errors, afters;

  private final CommonService service = new CommonService() {
    @Override
    protected void onGetCodeSuccess(BaseBean responseBean) {
      reply = responseBean;
      replyThread = Thread.currentThread();
    }

    @Override
    protected void onGetPublicHornSuccess(PublicHornBean responseBean) {
      reply = responseBean;
    }

    @Override
    protected void onError() {
      errors++;
    }

    @Override
    protected void onAfter() {
      afters++;
    }
  };

  @Test
  public void replyIsParsedAndDeliveredOnMainThread() {
    service.getCode(JiuJiuLiveApplication.getInstance(), "13800000001", true);
    // Waiting on onAfter rather than on reply relies on it running after the success hook.
    waitFor("reply", () -> afters == 1);

    BaseBean bean = (BaseBean) reply;
    assertEquals(-1, bean.getCode());
    assertEquals("该手机号已注册", bean.getMsg());
    assertSame(Looper.getMainLooper().getThread(), replyThread);
    assertEquals(0, errors);
  }

  /** A server error status and a body that is not JSON both reach onError; onAfter runs each time. */
  @Test
  public void httpErrorAndUnparsableBodyReachOnError() throws Exception {
    // Port 0 lets the system pick a free port on the loopback address.
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", x -> {
      // The path prefix picks the case: /broken gets status 500, anything else status 200 with an
      // HTML body that is not JSON.
      boolean broken = x.getRequestURI().getPath().startsWith("/broken");
      byte[] body = (broken ? "internal error" : "<html>maintenance</html>").getBytes(StandardCharsets.UTF_8);
      x.sendResponseHeaders(broken ? 500 : 200, body.length);
      x.getResponseBody().write(body);
      x.close();
    });
    http.start();
    try {
      String base = "http://127.0.0.1:" + http.getAddress().getPort();
      interfaceUrl(base + "/broken/E");
      service.getPublicHorn(JiuJiuLiveApplication.getInstance());
      waitFor("HTTP 500", () -> afters == 1);
      assertEquals(1, errors);

      interfaceUrl(base + "/page/E");
      service.getPublicHorn(JiuJiuLiveApplication.getInstance());
      waitFor("unparsable body", () -> afters == 2);
      assertEquals(2, errors);
      // reply stays null because neither getPublicHorn call reached its success hook.
      assertNull(reply);
    } finally {
      // Stopped in finally with no delay, so the port is released even when an assertion fails.
      http.stop(0);
    }
  }

  /** Where the "/Client" calls go, as MainActivity stores it from the base config. */
  private static void interfaceUrl(String url) {
    // Replaces the whole config list with a single entry under the key interfacrurl, spelled
    // exactly as written.
    BaseConfigBean.ConfigListBean entry = new BaseConfigBean.ConfigListBean();
    entry.setKey("interfacrurl");
    entry.setValue(url);
    ConfigInfoListBean config = new ConfigInfoListBean();
    config.setConfigList(Collections.singletonList(entry));
    JiuJiuLiveApplication.getInstance().setConfigList(config);
  }
}
