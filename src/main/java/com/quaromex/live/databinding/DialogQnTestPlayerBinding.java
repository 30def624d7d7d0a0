/*
 * Wraps the dialog_qn_test_player layout so callers reach its edit box and two text views through
 * typed fields. Both inflate overloads build the tree from the layout and pass it to bind, which
 * looks up every required child and throws if one is absent. bind also works on a tree inflated
 * elsewhere. Once built, the fields and root never change.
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

public final class DialogQnTestPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final TextView tvFastPlayer;

  @NonNull
  public final TextView tvPlayer;

  private DialogQnTestPlayerBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMsg,
      @NonNull TextView tvFastPlayer, @NonNull TextView tvPlayer) {
    this.rootView = rootView;
    this.edtMsg = edtMsg;
    this.tvFastPlayer = tvFastPlayer;
    this.tvPlayer = tvPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static DialogQnTestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQnTestPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root, which bind needs. A
    // non-null parent only supplies layout params. Passing attachToParent as true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_qn_test_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQnTestPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edt_msg;
      EditText edtMsg = rootView.findViewById(id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.tv_fast_player;
      TextView tvFastPlayer = rootView.findViewById(id);
      if (tvFastPlayer == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = rootView.findViewById(id);
      if (tvPlayer == null) {
        break missingId;
      }

      return new DialogQnTestPlayerBinding((LinearLayout) rootView, edtMsg, tvFastPlayer, tvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
