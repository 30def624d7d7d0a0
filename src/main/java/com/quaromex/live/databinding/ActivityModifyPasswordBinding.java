/*
 * Gives typed, non-null access to the views of activity_modify_password under a LinearLayout root.
 * A caller inflates the layout, or calls bind on an existing tree. bind looks up a TextView, three
 * EditTexts, a HeadView and another TextView by ID in order. It passes them to the private
 * constructor, or throws a NullPointerException naming the first absent ID.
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
 * 修改密码页面视图绑定类
 *
 * 包含 HeadView、原密码输入框、新密码输入框、
 * 确认新密码输入框、忘记密码链接和确认按钮。
 *
 * 布局文件：R.layout.activity_modify_password
 */
public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * edtOldPwd, edtPassword and edtPassword2 are three separate views bound from three distinct
   * IDs. bind checks only that each exists, not what they contain.
   */
  @NonNull
  public final EditText edtOldPwd;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPassword2;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * Private: only bind builds instances, after every lookup has succeeded, so no field is null.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText edtOldPwd, @NonNull EditText edtPassword,
      @NonNull EditText edtPassword2, @NonNull HeadView headView, @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtOldPwd = edtOldPwd;
    this.edtPassword = edtPassword;
    this.edtPassword2 = edtPassword2;
    this.headView = headView;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and never attaches. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to its ID; otherwise the block
    // ends in the return.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_old_pwd;
      EditText edtOldPwd = rootView.findViewById(id);
      if (edtOldPwd == null) {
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

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // throws ClassCastException.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, btnConfirm, edtOldPwd,
          edtPassword, edtPassword2, headView, tvForgetPwd);
    }
    // Example: if edt_password and edt_password2 are both missing, edt_password is looked up
    // first, so only it is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
