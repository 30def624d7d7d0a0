/*
 * Binds the rank fragment layout, a LinearLayout root holding a sort icon, a container and a tab
 * RecyclerView. inflate creates the layout unattached and optionally adds it to the parent, then
 * hands it to bind. bind resolves the three children by id and uses the root itself as llRoot. A
 * missing child ends in a NullPointerException that names its resource id.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankSort;

  /**
   * This is the same object as the private rootView, since bind casts the root into it instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWv;

  @NonNull
  public final RecyclerView rvTab;

  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankSort,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llWv, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.ivRankSort = ivRankSort;
    this.llRoot = llRoot;
    this.llWv = llWv;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. Attaching is done separately
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order sort icon, container, tab list. The first null result breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.iv_rank_sort;
      ImageView ivRankSort = rootView.findViewById(id);
      if (ivRankSort == null) {
        break missingId;
      }

      // This needs no null check, because rootView is the argument itself. It still throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_wv;
      LinearLayout llWv = rootView.findViewById(id);
      if (llWv == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      return new FragmentRankBinding((LinearLayout) rootView, ivRankSort, llRoot, llWv, rvTab);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
