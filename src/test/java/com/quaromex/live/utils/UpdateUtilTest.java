/*
 * Tests the update check: needUpdate is true only when its first version code is greater than the
 * second. The settings screen's update row either toasts that the app is current or, once the
 * server has a newer release, opens the update dialog.
 */
package com.quaromex.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.quaromex.live.AppTestBase;
import com.quaromex.live.BuildConfig;
import com.quaromex.live.R;
import com.quaromex.live.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest extends AppTestBase {

  @Test
  public void onlyNewerServerVersionIsOffered() {
    // 74 against 73 is the only case offered; equal or lower codes are not.
    assertTrue(UpdateUtil.needUpdate(74, 73));
    assertFalse(UpdateUtil.needUpdate(73, 73));
    assertFalse(UpdateUtil.needUpdate(72, 73));
  }

  /** Settings → 版本更新 asks 20101: the seeded version equals the app's; a released newer one opens the dialog. */
  @Test
  public void checkFromSettingsFollowsServerVersion() {
    SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    setting.findViewById(R.id.ll_update).performClick();
    waitFor("up-to-date toast", () -> lastToast() != null);
    assertEquals("已是最新版本", lastToast());
    assertNull(ShadowDialog.getLatestDialog());

    // One above the app's own code is enough to count as newer.
    server.release(BuildConfig.VERSION_CODE + 1, "1.9.3");
    setting.findViewById(R.id.ll_update).performClick();
    waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The dialog title carries the released version name.
    assertEquals("发现新版本 1.9.3", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    dialog.dismiss();
    shadowOf(Looper.getMainLooper()).idle();//its dismiss listener frees the one-dialog guard
  }
}
