/*
 * Holds typed references to the image view and text view of the layout_beauty_control_recycler
 * layout, under its LinearLayout root. The inflate overloads create the view tree and pass it to
 * bind. bind checks control_recycler_img and then control_recycler_text, and either returns a
 * binding or throws naming the first id it did not find.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class LayoutBeautyControlRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView controlRecyclerImg;

  @NonNull
  public final TextView controlRecyclerText;

  private LayoutBeautyControlRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView controlRecyclerImg, @NonNull TextView controlRecyclerText) {
    this.rootView = rootView;
    this.controlRecyclerImg = controlRecyclerImg;
    this.controlRecyclerText = controlRecyclerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_beauty_control_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are absent, the error names control_recycler_img, since id is set and
      // checked in this order.
      id = R.id.control_recycler_img;
      ImageView controlRecyclerImg = rootView.findViewById(id);
      if (controlRecyclerImg == null) {
        break missingId;
      }

      id = R.id.control_recycler_text;
      TextView controlRecyclerText = rootView.findViewById(id);
      if (controlRecyclerText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new LayoutBeautyControlRecyclerBinding((LinearLayout) rootView, controlRecyclerImg,
          controlRecyclerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
