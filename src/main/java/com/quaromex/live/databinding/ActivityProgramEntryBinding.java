/*
 * Binds the program entry layout, whose root is itself a LinearLayout exposed as llRoot, plus one
 * ImageView found by the logo id. inflate inflates the layout and passes its root to bind. bind
 * throws if logo is absent and otherwise returns the binding.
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

/**
 * A view binding representing the layout/activity_program_entry.xml
 */
public final class ActivityProgramEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView logo;

  private ActivityProgramEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_program_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramEntryBinding bind(@NonNull View rootView) {
    // llRoot is the root view itself, not a child lookup, so llRoot and getRoot return the same
    // object. The cast throws ClassCastException if the root is of another type.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      return new ActivityProgramEntryBinding((LinearLayout) rootView, llRoot, logo);
    }
    // Reached only when logo is missing; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
