/*
 * Binds the add-friend-note layout: a confirm TextView, an EditText, a BoldHeadView header and a
 * TextView named remarkNum. inflate creates the view tree and passes it to bind. bind can also be
 * called alone on a tree the caller inflated. Each public field is set once, from a lookup that
 * bind has already checked for null.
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
import com.zendeza.resources.widget.BoldHeadView;

public final class ActivityAddFriendNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final TextView remarkNum;

  private ActivityAddFriendNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText edtNote, @NonNull BoldHeadView headView,
      @NonNull TextView remarkNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtNote = edtNote;
    this.headView = headView;
    this.remarkNum = remarkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so root-level layout params from the XML have no container to be
    // generated for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_friend_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.head_view;
      // The header is looked up as BoldHeadView here. The element with id head_view must be that
      // type, or the assignment fails with ClassCastException.
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.remark_num;
      TextView remarkNum = rootView.findViewById(id);
      if (remarkNum == null) {
        break missingId;
      }

      // Every argument has passed its null check; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityAddFriendNoteBinding((LinearLayout) rootView, btnConfirm, edtNote,
          headView, remarkNum);
    }
    // Reached only after a break. For example, if only remark_num is missing, the first three
    // lookups succeed and the message ends in id/remark_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
