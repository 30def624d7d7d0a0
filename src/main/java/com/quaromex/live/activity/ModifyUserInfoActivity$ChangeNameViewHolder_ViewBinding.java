/*
 * Connects the nickname popup layout to a ChangeNameViewHolder. Each required id is looked up in
 * the source view, and a missing id or wrong view type throws with the quoted field name in the
 * message. Close and confirm both call the holder's onViewClicked, so that method has to branch on
 * view id. unbind clears the six holder fields and both listeners, and throws if run twice.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class ModifyUserInfoActivity$ChangeNameViewHolder_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity.ChangeNameViewHolder target;

  private View tvCloseView;

  private View tvConfirmView;

  public ModifyUserInfoActivity$ChangeNameViewHolder_ViewBinding(ModifyUserInfoActivity.ChangeNameViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, because the same instance fills the typed field
    // and also receives, and later loses, the click listener.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.edtNewName = Utils.findRequiredViewAsType(source, R.id.edt_new_name, "field 'edtNewName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOldName = Utils.findRequiredViewAsType(source, R.id.tv_old_name, "field 'tvOldName'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity.ChangeNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a repeated unbind fails at the check above
    // instead of touching the fields a second time.
    this.target = null;

    target.tvClose = null;
    target.tv1 = null;
    target.tvNew = null;
    target.edtNewName = null;
    target.tvConfirm = null;
    target.tvOldName = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
