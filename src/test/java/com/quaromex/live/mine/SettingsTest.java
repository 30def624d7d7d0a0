/*
 * Walks through the settings screen opened from the Mine tab. Before the screen opens, the test
 * writes a file into the cache directory so the cache label has a known size. It then flips the
 * push toggle and reads the preference back, clears the cache, asks for an update and opens teen
 * mode. Reopening settings at the end checks that the toggle's icon comes from the stored
 * preference.
 */
package com.quaromex.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.OpenTeenModeActivity;
import com.quaromex.live.activity.SettingActivity;
import com.quaromex.live.home.MainScreenTest;
import com.zendeza.resources.util.SharedPreUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: push toggle kept in preferences, cache size and clearing, version, update check (20101), teen mode entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MainScreenTest {

  @Test
  public void settingsToggleClearCheckAndOpenTeenMode() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    File cached = new File(main.getCacheDir(), "picture.cache");
    // 3 × 512 × 1024 is 1,572,864 bytes, which is 1.5 after dividing by 1024 twice, the value the
    // cache label must show.
    Files.write(cached.toPath(), new byte[3 * 512 * 1024]);
    click(main.findViewById(R.id.btn_mine));
    click(main.findViewById(R.id.tv_setting));
    SettingActivity settings = next(main, SettingActivity.class);
    assertEquals("1.9.2", text(settings, R.id.tv_version));
    assertEquals("1.5 MB", text(settings, R.id.tv_cache));
    assertEquals(R.mipmap.icon_btn_radio_open, pushIcon(settings));

    click(settings.findViewById(R.id.tv_tuisong));
    // With a default of true, a missing key reads as on, so false here proves the tap wrote the
    // key.
    assertFalse(SharedPreUtils.getBoolean(settings, "isOpenTuisong", true));
    click(settings.findViewById(R.id.ll_clean));
    assertEquals("0.0 MB", text(settings, R.id.tv_cache));
    assertFalse(cached.exists());
    click(settings.findViewById(R.id.ll_update));
    waitFor("update answer", () -> "已是最新版本".equals(lastToast()));
    click(settings.findViewById(R.id.ll_teen));
    next(settings, OpenTeenModeActivity.class);

    click(main.findViewById(R.id.tv_setting));
    // A fresh settings screen shows the closed icon only if it reads the saved value.
    assertEquals(R.mipmap.icon_btn_radio_close, pushIcon(next(main, SettingActivity.class)));
  }

  private static int pushIcon(SettingActivity settings) {
    // Index 2 of getCompoundDrawables is the right-hand drawable; the shadow reports the resource
    // it was loaded from.
    return shadowOf(((TextView) settings.findViewById(R.id.tv_tuisong)).getCompoundDrawables()[2]).getCreatedFromResId();
  }
}
