/*
 * Binds the push layout: a RelativeLayout root and a single GLSurfaceView found by the
 * gl_surface_view id. Either inflate overload inflates the layout and passes the root to bind.
 * bind fails with a NullPointerException naming the id if the surface view is absent.
 */
package com.quaromex.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

/**
 * A view binding representing the layout/activity_push.xml
 */
public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding sets no renderer on this surface; it only holds the reference.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  private ActivityPushBinding(@NonNull RelativeLayout rootView,
      @NonNull GLSurfaceView glSurfaceView) {
    this.rootView = rootView;
    this.glSurfaceView = glSurfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.gl_surface_view;
      GLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPushBinding((RelativeLayout) rootView, glSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
