/*
 * Binds the views of the activity_search_friend_result layout to typed fields: a search EditText,
 * an ImageView, an SListView and a cancel TextView under a LinearLayout root. The inflate
 * overloads build the view tree and pass it to bind. bind finds every required view by id and only
 * then calls the private constructor, so an instance never holds a null field.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.slistview.SListView;

public final class ActivitySearchFriendResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SListView lvUsers;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchFriendResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivDelete, @NonNull SListView lvUsers,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivDelete = ivDelete;
    this.lvUsers = lvUsers;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root for its cast. parent still supplies layout params, and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_friend_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendResultBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lv_users;
      SListView lvUsers = rootView.findViewById(id);
      if (lvUsers == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchFriendResultBinding((LinearLayout) rootView, edtSearch, ivDelete,
          lvUsers, tvCancel);
    }
    // For example, without tv_cancel the three earlier views are found and then discarded, and the
    // message ends with tv_cancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
