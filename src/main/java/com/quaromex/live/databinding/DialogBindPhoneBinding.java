/*
 * Binds the dialog_bind_phone layout to typed fields: two EditTexts, four TextViews and an
 * ImageView under a LinearLayout root. inflate builds the tree and passes the root to bind, which
 * resolves the seven ids in a fixed order. bind either returns a fully populated instance through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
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

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  /**
   * Declared as an ImageView, so bind fails with ClassCastException if the view under tv_close is
   * of another class.
   */
  @NonNull
  public final ImageView tvClose;

  /**
   * An EditText, as is tvMobile; the tv prefix does not indicate the declared type.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView yvCancel;

  /**
   * Six of the seven view parameters share a type with another: four TextViews and two EditTexts.
   * The argument order in bind must match this order, or views are silently swapped.
   */
  private DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull ImageView tvClose, @NonNull EditText tvCode, @NonNull TextView tvGetCode,
      @NonNull EditText tvMobile, @NonNull TextView tvSubmit, @NonNull TextView yvCancel) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
    this.tvSubmit = tvSubmit;
    this.yvCancel = yvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      EditText tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.yv_cancel;
      TextView yvCancel = rootView.findViewById(id);
      if (yvCancel == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-LinearLayout root throws ClassCastException
      // here.
      return new DialogBindPhoneBinding((LinearLayout) rootView, tv1, tvClose, tvCode, tvGetCode,
          tvMobile, tvSubmit, yvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
