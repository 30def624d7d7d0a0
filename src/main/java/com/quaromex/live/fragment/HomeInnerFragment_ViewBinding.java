/*
 * Binds the llRoot container of HomeInnerFragment's layout, and ButterKnife fails at bind time if
 * that view is missing. unbind nulls the field and throws IllegalStateException if the bindings
 * were already cleared.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class HomeInnerFragment_ViewBinding implements Unbinder {
  private HomeInnerFragment target;

  @UiThread
  public HomeInnerFragment_ViewBinding(HomeInnerFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
  }
}
