/*
 * Binds the account log-off layout to typed fields: two text fields, two text views used as
 * buttons, a header view and a message view. Callers inflate the layout through inflate, which
 * hands the root to bind, or call bind on an existing root. bind resolves each view by ID and
 * returns a binding only when all are present; otherwise it throws, naming the first missing ID.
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
import com.zendeza.resources.widget.BoldHeadView;

/**
 * Immutable; only bind constructs it, so every field holds a view that was found under its ID.
 */
public final class ActivityLogOffAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final TextView tvMsg;

  private ActivityLogOffAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnGetCode, @NonNull EditText edtCode,
      @NonNull EditText edtPhone, @NonNull BoldHeadView headView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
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
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and its layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding it to the parent is done by hand, and
    // requesting that with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_log_off_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when more than one is absent.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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
      // The lookup casts to BoldHeadView, so any other view type under head_view throws
      // ClassCastException instead of reaching the missing-view path.
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of any other type fails with
      // ClassCastException even if every child was found.
      return new ActivityLogOffAccountBinding((LinearLayout) rootView, btnConfirm, btnGetCode,
          edtCode, edtPhone, headView, tvMsg);
    }
    // The name in the message comes from the resources, for example "<package>:id/edt_phone" when
    // that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
