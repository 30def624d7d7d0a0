/*
 * Binds the dialog_pb layout to a holder of eight text views under a LinearLayout root. inflate
 * creates the view tree and hands its root to bind. bind looks up each of the eight ids in field
 * order and returns a holder only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and set once, so a holder points at the same
 * views for its whole life.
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

public final class DialogPbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, this is filled only by bind after a non-null lookup, so callers need no
   * null checks.
   */
  @NonNull
  public final TextView tvHidden;

  @NonNull
  public final TextView tvHiddenSendgift;

  @NonNull
  public final TextView tvHiddenSuperlist;

  @NonNull
  public final TextView tvPbEnter;

  @NonNull
  public final TextView tvPbGift;

  @NonNull
  public final TextView tvPbImage;

  @NonNull
  public final TextView tvPbQuit;

  @NonNull
  public final TextView tvPbRichGift;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private DialogPbBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHidden,
      @NonNull TextView tvHiddenSendgift, @NonNull TextView tvHiddenSuperlist,
      @NonNull TextView tvPbEnter, @NonNull TextView tvPbGift, @NonNull TextView tvPbImage,
      @NonNull TextView tvPbQuit, @NonNull TextView tvPbRichGift) {
    this.rootView = rootView;
    this.tvHidden = tvHidden;
    this.tvHiddenSendgift = tvHiddenSendgift;
    this.tvHiddenSuperlist = tvHiddenSuperlist;
    this.tvPbEnter = tvPbEnter;
    this.tvPbGift = tvPbGift;
    this.tvPbImage = tvPbImage;
    this.tvPbQuit = tvPbQuit;
    this.tvPbRichGift = tvPbRichGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so getRoot() must be added to a container before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand below; requesting it with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order. If tv_hidden is present and tv_hidden_sendgift is absent, id
      // holds R.id.tv_hidden_sendgift when the block ends, and the remaining six ids are not
      // looked up.
      id = R.id.tv_hidden;
      TextView tvHidden = rootView.findViewById(id);
      if (tvHidden == null) {
        break missingId;
      }

      id = R.id.tv_hidden_sendgift;
      TextView tvHiddenSendgift = rootView.findViewById(id);
      if (tvHiddenSendgift == null) {
        break missingId;
      }

      id = R.id.tv_hidden_superlist;
      TextView tvHiddenSuperlist = rootView.findViewById(id);
      if (tvHiddenSuperlist == null) {
        break missingId;
      }

      id = R.id.tv_pb_enter;
      TextView tvPbEnter = rootView.findViewById(id);
      if (tvPbEnter == null) {
        break missingId;
      }

      id = R.id.tv_pb_gift;
      TextView tvPbGift = rootView.findViewById(id);
      if (tvPbGift == null) {
        break missingId;
      }

      id = R.id.tv_pb_image;
      TextView tvPbImage = rootView.findViewById(id);
      if (tvPbImage == null) {
        break missingId;
      }

      id = R.id.tv_pb_quit;
      TextView tvPbQuit = rootView.findViewById(id);
      if (tvPbQuit == null) {
        break missingId;
      }

      id = R.id.tv_pb_rich_gift;
      TextView tvPbRichGift = rootView.findViewById(id);
      if (tvPbRichGift == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast demands a LinearLayout root.
      return new DialogPbBinding((LinearLayout) rootView, tvHidden, tvHiddenSendgift,
          tvHiddenSuperlist, tvPbEnter, tvPbGift, tvPbImage, tvPbQuit, tvPbRichGift);
    }
    // getResourceName maps the numeric id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
