/*
 * Holds the views of the fragment_open_hongbao layout, a LinearLayout root with nine required
 * children: a LinearLayout, TextViews, ImageViews and an EditText. Creation always ends in bind,
 * either through an inflate overload or directly on an inflated tree; bind checks every child in
 * order and throws a NullPointerException naming the first ID it cannot find. Because the
 * constructor is private, every instance has all fields non-null.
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

public final class FragmentOpenHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHongbaoMsg;

  /**
   * Same instance as rootView; bind takes it from the root with a cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopyMsg;

  @NonNull
  public final TextView tvHongbaoContent;

  @NonNull
  public final ImageView tvHongbaoGetinfo;

  /**
   * Typed as EditText, so the layout's tv_hongbao_msg must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText tvHongbaoMsg;

  @NonNull
  public final ImageView tvHongbaoMsgTitle;

  @NonNull
  public final TextView tvHongbaoUsernick;

  @NonNull
  public final ImageView tvOpenHongbao;

  /**
   * Parameters follow the lookup order in bind, with rlRoot placed right after llHongbaoMsg as it
   * is there.
   */
  private FragmentOpenHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHongbaoMsg, @NonNull LinearLayout rlRoot, @NonNull TextView tvClose,
      @NonNull TextView tvCopyMsg, @NonNull TextView tvHongbaoContent,
      @NonNull ImageView tvHongbaoGetinfo, @NonNull EditText tvHongbaoMsg,
      @NonNull ImageView tvHongbaoMsgTitle, @NonNull TextView tvHongbaoUsernick,
      @NonNull ImageView tvOpenHongbao) {
    this.rootView = rootView;
    this.llHongbaoMsg = llHongbaoMsg;
    this.rlRoot = rlRoot;
    this.tvClose = tvClose;
    this.tvCopyMsg = tvCopyMsg;
    this.tvHongbaoContent = tvHongbaoContent;
    this.tvHongbaoGetinfo = tvHongbaoGetinfo;
    this.tvHongbaoMsg = tvHongbaoMsg;
    this.tvHongbaoMsgTitle = tvHongbaoMsgTitle;
    this.tvHongbaoUsernick = tvHongbaoUsernick;
    this.tvOpenHongbao = tvOpenHongbao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater always returns the detached root, and addView
    // then attaches it once if requested.
    View root = inflater.inflate(R.layout.fragment_open_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenHongbaoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null, so id at the break always
    // identifies the failing lookup; for example, a layout without tv_copy_msg passes
    // ll_hongbao_msg and tv_close, then exits with id set to tv_copy_msg.
    missingId: {
      id = R.id.ll_hongbao_msg;
      LinearLayout llHongbaoMsg = (LinearLayout) rootView.findViewById(id);
      if (llHongbaoMsg == null) {
        break missingId;
      }

      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy_msg;
      TextView tvCopyMsg = (TextView) rootView.findViewById(id);
      if (tvCopyMsg == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_content;
      TextView tvHongbaoContent = (TextView) rootView.findViewById(id);
      if (tvHongbaoContent == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_getinfo;
      ImageView tvHongbaoGetinfo = (ImageView) rootView.findViewById(id);
      if (tvHongbaoGetinfo == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_msg;
      EditText tvHongbaoMsg = (EditText) rootView.findViewById(id);
      if (tvHongbaoMsg == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_msg_title;
      ImageView tvHongbaoMsgTitle = (ImageView) rootView.findViewById(id);
      if (tvHongbaoMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_usernick;
      TextView tvHongbaoUsernick = (TextView) rootView.findViewById(id);
      if (tvHongbaoUsernick == null) {
        break missingId;
      }

      id = R.id.tv_open_hongbao;
      ImageView tvOpenHongbao = (ImageView) rootView.findViewById(id);
      if (tvOpenHongbao == null) {
        break missingId;
      }

      return new FragmentOpenHongbaoBinding((LinearLayout) rootView, llHongbaoMsg, rlRoot, tvClose,
          tvCopyMsg, tvHongbaoContent, tvHongbaoGetinfo, tvHongbaoMsg, tvHongbaoMsgTitle,
          tvHongbaoUsernick, tvOpenHongbao);
    }
    // Reached only after a break; getResourceName gives the name of the ID so the message
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
