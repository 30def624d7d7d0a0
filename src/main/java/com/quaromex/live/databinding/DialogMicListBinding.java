/*
 * Holds typed references to the views of the dialog_mic_list layout: one list view, a radio group
 * and three radio buttons under a LinearLayout root. Either inflate overload turns the layout into
 * a view tree and passes its root to bind, which looks up every child by id and builds the holder
 * only when all are found. Callers use getRoot to place the tree and the public fields to reach
 * the children.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogMicListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind fills it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvMicList;

  @NonNull
  public final RadioButton rbMicSeq;

  @NonNull
  public final RadioButton rbPriMic;

  @NonNull
  public final RadioButton rbPubMic;

  @NonNull
  public final RadioGroup rg;

  private DialogMicListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvMicList,
      @NonNull RadioButton rbMicSeq, @NonNull RadioButton rbPriMic, @NonNull RadioButton rbPubMic,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.lvMicList = lvMicList;
    this.rbMicSeq = rbMicSeq;
    this.rbPriMic = rbPriMic;
    this.rbPubMic = rbPubMic;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params come from it; attaching is
    // left to the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If lv_mic_list is found but rb_mic_seq is not, id still holds
      // R.id.rb_mic_seq when the block is left, and that name goes into the message.
      id = R.id.lv_mic_list;
      ListView lvMicList = rootView.findViewById(id);
      if (lvMicList == null) {
        break missingId;
      }

      id = R.id.rb_mic_seq;
      RadioButton rbMicSeq = rootView.findViewById(id);
      if (rbMicSeq == null) {
        break missingId;
      }

      id = R.id.rb_pri_mic;
      RadioButton rbPriMic = rootView.findViewById(id);
      if (rbPriMic == null) {
        break missingId;
      }

      id = R.id.rb_pub_mic;
      RadioButton rbPubMic = rootView.findViewById(id);
      if (rbPubMic == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogMicListBinding((LinearLayout) rootView, lvMicList, rbMicSeq, rbPriMic,
          rbPubMic, rg);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
