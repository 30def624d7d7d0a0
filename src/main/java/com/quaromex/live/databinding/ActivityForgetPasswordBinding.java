/*
 * Exposes the seven views of the forget-password layout, including four EditTexts, as final fields
 * set once at construction. Both inflate overloads end in bind, which looks up btn_retrieve,
 * edt_code, edt_password, edt_password2, edt_phone, head_view and tv_get_code in that order. If
 * every lookup succeeds, bind produces the binding around the root LinearLayout. Any miss aborts
 * with an exception naming the first absent id.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRetrieve;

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
  public final TextView tvGetCode;

  /**
   * With four EditText parameters in a row, argument order must match bind's call exactly. A swap
   * would compile yet wire a field such as edtPassword2 to the wrong view.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRetrieve, @NonNull EditText edtCode, @NonNull EditText edtPassword,
      @NonNull EditText edtPassword2, @NonNull EditText edtPhone, @NonNull HeadView headView,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnRetrieve = btnRetrieve;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPassword2 = edtPassword2;
    this.edtPhone = edtPhone;
    this.headView = headView;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; calling addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_retrieve;
      TextView btnRetrieve = rootView.findViewById(id);
      if (btnRetrieve == null) {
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

      // edt_password and edt_password2 are separate ids and are checked separately; each must
      // exist for binding to succeed.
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

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires the layout root element to be a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnRetrieve, edtCode,
          edtPassword, edtPassword2, edtPhone, headView, tvGetCode);
    }
    // For example, if only edt_password2 is missing, the first three lookups pass, id is
    // R.id.edt_password2, and the message ends with id/edt_password2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
