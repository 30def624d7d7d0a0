/*
 * Binds the video-play holder's mic and video image views and gives each its own no-argument
 * handler, onMicClicked or onVideoClicked, so unlike the other holders the handler does not
 * receive the clicked view. unbind nulls both holder fields and detaches both listeners.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$VideoPlayViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.VideoPlayViewHolder target;

  private View viewIvMic;

  private View viewIvVideo;

  public AgoraLiveSwitchViewNew$VideoPlayViewHolder_ViewBinding(
      final AgoraLiveSwitchViewNew.VideoPlayViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_mic, "field 'ivMic' and method 'onMicClicked'");
    target.ivMic = Utils.castView(view, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    viewIvMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is dropped here; the handler already knows which button fired because
        // each view has its own listener.
        target.onMicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onVideoClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    viewIvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.VideoPlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMic = null;
    target.ivVideo = null;

    // Listeners are removed through the references saved in this class, since the holder's ivMic
    // and ivVideo were nulled just above.
    viewIvMic.setOnClickListener(null);
    viewIvMic = null;
    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
  }
}
