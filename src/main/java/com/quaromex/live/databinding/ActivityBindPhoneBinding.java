/*
 * Wraps the bind-phone layout in typed fields: two EditTexts, two TextViews used as buttons, a
 * header and a message TextView. Callers either go through inflate, which builds the tree and then
 * delegates to bind, or call bind directly on a tree they already have. bind checks the six ids in
 * a fixed order. It either returns a fully populated binding or throws, so no field is left null.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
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
  public final TextView tvMsg;

  /**
   * Private, so an instance can only be obtained through bind, which has already shown every
   * argument is non-null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind,
      @NonNull TextView btnGetCode, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull HeadView headView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnGetCode = btnGetCode;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.headView = headView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of being handed to the inflater. This
    // keeps the returned view the layout's own root, which can go straight to bind.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Check order matters only for the message: if both btn_bind and edt_code are absent,
      // btn_bind is the one reported.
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

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root element is a LinearLayout; any other
      // root throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBind, btnGetCode, edtCode,
          edtPhone, headView, tvMsg);
    }
    // id still holds the value assigned just before the failing lookup. For example, when only
    // tv_msg is absent it is R.id.tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
