/*
 * Binds the fragment_chat3 layout: a RelativeLayout root, an ImageView under iv_lock_screen and a
 * CustomRecyclerView under lv_public_chat. inflate creates the tree and passes its root to bind,
 * which resolves the ids in order and throws if either is absent.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.views.CustomRecyclerView;

public final class FragmentChat3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLockScreen;

  @NonNull
  public final CustomRecyclerView lvPublicChat;

  private FragmentChat3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLockScreen,
      @NonNull CustomRecyclerView lvPublicChat) {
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
  public static FragmentChat3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChat3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the addView below does, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.fragment_chat3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChat3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_lock_screen;
      ImageView ivLockScreen = rootView.findViewById(id);
      if (ivLockScreen == null) {
        break missingId;
      }

      id = R.id.lv_public_chat;
      // findViewById is generic, so the assignment types the result as CustomRecyclerView; a view
      // of another type under this id would throw ClassCastException here.
      CustomRecyclerView lvPublicChat = rootView.findViewById(id);
      if (lvPublicChat == null) {
        break missingId;
      }

      return new FragmentChat3Binding((RelativeLayout) rootView, ivLockScreen, lvPublicChat);
    }
    // id is the id that was just looked up when the break fired, and getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
