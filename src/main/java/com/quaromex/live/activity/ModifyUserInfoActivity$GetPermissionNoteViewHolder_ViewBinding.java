/*
 * Fills the single text field of the permission-note holder from its inflated layout. There are no
 * click routes, so unbind only clears that field, after the null check that makes a second unbind
 * throw.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class ModifyUserInfoActivity$GetPermissionNoteViewHolder_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity.GetPermissionNoteViewHolder target;

  public ModifyUserInfoActivity$GetPermissionNoteViewHolder_ViewBinding(
      ModifyUserInfoActivity.GetPermissionNoteViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no tv_note or that view is not a TextView.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity.GetPermissionNoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
  }
}
