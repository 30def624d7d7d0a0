/*
 * Wraps the dialog_switch_net_line_new layout, whose root is a ConstraintLayout, exposing three
 * text views. inflate builds the tree and bind looks the three up in order, throwing
 * NullPointerException with the first missing ID. A returned binding has all three non-null.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogSwitchNetLineNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under iv_dianxin must be a TextView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TextView ivDianxin;

  @NonNull
  public final TextView ivLiantong;

  @NonNull
  public final TextView ivYidong;

  private DialogSwitchNetLineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivDianxin, @NonNull TextView ivLiantong, @NonNull TextView ivYidong) {
    this.rootView = rootView;
    this.ivDianxin = ivDianxin;
    this.ivLiantong = ivLiantong;
    this.ivYidong = ivYidong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchNetLineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchNetLineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_switch_net_line_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchNetLineNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_dianxin;
      // The result is cast to TextView on assignment, so a view of another type here throws
      // ClassCastException instead of the missing-view error.
      TextView ivDianxin = rootView.findViewById(id);
      if (ivDianxin == null) {
        break missingId;
      }

      id = R.id.iv_liantong;
      TextView ivLiantong = rootView.findViewById(id);
      if (ivLiantong == null) {
        break missingId;
      }

      id = R.id.iv_yidong;
      TextView ivYidong = rootView.findViewById(id);
      if (ivYidong == null) {
        break missingId;
      }

      // The root cast comes only after all three children are found, so a root of another type
      // fails last with ClassCastException.
      return new DialogSwitchNetLineNewBinding((ConstraintLayout) rootView, ivDianxin, ivLiantong,
          ivYidong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
