/*
 * Holds typed references to the views of the dialog_gift layout, so callers use fields instead of
 * repeated findViewById calls. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind directly when they already hold an inflated root. bind
 * looks up every child by id in a fixed order and builds the object only if all of them are found,
 * so each public field is set once and is never null afterwards. The root must be a
 * RelativeLayout, because bind casts it and also stores it as rlRoot.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGiftBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final ListView gvNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListView lvTarget;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final TextView rb4;

  @NonNull
  public final TextView rb5;

  @NonNull
  public final LinearLayout rg;

  /**
   * Not found by id: bind stores the root view itself here, so rlRoot and getRoot() refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final ViewPager vp;

  private DialogGiftBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtNum,
      @NonNull ListView gvNum, @NonNull LinearLayout llBottom, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTop, @NonNull ListView lvTarget, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView rb1, @NonNull TextView rb2, @NonNull TextView rb3, @NonNull TextView rb4,
      @NonNull TextView rb5, @NonNull LinearLayout rg, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tv1, @NonNull TextView tvCoin, @NonNull TextView tvNote,
      @NonNull TextView tvNum, @NonNull TextView tvPackage, @NonNull TextView tvRecharge,
      @NonNull TextView tvSend, @NonNull TextView tvTarget, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull View v6,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.edtNum = edtNum;
    this.gvNum = gvNum;
    this.llBottom = llBottom;
    this.llNum = llNum;
    this.llTop = llTop;
    this.lvTarget = lvTarget;
    this.magicIndicator = magicIndicator;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
    this.rlRoot = rlRoot;
    this.tv1 = tv1;
    this.tvCoin = tvCoin;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
    this.tvPackage = tvPackage;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
    this.tvTarget = tvTarget;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params for the root, and the returned View is the layout root rather than the parent.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent with the flag set throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns a binding with some fields
   * unset.
   */
  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message needs.
    int id;
    // Any failed lookup breaks out of this block; reaching the return at its end means every
    // lookup succeeded.
    missingId: {
      id = R.id.edt_num;
      // findViewById searches rootView and its descendants; null means the root handed to bind
      // lacks this id, for example a root inflated from a different layout.
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.gv_num;
      ListView gvNum = rootView.findViewById(id);
      if (gvNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lv_target;
      ListView lvTarget = rootView.findViewById(id);
      if (lvTarget == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rb1;
      TextView rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      TextView rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      TextView rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      TextView rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      TextView rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg;
      LinearLayout rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException even if every later id is present.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new DialogGiftBinding((RelativeLayout) rootView, edtNum, gvNum, llBottom, llNum,
          llTop, lvTarget, magicIndicator, rb1, rb2, rb3, rb4, rb5, rg, rlRoot, tv1, tvCoin,
          tvNote, tvNum, tvPackage, tvRecharge, tvSend, tvTarget, v1, v2, v3, v4, v5, v6, vp);
    }
    // Reached only through a break, with id holding the first absent id. getResourceName returns a
    // name of the form package:type/entry, so a layout that has edt_num but lacks gv_num produces
    // a message ending in id/gv_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; fixing it may expose the next one on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
