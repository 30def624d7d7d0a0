/*
 * Plain view binding for the left-side private chat message row. It inflates
 * item_friend_pri_chat_left and keeps the avatar image, the message bubble, the text and the time
 * views as final fields. Both inflate overloads end in bind, which looks up each id under the
 * given root and throws if any is absent, so a returned object holds four non-null views. It has
 * no data variable and no dirty tracking, so callers fill the views directly.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.BubbleLayout;

public final class ItemFriendPriChatLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final BubbleLayout msgLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemFriendPriChatLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull BubbleLayout msgLayout, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.msgLayout = msgLayout;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendPriChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendPriChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.item_friend_pri_chat_left, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a null parent with attachToParent true fails on
      // addView.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any of the four ids fails at inflation time
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ItemFriendPriChatLeftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in the order iv_head, msg_layout, tv_text, tv_time, so when several ids are
      // missing the exception reports the earliest one.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      BubbleLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout.
      return new ItemFriendPriChatLeftBinding((RelativeLayout) rootView, ivHead, msgLayout, tvText,
          tvTime);
    }
    // Example: if tv_text is absent, id still holds R.id.tv_text when the block is left, so that
    // id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
