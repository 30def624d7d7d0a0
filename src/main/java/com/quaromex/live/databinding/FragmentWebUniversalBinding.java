/*
 * Binds the universal web layout, a single LinearLayout root with no children looked up by id.
 * inflate creates it, optionally adds it to a parent, and wraps it with bind. getRoot and llRoot
 * return the same view.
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

public final class FragmentWebUniversalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  private FragmentWebUniversalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. When attachToParent is true, it is added to parent, which
    // then must not be null.
    View root = inflater.inflate(R.layout.fragment_web_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebUniversalBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this check is the only thing that rejects a null root. A cast
    // alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llRoot = (LinearLayout) rootView;
    return new FragmentWebUniversalBinding((LinearLayout) rootView, llRoot);
  }
}
