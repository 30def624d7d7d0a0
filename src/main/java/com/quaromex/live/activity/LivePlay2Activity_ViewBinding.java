/*
 * Connects LivePlay2Activity's pager and root layout fields to the views with those ids, taken
 * from the window's decor view by default, and clears them on unbind. A missing or wrongly typed
 * view fails at bind time.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.quaromex.live.views.VerticalViewPager2;

public class LivePlay2Activity_ViewBinding implements Unbinder {
  private LivePlay2Activity target;

  public LivePlay2Activity_ViewBinding(LivePlay2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlay2Activity_ViewBinding(LivePlay2Activity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", VerticalViewPager2.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivePlay2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws instead of clearing fields twice.
    this.target = null;

    target.vp = null;
    target.llRoot = null;
  }
}
