/*
 * Binds the view_up_mic layout: a RelativeLayout root holding a GLSurfaceView and five ImageViews.
 * Inflation delegates to bind. bind looks up the six views in a fixed order and stops at the first
 * one that is absent, so a binding only exists when every public field is non-null.
 */
package com.quaromex.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ViewUpMicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivVideo;

  private ViewUpMicBinding(@NonNull RelativeLayout rootView, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ImageView ivBeauty, @NonNull ImageView ivCloseVideo, @NonNull ImageView ivMic,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.glSurfaceView = glSurfaceView;
    this.ivBeauty = ivBeauty;
    this.ivCloseVideo = ivCloseVideo;
    this.ivMic = ivMic;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind sees the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_up_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpMicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view and reports it.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the ID that failed.
    // Lookups run in the order written: if both iv_beauty and iv_mic are absent, the error names
    // iv_beauty.
    missingId: {
      id = R.id.gl_surface_view;
      GLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_close_video;
      ImageView ivCloseVideo = rootView.findViewById(id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ViewUpMicBinding((RelativeLayout) rootView, glSurfaceView, ivBeauty, ivCloseVideo,
          ivMic, ivSwitchCamera, ivVideo);
    }
    // The exception message takes a form such as Missing required view with ID: followed by the
    // package, then :id/iv_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
