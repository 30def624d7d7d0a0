/*
 * Binds the fragment_chat_inner layout to its LinearLayout root and thirteen children found by id:
 * an EditText, a ListView, a MagicIndicator, a ViewPager, two layouts, three ImageViews and four
 * TextViews. inflate creates the tree and hands its root to bind. bind resolves every id in one
 * fixed sequence inside a labeled block; the first absent id ends the block, and its name becomes
 * the exception message. Fields are final and the constructor is private, so a binding is obtained
 * only through inflate or bind and reflects the views found at that moment.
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
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentChatInnerBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot(); no public field repeats it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final LinearLayout groupFace;

  /**
   * This field is typed as TextView, so only TextView methods are available on it without a cast.
   */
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
  public final MagicIndicator magicIndicatorEmoji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSwitchChattype;

  @NonNull
  public final ViewPager viewPager;

  private FragmentChatInnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull EditText edtMsg, @NonNull LinearLayout groupFace, @NonNull TextView ivChatDot,
      @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull RelativeLayout llChatbox, @NonNull ListView lvMsg,
      @NonNull MagicIndicator magicIndicatorEmoji, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvSwitchChattype,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.edtMsg = edtMsg;
    this.groupFace = groupFace;
    this.ivChatDot = ivChatDot;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.llChatbox = llChatbox;
    this.lvMsg = lvMsg;
    this.magicIndicatorEmoji = magicIndicatorEmoji;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvSwitchChattype = tvSwitchChattype;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind sees this layout's root rather than parent; when
    // attachToParent is true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_face;
      ImageView btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.edt_msg;
      EditText edtMsg = rootView.findViewById(id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.group_face;
      LinearLayout groupFace = rootView.findViewById(id);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.iv_chat_dot;
      TextView ivChatDot = rootView.findViewById(id);
      if (ivChatDot == null) {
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
      // ll_chatbox is a RelativeLayout here while the outer root is a LinearLayout; the
      // assignment's implied cast throws ClassCastException if the layout declares another type.
      RelativeLayout llChatbox = rootView.findViewById(id);
      if (llChatbox == null) {
        break missingId;
      }

      id = R.id.lv_msg;
      ListView lvMsg = rootView.findViewById(id);
      if (lvMsg == null) {
        break missingId;
      }

      id = R.id.magic_indicator_emoji;
      MagicIndicator magicIndicatorEmoji = rootView.findViewById(id);
      if (magicIndicatorEmoji == null) {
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

      // This id is written viewPager, unlike the snake_case ids above, so the layout must use that
      // exact name for the lookup to succeed.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all thirteen lookups succeed.
      return new FragmentChatInnerBinding((LinearLayout) rootView, btnFace, edtMsg, groupFace,
          ivChatDot, ivClose, ivLevel, llChatbox, lvMsg, magicIndicatorEmoji, tvName, tvSend,
          tvSwitchChattype, viewPager);
    }
    // For example, if edt_msg is absent, btn_face is found, the break fires with id set to
    // edt_msg, and the remaining eleven ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
