/*
 * Looks up the views of the phone registration layout once and keeps them as final typed fields: a
 * LinearLayout root and ten children covering buttons, input fields, a header and agreement views.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * root to bind, or by calling bind on a view that is already inflated. bind checks the ten child
 * ids in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. Only when all ten are found does it build the binding around the root cast to
 * LinearLayout.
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
import com.zendeza.resources.widget.HeadView;

/**
 * A view binding representing the layout/activity_phone_register.xml
 */
public final class ActivityPhoneRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, which meets
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPassword2;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityPhoneRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetCode, @NonNull TextView btnRegister, @NonNull EditText edtCode,
      @NonNull EditText edtPassword, @NonNull EditText edtPassword2, @NonNull EditText edtPhone,
      @NonNull HeadView headView, @NonNull ImageView ivAgree, @NonNull TextView tvAgreement,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPassword2 = edtPassword2;
    this.edtPhone = edtPhone;
    this.headView = headView;
    this.ivAgree = ivAgree;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_phone_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * the first missing id if a child is absent.
   */
  @NonNull
  public static ActivityPhoneRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. If
    // edt_code is absent, the btn_get_code and btn_register lookups succeed and id ends as
    // R.id.edt_code.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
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

      id = R.id.edt_password2;
      EditText edtPassword2 = rootView.findViewById(id);
      if (edtPassword2 == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ActivityPhoneRegisterBinding((LinearLayout) rootView, btnGetCode, btnRegister,
          edtCode, edtPassword, edtPassword2, edtPhone, headView, ivAgree, tvAgreement, tvPrivacy);
    }
    // Reached only by a break; getResourceName turns the failed int id into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
