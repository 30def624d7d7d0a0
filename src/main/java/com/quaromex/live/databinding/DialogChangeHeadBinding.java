/*
 * Binds the dialog_change_head layout, whose root is a RelativeLayout, to typed fields for a
 * LinearLayout, three TextViews and an ImageView. Both inflate overloads end in bind, which
 * resolves the five ids in order. bind returns an instance through the private constructor, or
 * throws a NullPointerException naming the first id that is missing.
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

public final class DialogChangeHeadBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayout roots of most bindings above. getRoot returns
   * this type, and the cast in bind requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final ImageView tvClose;

  private DialogChangeHeadBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lv1,
      @NonNull TextView tv1, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.lv1 = lv1;
    this.tv1 = tv1;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // lv1 is a LinearLayout found by id, not the root, so it is checked like the other children.
      id = R.id.lv1;
      LinearLayout lv1 = rootView.findViewById(id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of any other class throws ClassCastException.
      return new DialogChangeHeadBinding((RelativeLayout) rootView, lv1, tv1, tvAlbum, tvCamera,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
