/*
 * Wraps the drag_list_item layout: inflate builds its view tree and passes the root to bind. bind
 * finds three children by id in a fixed order and stores them, with the root, in final public
 * fields. A binding therefore always refers to the views that were present when bind ran.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DragListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dragItemCloseLayout;

  @NonNull
  public final ImageView dragItemImage;

  @NonNull
  public final RelativeLayout dragItemLayout;

  @NonNull
  public final TextView dragItemTitleTv;

  private DragListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dragItemCloseLayout, @NonNull ImageView dragItemImage,
      @NonNull RelativeLayout dragItemLayout, @NonNull TextView dragItemTitleTv) {
    this.rootView = rootView;
    this.dragItemCloseLayout = dragItemCloseLayout;
    this.dragItemImage = dragItemImage;
    this.dragItemLayout = dragItemLayout;
    this.dragItemTitleTv = dragItemTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, while parent still supplies layout params; attaching is done by
    // hand so bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.drag_list_item, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.drag_item_close_layout;
      LinearLayout dragItemCloseLayout = rootView.findViewById(id);
      if (dragItemCloseLayout == null) {
        break missingId;
      }

      id = R.id.drag_item_image;
      ImageView dragItemImage = rootView.findViewById(id);
      if (dragItemImage == null) {
        break missingId;
      }

      // The root itself is reused as dragItemLayout, so getRoot() returns the same object; a root
      // that is not a RelativeLayout throws ClassCastException here, not the missing-id error.
      RelativeLayout dragItemLayout = (RelativeLayout) rootView;

      id = R.id.drag_item_title_tv;
      TextView dragItemTitleTv = rootView.findViewById(id);
      if (dragItemTitleTv == null) {
        break missingId;
      }

      return new DragListItemBinding((RelativeLayout) rootView, dragItemCloseLayout, dragItemImage,
          dragItemLayout, dragItemTitleTv);
    }
    // id still holds the id that failed, so the message names the first absent view; with
    // drag_item_image and drag_item_title_tv both absent, only drag_item_image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
