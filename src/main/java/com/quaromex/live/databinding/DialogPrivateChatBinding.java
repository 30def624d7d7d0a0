/*
 * Binds the dialog_private_chat layout to a holder under a LinearLayout root: an edit box, two
 * image views, a relative layout, two list views and three text views. inflate turns the layout
 * into a tree and passes its root to bind. bind looks up the nine ids in field order and returns
 * the filled holder, or throws a NullPointerException naming the first id that is absent. The
 * fields are final and only bind calls the private constructor, so every field of a holder is
 * non-null.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogPrivateChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  /**
   * bind expects a RelativeLayout at ll_chatbox; a view of another type there throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llChatbox;

  /**
   * lv_msg and lv_user are two separate ListViews, each found by its own id.
   */
  @NonNull
  public final ListView lvMsg;

  @NonNull
  public final ListView lvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSwitchChattype;

  private DialogPrivateChatBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMsg,
      @NonNull ImageView ivClose, @NonNull ImageView ivLevel, @NonNull RelativeLayout llChatbox,
      @NonNull ListView lvMsg, @NonNull ListView lvUser, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvSwitchChattype) {
    this.rootView = rootView;
    this.edtMsg = edtMsg;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.llChatbox = llChatbox;
    this.lvMsg = lvMsg;
    this.lvUser = lvUser;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvSwitchChattype = tvSwitchChattype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the message. If edt_msg, iv_close and iv_level are found but ll_chatbox
      // is not, id holds R.id.ll_chatbox and the five later ids are never checked.
      id = R.id.edt_msg;
      EditText edtMsg = rootView.findViewById(id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_chatbox;
      RelativeLayout llChatbox = rootView.findViewById(id);
      if (llChatbox == null) {
        break missingId;
      }

      id = R.id.lv_msg;
      ListView lvMsg = rootView.findViewById(id);
      if (lvMsg == null) {
        break missingId;
      }

      id = R.id.lv_user;
      ListView lvUser = rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_switch_chattype;
      TextView tvSwitchChattype = rootView.findViewById(id);
      if (tvSwitchChattype == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a LinearLayout.
      return new DialogPrivateChatBinding((LinearLayout) rootView, edtMsg, ivClose, ivLevel,
          llChatbox, lvMsg, lvUser, tvName, tvSend, tvSwitchChattype);
    }
    // Converts the id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
