/*
 * Binds the fragment_home layout to fields for its root LinearLayout (also exposed as llRoot), two
 * ImageViews, an inner LinearLayout, a RecyclerView and a TextView. The inflate overloads inflate
 * with attachToRoot false, add the root to parent only on request, and pass it to bind. bind
 * checks each child id in declaration order and constructs the binding only after all five are
 * present, so callers never see a null field.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

@SuppressWarnings("unused")
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClock;

  @NonNull
  public final ImageView ivRoomSort;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWv;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSearch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClock,
      @NonNull ImageView ivRoomSort, @NonNull LinearLayout llRoot, @NonNull LinearLayout llWv,
      @NonNull RecyclerView rvTab, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnClock = btnClock;
    this.ivRoomSort = ivRoomSort;
    this.llRoot = llRoot;
    this.llWv = llWv;
    this.rvTab = rvTab;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    // Each lookup stores its id before searching, so break missingId carries the right id out.
    // With btn_clock present but iv_room_sort absent, id is R.id.iv_room_sort when the block
    // exits.
    missingId: {
      id = R.id.btn_clock;
      ImageView btnClock = (ImageView) rootView.findViewById(id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.iv_room_sort;
      ImageView ivRoomSort = (ImageView) rootView.findViewById(id);
      if (ivRoomSort == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after both ImageView lookups have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_wv;
      LinearLayout llWv = (LinearLayout) rootView.findViewById(id);
      if (llWv == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      // rv_tab must be an androidx RecyclerView. A view of another type under that id throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, btnClock, ivRoomSort, llRoot, llWv,
          rvTab, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
