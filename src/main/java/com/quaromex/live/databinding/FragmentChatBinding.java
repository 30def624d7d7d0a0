/*
 * Binds the fragment_chat layout: a RelativeLayout root, exposed again as llRoot, and six children
 * found by id, namely three ImageViews, a LinearLayout, a ListView and a TextView. inflate builds
 * the tree and passes it to bind, which resolves the ids in a fixed order and stops at the first
 * one absent. All fields are final and set once, so the binding reflects the views found when bind
 * ran.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivLockScreen;

  @NonNull
  public final LinearLayout llChatbox;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ListView lvPublicChat;

  @NonNull
  public final TextView tvChat;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivHorn, @NonNull ImageView ivLockScreen,
      @NonNull LinearLayout llChatbox, @NonNull RelativeLayout llRoot,
      @NonNull ListView lvPublicChat, @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHorn = ivHorn;
    this.ivLockScreen = ivLockScreen;
    this.llChatbox = llChatbox;
    this.llRoot = llRoot;
    this.lvPublicChat = lvPublicChat;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the layout's own root goes to bind; the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = rootView.findViewById(id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.iv_lock_screen;
      ImageView ivLockScreen = rootView.findViewById(id);
      if (ivLockScreen == null) {
        break missingId;
      }

      id = R.id.ll_chatbox;
      LinearLayout llChatbox = rootView.findViewById(id);
      if (llChatbox == null) {
        break missingId;
      }

      // llRoot is taken by cast rather than lookup, so it is never missing and is the same object
      // getRoot() returns; a root of another type throws ClassCastException here.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.lv_public_chat;
      ListView lvPublicChat = rootView.findViewById(id);
      if (lvPublicChat == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      return new FragmentChatBinding((RelativeLayout) rootView, ivGift, ivHorn, ivLockScreen,
          llChatbox, llRoot, lvPublicChat, tvChat);
    }
    // This line is reached only by a break, with id set to the failing lookup; for example, if
    // tv_chat alone is absent, the five earlier lookups succeed and the message names tv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
