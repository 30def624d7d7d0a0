/*
 * View binding for the item_chat_msg_horn layout. inflate loads the layout and calls bind on its
 * root. bind resolves rl_root, tv_msg and tv_tag in that order and wraps them, together with the
 * LinearLayout root, in an immutable instance. If a view is absent, the resource name of the first
 * missing id is put into a NullPointerException, so later ids are never looked up.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ItemChatMsgHornBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTag;

  private ItemChatMsgHornBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvMsg, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvMsg = tvMsg;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgHornBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no LayoutParams from its layout_ attributes until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs, while parent still
    // shapes its LayoutParams. Attaching is left to the addView below, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_horn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgHornBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemChatMsgHornBinding((LinearLayout) rootView, rlRoot, tvMsg, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
