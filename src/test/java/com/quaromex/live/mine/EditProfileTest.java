/*
 * Drives the profile editor from the main screen under Robolectric, changing nickname, signature,
 * sex and avatar in turn, then reads the stored profile back through api calls to check that each
 * change was saved. The nickname and signature screens are real activities started for a result,
 * so the test finishes each one, hands its result to the editor with returnResult, and only then
 * checks the editor's labels. For the avatar, the album picker's answer is a content URI that the
 * shadow content resolver serves from an in-memory PNG. The second test checks that a blank
 * nickname leaves both the screen and the stored profile as they were.
 */
package com.quaromex.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quaromex.live.R;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.activity.ModifyNicknameActivity;
import com.quaromex.live.activity.ModifySignatureActivity;
import com.quaromex.live.activity.ModifyUserInfoActivity;
import com.quaromex.live.home.MainScreenTest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Edit profile (21001 load, 21002 save, 21003 avatar); Mine shows the new nickname; an empty nickname is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends MainScreenTest {

  @Test
  public void editedProfileIsSavedAndShownOnMine() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    ModifyUserInfoActivity edit = openEditor(main);
    // The editor's labels start from the stored profile, so these values are the baseline that the
    // later saves change.
    assertEquals("10001", text(edit, R.id.tv_account));
    assertEquals("女", text(edit, R.id.tv_sex));
    assertEquals("alice_wx", text(edit, R.id.tv_wx));

    click(edit.findViewById(R.id.ll_nickname));
    ModifyNicknameActivity nickname = next(edit, ModifyNicknameActivity.class);
    ((EditText) nickname.findViewById(R.id.edt_content)).setText("Alicia");
    click(nickname.findViewById(R.id.tv_sure));
    // Robolectric does not pass a finished child's result back by itself, so returnResult hands it
    // to the editor before the label is read.
    returnResult(edit, nickname);
    assertEquals("Alicia", text(edit, R.id.tv_nickname));

    click(edit.findViewById(R.id.ll_signature));
    ModifySignatureActivity signature = next(edit, ModifySignatureActivity.class);
    ((EditText) signature.findViewById(R.id.edt_sign)).setText("new day");
    click(signature.findViewById(R.id.tv_sure));
    returnResult(edit, signature);
    assertEquals("new day", text(edit, R.id.tv_signature));

    click(edit.findViewById(R.id.ll_sex));
    // The dialog is confirmed as soon as it opens; the test then expects the label to show the
    // other value and the save toast to appear.
    click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    waitFor("sex saved", () -> "男".equals(text(edit, R.id.tv_sex)) && lastToast().equals("保存成功"));

    click(edit.findViewById(R.id.ll_head));
    PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    click(chooser.getContentView().findViewById(R.id.tv_album));
    // The album entry starts a picker for a result; answering that intent with RESULT_OK and the
    // picture's URI plays the user's choice.
    Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
    shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));

    // The save may still be under way when the result has been handed over, so the test polls
    // until the stored image is non-empty before reading the profile.
    waitFor("avatar saved", () -> !api(21003, "img", "").getString("img").isEmpty());
    JSONObject saved = api(21001).getJSONObject("data");
    assertEquals("Alicia", saved.getString("uNick"));
    assertEquals("new day", saved.getString("Sign"));
    assertEquals(1, saved.getIntValue("Sex"));
    // WeChat was never edited, so it must keep its loaded value through all three saves.
    assertEquals("alice_wx", saved.getString("WeChat"));
    assertTrue(api(21003, "img", "").getString("img").startsWith("data:image/png;base64,"));
    // The Mine page shows the nickname followed by the account id in brackets, here Alicia and
    // 10001.
    waitFor("Mine page", () -> text(main, R.id.tv_nickname).equals("Alicia(10001)"));
  }

  @Test
  public void emptyNicknameIsRefused() throws Exception {
    MainActivity main = loginToMain("alice", "alice123");
    ModifyUserInfoActivity edit = openEditor(main);
    click(edit.findViewById(R.id.ll_nickname));
    ModifyNicknameActivity nickname = next(edit, ModifyNicknameActivity.class);
    ((EditText) nickname.findViewById(R.id.edt_content)).setText("  ");
    click(nickname.findViewById(R.id.tv_sure));

    // Two spaces count as empty, so the check looks past whitespace; the screen stays open for
    // another try and the stored nickname is still Alice.
    assertEquals("昵称不能为空", lastToast());
    assertFalse(nickname.isFinishing());
    assertEquals("Alice", api(21001).getJSONObject("data").getString("uNick"));
  }

  private static ModifyUserInfoActivity openEditor(MainActivity main) {
    click(main.findViewById(R.id.btn_mine));
    click(main.findViewById(R.id.iv_change_user_info));
    ModifyUserInfoActivity edit = next(main, ModifyUserInfoActivity.class);
    // Waiting for the loaded nickname ensures the profile load has filled the editor before the
    // caller reads or changes any label.
    waitFor("profile", () -> text(edit, R.id.tv_nickname).equals("Alice"));
    return edit;
  }

  /** The child screen closes with its result, which comes back to the editor's onActivityResult. */
  private static void returnResult(Activity editor, Activity child) {
    // Waiting until the child is finishing means its result code and data are set before they are
    // read.
    waitFor("saved", child::isFinishing);
    shadowOf(editor).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
  }

  /** A picture in the album, as the picker returns it. */
  private static Uri picture() {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 4 by 4 bitmap keeps the PNG small; compressing into memory gives the bytes that the
    // resolver serves.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri uri = Uri.parse("content://album/picture/1");
    // The supplier builds a new stream for each open, so every read of the URI starts from the
    // first byte.
    shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
        .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
    return uri;
  }
}
