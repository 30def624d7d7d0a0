/*
 * Binds the seven child views of the check-bind-phone layout, including an ImageView logo, to
 * final fields. Control runs from either inflate overload into bind. bind looks up each id under
 * the root, stops and throws at the first missing one, or else builds the binding around the root
 * LinearLayout. The inflate overload that takes a parent decides whether the new root is added to
 * it; bind itself never attaches anything.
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

public final class ActivityCheckBindPhoneBinding implements ViewBinding {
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

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvMsg;

  /**
   * Argument order must match the call in bind. Swapping two arguments of the same type, such as
   * edtCode and edtPhone, would still compile but would bind the wrong views.
   */
  private ActivityCheckBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind,
      @NonNull TextView btnGetCode, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull HeadView headView, @NonNull ImageView logo, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnGetCode = btnGetCode;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.headView = headView;
    this.logo = logo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the inflated root rather than the
    // parent, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_check_bind_phone, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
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

      id = R.id.logo;
      // logo only has to be an ImageView; a subclass of ImageView in the layout also satisfies
      // this lookup.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout.
      return new ActivityCheckBindPhoneBinding((LinearLayout) rootView, btnBind, btnGetCode, edtCode,
          edtPhone, headView, logo, tvMsg);
    }
    // For example, when only logo is absent, the five earlier lookups succeed, id equals
    // R.id.logo, and the message names id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
