/*
 * Binds the views of the activity_search_result layout to typed fields: a search EditText, a
 * GridView, an ImageView and a cancel TextView under a LinearLayout root. Unlike the list-based
 * search bindings, it holds a GridView, which bind looks up second, between edt_search and
 * iv_delete. The inflate overloads inflate the layout and delegate to bind. bind either returns a
 * fully filled instance or throws.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final GridView gvSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull GridView gvSearch, @NonNull ImageView ivDelete,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.gvSearch = gvSearch;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is allowed when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.gv_search;
      GridView gvSearch = rootView.findViewById(id);
      if (gvSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((LinearLayout) rootView, edtSearch, gvSearch,
          ivDelete, tvCancel);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view. For example, when the grid is absent, the message ends in id/gv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
