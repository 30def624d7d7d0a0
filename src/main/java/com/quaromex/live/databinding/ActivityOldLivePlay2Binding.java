/*
 * Wraps the activity_old_live_play2 layout, whose root is a ConstraintLayout, and exposes only
 * that root; no child views are bound. inflate builds the layout and hands it to bind, which only
 * checks the root for null and casts it.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ActivityOldLivePlay2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOldLivePlay2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldLivePlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldLivePlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_old_live_play2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldLivePlay2Binding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so a null root is caught here and reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityOldLivePlay2Binding((ConstraintLayout) rootView);
  }
}
