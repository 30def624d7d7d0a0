/*
 * Logs in, opens the Mine tab, waits for the level info, and then checks the nickname, coin count
 * and the three level distances against fixed values for alice.
 */
package com.quaromex.live.mine;

import static org.junit.Assert.assertEquals;

import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.home.MainScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine shows nickname(id), coins and what each of the three levels lacks (31006). */
@RunWith(RobolectricTestRunner.class)
public class MineSummaryTest extends MainScreenTest {

  @Test
  public void mineShowsCoinsAndLevelDistances() {
    MainActivity main = loginToMain("alice", "alice123");
    click(main.findViewById(R.id.btn_mine));
    // The rongyu label is the one polled, so the asserts below run only after the level info has
    // filled it.
    waitFor("level info", () -> text(main, R.id.tv_rongyu_diff).startsWith("距升级差"));
    assertEquals("Alice(10001)", text(main, R.id.tv_nickname));
    assertEquals("100000", text(main, R.id.tv_coin_num));
    assertEquals("距升级差50000币", text(main, R.id.tv_shualiang_diff));
    assertEquals("距升级差10000元", text(main, R.id.tv_xiaofei_diff));
    assertEquals("距升级差100元", text(main, R.id.tv_rongyu_diff));
  }
}
