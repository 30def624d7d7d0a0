/*
 * ButterKnife binding for Gift2Fragment. It assigns the chat RecyclerView and the lock icon to the
 * fragment's fields and routes debounced clicks on the icon to onViewClicked. unbind nulls both
 * fields, detaches the listener and throws if called a second time.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class Gift2Fragment_ViewBinding implements Unbinder {
  private Gift2Fragment target;

  private View ivLockScreenView;

  @UiThread
  public Gift2Fragment_ViewBinding(final Gift2Fragment target, View source) {
    this.target = target;

    target.lvPublicChat = Utils.findRequiredViewAsType(source, R.id.lv_public_chat, "field 'lvPublicChat'", RecyclerView.class);
    // The lock icon is both a field and a click target. It is found once with findRequiredView,
    // then cast to ImageView for the field, and the same view gets the listener.
    View view = Utils.findRequiredView(source, R.id.iv_lock_screen, "field 'ivLockScreen' and method 'onViewClicked'");
    target.ivLockScreen = Utils.castView(view, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
    ivLockScreenView = view;
    // The debouncing listener drops clicks that come too quickly after the accepted one, so a fast
    // double tap flips the lock state only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Gift2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPublicChat = null;
    target.ivLockScreen = null;

    // Removing the listener keeps a late click from calling onViewClicked, which would use
    // ivLockScreen after it has been set to null.
    ivLockScreenView.setOnClickListener(null);
    ivLockScreenView = null;
  }
}
