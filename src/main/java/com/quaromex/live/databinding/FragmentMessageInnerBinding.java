/*
 * Binds the views of the fragment_message_inner layout, a LinearLayout root that holds an
 * EditText, a RelativeLayout, a SwipeMenuListView and several TextViews and an ImageView. inflate
 * inflates the layout and passes it to bind, and bind can also be called with a root inflated
 * elsewhere. bind looks up eight children by ID in a fixed order, takes the root itself as llRoot,
 * and throws naming the first missing ID. When every lookup succeeds, the private constructor
 * keeps each reference in a final field.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.quaromex.live.R;

public final class FragmentMessageInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivTime;

  /**
   * Refers to the same object as getRoot, since bind assigns it from the root view rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeMenuListView lvUser;

  @NonNull
  public final RelativeLayout rlAddFriend;

  @NonNull
  public final TextView tvChatDot;

  @NonNull
  public final TextView tvMsg;

  private FragmentMessageInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView addFriend,
      @NonNull EditText edtSearch, @NonNull ImageView ivHead, @NonNull TextView ivTime,
      @NonNull LinearLayout llRoot, @NonNull SwipeMenuListView lvUser,
      @NonNull RelativeLayout rlAddFriend, @NonNull TextView tvChatDot, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.edtSearch = edtSearch;
    this.ivHead = ivHead;
    this.ivTime = ivTime;
    this.llRoot = llRoot;
    this.lvUser = lvUser;
    this.rlAddFriend = rlAddFriend;
    this.tvChatDot = tvChatDot;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so addView below does the
    // attaching and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_message_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageInnerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.add_friend;
      TextView addFriend = rootView.findViewById(id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // The root is cast without any ID check, so llRoot can never trigger the missing-view
      // exception; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_user;
      SwipeMenuListView lvUser = rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.rl_add_friend;
      RelativeLayout rlAddFriend = rootView.findViewById(id);
      if (rlAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_chat_dot;
      TextView tvChatDot = rootView.findViewById(id);
      if (tvChatDot == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new FragmentMessageInnerBinding((LinearLayout) rootView, addFriend, edtSearch, ivHead,
          ivTime, llRoot, lvUser, rlAddFriend, tvChatDot, tvMsg);
    }
    // Reached only through a break, so id names the first child in lookup order, from add_friend
    // through tv_msg, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
