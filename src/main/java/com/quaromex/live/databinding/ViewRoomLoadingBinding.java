/*
 * Wraps the view_room_loading layout in a binding that exposes only its RelativeLayout root. Both
 * inflate overloads inflate the layout, optionally add it to the parent, and hand it to bind,
 * which casts the root and wraps it.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ViewRoomLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewRoomLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. The parent then only
    // supplies layout params, and the view is added by hand below. This way bind always gets the
    // layout's own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.view_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomLoadingBinding bind(@NonNull View rootView) {
    // Only null is checked here: a root that is not a RelativeLayout fails with ClassCastException
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRoomLoadingBinding((RelativeLayout) rootView);
  }
}
