/*
 * Binds the activity_user_info_details layout, a LinearLayout root with sixteen required
 * descendants, to typed public fields. Both inflate overloads create the tree and hand the root to
 * bind. bind looks up every id in turn and returns an instance through the private constructor
 * only when all sixteen are found. The first missing id aborts with a NullPointerException, so no
 * partially filled binding is ever returned. The class only holds references and does not modify
 * any view.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quaromex.live.R;
import com.zendeza.resources.widget.BoldHeadView;

public final class ActivityUserInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnSendmsg;

  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llInfoBg;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final ListView lvGroup;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library. findViewById returns a
   * generic type, so a view of another class under s_avatar fails at the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView sAvatar;

  @NonNull
  public final TextView sGroup;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView sNick;

  @NonNull
  public final TextView sNote;

  @NonNull
  public final TextView sRemark;

  @NonNull
  public final TextView sSign;

  @NonNull
  public final TextView sUserid;

  /**
   * Seventeen parameters: rootView plus the sixteen public fields. Many share the TextView type,
   * so the argument order in bind must match this order exactly; a swap would still compile and
   * bind the wrong views.
   */
  private ActivityUserInfoDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnSendmsg, @NonNull BoldHeadView headView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llInfoBg, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llRemark, @NonNull ListView lvGroup,
      @NonNull RoundedImageView sAvatar, @NonNull TextView sGroup, @NonNull TextView sName,
      @NonNull TextView sNick, @NonNull TextView sNote, @NonNull TextView sRemark,
      @NonNull TextView sSign, @NonNull TextView sUserid) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSendmsg = btnSendmsg;
    this.headView = headView;
    this.llGroup = llGroup;
    this.llInfoBg = llInfoBg;
    this.llNote = llNote;
    this.llRemark = llRemark;
    this.lvGroup = lvGroup;
    this.sAvatar = sAvatar;
    this.sGroup = sGroup;
    this.sName = sName;
    this.sNick = sNick;
    this.sNote = sNote;
    this.sRemark = sRemark;
    this.sSign = sSign;
    this.sUserid = sUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. With two views missing, say s_note and s_sign, only
      // s_note is reported because it is checked first; fixing it then exposes s_sign on the next
      // run.
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sendmsg;
      TextView btnSendmsg = rootView.findViewById(id);
      if (btnSendmsg == null) {
        break missingId;
      }

      id = R.id.head_view;
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_info_bg;
      LinearLayout llInfoBg = rootView.findViewById(id);
      if (llInfoBg == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.lv_group;
      ListView lvGroup = rootView.findViewById(id);
      if (lvGroup == null) {
        break missingId;
      }

      id = R.id.s_avatar;
      RoundedImageView sAvatar = rootView.findViewById(id);
      if (sAvatar == null) {
        break missingId;
      }

      id = R.id.s_group;
      TextView sGroup = rootView.findViewById(id);
      if (sGroup == null) {
        break missingId;
      }

      id = R.id.s_name;
      TextView sName = rootView.findViewById(id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.s_nick;
      TextView sNick = rootView.findViewById(id);
      if (sNick == null) {
        break missingId;
      }

      id = R.id.s_note;
      TextView sNote = rootView.findViewById(id);
      if (sNote == null) {
        break missingId;
      }

      id = R.id.s_remark;
      TextView sRemark = rootView.findViewById(id);
      if (sRemark == null) {
        break missingId;
      }

      id = R.id.s_sign;
      TextView sSign = rootView.findViewById(id);
      if (sSign == null) {
        break missingId;
      }

      id = R.id.s_userid;
      TextView sUserid = rootView.findViewById(id);
      if (sUserid == null) {
        break missingId;
      }

      // Unlike the other fields, the root is not looked up but cast. A root that is not a
      // LinearLayout throws ClassCastException here after all sixteen lookups pass.
      return new ActivityUserInfoDetailsBinding((LinearLayout) rootView, btnAdd, btnSendmsg,
          headView, llGroup, llInfoBg, llNote, llRemark, lvGroup, sAvatar, sGroup, sName, sNick,
          sNote, sRemark, sSign, sUserid);
    }
    // The message carries the full resource name, e.g. "com.quaromex.live:id/s_avatar", rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers need no null check on the result of bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
