/*
 * Binds the fragment_activities_inner layout: a LinearLayout root and one SwipeMenuListView found
 * by the lv_user id. inflate builds the tree and calls bind, which fails if that id is absent.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.quaromex.live.R;

public final class FragmentActivitiesInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeMenuListView lvUser;

  private FragmentActivitiesInnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull SwipeMenuListView lvUser) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lvUser = lvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the addView below attaches it and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activities_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llRoot and rootView are the same view; the cast throws ClassCastException if the root is
      // another type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_user;
      SwipeMenuListView lvUser = rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      return new FragmentActivitiesInnerBinding((LinearLayout) rootView, llRoot, lvUser);
    }
    // With only one lookup, reaching this line always means lv_user was not found, and
    // getResourceName turns its id into the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
