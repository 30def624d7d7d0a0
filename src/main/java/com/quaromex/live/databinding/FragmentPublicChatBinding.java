/*
 * Holds typed references to the views of the public chat fragment layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and fails on the first one it cannot find, naming
 * that id's resource name in the exception. Callers then reach the emoji button, chat input, emoji
 * panel, indicator, send and switch labels and the pager through the public final fields.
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

public final class FragmentPublicChatBinding implements ViewBinding {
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
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSwitchChat;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPublicChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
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
  public static FragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static FragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true. This way inflate
    // returns the layout's own root rather than the parent, and bind searches the right tree. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and breaks out of this labeled block on a null result.
    // The code after the block can then report exactly which view was missing. For example, if
    // tv_send is absent, id holds R.id.tv_send when the break happens.
    missingId: {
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

      // This cast throws ClassCastException, not the missing-view exception, if the layout's root
      // is not a LinearLayout.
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

      // This is reached only when all seven lookups succeeded, so every field of the new binding
      // is non-null.
      return new FragmentPublicChatBinding((LinearLayout) rootView, btnFace, edtChat, groupFace,
          magicIndicatorEmoji, rlRoot, tvSend, tvSwitchChat, viewPager);
    }
    // This is reached only through a break, so id is the id of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
