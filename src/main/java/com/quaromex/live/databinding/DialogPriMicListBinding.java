/*
 * Binds the dialog_pri_mic_list layout, a LinearLayout root holding one ListView, to a holder.
 * inflate hands the inflated root to bind, which finds the list by id or throws a
 * NullPointerException naming the missing id.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogPriMicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPriMic;

  private DialogPriMicListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPriMic) {
    this.rootView = rootView;
    this.lvPriMic = lvPriMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriMicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added by hand below.
    View root = inflater.inflate(R.layout.dialog_pri_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriMicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single lookup, a missing lv_pri_mic is the only way to reach the throw below.
      id = R.id.lv_pri_mic;
      ListView lvPriMic = rootView.findViewById(id);
      if (lvPriMic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new DialogPriMicListBinding((LinearLayout) rootView, lvPriMic);
    }
    // The missing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
