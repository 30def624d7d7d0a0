/*
 * Binds the activity_old_login layout to typed fields under a LinearLayout root: two EditTexts,
 * several ImageViews and TextViews, a nested LinearLayout and one plain View. Both inflate
 * overloads produce the view tree and pass it to bind. bind looks up 18 ids in a fixed order and
 * constructs the object only when every one resolves. The first missing id ends binding with a
 * NullPointerException naming that resource, so a returned binding never holds a null field.
 * Fields are final and set once.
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

public final class ActivityOldLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivAgree;

  /**
   * Bound as a TextView, unlike the ImageView bound just above it.
   */
  @NonNull
  public final TextView ivAgreeText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownUsername;

  /**
   * Bound as a TextView. bind assigns findViewById's result to this type, so a view of another
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final TextView ivQq;

  @NonNull
  public final ImageView ivRemPwd;

  /**
   * Also a TextView, with the same type coupling to the layout as ivQq.
   */
  @NonNull
  public final TextView ivWx;

  @NonNull
  public final LinearLayout llRemPwd;

  /**
   * Not found by id: bind casts the root into this field, so llRoot and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRememberPwd;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Only bind calls this, after all 18 lookups succeed.
   */
  private ActivityOldLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword,
      @NonNull EditText edtUsername, @NonNull ImageView ivAgree, @NonNull TextView ivAgreeText,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDownUsername, @NonNull TextView ivQq,
      @NonNull ImageView ivRemPwd, @NonNull TextView ivWx, @NonNull LinearLayout llRemPwd,
      @NonNull LinearLayout llRoot, @NonNull ImageView logo, @NonNull TextView tvAgreement,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRegister, @NonNull TextView tvRememberPwd, @NonNull View v1) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.ivAgree = ivAgree;
    this.ivAgreeText = ivAgreeText;
    this.ivDelete = ivDelete;
    this.ivDownUsername = ivDownUsername;
    this.ivQq = ivQq;
    this.ivRemPwd = ivRemPwd;
    this.ivWx = ivWx;
    this.llRemPwd = llRemPwd;
    this.llRoot = llRoot;
    this.logo = logo;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvRememberPwd = tvRememberPwd;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while the view stays unattached until the branch
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_old_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing id. Order matters for the
    // report: if edt_username and tv_login are both missing, the message names edt_username.
    missingId: {
      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_agree_text;
      TextView ivAgreeText = rootView.findViewById(id);
      if (ivAgreeText == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_down_username;
      ImageView ivDownUsername = rootView.findViewById(id);
      if (ivDownUsername == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      TextView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_rem_pwd;
      ImageView ivRemPwd = rootView.findViewById(id);
      if (ivRemPwd == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      TextView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_rem_pwd;
      LinearLayout llRemPwd = rootView.findViewById(id);
      if (llRemPwd == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it is never reported missing. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      TextView tvRememberPwd = rootView.findViewById(id);
      if (tvRememberPwd == null) {
        break missingId;
      }

      id = R.id.v1;
      // The target type is View, so any view class under id v1 passes this lookup.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument, giving the same object as llRoot.
      return new ActivityOldLoginBinding((LinearLayout) rootView, edtPassword, edtUsername, ivAgree,
          ivAgreeText, ivDelete, ivDownUsername, ivQq, ivRemPwd, ivWx, llRemPwd, llRoot, logo,
          tvAgreement, tvForgetPwd, tvLogin, tvPrivacy, tvRegister, tvRememberPwd, v1);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
