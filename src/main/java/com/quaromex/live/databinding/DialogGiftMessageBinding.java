/*
 * Holds typed references to the views of the dialog_gift_message layout, whose root must be a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up the eight
 * child views by id and either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find.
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

public final class DialogGiftMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  private DialogGiftMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMessage,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull LinearLayout ll,
      @NonNull TextView tvNickname, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ll = ll;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only sets the root's layout params. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftMessageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing id survives the break.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both edt_message and iv_close are missing,
      // the message names edt_message, because it is checked first.
      id = R.id.edt_message;
      EditText edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast, not looked up, and the cast comes after all eight lookups, so a root
      // that is not a LinearLayout throws ClassCastException only once every child has been found.
      return new DialogGiftMessageBinding((LinearLayout) rootView, edtMessage, ivClose, ivGift, ll,
          tvNickname, tvNum, tvPrice, tvSend);
    }
    // Converts the failing id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
