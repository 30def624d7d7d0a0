/*
 * Binds the fragment_my_friend layout: its LinearLayout root, a MagicIndicator, an ImageView and a
 * BadViewPager. The inflate overloads inflate the layout and pass the root to bind, which resolves
 * the three child views by ID and throws a NullPointerException naming the first one that is
 * absent.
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

import com.quaromex.live.R;
import com.quaromex.live.views.BadViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchFriend;

  @NonNull
  public final BadViewPager viewPager;

  private FragmentMyFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView searchFriend,
      @NonNull BadViewPager viewPager) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.searchFriend = searchFriend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no null check, since rootView itself is the value; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups run in the order magic_indicator, search_friend, view_pager, and id keeps the
      // current one so the error after the block names whichever was missing first.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_friend;
      ImageView searchFriend = (ImageView) rootView.findViewById(id);
      if (searchFriend == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BadViewPager viewPager = (BadViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMyFriendBinding((LinearLayout) rootView, llRoot, magicIndicator,
          searchFriend, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
