/*
 * Binds UpMicPlayer's views from the inflated layout, following ButterKnife's Class_ViewBinding
 * form, which ButterKnife.bind finds for the target. The constructor assigns all six annotated
 * fields by id and routes clicks on the beauty, switch-camera, mic and video views to
 * onViewClicked. ivCloseVideo is bound without a click listener. unbind nulls the fields and
 * removes the listeners, and it may run only once per binding.
 */
package com.quaromex.live.media;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class UpMicPlayer_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private UpMicPlayer target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View beautyClickView;
  private View switchCameraClickView;
  private View micClickView;
  private View videoClickView;

  public UpMicPlayer_ViewBinding(final UpMicPlayer target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the view is missing or of the wrong type,
    // so the layout must contain every id bound here.
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.gl_surface_view, "field 'glSurfaceView'", GLSurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_beauty, "field 'ivBeauty' and method 'onViewClicked'");
    target.ivBeauty = Utils.castView(view, R.id.iv_beauty, "field 'ivBeauty'", ImageView.class);
    beautyClickView = view;
    // The debouncing listener drops extra clicks that arrive close together, so one tap leads to
    // only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'ivSwitchCamera' and method 'onViewClicked'");
    target.ivSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    switchCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic, "field 'ivMic' and method 'onViewClicked'");
    target.ivMic = Utils.castView(view, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    micClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCloseVideo = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'ivCloseVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpMicPlayer target = this.target;
    // A second unbind fails here instead of dereferencing the view fields it has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glSurfaceView = null;
    target.ivBeauty = null;
    target.ivSwitchCamera = null;
    target.ivMic = null;
    target.ivVideo = null;
    target.ivCloseVideo = null;

    // Removing the listeners stops later clicks from reaching the unbound player.
    beautyClickView.setOnClickListener(null);
    beautyClickView = null;
    switchCameraClickView.setOnClickListener(null);
    switchCameraClickView = null;
    micClickView.setOnClickListener(null);
    micClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
  }
}
