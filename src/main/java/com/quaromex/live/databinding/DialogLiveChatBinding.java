/*
 * Holds typed references to the views of the dialog_live_chat layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up eight
 * children by id and adds the root itself as rlRoot. A missing id stops the lookups and ends in a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogLiveChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChat;

  @NonNull
  public final ImageView ivIsPrivate;

  @NonNull
  public final LinearLayout llIsPrivate;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final ListView lvTarget;

  /**
   * Not looked up by id: bind stores the root view itself here, so rlRoot and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvChooseTarget;

  @NonNull
  public final TextView tvIsPrivate;

  @NonNull
  public final TextView tvSend;

  private DialogLiveChatBinding(@NonNull LinearLayout rootView, @NonNull EditText edtChat,
      @NonNull ImageView ivIsPrivate, @NonNull LinearLayout llIsPrivate,
      @NonNull LinearLayout llTarget, @NonNull ListView lvTarget, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvChooseTarget, @NonNull TextView tvIsPrivate, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtChat = edtChat;
    this.ivIsPrivate = ivIsPrivate;
    this.llIsPrivate = llIsPrivate;
    this.llTarget = llTarget;
    this.lvTarget = lvTarget;
    this.rlRoot = rlRoot;
    this.tvChooseTarget = tvChooseTarget;
    this.tvIsPrivate = tvIsPrivate;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so the result is the layout root;
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_live_chat, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the failing id for
    // the message.
    int id;
    missingId: {
      id = R.id.edt_chat;
      EditText edtChat = rootView.findViewById(id);
      if (edtChat == null) {
        break missingId;
      }

      id = R.id.iv_is_private;
      ImageView ivIsPrivate = rootView.findViewById(id);
      if (ivIsPrivate == null) {
        break missingId;
      }

      id = R.id.ll_is_private;
      LinearLayout llIsPrivate = rootView.findViewById(id);
      if (llIsPrivate == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = rootView.findViewById(id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.lv_target;
      ListView lvTarget = rootView.findViewById(id);
      if (lvTarget == null) {
        break missingId;
      }

      // The cast happens before the tv_choose_target, tv_is_private and tv_send lookups, so a root
      // that is not a LinearLayout throws ClassCastException here, even if those later views are
      // missing.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_choose_target;
      TextView tvChooseTarget = rootView.findViewById(id);
      if (tvChooseTarget == null) {
        break missingId;
      }

      id = R.id.tv_is_private;
      TextView tvIsPrivate = rootView.findViewById(id);
      if (tvIsPrivate == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object just stored as
      // rlRoot.
      return new DialogLiveChatBinding((LinearLayout) rootView, edtChat, ivIsPrivate, llIsPrivate,
          llTarget, lvTarget, rlRoot, tvChooseTarget, tvIsPrivate, tvSend);
    }
    // Only the first absent id is named, because the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
