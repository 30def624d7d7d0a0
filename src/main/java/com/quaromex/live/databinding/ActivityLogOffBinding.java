/*
 * Binds the log-off entry layout, which holds a header view and a text view for applying to log
 * off, to typed fields. inflate always ends in bind; bind looks up the two children by ID and
 * throws, naming the first missing one, if either is absent.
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
import com.zendeza.resources.widget.HeadView;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvApplyLogOff;

  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvApplyLogOff) {
    this.rootView = rootView;
    this.headView = headView;
    this.llRoot = llRoot;
    this.tvApplyLogOff = tvApplyLogOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // Not looked up by ID; llRoot is the root view itself, and a non-LinearLayout root throws
      // ClassCastException here without updating id.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_apply_log_off;
      TextView tvApplyLogOff = rootView.findViewById(id);
      if (tvApplyLogOff == null) {
        break missingId;
      }

      // Root and llRoot are passed as the same object, so getRoot() and llRoot always match.
      return new ActivityLogOffBinding((LinearLayout) rootView, headView, llRoot, tvApplyLogOff);
    }
    // Reached only after a break, with id holding head_view or tv_apply_log_off, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
