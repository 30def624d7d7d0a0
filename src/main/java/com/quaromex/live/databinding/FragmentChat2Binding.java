/*
 * Binds the fragment_chat2 layout to its RelativeLayout root, an ImageView found by iv_lock_screen
 * and a ListView found by lv_public_chat. inflate builds the tree and calls bind. bind looks up
 * the two ids in that order and throws on the first absent one.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentChat2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLockScreen;

  @NonNull
  public final ListView lvPublicChat;

  private FragmentChat2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLockScreen, @NonNull ListView lvPublicChat) {
    this.rootView = rootView;
    this.ivLockScreen = ivLockScreen;
    this.lvPublicChat = lvPublicChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept detached at inflation so bind gets this layout's root; addView below
    // attaches it and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChat2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_lock_screen;
      ImageView ivLockScreen = rootView.findViewById(id);
      if (ivLockScreen == null) {
        break missingId;
      }

      id = R.id.lv_public_chat;
      ListView lvPublicChat = rootView.findViewById(id);
      if (lvPublicChat == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a wrong root type throws ClassCastException only when
      // both children were found.
      return new FragmentChat2Binding((RelativeLayout) rootView, ivLockScreen, lvPublicChat);
    }
    // id holds whichever lookup failed; a missing iv_lock_screen is reported without
    // lv_public_chat ever being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
