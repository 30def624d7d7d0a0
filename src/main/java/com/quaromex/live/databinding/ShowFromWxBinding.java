/*
 * Binds the show_from_wx layout, which exposes no child views, only its LinearLayout root; inflate
 * builds the tree and bind wraps it after a null check.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ShowFromWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShowFromWxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_from_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFromWxBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and be stored, so getRoot would
    // return null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout throws ClassCastException here, since no child lookup
    // precedes the cast.
    return new ShowFromWxBinding((LinearLayout) rootView);
  }
}
