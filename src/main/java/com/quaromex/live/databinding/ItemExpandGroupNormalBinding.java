/*
 * Wraps the item_expand_group_normal layout, whose root is itself a TextView. The binding
 * therefore needs no child lookups, and rootView and labelGroupNormal refer to the same view.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ItemExpandGroupNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelGroupNormal;

  private ItemExpandGroupNormalBinding(@NonNull TextView rootView,
      @NonNull TextView labelGroupNormal) {
    this.rootView = rootView;
    this.labelGroupNormal = labelGroupNormal;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandGroupNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_expand_group_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandGroupNormalBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id lookups other bindings use; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView, otherwise it throws ClassCastException.
    TextView labelGroupNormal = (TextView) rootView;

    return new ItemExpandGroupNormalBinding((TextView) rootView, labelGroupNormal);
  }
}
