/*
 * Wraps the dialog_set_liannum layout with an edit box, a text view and the root container.
 * inflate builds the tree and bind looks up the two children, throwing NullPointerException with
 * the first missing ID.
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

public final class DialogSetLiannumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNum;

  /**
   * Refers to the same object as the root, not to a separately found child.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvDetermine;

  private DialogSetLiannumBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNum,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.edtNum = edtNum;
    this.rlRoot = rlRoot;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetLiannumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetLiannumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_liannum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetLiannumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edt_num;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so it can never be missing and id is not
      // changed here. If tv_determine then fails, id names tv_determine.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      return new DialogSetLiannumBinding((LinearLayout) rootView, edtNum, rlRoot, tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
