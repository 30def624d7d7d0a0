/*
 * Wraps the fragment_new_home layout, a LinearLayout root with two ImageViews, a MagicIndicator
 * and a ViewPager, in one object with a field per view. Both inflate overloads inflate the layout
 * and hand its root to bind; bind can also be used alone on a tree already inflated from it. bind
 * checks each child in order and throws a NullPointerException with the resource name of the first
 * missing ID.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomSort;

  /**
   * Alias of rootView; getRoot and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoomSort,
      @NonNull LinearLayout llRoot, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivRoomSort = ivRoomSort;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added to parent at most once, by the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.iv_room_sort;
      ImageView ivRoomSort = (ImageView) rootView.findViewById(id);
      if (ivRoomSort == null) {
        break missingId;
      }

      // Taken from the root itself between lookups; it does not change id, so a later failure
      // still reports the ID set just before that lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // tv_search must be an ImageView in the layout, otherwise this cast throws
      // ClassCastException rather than the missing-view error.
      ImageView tvSearch = (ImageView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentNewHomeBinding((LinearLayout) rootView, ivRoomSort, llRoot,
          magicIndicator, tvSearch, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
