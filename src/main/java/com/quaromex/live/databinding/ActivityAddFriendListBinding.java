/*
 * Gives typed access to the two views of the add-friend-list layout: a HeadView header and a
 * SwipeMenuListView. Both inflate overloads funnel into bind, which resolves the header first and
 * the list second. It then builds the instance around the root LinearLayout. A missing view ends
 * binding with an exception that names it.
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
import com.zendeza.resources.widget.HeadView;

public final class ActivityAddFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SwipeMenuListView lvList;

  private ActivityAddFriendListBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull SwipeMenuListView lvList) {
    this.rootView = rootView;
    this.headView = headView;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so the parent only shapes
    // its layout params. Attaching, which needs a non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lv_list;
      SwipeMenuListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityAddFriendListBinding((LinearLayout) rootView, headView, lvList);
    }
    // For example, with head_view present but lv_list absent, id is R.id.lv_list and that resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
