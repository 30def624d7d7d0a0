/*
 * Binds the reset password layout: a LinearLayout root, a header, two text buttons, phone and code
 * inputs, two password inputs and a message TextView. inflate inflates the layout and hands its
 * root to bind. bind checks the eight child ids in a fixed order, starting with btn_bind, and
 * stops at the first one it cannot find, throwing a NullPointerException with that id's resource
 * name. Only a complete set of views reaches the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

/**
 * A view binding representing the layout/activity_reset_password.xml
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final HeadView headView;

  /**
   * resetPwd and resetPwd2 are two separate inputs found by the reset_pwd and reset_pwd2 ids; this
   * class does not compare their contents.
   */
  @NonNull
  public final EditText resetPwd;

  @NonNull
  public final EditText resetPwd2;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private; bind is the only caller shown, and it calls this only after every view has been
   * found.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind,
      @NonNull TextView btnGetCode, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull HeadView headView, @NonNull EditText resetPwd, @NonNull EditText resetPwd2,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnGetCode = btnGetCode;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.headView = headView;
    this.resetPwd = resetPwd;
    this.resetPwd2 = resetPwd2;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams. Attaching happens below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; each break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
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

      id = R.id.reset_pwd;
      EditText resetPwd = rootView.findViewById(id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.reset_pwd2;
      EditText resetPwd2 = rootView.findViewById(id);
      if (resetPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnBind, btnGetCode, edtCode,
          edtPhone, headView, resetPwd, resetPwd2, tvMsg);
    }
    // Example: if reset_pwd is missing, the first five lookups succeed, id is R.id.reset_pwd, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
