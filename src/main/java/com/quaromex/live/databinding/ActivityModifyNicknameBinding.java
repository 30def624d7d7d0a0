/*
 * Gives typed, non-null access to the views of activity_modify_nickname, rooted at a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind looks up the EditText, the HeadView,
 * the ImageView and both TextViews by ID, then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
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
 * 修改昵称页面视图绑定类
 *
 * 包含 HeadView、输入框（EditText）、删除按钮和确认按钮。
 *
 * 布局文件：R.layout.activity_modify_nickname
 */
public final class ActivityModifyNicknameBinding implements ViewBinding {
  /**
   * No public field exposes the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  /**
   * The view under R.id.head_view must be a HeadView or a subclass; any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSure;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull HeadView headView, @NonNull ImageView ivDelete,
      @NonNull TextView tv1, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.headView = headView;
    this.ivDelete = ivDelete;
    this.tv1 = tv1;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view's ID.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root is cast to LinearLayout here, so
      // a root of another type throws ClassCastException.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, edtContent, headView,
          ivDelete, tv1, tvSure);
    }
    // Example: with tv_sure missing and the other four present, the message names tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
