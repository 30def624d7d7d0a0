/*
 * Binds the dialog_video_play layout, whose LinearLayout root holds the two image views ivMic and
 * ivVideo. inflate builds the tree and calls bind, which finds iv_mic then iv_video and throws
 * NullPointerException naming the first missing one.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivVideo;

  private DialogVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMic,
      @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.ivMic = ivMic;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. addView is done here rather than by
    // the inflater so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      return new DialogVideoPlayBinding((LinearLayout) rootView, ivMic, ivVideo);
    }
    // Example: if iv_mic resolves but iv_video does not, id holds R.id.iv_video, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
