/*
 * Turns the activity_login layout into one object of typed, non-null references to its views, so
 * callers reach each view through a field instead of looking it up themselves. Control enters
 * through inflate, which builds the layout and passes its root to bind, or through bind alone on a
 * view tree that already holds this layout. bind finds every child by ID in a fixed order and
 * hands them, with the root, to the private constructor. The first ID it cannot find ends the walk
 * with a NullPointerException naming that ID, so a partly filled binding is never returned. The
 * root must be a LinearLayout.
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

/**
 * 登录/注册页面视图绑定类
 *
 * 包含登录（用户名、密码输入等）和注册（手机号、验证码、密码输入、协议勾选等）两组布局。
 *
 * 布局文件：R.layout.activity_login
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same LinearLayout object that llRoot
   * holds, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, which bind calls only after
   * each lookup has succeeded. So none of them is ever null, and none can later point at another
   * view; a new view tree needs a new bind call.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView clAvatar;

  @NonNull
  public final EditText clCode;

  @NonNull
  public final TextView clGetCode;

  @NonNull
  public final EditText clPhone;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView ivAgreeText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownUsername;

  /**
   * Declared as TextView, not ImageView. bind assigns the result of findViewById to this type, so
   * the view under R.id.iv_qq must be a TextView or a subclass, or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivQq;

  @NonNull
  public final ImageView ivRemPwd;

  /**
   * Also a TextView, with the same type rule for R.id.iv_wx as ivQq.
   */
  @NonNull
  public final TextView ivWx;

  @NonNull
  public final LinearLayout llCancelLogoff;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llRemPwd;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final EditText reEdtPassword;

  @NonNull
  public final EditText reEdtPassword2;

  @NonNull
  public final ImageView sAvatar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChoiceLogin;

  @NonNull
  public final TextView tvChoiceRegister;

  @NonNull
  public final TextView tvClLogoff;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRememberPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any kind of widget under R.id.v1 passes; bind checks only that it
   * exists.
   */
  @NonNull
  public final View v1;

  /**
   * Private, so a binding can only come from bind, directly or through inflate. It copies
   * references and does no checks of its own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnRegister, @NonNull ImageView clAvatar, @NonNull EditText clCode,
      @NonNull TextView clGetCode, @NonNull EditText clPhone, @NonNull EditText edtCode,
      @NonNull EditText edtPassword, @NonNull EditText edtPhone, @NonNull EditText edtUsername,
      @NonNull ImageView ivAgree, @NonNull TextView ivAgreeText, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownUsername, @NonNull TextView ivQq, @NonNull ImageView ivRemPwd,
      @NonNull TextView ivWx, @NonNull LinearLayout llCancelLogoff, @NonNull LinearLayout llChoice,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRegister,
      @NonNull LinearLayout llRemPwd, @NonNull LinearLayout llRoot, @NonNull EditText reEdtPassword,
      @NonNull EditText reEdtPassword2, @NonNull ImageView sAvatar, @NonNull TextView tvAgreement,
      @NonNull TextView tvChoiceLogin, @NonNull TextView tvChoiceRegister,
      @NonNull TextView tvClLogoff, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvNote, @NonNull TextView tvPrivacy, @NonNull TextView tvRememberPwd,
      @NonNull TextView tvTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.clAvatar = clAvatar;
    this.clCode = clCode;
    this.clGetCode = clGetCode;
    this.clPhone = clPhone;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtUsername = edtUsername;
    this.ivAgree = ivAgree;
    this.ivAgreeText = ivAgreeText;
    this.ivDelete = ivDelete;
    this.ivDownUsername = ivDownUsername;
    this.ivQq = ivQq;
    this.ivRemPwd = ivRemPwd;
    this.ivWx = ivWx;
    this.llCancelLogoff = llCancelLogoff;
    this.llChoice = llChoice;
    this.llLogin = llLogin;
    this.llRegister = llRegister;
    this.llRemPwd = llRemPwd;
    this.llRoot = llRoot;
    this.reEdtPassword = reEdtPassword;
    this.reEdtPassword2 = reEdtPassword2;
    this.sAvatar = sAvatar;
    this.tvAgreement = tvAgreement;
    this.tvChoiceLogin = tvChoiceLogin;
    this.tvChoiceRegister = tvChoiceRegister;
    this.tvClLogoff = tvClLogoff;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvNote = tvNote;
    this.tvPrivacy = tvPrivacy;
    this.tvRememberPwd = tvRememberPwd;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  /**
   * Returns the LinearLayout the binding was made from: the view inflate produced, or the one
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout parameters from a container and
   * is attached nowhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on every call, so the inflater returns the layout's own root rather
    // than parent. A given parent only shapes the root's layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent. With parent null, addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets root, not parent, so every lookup stays inside this layout's subtree even after it
    // joins a larger one.
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be the LinearLayout of activity_login, or the cast
   * further down throws ClassCastException. Each step stores its ID in id, then breaks out of the
   * labeled block on a null result. The block ends in a return, so reaching the code after it
   * always means one ID was missing.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_code;
      // findViewById matches rootView itself or any descendant. If an ID appears twice, it returns
      // whichever match the search reaches first, and the result is cast to the declared type on
      // assignment.
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ImageView clAvatar = rootView.findViewById(id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_code;
      EditText clCode = rootView.findViewById(id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_get_code;
      TextView clGetCode = rootView.findViewById(id);
      if (clGetCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      EditText clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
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

      id = R.id.ll_cancel_logoff;
      LinearLayout llCancelLogoff = rootView.findViewById(id);
      if (llCancelLogoff == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_rem_pwd;
      LinearLayout llRemPwd = rootView.findViewById(id);
      if (llRemPwd == null) {
        break missingId;
      }

      // The root itself becomes this field, with no lookup or null check. A root that is not a
      // LinearLayout fails here with ClassCastException, after the earlier lookups have already
      // passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.re_edt_password;
      EditText reEdtPassword = rootView.findViewById(id);
      if (reEdtPassword == null) {
        break missingId;
      }

      id = R.id.re_edt_password2;
      EditText reEdtPassword2 = rootView.findViewById(id);
      if (reEdtPassword2 == null) {
        break missingId;
      }

      id = R.id.s_avatar;
      ImageView sAvatar = rootView.findViewById(id);
      if (sAvatar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_choice_login;
      TextView tvChoiceLogin = rootView.findViewById(id);
      if (tvChoiceLogin == null) {
        break missingId;
      }

      id = R.id.tv_choice_register;
      TextView tvChoiceRegister = rootView.findViewById(id);
      if (tvChoiceRegister == null) {
        break missingId;
      }

      id = R.id.tv_cl_logoff;
      TextView tvClLogoff = rootView.findViewById(id);
      if (tvClLogoff == null) {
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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      TextView tvRememberPwd = rootView.findViewById(id);
      if (tvRememberPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once inside llRoot, so the two
      // always refer to the same view.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetCode, btnRegister, clAvatar,
          clCode, clGetCode, clPhone, edtCode, edtPassword, edtPhone, edtUsername, ivAgree,
          ivAgreeText, ivDelete, ivDownUsername, ivQq, ivRemPwd, ivWx, llCancelLogoff, llChoice,
          llLogin, llRegister, llRemPwd, llRoot, reEdtPassword, reEdtPassword2, sAvatar, tvAgreement,
          tvChoiceLogin, tvChoiceRegister, tvClLogoff, tvForgetPwd, tvLogin, tvNote, tvPrivacy,
          tvRememberPwd, tvTitle, v1);
    }
    // id still holds the ID of the lookup that failed, because each step sets id before searching
    // and nothing changes it after the break. The walk stops at the first miss, so the order
    // decides what is reported. For example, if both tv_login and tv_note are absent, tv_login is
    // checked first and only it is named. getResourceName turns the numeric ID into a readable
    // name ending in id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so callers of bind or inflate never get a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
