/*
 * Binds the view_video_player layout: a RelativeLayout root with eleven child views, mostly
 * ImageViews, plus a RelativeLayout, a GifImageView, a LinearLayout, a SurfaceView and a TextView.
 * Both inflate overloads pass the inflated root to bind. bind finds each child by ID in a fixed
 * order, then builds the binding or throws with the resource name of the first absent view.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import pl.droidsonroids.gif.GifImageView;

public final class ViewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeMic;

  @NonNull
  public final ImageView ivClosePri;

  @NonNull
  public final ImageView ivCloseVideo;

  /**
   * Typed as RelativeLayout despite its prefix, so the view under iv_empty_mic must be a
   * RelativeLayout or a subclass. Any other type fails with ClassCastException where bind assigns
   * the result of findViewById.
   */
  @NonNull
  public final RelativeLayout ivEmptyMic;

  @NonNull
  public final ImageView ivHostLevel;

  @NonNull
  public final ImageView ivMic;

  /**
   * The view under iv_open_status must be a GifImageView from the GIF library, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivOpenStatus;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llHost;

  /**
   * A plain SurfaceView, unlike the GLSurfaceView in the mic binding.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvHostName;

  /**
   * Private, so bind is the only way to build an instance, and every field arrives already checked
   * for null.
   */
  private ViewVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChangeMic,
      @NonNull ImageView ivClosePri, @NonNull ImageView ivCloseVideo,
      @NonNull RelativeLayout ivEmptyMic, @NonNull ImageView ivHostLevel, @NonNull ImageView ivMic,
      @NonNull GifImageView ivOpenStatus, @NonNull ImageView ivVideo, @NonNull LinearLayout llHost,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvHostName) {
    this.rootView = rootView;
    this.ivChangeMic = ivChangeMic;
    this.ivClosePri = ivClosePri;
    this.ivCloseVideo = ivCloseVideo;
    this.ivEmptyMic = ivEmptyMic;
    this.ivHostLevel = ivHostLevel;
    this.ivMic = ivMic;
    this.ivOpenStatus = ivOpenStatus;
    this.ivVideo = ivVideo;
    this.llHost = llHost;
    this.surfaceView = surfaceView;
    this.tvHostName = tvHostName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view and reports it.
    int id;
    missingId: {
      // Eleven lookups in declaration order. The first null stops the block with id still set to
      // that view's ID, and later views are not searched.
      id = R.id.iv_change_mic;
      ImageView ivChangeMic = rootView.findViewById(id);
      if (ivChangeMic == null) {
        break missingId;
      }

      id = R.id.iv_close_pri;
      ImageView ivClosePri = rootView.findViewById(id);
      if (ivClosePri == null) {
        break missingId;
      }

      id = R.id.iv_close_video;
      ImageView ivCloseVideo = rootView.findViewById(id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.iv_empty_mic;
      RelativeLayout ivEmptyMic = rootView.findViewById(id);
      if (ivEmptyMic == null) {
        break missingId;
      }

      id = R.id.iv_host_level;
      ImageView ivHostLevel = rootView.findViewById(id);
      if (ivHostLevel == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_open_status;
      GifImageView ivOpenStatus = rootView.findViewById(id);
      if (ivOpenStatus == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ViewVideoPlayerBinding((RelativeLayout) rootView, ivChangeMic, ivClosePri,
          ivCloseVideo, ivEmptyMic, ivHostLevel, ivMic, ivOpenStatus, ivVideo, llHost, surfaceView,
          tvHostName);
    }
    // Converts the ID of the first missing view to its resource name, e.g.
    // "com.quaromex.live:id/ll_host".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned with null fields: a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
