/*
 * Binds the dialog_more_new layout to a holder with eleven text views and one linear layout under
 * a LinearLayout root. Both inflate overloads end in bind, which checks the twelve ids one after
 * another and stops at the first one not found. Callers therefore get either every reference or a
 * NullPointerException naming that id. getRoot gives the tree to attach or show, and the public
 * fields give the children; all fields are final and set once in the private constructor.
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

public final class DialogMoreNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type, not the name, sets what the layout must hold: bind looks this id up as a
   * TextView, and a view of another type there throws ClassCastException.
   */
  @NonNull
  public final TextView ivControlVideo;

  @NonNull
  public final TextView ivDownMic;

  @NonNull
  public final TextView ivGame;

  @NonNull
  public final TextView ivPb;

  @NonNull
  public final TextView ivPriMic;

  @NonNull
  public final TextView ivPubMic;

  @NonNull
  public final TextView ivPubMic2;

  @NonNull
  public final TextView ivPubMic3;

  @NonNull
  public final TextView ivReward;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final TextView ivSwitch;

  @NonNull
  public final LinearLayout llMic;

  /**
   * Private, so the only way in is through bind, which has already checked each argument for null.
   */
  private DialogMoreNewBinding(@NonNull LinearLayout rootView, @NonNull TextView ivControlVideo,
      @NonNull TextView ivDownMic, @NonNull TextView ivGame, @NonNull TextView ivPb,
      @NonNull TextView ivPriMic, @NonNull TextView ivPubMic, @NonNull TextView ivPubMic2,
      @NonNull TextView ivPubMic3, @NonNull TextView ivReward, @NonNull TextView ivShare,
      @NonNull TextView ivSwitch, @NonNull LinearLayout llMic) {
    this.rootView = rootView;
    this.ivControlVideo = ivControlVideo;
    this.ivDownMic = ivDownMic;
    this.ivGame = ivGame;
    this.ivPb = ivPb;
    this.ivPriMic = ivPriMic;
    this.ivPubMic = ivPubMic;
    this.ivPubMic2 = ivPubMic2;
    this.ivPubMic3 = ivPubMic3;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivSwitch = ivSwitch;
    this.llMic = llMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_more_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Twelve lookups follow in field order. If the first six are found and iv_pub_mic_2 is not,
      // id holds R.id.iv_pub_mic_2 when the block is left, and the five ids after it are not
      // checked.
      id = R.id.iv_control_video;
      TextView ivControlVideo = rootView.findViewById(id);
      if (ivControlVideo == null) {
        break missingId;
      }

      id = R.id.iv_down_mic;
      TextView ivDownMic = rootView.findViewById(id);
      if (ivDownMic == null) {
        break missingId;
      }

      id = R.id.iv_game;
      TextView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      TextView ivPb = rootView.findViewById(id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.iv_pri_mic;
      TextView ivPriMic = rootView.findViewById(id);
      if (ivPriMic == null) {
        break missingId;
      }

      id = R.id.iv_pub_mic;
      TextView ivPubMic = rootView.findViewById(id);
      if (ivPubMic == null) {
        break missingId;
      }

      // iv_pub_mic, iv_pub_mic_2 and iv_pub_mic_3 are three separate ids, each needing its own
      // view in the layout.
      id = R.id.iv_pub_mic_2;
      TextView ivPubMic2 = rootView.findViewById(id);
      if (ivPubMic2 == null) {
        break missingId;
      }

      id = R.id.iv_pub_mic_3;
      TextView ivPubMic3 = rootView.findViewById(id);
      if (ivPubMic3 == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      TextView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      TextView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = rootView.findViewById(id);
      if (llMic == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root must be a LinearLayout for
      // the cast to pass.
      return new DialogMoreNewBinding((LinearLayout) rootView, ivControlVideo, ivDownMic, ivGame,
          ivPb, ivPriMic, ivPubMic, ivPubMic2, ivPubMic3, ivReward, ivShare, ivSwitch, llMic);
    }
    // The message carries the full resource name of the missing id, found through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
