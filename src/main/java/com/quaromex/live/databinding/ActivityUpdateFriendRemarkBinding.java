/*
 * Binds the activity_update_friend_remark layout to typed fields: an EditText, an ImageView and
 * two TextViews besides the header. The inflate overloads create the tree and pass its root to
 * bind. bind resolves five children by id in a fixed order and stops at the first one that is
 * absent. Only bind reaches the private constructor, so a returned instance never holds a null
 * view.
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

import com.quaromex.live.R;
import com.zendeza.resources.widget.BoldHeadView;

public final class ActivityUpdateFriendRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView remarkNum;

  private ActivityUpdateFriendRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText edtRemark, @NonNull BoldHeadView headView,
      @NonNull ImageView ivDelete, @NonNull TextView remarkNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtRemark = edtRemark;
    this.headView = headView;
    this.ivDelete = ivDelete;
    this.remarkNum = remarkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFriendRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand below, which requires parent to
    // be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_update_friend_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateFriendRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.head_view;
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.remark_num;
      TextView remarkNum = rootView.findViewById(id);
      if (remarkNum == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's root is not a LinearLayout, this throws
      // ClassCastException even after all five lookups have passed.
      return new ActivityUpdateFriendRemarkBinding((LinearLayout) rootView, btnConfirm, edtRemark,
          headView, ivDelete, remarkNum);
    }
    // getResourceName turns the int id into a package:type/entry name; it would itself throw
    // Resources.NotFoundException if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
