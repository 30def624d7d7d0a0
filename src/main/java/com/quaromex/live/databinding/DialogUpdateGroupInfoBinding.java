/*
 * Binds the dialog_update_group_info layout. Besides its LinearLayout root, it exposes two
 * LinearLayout containers, a DragListView and a close text view. inflate builds the tree and
 * passes the root to bind, which resolves the four IDs in a fixed order and throws
 * NullPointerException naming the first missing one, so a returned binding has all fields set.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.views.DragListView;

public final class DialogUpdateGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAdd;

  /**
   * Looked up by ID separately from rootView. Because findViewById also matches the view it is
   * called on, this is the same object as rootView only if the layout's top element carries
   * ll_root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DragListView otherDragList;

  @NonNull
  public final TextView tvClose;

  private DialogUpdateGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAdd, @NonNull LinearLayout llRoot,
      @NonNull DragListView otherDragList, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.llRoot = llRoot;
    this.otherDragList = otherDragList;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_add;
      LinearLayout itemAdd = rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.other_drag_list;
      // The assignment is typed to DragListView, so the view with this ID must be that class or a
      // subclass, otherwise the assignment throws ClassCastException.
      DragListView otherDragList = rootView.findViewById(id);
      if (otherDragList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogUpdateGroupInfoBinding((LinearLayout) rootView, itemAdd, llRoot,
          otherDragList, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
