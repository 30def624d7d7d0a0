/*
 * Binds the activity_open_teen_mode layout: a LinearLayout root with a HeadView and a TextView.
 * inflate builds the view tree and passes it to bind. bind looks up head_view, then tv_open, and
 * constructs the binding only when both exist. Otherwise it throws a NullPointerException with the
 * missing resource name.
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

public final class ActivityOpenTeenModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvOpen;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private ActivityOpenTeenModeBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.headView = headView;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added only in the branch below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_open_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenTeenModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both views are missing, the message names head_view, the first one checked.
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOpenTeenModeBinding((LinearLayout) rootView, headView, tvOpen);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
