/*
 * Holds typed references to the views of the add-friend-details layout, so callers do not have to
 * repeat findViewById lookups. Both inflate overloads and a direct call on an already inflated
 * tree end in bind. bind looks up all eleven child views under the root and builds one instance
 * whose fields never change after construction. getRoot hands back the outer LinearLayout for the
 * caller to show or attach.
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

public final class ActivityAddFriendDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llInfoBg;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final RoundedImageView sAvatar;

  @NonNull
  public final TextView sGroup;

  @NonNull
  public final TextView sName;

  @NonNull
  public final EditText sRemark;

  @NonNull
  public final TextView sUserid;

  @NonNull
  public final TextView tvMsg;

  private ActivityAddFriendDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnRefuse, @NonNull HeadView headView, @NonNull LinearLayout llInfoBg,
      @NonNull ListView lvGroup, @NonNull RoundedImageView sAvatar, @NonNull TextView sGroup,
      @NonNull TextView sName, @NonNull EditText sRemark, @NonNull TextView sUserid,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.headView = headView;
    this.llInfoBg = llInfoBg;
    this.lvGroup = lvGroup;
    this.sAvatar = sAvatar;
    this.sGroup = sGroup;
    this.sName = sName;
    this.sRemark = sRemark;
    this.sUserid = sUserid;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached. The caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, so the value handed to bind is always the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_friend_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the fixed order below, so when several views are absent only the first one
      // in this sequence is reported.
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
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

      id = R.id.s_remark;
      EditText sRemark = rootView.findViewById(id);
      if (sRemark == null) {
        break missingId;
      }

      id = R.id.s_userid;
      TextView sUserid = rootView.findViewById(id);
      if (sUserid == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of another type
      // throws ClassCastException here.
      return new ActivityAddFriendDetailsBinding((LinearLayout) rootView, btnAgree, btnRefuse,
          headView, llInfoBg, lvGroup, sAvatar, sGroup, sName, sRemark, sUserid, tvMsg);
    }
    // This line is reached only through a break, so id holds the first view that was not found.
    // For example, if btn_agree resolves but btn_refuse does not, id is R.id.btn_refuse.
    // getResourceName then turns it into a package-qualified name ending in id/btn_refuse for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
