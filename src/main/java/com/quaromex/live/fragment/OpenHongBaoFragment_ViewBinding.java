/*
 * Finds the red-packet dialog's views in its inflated layout, stores them in the fragment's fields
 * and sends clicks on the getinfo, open, copy and close views to the fragment's single
 * onViewClicked handler. Each clickable view is also kept in a field here, so unbind can detach
 * its listener and drop the reference. The constructor must run before the fragment reads any of
 * these fields; unbind undoes all of it and can run only once.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class OpenHongBaoFragment_ViewBinding implements Unbinder {
  private OpenHongBaoFragment target;

  /**
   * The four view fields exist only so unbind can remove the click listeners it set on them.
   */
  private View hongBaoGetInfoView;

  private View openHongBaoView;

  private View copyMsgView;

  private View closeView;

  public OpenHongBaoFragment_ViewBinding(final OpenHongBaoFragment target, View source) {
    this.target = target;

    target.tvHongBaoUserNick = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_usernick, "field 'tvHongBaoUserNick'", TextView.class);
    target.tvHongBaoContent = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_content, "field 'tvHongBaoContent'", TextView.class);
    target.tvHongBaoMsg = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_msg, "field 'tvHongBaoMsg'", EditText.class);
    View view;
    // The view is looked up once, then cast for the fragment field, and kept as a plain View for
    // the listener, so both uses share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_hongbao_getinfo, "field 'tvHongBaoGetInfo' and method 'onViewClicked'");
    target.tvHongBaoGetInfo = Utils.castView(view, R.id.tv_hongbao_getinfo, "field 'tvHongBaoGetInfo'", ImageView.class);
    hongBaoGetInfoView = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_hongbao, "field 'tvOpenHongBao' and method 'onViewClicked'");
    target.tvOpenHongBao = Utils.castView(view, R.id.tv_open_hongbao, "field 'tvOpenHongBao'", ImageView.class);
    openHongBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHongBaoMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_msg_title, "field 'tvHongBaoMsgTitle'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_msg, "field 'tvCopyMsg' and method 'onViewClicked'");
    target.tvCopyMsg = Utils.castView(view, R.id.tv_copy_msg, "field 'tvCopyMsg'", TextView.class);
    copyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llHongbaoMsg = Utils.findRequiredViewAsType(source, R.id.ll_hongbao_msg, "field 'llHongbaoMsg'", LinearLayout.class);
    // The close view has no fragment field; it is bound only for its click, which reaches
    // onViewClicked as the tv_close case.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OpenHongBaoFragment target = this.target;
    // The target is cleared first, so calling unbind a second time throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHongBaoUserNick = null;
    target.tvHongBaoContent = null;
    target.tvHongBaoMsg = null;
    target.tvHongBaoGetInfo = null;
    target.tvOpenHongBao = null;
    target.tvHongBaoMsgTitle = null;
    target.rlRoot = null;
    target.tvCopyMsg = null;
    target.llHongbaoMsg = null;

    // The listeners are removed after the fields are cleared, so the views stop calling into the
    // fragment once unbind returns.
    hongBaoGetInfoView.setOnClickListener(null);
    hongBaoGetInfoView = null;
    openHongBaoView.setOnClickListener(null);
    openHongBaoView = null;
    copyMsgView.setOnClickListener(null);
    copyMsgView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
