/*
 * Wires Horn2Fragment's view fields from an inflated layout and routes clicks on the lock icon to
 * onViewClicked through a debouncing listener. The constructor fills the fields, and both views
 * are required. unbind nulls them, detaches the listener and throws if it is called a second time.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class Horn2Fragment_ViewBinding implements Unbinder {
  private Horn2Fragment target;

  /**
   * Keeps the lock icon so that unbind can remove its click listener.
   */
  private View view7f0901af;

  public Horn2Fragment_ViewBinding(final Horn2Fragment target, View source) {
    this.target = target;

    View view;
    target.lvPublicChat = Utils.findRequiredViewAsType(source, R.id.lv_public_chat, "field 'lvPublicChat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_lock_screen, "field 'ivLockScreen' and method 'onViewClicked'");
    target.ivLockScreen = Utils.castView(view, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Horn2Fragment target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPublicChat = null;
    target.ivLockScreen = null;

    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
  }
}
