/*
 * Binds the activity_live_container layout to a typed holder with the vertical pager vp; the root
 * RelativeLayout doubles as llRoot. inflate creates the tree and hands it to bind, which checks
 * that vp exists somewhere under the root and otherwise throws with the resource name. A returned
 * binding therefore has every field set.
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
import com.quaromex.live.views.VerticalViewPager2;

public final class ActivityLiveContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final VerticalViewPager2 vp;

  private ActivityLiveContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRoot, @NonNull VerticalViewPager2 vp) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivityLiveContainerBinding bind(@NonNull View rootView) {
    // The root view itself is the llRoot layout.
    RelativeLayout llRoot = (RelativeLayout) rootView;

    // Holds the id of the view being looked up, so the failure path after the labelled block can
    // name it.
    int id;
    missingId: {
      id = R.id.vp;
      VerticalViewPager2 vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // rootView and llRoot are the same object here, so getRoot() and llRoot refer to one view.
      return new ActivityLiveContainerBinding((RelativeLayout) rootView, llRoot, vp);
    }
    // Reached only through break, with id still holding R.id.vp; getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
