/*
 * Holds typed, non-null references to the views of the activity_modify_user_info layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only when
 * every lookup succeeds. The first id that is not found stops binding with a NullPointerException
 * that names that resource, so a caller never gets a partly filled object. All fields are final
 * and set once, and the object keeps no other state.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;
import com.zendeza.resources.widget.HeadView;

public final class ActivityModifyUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes this same object in as llRoot,
   * so both fields point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQq;

  /**
   * Not looked up by id: bind casts the root itself into this field, so llRoot and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAuditing;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvWx;

  private ActivityModifyUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull CircleImageView ivHead, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPhone, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSex, @NonNull LinearLayout llSignature,
      @NonNull LinearLayout llWx, @NonNull TextView tvAccount, @NonNull TextView tvAuditing,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvQq,
      @NonNull TextView tvSex, @NonNull TextView tvSignature, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llQq = llQq;
    this.llRoot = llRoot;
    this.llSex = llSex;
    this.llSignature = llSignature;
    this.llWx = llWx;
    this.tvAccount = tvAccount;
    this.tvAuditing = tvAuditing;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens only in the branch below. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so a returned binding always has every field
    // filled.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is stored before each lookup, so a break leaves the exact failing id in the variable.
    // Checks run in the order written: if both ll_phone and tv_wx are missing, the error names
    // ll_phone.
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it is never reported as missing. A root that is not
      // a LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_auditing;
      TextView tvAuditing = rootView.findViewById(id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view. The root is cast again for the rootView
      // argument.
      return new ActivityModifyUserInfoBinding((LinearLayout) rootView, headView, ivHead, llHead,
          llNickname, llPhone, llQq, llRoot, llSex, llSignature, llWx, tvAccount, tvAuditing,
          tvNickname, tvPhone, tvQq, tvSex, tvSignature, tvWx);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/ll_phone, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
