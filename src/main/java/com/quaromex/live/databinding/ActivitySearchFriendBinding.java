/*
 * Binds the friend search layout: a LinearLayout root, a search EditText, a BoldHeadView header
 * and a delete ImageView. bind looks them up in the order edt_search, head_view, iv_delete and
 * throws on the first missing one, giving its resource name. inflate creates the layout and hands
 * off to bind.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.widget.BoldHeadView;

/**
 * A view binding representing the layout/activity_search_friend.xml
 */
public final class ActivitySearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Typed as BoldHeadView here, while the other layouts in this package bind head_view as
   * HeadView; the id is the same, but the expected class differs per layout.
   */
  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private; bind is the only caller shown, and it passes the views only after all three are
   * found.
   */
  private ActivitySearchFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull BoldHeadView headView, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.headView = headView;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so it names the failed view when a break occurs.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.head_view;
      // The generic findViewById result is cast to BoldHeadView on assignment, so a view of
      // another class under head_view throws ClassCastException rather than breaking out.
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ActivitySearchFriendBinding((LinearLayout) rootView, edtSearch, headView,
          ivDelete);
    }
    // Reached only after a break, with id still on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
