/*
 * Binds a SearchViewHolder to the views of its inflated search layout: the constructor looks up
 * the edit field, the back/search label and the overlay view, stores them on the holder, and
 * routes clicks on the label and overlay to the holder's onViewClicked through debouncing
 * listeners. unbind clears the three view fields and removes both listeners, and a second call
 * throws IllegalStateException.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class HomeFragment$SearchViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.SearchViewHolder target;

  /**
   * Holds the tv_back view so unbind can still remove its click listener after the holder's tvBack
   * field has been set to null.
   */
  private View viewd38;

  /**
   * Holds the overlay view for the same reason: its listener is removed in unbind.
   */
  private View view2fa;

  @UiThread
  public HomeFragment$SearchViewHolder_ViewBinding(final HomeFragment.SearchViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewd38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    view2fa = view;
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
    HomeFragment.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.edtSearch = null;
    target.tvBack = null;
    target.view = null;

    viewd38.setOnClickListener(null);
    viewd38 = null;
    view2fa.setOnClickListener(null);
    view2fa = null;
  }
}
