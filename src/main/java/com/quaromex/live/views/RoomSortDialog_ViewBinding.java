/*
 * Binds RoomSortDialog's views. It finds the close button, the list and the text view under the
 * given root and stores them in the dialog's fields. Close clicks go through a debouncing listener
 * to onViewClicked. unbind clears those fields and the listener, and it may run only once, because
 * a second call throws IllegalStateException.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class RoomSortDialog_ViewBinding implements Unbinder {
  private RoomSortDialog target;

  private View view_iv_close;

  public RoomSortDialog_ViewBinding(RoomSortDialog target) {
    // The window's decor view is the lookup root, so the dialog's content must already be set.
    // Otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RoomSortDialog_ViewBinding(final RoomSortDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The view is kept so unbind can detach the click listener later.
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomSortDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rv = null;
    target.tv = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
  }
}
