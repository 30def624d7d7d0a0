/*
 * Turns the dialog_teen layout into an object with typed references. inflate builds the view tree
 * and hands its root to bind, which finds the two required text views by ID and keeps them with
 * the CardView root. Fields are final and set once by the private constructor, so instances come
 * only from inflate or bind.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogTeenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSure;

  private DialogTeenBinding(@NonNull CardView rootView, @NonNull TextView tvOpen,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attach false lets the inflater take layout params from parent without
    // adding the view. The addView below then attaches it, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_teen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogTeenBinding((CardView) rootView, tvOpen, tvSure);
    }
    // getResourceName maps the int ID left by the failed lookup to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
