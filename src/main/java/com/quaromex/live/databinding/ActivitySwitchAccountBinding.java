/*
 * Binds the views of the activity_switch_account layout to typed fields: a HeadView and a plain
 * ListView under a LinearLayout root. inflate creates the tree, and bind checks the two ids before
 * building the instance, so neither field is ever null.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

public final class ActivitySwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView lvAccount;

  private ActivitySwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull ListView lvAccount) {
    this.rootView = rootView;
    this.headView = headView;
    this.lvAccount = lvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so the returned view is the layout root, not parent. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    // There are only two lookups. If head_view is missing, lv_account is never searched and the
    // message names head_view.
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lv_account;
      ListView lvAccount = rootView.findViewById(id);
      if (lvAccount == null) {
        break missingId;
      }

      return new ActivitySwitchAccountBinding((LinearLayout) rootView, headView, lvAccount);
    }
    // getResourceName maps the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
