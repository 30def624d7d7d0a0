/*
 * View binding for item_recycler_view_horn, with a LinearLayout root and three required children.
 * inflate always inflates detached and attaches the root itself when asked. bind then looks up
 * each id in turn, and the first id not found ends the labelled block. That id is reported by
 * resource name in a NullPointerException.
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

public final class ItemRecyclerViewHornBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTag;

  private ItemRecyclerViewHornBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMsg, @NonNull TextView tvTag) {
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
  public static ItemRecyclerViewHornBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent, so bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.item_recycler_view_horn, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewHornBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the missing view's id, which the code after the block
    // turns into a name.
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRecyclerViewHornBinding((LinearLayout) rootView, rlRoot, tvMsg, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing rl_root the message ends with the full resource name, in the form
    // package:id/rl_root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
