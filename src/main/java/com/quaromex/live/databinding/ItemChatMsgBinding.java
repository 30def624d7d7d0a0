/*
 * View binding for the item_chat_msg layout. inflate loads the layout and passes its root to bind,
 * which looks up rl_root, tv_msg and tv_tag by id and returns an instance holding them with the
 * LinearLayout root. The lookups run in that fixed order, and the first absent one stops the
 * process with a NullPointerException naming its resource. All fields are final, so an instance
 * never changes after construction.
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

public final class ItemChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTag;

  private ItemChatMsgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRoot,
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
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root's layout_ attributes yield no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, so bind receives the
    // right view; parent still supplies layout params. The addView below then does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgBinding bind(@NonNull View rootView) {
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

      // Assumes the layout's root is a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemChatMsgBinding((LinearLayout) rootView, rlRoot, tvMsg, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
