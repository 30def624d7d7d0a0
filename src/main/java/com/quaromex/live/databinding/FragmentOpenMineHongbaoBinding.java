/*
 * Wraps the fragment_open_mine_hongbao layout, whose LinearLayout root contains nine required
 * children: seven TextViews and two ImageViews. The inflate overloads inflate the layout and pass
 * its root to bind, which can also be called on an existing tree; bind checks each child in turn
 * and throws a NullPointerException with the first missing ID's resource name. Fields are public
 * and final, and the private constructor keeps instance creation inside bind, so none of them is
 * ever null.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentOpenMineHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root itself here, so rlRoot and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHongbaoCoin;

  @NonNull
  public final TextView tvHongbaoCoinSurplus;

  @NonNull
  public final TextView tvHongbaoContent;

  @NonNull
  public final ImageView tvHongbaoGetinfo;

  @NonNull
  public final TextView tvHongbaoNum;

  @NonNull
  public final TextView tvHongbaoNumSurplus;

  @NonNull
  public final TextView tvHongbaoUsernick;

  @NonNull
  public final ImageView tvOpenHongbao;

  /**
   * Private so that instances only come out of bind once all nine lookups have succeeded.
   */
  private FragmentOpenMineHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvClose, @NonNull TextView tvHongbaoCoin,
      @NonNull TextView tvHongbaoCoinSurplus, @NonNull TextView tvHongbaoContent,
      @NonNull ImageView tvHongbaoGetinfo, @NonNull TextView tvHongbaoNum,
      @NonNull TextView tvHongbaoNumSurplus, @NonNull TextView tvHongbaoUsernick,
      @NonNull ImageView tvOpenHongbao) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvClose = tvClose;
    this.tvHongbaoCoin = tvHongbaoCoin;
    this.tvHongbaoCoinSurplus = tvHongbaoCoinSurplus;
    this.tvHongbaoContent = tvHongbaoContent;
    this.tvHongbaoGetinfo = tvHongbaoGetinfo;
    this.tvHongbaoNum = tvHongbaoNum;
    this.tvHongbaoNumSurplus = tvHongbaoNumSurplus;
    this.tvHongbaoUsernick = tvHongbaoUsernick;
    this.tvOpenHongbao = tvOpenHongbao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenMineHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the combination that works without a
    // container, since true would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenMineHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when requested, happens separately through
    // addView, after which the root is bound.
    View root = inflater.inflate(R.layout.fragment_open_mine_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenMineHongbaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast of the root rather than a lookup, so it cannot be missing; a root of another type
      // throws ClassCastException here before any child is checked.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // id is kept in step with each lookup; if, say, tv_hongbao_coin_surplus is absent, tv_close
      // and tv_hongbao_coin pass, the block exits with id holding tv_hongbao_coin_surplus, and the
      // message names that ID.
      id = R.id.tv_hongbao_coin;
      TextView tvHongbaoCoin = (TextView) rootView.findViewById(id);
      if (tvHongbaoCoin == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_coin_surplus;
      TextView tvHongbaoCoinSurplus = (TextView) rootView.findViewById(id);
      if (tvHongbaoCoinSurplus == null) {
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

      id = R.id.tv_hongbao_num;
      TextView tvHongbaoNum = (TextView) rootView.findViewById(id);
      if (tvHongbaoNum == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_num_surplus;
      TextView tvHongbaoNumSurplus = (TextView) rootView.findViewById(id);
      if (tvHongbaoNumSurplus == null) {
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

      return new FragmentOpenMineHongbaoBinding((LinearLayout) rootView, rlRoot, tvClose,
          tvHongbaoCoin, tvHongbaoCoinSurplus, tvHongbaoContent, tvHongbaoGetinfo, tvHongbaoNum,
          tvHongbaoNumSurplus, tvHongbaoUsernick, tvOpenHongbao);
    }
    // Reached only through a break from the block above, so id is always the ID of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
