/*
 * ButterKnife binding for AddFriendNoteActivity: the constructor looks up the note field, counter
 * and confirm button by id, and unbind sets these three fields back to null.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AddFriendNoteActivity_ViewBinding implements Unbinder {
  private AddFriendNoteActivity target;

  /**
   * Searches the whole window, starting at the decor view.
   */
  public AddFriendNoteActivity_ViewBinding(AddFriendNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendNoteActivity_ViewBinding(AddFriendNoteActivity target, View source) {
    this.target = target;

    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    target.remarkNum = Utils.findRequiredViewAsType(source, R.id.remark_num, "field 'remarkNum'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFriendNoteActivity target = this.target;
    // Only the first unbind call succeeds; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity after it is destroyed.
    target.edtNote = null;
    target.remarkNum = null;
    target.btnConfirm = null;
  }
}
