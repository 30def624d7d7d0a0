/*
 * Binds the dialog_beauty layout, whose root is itself a BeautyControlView, so the binding has no
 * child lookups. inflate creates that view, and bind checks it for null, then stores the same
 * object both as the root and as fuBeautyControl.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.media.ui.BeautyControlView;

public final class DialogBeautyBinding implements ViewBinding {
  @NonNull
  private final BeautyControlView rootView;

  @NonNull
  public final BeautyControlView fuBeautyControl;

  private DialogBeautyBinding(@NonNull BeautyControlView rootView,
      @NonNull BeautyControlView fuBeautyControl) {
    this.rootView = rootView;
    this.fuBeautyControl = fuBeautyControl;
  }

  @Override
  @NonNull
  public BeautyControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object that getRoot() returns; a root of any other class throws ClassCastException
    // here.
    BeautyControlView fuBeautyControl = (BeautyControlView) rootView;

    return new DialogBeautyBinding((BeautyControlView) rootView, fuBeautyControl);
  }
}
