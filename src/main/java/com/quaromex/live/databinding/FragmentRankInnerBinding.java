/*
 * Binds the inner rank layout, which is a single LinearLayout root with no looked-up children.
 * inflate creates it and optionally attaches it to a parent, and bind simply wraps the root,
 * exposed both through getRoot and llRoot.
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

public final class FragmentRankInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This points to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  private FragmentRankInnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root. It is added to parent only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_rank_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankInnerBinding bind(@NonNull View rootView) {
    // With no findViewById calls to fail on, this explicit check is what rejects a null root.
    // Casting null to LinearLayout would otherwise succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llRoot = (LinearLayout) rootView;
    return new FragmentRankInnerBinding((LinearLayout) rootView, llRoot);
  }
}
