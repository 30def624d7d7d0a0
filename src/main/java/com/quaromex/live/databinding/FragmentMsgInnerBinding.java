/*
 * Holds typed references to the views of the fragment_msg_inner layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or call bind directly on a view tree already inflated from that layout. bind
 * looks up eight child views by ID in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find, so a constructed instance never holds a null view.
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

public final class FragmentMsgInnerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final TextView ivChatDot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout llChatbox;

  @NonNull
  public final ListView lvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentMsgInnerBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMsg,
      @NonNull TextView ivChatDot, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull RelativeLayout llChatbox, @NonNull ListView lvMsg, @NonNull TextView tvName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtMsg = edtMsg;
    this.ivChatDot = ivChatDot;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.llChatbox = llChatbox;
    this.lvMsg = lvMsg;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is done separately below, while a given parent still
    // supplies layout params for the root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_msg_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgInnerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a lookup returns null and the block is left,
    // id still holds the ID that failed; for example, if tv_name is absent, the edt_msg through
    // lv_msg checks pass and tv_name's ID reaches the error message.
    missingId: {
      id = R.id.edt_msg;
      EditText edtMsg = (EditText) rootView.findViewById(id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.iv_chat_dot;
      TextView ivChatDot = (TextView) rootView.findViewById(id);
      if (ivChatDot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_chatbox;
      RelativeLayout llChatbox = (RelativeLayout) rootView.findViewById(id);
      if (llChatbox == null) {
        break missingId;
      }

      id = R.id.lv_msg;
      ListView lvMsg = (ListView) rootView.findViewById(id);
      if (lvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new FragmentMsgInnerBinding((LinearLayout) rootView, edtMsg, ivChatDot, ivClose,
          ivLevel, llChatbox, lvMsg, tvName, tvSend);
    }
    // Turns the numeric ID into its resource name so the message shows the layout ID rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
