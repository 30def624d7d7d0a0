/*
 * Gives typed access to the views of the activity_security_center layout: a HeadView and four
 * LinearLayout rows, all under a LinearLayout root. inflate creates the tree, and bind resolves
 * the five ids in a fixed order. bind builds the instance through the private constructor only
 * when all five are found. The row fields share their type with each other, so the compiler would
 * not catch swapped constructor arguments; the order in bind must match the parameter list.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  /**
   * Same object as the view given to bind. The rows below are looked up by id within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llResetPwd;

  private ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llLogOff, @NonNull LinearLayout llModifyPwd,
      @NonNull LinearLayout llResetPwd) {
    this.rootView = rootView;
    this.headView = headView;
    this.llBindPhone = llBindPhone;
    this.llLogOff = llLogOff;
    this.llModifyPwd = llModifyPwd;
    this.llResetPwd = llResetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind needs as a LinearLayout.
    // Attaching, if requested, is done by addView right after.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    // The five lookups run in this order. If both ll_log_off and ll_reset_pwd were missing, only
    // ll_log_off would be reported.
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_log_off;
      LinearLayout llLogOff = rootView.findViewById(id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = rootView.findViewById(id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_reset_pwd;
      LinearLayout llResetPwd = rootView.findViewById(id);
      if (llResetPwd == null) {
        break missingId;
      }

      return new ActivitySecurityCenterBinding((LinearLayout) rootView, headView, llBindPhone,
          llLogOff, llModifyPwd, llResetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
