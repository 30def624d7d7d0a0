/*
 * Binds the dialog_public_chat layout to a holder under a LinearLayout root: an image view, an
 * edit box, a linear layout, a MagicIndicator, a ViewPager and two text views. inflate hands the
 * inflated root to bind, which looks up seven ids in field order and throws, naming the first one
 * absent. One field, rlRoot, is not looked up at all: it is the root itself, so it and getRoot()
 * return the same object.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogPublicChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final EditText edtChat;

  @NonNull
  public final LinearLayout groupFace;

  @NonNull
  public final MagicIndicator magicIndicatorEmoji;

  /**
   * Same object as rootView, so changes made through either field act on the dialog's root.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSwitchChat;

  @NonNull
  public final ViewPager viewPager;

  private DialogPublicChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull EditText edtChat, @NonNull LinearLayout groupFace,
      @NonNull MagicIndicator magicIndicatorEmoji, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvSend, @NonNull TextView tvSwitchChat, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.edtChat = edtChat;
    this.groupFace = groupFace;
    this.magicIndicatorEmoji = magicIndicatorEmoji;
    this.rlRoot = rlRoot;
    this.tvSend = tvSend;
    this.tvSwitchChat = tvSwitchChat;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when asked for.
    View root = inflater.inflate(R.layout.dialog_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If btn_face is found but edt_chat is not, id holds R.id.edt_chat when the block is left,
      // and the message names it.
      id = R.id.btn_face;
      ImageView btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.edt_chat;
      EditText edtChat = rootView.findViewById(id);
      if (edtChat == null) {
        break missingId;
      }

      id = R.id.group_face;
      LinearLayout groupFace = rootView.findViewById(id);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.magic_indicator_emoji;
      MagicIndicator magicIndicatorEmoji = rootView.findViewById(id);
      if (magicIndicatorEmoji == null) {
        break missingId;
      }

      // No lookup for this field: the root view itself is cast. This cast runs before tv_send is
      // searched, so a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_switch_chat;
      TextView tvSwitchChat = rootView.findViewById(id);
      if (tvSwitchChat == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here; by this point it has already passed the cast made for rlRoot.
      return new DialogPublicChatBinding((LinearLayout) rootView, btnFace, edtChat, groupFace,
          magicIndicatorEmoji, rlRoot, tvSend, tvSwitchChat, viewPager);
    }
    // Maps the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
