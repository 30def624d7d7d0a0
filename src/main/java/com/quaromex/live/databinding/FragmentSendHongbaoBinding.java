/*
 * Binds the red-packet sending layout that adds a close label to the confirm image and three text
 * inputs. inflate creates the layout unattached, adds it to a parent when asked, and passes it to
 * bind. bind uses the root as rlRoot and finds the five children by id in a fixed order: close,
 * confirm, coin, message, count. The first one absent stops the search and throws a
 * NullPointerException with its resource name, so a returned binding has no null fields.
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

public final class FragmentSendHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvClose;

  /**
   * This is an ImageView despite sharing its id name with the other send layout. bind assigns the
   * found view to this type.
   */
  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final EditText tvHongbaoCoin;

  @NonNull
  public final EditText tvHongbaoMsg;

  @NonNull
  public final EditText tvHongbaoNum;

  private FragmentSendHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvClose, @NonNull ImageView tvConfirm,
      @NonNull EditText tvHongbaoCoin, @NonNull EditText tvHongbaoMsg,
      @NonNull EditText tvHongbaoNum) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvHongbaoCoin = tvHongbaoCoin;
    this.tvHongbaoMsg = tvHongbaoMsg;
    this.tvHongbaoNum = tvHongbaoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater so the returned view is the layout root. Adding it
    // to parent is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendHongbaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is assigned from the argument before the lookups, so it cannot trigger the
      // missing-view path. A root of the wrong type throws ClassCastException here instead.
      LinearLayout rlRoot = (LinearLayout) rootView;

      // The close label is checked first. If both it and tv_confirm are missing, the exception
      // names tv_close.
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ImageView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_coin;
      EditText tvHongbaoCoin = rootView.findViewById(id);
      if (tvHongbaoCoin == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_msg;
      EditText tvHongbaoMsg = rootView.findViewById(id);
      if (tvHongbaoMsg == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_num;
      EditText tvHongbaoNum = rootView.findViewById(id);
      if (tvHongbaoNum == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same object.
      return new FragmentSendHongbaoBinding((LinearLayout) rootView, rlRoot, tvClose, tvConfirm,
          tvHongbaoCoin, tvHongbaoMsg, tvHongbaoNum);
    }
    // This is reached only through a break. getResourceName yields a full package:type/entry
    // string for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
