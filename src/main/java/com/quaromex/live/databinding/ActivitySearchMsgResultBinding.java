/*
 * Binds the views of the activity_search_msg_result layout to typed fields: a search EditText, an
 * ImageView, an SListView and a cancel TextView under a LinearLayout root. Its fields match those
 * of ActivitySearchFriendResultBinding, but the views come from a different layout. inflate
 * creates the tree and bind resolves every id, throwing before construction if one is missing. As
 * a result, the final fields set in the private constructor are all non-null.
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

public final class ActivitySearchMsgResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout.
   */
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

  private ActivitySearchMsgResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchMsgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMsgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the inflated root rather than parent. addView below
    // does the attaching when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_search_msg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMsgResultBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    // If iv_delete were missing, the block would break with id equal to R.id.iv_delete, and
    // lv_users and tv_cancel would never be looked up.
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

      return new ActivitySearchMsgResultBinding((LinearLayout) rootView, edtSearch, ivDelete,
          lvUsers, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
