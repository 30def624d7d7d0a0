/*
 * Binds the fragment_like_inner layout to its root LinearLayout and an SGridView from
 * com.zendeza.resources.sgridview. The inflate overloads inflate with attachToRoot false, attach
 * the root only on request, and then call bind. bind looks up lv_like and either returns a binding
 * holding both views or throws.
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
import com.zendeza.resources.sgridview.SGridView;

@SuppressWarnings("unused")
public final class FragmentLikeInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SGridView lvLike;

  private FragmentLikeInnerBinding(@NonNull LinearLayout rootView, @NonNull SGridView lvLike) {
    this.rootView = rootView;
    this.lvLike = lvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_like_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeInnerBinding bind(@NonNull View rootView) {
    // The element under lv_like must be that SGridView type or a subclass; another type throws
    // ClassCastException. An absent view takes the NullPointerException path below instead.
    @Nullable SGridView lvLike = (SGridView) rootView.findViewById(R.id.lv_like);
    if (lvLike == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lv_like);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentLikeInnerBinding((LinearLayout) rootView, lvLike);
  }
}
