/*
 * Maps the dialog_user_info_new layout to typed fields: a FrameLayout root, a second FrameLayout
 * as bottomContainer, two image views and seven text views. inflate creates the tree and passes
 * its root to bind. bind resolves the ten IDs one at a time, starting with bottom_container, and
 * throws NullPointerException naming the first that is absent. Because the constructor is private
 * and only bind calls it, every public field of an instance refers to a view found in the same
 * tree.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogUserInfoNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly; its ID must resolve to a
   * FrameLayout or subclass in the layout.
   */
  @NonNull
  public final FrameLayout bottomContainer;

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

  private DialogUserInfoNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView ivHead, @NonNull ImageView ivLevel,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvPrivate,
      @NonNull TextView tvPublic, @NonNull TextView tvReport, @NonNull TextView tvSendGift,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element of the layout are not applied when
    // the view is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater so that root is always the layout's own top
    // view. With true, the inflater would return parent instead, and bind would then search and
    // cast parent.
    View root = inflater.inflate(R.layout.dialog_user_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The container is checked first, so a layout lacking it fails before any head, level or
      // text views are looked up.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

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

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here
      // even though all ten views were found.
      return new DialogUserInfoNewBinding((FrameLayout) rootView, bottomContainer, ivHead, ivLevel,
          tvFollow, tvName, tvPrivate, tvPublic, tvReport, tvSendGift, tvSignature);
    }
    // id is the value set just before the failing lookup, for example R.id.tv_signature if only
    // that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
