/*
 * Connects a LiveGiftDialog to the views of its layout. The constructor looks up each required
 * view by id under a root view, casts it where the dialog field needs a narrower type, and stores
 * it in the dialog's package-visible fields. Eleven clickable views also get a debouncing click
 * listener that forwards to the dialog's single onViewClicked handler. Those views are kept in
 * private fields so unbind can detach the listeners later. unbind may run only once; it clears
 * every field it set and removes the listeners.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGiftDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; set in the constructor and cleared by unbind, which treats
   * null here as a sign that bindings were already cleared.
   */
  private LiveGiftDialog target;

  /**
   * The clickable views are held separately from the dialog's fields so unbind can still remove
   * their listeners after it has nulled the dialog's references.
   */
  private View tvPackageView;

  private View tvTargetView;

  private View tvCoinView;

  private View tvSendView;

  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rb4View;

  private View rb5View;

  private View tvRechargeView;

  private View tvNumView;

  /**
   * Uses the window's decor view as the search root, so the dialog's content view must already be
   * set before this runs, otherwise the required lookups fail.
   */
  public LiveGiftDialog_ViewBinding(LiveGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id makes ButterKnife throw with the description string
   * naming the field, and a view of the wrong class fails in castView or findRequiredViewAsType,
   * so the layout must contain every id below with a matching type.
   */
  public LiveGiftDialog_ViewBinding(final LiveGiftDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_package, "field 'tvPackage' and method 'onViewClicked'");
    target.tvPackage = Utils.castView(view, R.id.tv_package, "field 'tvPackage'", TextView.class);
    tvPackageView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled;
    // each listener here passes the clicked view to onViewClicked, the same handler for all eleven
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which looks up and casts in
    // one step.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_target, "field 'tvTarget' and method 'onViewClicked'");
    target.tvTarget = Utils.castView(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
    tvTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin' and method 'onViewClicked'");
    target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    tvCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v1 to v6 stay plain View references, so no cast is needed.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v5 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
    target.v6 = Utils.findRequiredView(source, R.id.v6, "field 'v6'");
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
    target.lvTarget = Utils.findRequiredViewAsType(source, R.id.lv_target, "field 'lvTarget'", ListView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // rb1 to rb5 are bound as TextView and share the one click handler with the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", TextView.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", TextView.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", TextView.class);
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'onViewClicked'");
    target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", TextView.class);
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb5, "field 'rb5' and method 'onViewClicked'");
    target.rb5 = Utils.castView(view, R.id.rb5, "field 'rb5'", TextView.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvNum = Utils.findRequiredViewAsType(source, R.id.gv_num, "field 'gvNum'", ListView.class);
  }

  @Override
  public void unbind() {
    LiveGiftDialog target = this.target;
    // A second unbind finds target already null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding no longer holds the dialog whatever happens below.
    this.target = null;

    // Removes the dialog's references to its views so it no longer points at the layout after
    // unbinding.
    target.tvPackage = null;
    target.vp = null;
    target.magicIndicator = null;
    target.tvTarget = null;
    target.tvCoin = null;
    target.tvSend = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    target.v6 = null;
    target.rg = null;
    target.lvTarget = null;
    target.llTop = null;
    target.rlRoot = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.tvNote = null;
    target.tvRecharge = null;
    target.edtNum = null;
    target.llBottom = null;
    target.tvNum = null;
    target.gvNum = null;

    // Each anonymous listener captures target, so detaching them cuts the link from the views back
    // to the dialog; the private view fields are then nulled as well.
    tvPackageView.setOnClickListener(null);
    tvPackageView = null;
    tvTargetView.setOnClickListener(null);
    tvTargetView = null;
    tvCoinView.setOnClickListener(null);
    tvCoinView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
