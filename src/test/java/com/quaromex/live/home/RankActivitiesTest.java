/*
 * Logs in, opens the Activities tab and checks that its web page is loaded for the user. It then
 * opens the Rank tab, picks its month title and finds the month page among the pager's three web
 * views by URL. tab returns the view of the first added fragment of a given type, or fails the
 * test.
 */
package com.quaromex.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.fragment.ActivitiesFragment;
import com.quaromex.live.fragment.NewRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Activities tab and the Rank tab's day / week / month pages, from the base config (20001). */
@RunWith(RobolectricTestRunner.class)
public class RankActivitiesTest extends MainScreenTest {

  @Test
  public void activitiesAndRankTabsLoadTheirPages() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    String me = "?uid=10001&sid=" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
    // Both tabs build their pages from this config, so nothing is tapped before it arrives.
    waitFor("base config", () -> JiuJiuLiveApplication.getInstance().getConfigList() != null);

    main.findViewById(R.id.btn_activities).performClick();
    waitFor("activities page", () -> webView(tab(main, ActivitiesFragment.class)) != null);
    WebView activities = webView(tab(main, ActivitiesFragment.class));
    assertTrue(shadowOf(activities).getLastLoadedUrl().endsWith("/E/Web/activity" + me));
    assertTrue(page(activities).contains("activity Alice(10001)"));

    main.findViewById(R.id.btn_rank).performClick();
    View rank = tab(main, NewRankFragment.class);
    waitFor("rank titles", () -> findText(rank.findViewById(R.id.magic_indicator), "月榜") != null);
    findText(rank.findViewById(R.id.magic_indicator), "月榜").performClick();
    ViewPager pager = rank.findViewById(R.id.view_pager);
    // The month page is the third one, index 2, after day and week.
    assertEquals(2, pager.getCurrentItem());
    waitFor("rank pages", () -> pager.getChildCount() == 3);
    WebView month = null;
    // The pager's child order need not match the page order, so the month page is picked by its
    // URL ending in key=2.
    for (int i = 0; i < 3; i++) {
      WebView web = webView(pager.getChildAt(i));
      if (shadowOf(web).getLastLoadedUrl().endsWith("/E/Web/rank" + me + "&key=2")) month = web;
    }
    assertTrue(page(month).contains("月榜"));
  }

  private static View tab(MainActivity main, Class<? extends Fragment> type) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
    throw new AssertionError("no " + type.getSimpleName());
  }
}
