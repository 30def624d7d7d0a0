/*
 * Binds the views of the activity_umlink layout to typed fields: a Button and a TextView under a
 * LinearLayout root. inflate creates the tree, and bind finds siman_button and valueText by id
 * before building the instance, so both fields are non-null.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ActivityUmlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button simanButton;

  @NonNull
  public final TextView valueText;

  private ActivityUmlinkBinding(@NonNull LinearLayout rootView, @NonNull Button simanButton,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.simanButton = simanButton;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUmlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUmlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. When parent is given, it supplies layout
    // params, and addView attaches the view only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_umlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUmlinkBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.siman_button;
      Button simanButton = rootView.findViewById(id);
      if (simanButton == null) {
        break missingId;
      }

      // This id is valueText in camel case, unlike siman_button, so it must match the layout's id
      // exactly as written.
      id = R.id.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new ActivityUmlinkBinding((LinearLayout) rootView, simanButton, valueText);
    }
    // Reached only after a break. id then holds the id of siman_button or valueText, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
