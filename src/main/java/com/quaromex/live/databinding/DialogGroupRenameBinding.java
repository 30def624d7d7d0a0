/*
 * Gives typed access to the dialog_group_rename layout: an EditText and two TextViews under a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind finds
 * rename_group_name, tv_cancel and tv_sure in that order and throws NullPointerException naming
 * the first missing id instead of returning a partial binding.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogGroupRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText renameGroupName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind calls it only once every lookup has succeeded.
   */
  private DialogGroupRenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText renameGroupName, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.renameGroupName = renameGroupName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the layout's own root and parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_group_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this id differs from the group-add dialog; tv_cancel and tv_sure use the same ids
      // there, but each lookup searches only under the rootView given here, so each dialog finds
      // its own views.
      id = R.id.rename_group_name;
      EditText renameGroupName = rootView.findViewById(id);
      if (renameGroupName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogGroupRenameBinding((LinearLayout) rootView, renameGroupName, tvCancel,
          tvSure);
    }
    // Reached after a break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
