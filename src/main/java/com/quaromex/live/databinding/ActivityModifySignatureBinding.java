/*
 * Gives typed, non-null access to the views of activity_modify_signature under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind looks up the EditText, the
 * HeadView and two TextViews by ID in order, then either builds the binding or throws a
 * NullPointerException naming the first absent ID.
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
 * 修改个性签名页面视图绑定类
 *
 * 包含 HeadView、输入框、剩余字数提示和确认按钮。
 *
 * 布局文件：R.layout.activity_modify_signature
 */
public final class ActivityModifySignatureBinding implements ViewBinding {
  /**
   * No public field holds the root; getRoot is the way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSign;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvLeftWord;

  @NonNull
  public final TextView tvSure;

  private ActivityModifySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSign, @NonNull HeadView headView, @NonNull TextView tvLeftWord,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtSign = edtSign;
    this.headView = headView;
    this.tvLeftWord = tvLeftWord;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so it returns this layout's root. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySignatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was missing.
    missingId: {
      id = R.id.edt_sign;
      EditText edtSign = rootView.findViewById(id);
      if (edtSign == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_left_word;
      TextView tvLeftWord = rootView.findViewById(id);
      if (tvLeftWord == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast needs the root to be a LinearLayout.
      return new ActivityModifySignatureBinding((LinearLayout) rootView, edtSign, headView,
          tvLeftWord, tvSure);
    }
    // Example: with head_view missing, the walk stops before tv_left_word and tv_sure, so the
    // message names head_view whatever the state of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
