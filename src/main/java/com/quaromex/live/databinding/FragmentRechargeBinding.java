/*
 * Binds the recharge fragment layout, whose root is a LinearLayout holding an account input, three
 * labels and a plain view. inflate creates the layout and optionally adds it to a parent before
 * calling bind. bind resolves all five children by id in a fixed order. If any is absent it throws
 * a NullPointerException carrying that child's resource name, so a returned binding always has
 * every field filled.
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

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  /**
   * This is typed as a plain View, so the layout may use any widget type for v1 without breaking
   * the lookup.
   */
  @NonNull
  public final View v1;

  private FragmentRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAccount,
      @NonNull TextView tv1, @NonNull TextView tvMoney, @NonNull TextView tvNickname,
      @NonNull View v1) {
    this.rootView = rootView;
    this.edtAccount = edtAccount;
    this.tv1 = tv1;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root of the layout is what reaches bind.
    // Attaching, if asked, happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup in progress. After a break it therefore
    // identifies the first missing view, such as R.id.tv_money if the edit box and tv1 were found
    // but the money label was not.
    missingId: {
      id = R.id.edt_account;
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v1;
      // Unlike the other lookups, any view subclass with this id is accepted here.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. A root of another type still throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentRechargeBinding((LinearLayout) rootView, edtAccount, tv1, tvMoney,
          tvNickname, v1);
    }
    // This is reached only by break, never by falling through, because the block ends with a
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
