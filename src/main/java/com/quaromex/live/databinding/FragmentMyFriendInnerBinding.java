/*
 * Binds the fragment_my_friend_inner layout, a LinearLayout root holding an ExpandableListView.
 * Both inflate overloads go through bind, which checks the single required child and wraps it
 * together with the root.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentMyFriendInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableList;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  private FragmentMyFriendInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFriendInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFriendInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_friend_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFriendInnerBinding bind(@NonNull View rootView) {
    // With only one child to find, the failure is handled inline instead of with a labeled block;
    // the message carries the resource name of expandable_list.
    ExpandableListView expandableList = (ExpandableListView) rootView.findViewById(R.id.expandable_list);
    if (expandableList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.expandable_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the child check, so a missing list is reported before a wrong root type
    // would be.
    LinearLayout llRoot = (LinearLayout) rootView;

    return new FragmentMyFriendInnerBinding((LinearLayout) rootView, expandableList, llRoot);
  }
}
