/*
 * Binds the chat list and the lock icon from the layout into the fragment. A debounced click on
 * the icon calls the no-argument onViewClicked. unbind nulls both fields and removes the listener,
 * and it may run only once.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.quaromex.live.views.CustomRecyclerView;

public class PublicChat2Fragment_ViewBinding implements Unbinder {
  private PublicChat2Fragment target;

  private View viewLockScreen;

  @UiThread
  public PublicChat2Fragment_ViewBinding(final PublicChat2Fragment target, View source) {
    this.target = target;

    View view;
    target.lvPublicChat = Utils.findRequiredViewAsType(source, R.id.lv_public_chat, "field 'lvPublicChat'", CustomRecyclerView.class);
    // A missing id throws at bind time, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.iv_lock_screen, "field 'ivLockScreen' and method 'onViewClicked'");
    target.ivLockScreen = Utils.castView(view, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
    viewLockScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicChat2Fragment target = this.target;
    // Clearing target first makes a repeat unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPublicChat = null;
    target.ivLockScreen = null;

    viewLockScreen.setOnClickListener(null);
    viewLockScreen = null;
  }
}
