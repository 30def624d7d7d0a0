/*
 * Connects MoreDialog's layout to its fields. Each of the three clickable views is found, cast
 * into its field and given a debouncing listener that calls onViewClicked. llBg is bound last as a
 * plain field. The one-argument constructor looks in the dialog window's decor view. unbind nulls
 * the four fields and removes the three listeners, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class MoreDialog_ViewBinding implements Unbinder {
  private MoreDialog target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View btnSwitchBgView;
  private View tvDefaultBgView;
  private View tvGradientBgView;

  public MoreDialog_ViewBinding(MoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreDialog_ViewBinding(final MoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.btn_switch_bg, "field 'btnSwitchBg' and method 'onViewClicked'");
    target.btnSwitchBg = Utils.castView(view, R.id.btn_switch_bg, "field 'btnSwitchBg'", TextView.class);
    btnSwitchBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_bg, "field 'tvDefaultBg' and method 'onViewClicked'");
    target.tvDefaultBg = Utils.castView(view, R.id.tv_default_bg, "field 'tvDefaultBg'", TextView.class);
    tvDefaultBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gradient_bg, "field 'tvGradientBg' and method 'onViewClicked'");
    target.tvGradientBg = Utils.castView(view, R.id.tv_gradient_bg, "field 'tvGradientBg'", TextView.class);
    tvGradientBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.btnSwitchBg = null;
    target.tvDefaultBg = null;
    target.tvGradientBg = null;
    target.llBg = null;

    btnSwitchBgView.setOnClickListener(null);
    btnSwitchBgView = null;
    tvDefaultBgView.setOnClickListener(null);
    tvDefaultBgView = null;
    tvGradientBgView.setOnClickListener(null);
    tvGradientBgView = null;
  }
}
