/*
 * Binds the friend info layout: a LinearLayout root and thirteen child views. They cover a header,
 * a send-message button, two container layouts, a group ListView, a RoundedImageView avatar,
 * several TextViews for profile text, and two EditTexts for note and remark. bind resolves the
 * thirteen ids in a fixed order from btn_sendmsg to s_userid, keeping the id of the current lookup
 * so the first absent view can be named in a NullPointerException. The inflate overloads create
 * the layout and pass its root to bind, and the private constructor stores the checked views in
 * final fields.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

/**
 * A view binding representing the layout/activity_search_friend_info.xml
 */
public final class ActivitySearchFriendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendmsg;

  @NonNull
  public final HeadView headView;

  /**
   * llInfoBg and llNote are child LinearLayouts found by id, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llInfoBg;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final ListView lvGroup;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library; a view of any other
   * class under s_avatar throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView sAvatar;

  @NonNull
  public final TextView sGroup;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView sNick;

  /**
   * sNote and sRemark are typed as EditText, while the other s-prefixed fields are TextView.
   */
  @NonNull
  public final EditText sNote;

  @NonNull
  public final EditText sRemark;

  @NonNull
  public final TextView sSign;

  @NonNull
  public final TextView sUserid;

  /**
   * Fourteen parameters in the same order as the fields. bind passes them by position, so
   * reordering either side would silently swap views of the same type, such as the TextViews.
   */
  private ActivitySearchFriendInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendmsg, @NonNull HeadView headView, @NonNull LinearLayout llInfoBg,
      @NonNull LinearLayout llNote, @NonNull ListView lvGroup, @NonNull RoundedImageView sAvatar,
      @NonNull TextView sGroup, @NonNull TextView sName, @NonNull TextView sNick,
      @NonNull EditText sNote, @NonNull EditText sRemark, @NonNull TextView sSign,
      @NonNull TextView sUserid) {
    this.rootView = rootView;
    this.btnSendmsg = btnSendmsg;
    this.headView = headView;
    this.llInfoBg = llInfoBg;
    this.llNote = llNote;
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
  public static ActivitySearchFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_friend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendInfoBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the thirteen lookups and read only on the failure path.
    int id;
    missingId: {
      id = R.id.btn_sendmsg;
      TextView btnSendmsg = rootView.findViewById(id);
      if (btnSendmsg == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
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
      EditText sNote = rootView.findViewById(id);
      if (sNote == null) {
        break missingId;
      }

      id = R.id.s_remark;
      EditText sRemark = rootView.findViewById(id);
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

      // Reached only when all thirteen lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ActivitySearchFriendInfoBinding((LinearLayout) rootView, btnSendmsg, headView,
          llInfoBg, llNote, lvGroup, sAvatar, sGroup, sName, sNick, sNote, sRemark, sSign, sUserid);
    }
    // Example: if s_nick is absent, the eight lookups before it succeed, id is R.id.s_nick, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
