/*
 * Connects the envelope dialog's fields to its layout. Each view is looked up by id and cast into
 * the fragment field. The info, open and close views get debounced click listeners that all call
 * onViewClicked, which switches on the view id. unbind reverses this exactly once.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class OpenMineHongBaoFragment_ViewBinding implements Unbinder {
  private OpenMineHongBaoFragment target;

  private View viewHongBaoGetInfo;

  private View viewOpenHongBao;

  private View viewClose;

  @UiThread
  public OpenMineHongBaoFragment_ViewBinding(final OpenMineHongBaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and the message
    // text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_hongbao_getinfo, "field 'tvHongBaoGetInfo' and method 'onViewClicked'");
    target.tvHongBaoGetInfo = Utils.castView(view, R.id.tv_hongbao_getinfo, "field 'tvHongBaoGetInfo'", ImageView.class);
    viewHongBaoGetInfo = view;
    // Repeated clicks fired in quick succession are collapsed into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHongBaoUserNick = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_usernick, "field 'tvHongBaoUserNick'", TextView.class);
    target.tvHongBaoCoin = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_coin, "field 'tvHongBaoCoin'", TextView.class);
    target.tvHongBaoCoinSurplus = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_coin_surplus, "field 'tvHongBaoCoinSurplus'", TextView.class);
    target.tvHongBaoNum = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_num, "field 'tvHongBaoNum'", TextView.class);
    target.tvHongBaoNumSurplus = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_num_surplus, "field 'tvHongBaoNumSurplus'", TextView.class);
    target.tvHongBaoContent = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_content, "field 'tvHongBaoContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_hongbao, "field 'tvOpenHongBao' and method 'onViewClicked'");
    target.tvOpenHongBao = Utils.castView(view, R.id.tv_open_hongbao, "field 'tvOpenHongBao'", ImageView.class);
    viewOpenHongBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    // The close view only triggers onViewClicked and is not stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenMineHongBaoFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHongBaoGetInfo = null;
    target.tvHongBaoUserNick = null;
    target.tvHongBaoCoin = null;
    target.tvHongBaoCoinSurplus = null;
    target.tvHongBaoNum = null;
    target.tvHongBaoNumSurplus = null;
    target.tvHongBaoContent = null;
    target.tvOpenHongBao = null;
    target.rlRoot = null;

    // Listeners are removed so the views stop holding references back to the fragment.
    viewHongBaoGetInfo.setOnClickListener(null);
    viewHongBaoGetInfo = null;
    viewOpenHongBao.setOnClickListener(null);
    viewOpenHongBao = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
