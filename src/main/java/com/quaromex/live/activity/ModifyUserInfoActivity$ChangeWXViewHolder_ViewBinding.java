/*
 * Binds the wx popup layout to a ChangeWXViewHolder. It fills the close, input and confirm fields
 * from the source view and sends debounced clicks on close and confirm to the holder's
 * onViewClicked. unbind nulls those three fields, detaches both listeners, and throws if the
 * bindings were already cleared.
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

public class ModifyUserInfoActivity$ChangeWXViewHolder_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity.ChangeWXViewHolder target;

  private View tvCloseView;

  private View tvConfirmView;

  public ModifyUserInfoActivity$ChangeWXViewHolder_ViewBinding(ModifyUserInfoActivity.ChangeWXViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseView = view;
    // The listener keeps the constructor's target parameter, so it would still reach the holder
    // after unbind nulls the field; detaching it in unbind is what ends those calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the QQ binding there is no tv1 lookup, so only these three ids are required from this
    // layout.
    target.edtWx = Utils.findRequiredViewAsType(source, R.id.edt_wx, "field 'edtWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity.ChangeWXViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.edtWx = null;
    target.tvConfirm = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
