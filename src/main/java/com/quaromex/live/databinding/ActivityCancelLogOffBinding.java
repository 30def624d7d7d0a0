/*
 * Provides typed handles to the six views of the cancel-log-off layout, among them a phone
 * EditText, a code EditText and a tvGetCode TextView. The inflate overloads create the view tree
 * and hand it to bind. bind resolves btn_cancel, edt_code, edt_phone, head_view, tv_get_code and
 * tv_msg in that order and returns a binding rooted at the layout's LinearLayout. The first id
 * that does not resolve stops the sequence and is reported in the thrown exception.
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

public final class ActivityCancelLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMsg;

  private ActivityCancelLogOffBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull HeadView headView,
      @NonNull TextView tvGetCode, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.headView = headView;
    this.tvGetCode = tvGetCode;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment; the caller must add getRoot() to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_cancel_log_off, parent, false);
    if (attachToParent) {
      // Calls addView on the parent, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelLogOffBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Every local passed here has been null-checked above. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCancelLogOffBinding((LinearLayout) rootView, btnCancel, edtCode, edtPhone,
          headView, tvGetCode, tvMsg);
    }
    // id still holds the value assigned just before the failing lookup. For example, it is
    // R.id.tv_get_code when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
