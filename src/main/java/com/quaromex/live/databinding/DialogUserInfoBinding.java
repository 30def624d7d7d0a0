/*
 * Binds the dialog_user_info layout to final fields: two image views and seven text views under a
 * LinearLayout root. Callers either inflate the layout through one of two inflate overloads or
 * pass an already built tree to bind. Both paths end in bind, which checks the nine IDs in field
 * order and builds the binding only if all are found. A missing ID raises NullPointerException
 * carrying its resource name, so no field of a returned binding is null.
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

public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSignature;

  private DialogUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLevel, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic, @NonNull TextView tvReport,
      @NonNull TextView tvSendGift, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvReport = tvReport;
    this.tvSendGift = tvSendGift;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout attributes on the layout's root element are not applied,
    // and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, because with true the inflater would return
    // parent rather than the layout root. Attaching in the branch below keeps root as the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the fields. The first null result leaves the block with id
      // pointing at that view, and later IDs are not searched.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogUserInfoBinding((LinearLayout) rootView, ivHead, ivLevel, tvFollow, tvName,
          tvPrivate, tvPublic, tvReport, tvSendGift, tvSignature);
    }
    // Example: a layout without tv_report exits after tv_public resolves, so id is R.id.tv_report
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
