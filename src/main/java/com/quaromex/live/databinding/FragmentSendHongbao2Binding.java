/*
 * Binds a red-packet sending layout with a LinearLayout root, a confirm image and three text
 * inputs for coin amount, message and count. inflate builds the layout unattached, optionally adds
 * it to the parent, and passes it to bind. bind takes the root as rlRoot and then finds the four
 * children by id. The first one missing causes a NullPointerException naming its resource id.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentSendHongbao2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * This is typed as ImageView. The view with this id in the layout must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final EditText tvHongbaoCoin;

  @NonNull
  public final EditText tvHongbaoMsg;

  @NonNull
  public final EditText tvHongbaoNum;

  private FragmentSendHongbao2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull ImageView tvConfirm,
      @NonNull EditText tvHongbaoCoin, @NonNull EditText tvHongbaoMsg,
      @NonNull EditText tvHongbaoNum) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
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
  public static FragmentSendHongbao2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendHongbao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the layout root, not the parent, is returned. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_send_hongbao2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendHongbao2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id lookup, so a non-LinearLayout root fails with
      // ClassCastException before anything else is checked.
      LinearLayout rlRoot = (LinearLayout) rootView;

      // The order of lookups decides which id is reported when several are missing: confirm first,
      // then coin, message and count.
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

      // The root is passed twice, as rootView and as rlRoot, so getRoot and rlRoot return the same
      // view.
      return new FragmentSendHongbao2Binding((LinearLayout) rootView, rlRoot, tvConfirm,
          tvHongbaoCoin, tvHongbaoMsg, tvHongbaoNum);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
