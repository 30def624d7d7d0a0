/*
 * Wraps the five text views of the dialog_share layout, tv_cancel, tv_friends, tv_qq, tv_qqzone
 * and tv_wx, in final fields. inflate builds the tree from the layout and passes it to bind, which
 * looks each view up in that order and throws on the first one absent. A returned binding
 * therefore has all five non-null, and getRoot gives back the LinearLayout root.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqzone;

  @NonNull
  public final TextView tvWx;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvFriends, @NonNull TextView tvQq, @NonNull TextView tvQqzone,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFriends = tvFriends;
    this.tvQq = tvQq;
    this.tvQqzone = tvQqzone;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller places the root itself.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      // Lookups stop at the first failure: with tv_qq and tv_wx both missing, the break happens at
      // tv_qq and tv_wx is never searched.
      id = R.id.tv_qqzone;
      TextView tvQqzone = rootView.findViewById(id);
      if (tvQqzone == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, tvCancel, tvFriends, tvQq, tvQqzone,
          tvWx);
    }
    // getResourceName turns the integer ID into a package-qualified name, such as one ending in
    // id/tv_qq, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
