/*
 * Binds HomeFragment's layout: the clock button, root, tab list and web view container are
 * assigned to the fragment's fields. Clicks on the clock button, the search label and the room
 * sort icon all go to the fragment's single onViewClicked through debouncing listeners. The views
 * that have listeners are also kept here so unbind can detach them. unbind nulls the four view
 * fields and removes the three listeners, and a second call throws IllegalStateException.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These three fields keep the clickable views so unbind can clear their listeners. tv_search and
   * iv_room_sort have no field on the fragment, so only this class refers to them.
   */
  private View viewc6a;

  private View view98e;

  private View view965;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_clock, "field 'btnClock' and method 'onViewClicked'");
    target.btnClock = Utils.castView(view, R.id.btn_clock, "field 'btnClock'", ImageView.class);
    viewc6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.llWv = Utils.findRequiredViewAsType(source, R.id.ll_wv, "field 'llWv'", LinearLayout.class);
    // Only a click handler is bound here; the fragment keeps no field for tv_search, and the same
    // applies to iv_room_sort below.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view98e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_room_sort, "method 'onViewClicked'");
    view965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any repeated unbind fail at the check above instead of running
    // twice.
    this.target = null;

    target.btnClock = null;
    target.llRoot = null;
    target.rvTab = null;
    target.llWv = null;

    viewc6a.setOnClickListener(null);
    viewc6a = null;
    view98e.setOnClickListener(null);
    view98e = null;
    view965.setOnClickListener(null);
    view965 = null;
  }
}
