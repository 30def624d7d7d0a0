/*
 * Walks the Mine tab's web entries, checking that each opens an H5 page with the right title and a
 * URL built for the logged-in user. It then exercises the app links inside such pages: dialing,
 * opening another page and going back.
 */
package com.quaromex.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.activity.MainActivity;
import com.zendeza.resources.widget.HeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mine's entries open their web pages (H5Activity by title from webCache.log); the pages' app links. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends MainScreenTest {

  @Test
  public void mineEntriesOpenTheirPagesForMe() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    main.findViewById(R.id.btn_mine).performClick();
    String me = "?uid=10001&sid=" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
    // Each row holds the entry's view id, the title the page must show and the tail its URL must
    // end with. The three level entries differ only by key.
    Object[][] entries = {{R.id.tv_wallet, "我的钱包", "wallet" + me}, {R.id.tv_score, "主播后台", "profit" + me},
        {R.id.tv_client, "客服热线", "customer" + me}, {R.id.tv_about_us, "关于我们", "about" + me},
        {R.id.rl_level_1, "刷量星级", "level" + me + "&key=6"}, {R.id.rl_level_2, "皇冠等级", "level" + me + "&key=1"},
        {R.id.rl_level_3, "荣誉等级", "level" + me + "&key=101"}};
    for (Object[] entry : entries) {
      main.findViewById((Integer) entry[0]).performClick();
      H5Activity h5 = next(main, H5Activity.class);
      assertEquals(entry[1], ((HeadView) h5.findViewById(R.id.head_view)).tvTitle.getText().toString());
      assertTrue(shadowOf(webView(h5.findViewById(R.id.ll_root))).getLastLoadedUrl().endsWith("/E/Web/" + entry[2]));
    }
    main.findViewById(R.id.tv_wallet).performClick();
    // The wallet is opened once more to read its page, which must show the balance 100000.
    assertTrue(page(webView(next(main, H5Activity.class).findViewById(R.id.ll_root))).contains("余额 100000"));
  }

  @Test
  public void pageLinksDialOpenAnotherPageAndGoBack() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    main.findViewById(R.id.btn_mine).performClick();
    main.findViewById(R.id.tv_client).performClick();
    H5Activity h5 = next(main, H5Activity.class);
    WebView web = webView(h5.findViewById(R.id.ll_root));
    String hotline = page(web);

    // The Phone link is tested with the call permission already granted.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    tap(web, link(hotline, "jiujiu://Phone/"));
    Intent dial = shadowOf(h5).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:4008001234", dial.getDataString());

    // The address holds {uid} and {sid} placeholders. The inner page naming Alice shows they were
    // filled in for the user.
    String about = server.baseUrl() + "/E/Web/about?uid={uid}&sid={sid}";
    tap(web, "jiujiu://Web/" + about);
    H5Activity inner = next(h5, H5Activity.class);
    WebView innerWeb = webView(inner.findViewById(R.id.ll_root));
    assertTrue(page(innerWeb).contains("about Alice(10001)"));

    tap(innerWeb, link(page(innerWeb), "jiujiu://Back/"));
    // The Back link finishes the page it was tapped in.
    assertTrue(inner.isFinishing());
  }
}
