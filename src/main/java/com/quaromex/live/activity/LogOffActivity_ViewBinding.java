/*
 * Attaches tvApplyLogOff and llRoot to LogOffActivity and forwards taps on the apply button to
 * onViewClicked. Views are looked up by id under the given source view and must exist with the
 * expected type. unbind nulls both fields, removes the listener and throws if called a second
 * time.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  /**
   * Kept so the click listener can still be removed after the target's field is cleared.
   */
  private View tvApplyLogOffView;

  public LogOffActivity_ViewBinding(LogOffActivity target) {
    // The activity's decor view serves as the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_log_off, "field 'tvApplyLogOff' and method 'onViewClicked'");
    target.tvApplyLogOff = Utils.castView(view, R.id.tv_apply_log_off, "field 'tvApplyLogOff'", TextView.class);
    tvApplyLogOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    // A null target means bindings were already cleared, so repeating the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyLogOff = null;
    target.llRoot = null;

    tvApplyLogOffView.setOnClickListener(null);
    tvApplyLogOffView = null;
  }
}
