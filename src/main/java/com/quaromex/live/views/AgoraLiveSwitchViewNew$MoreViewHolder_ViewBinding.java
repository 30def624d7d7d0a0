/*
 * Wires a holder to eleven clickable views and one container found under source. Six views are
 * stored in holder fields as TextView, and llMic is stored as a LinearLayout with no listener.
 * Five mic views are found only so they can receive clicks and never get a holder field. Every
 * listener calls the same onViewClicked(v), so that method must branch on the clicked view. unbind
 * may run only once: it clears the holder fields, then detaches every listener through the views
 * kept here.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$MoreViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.MoreViewHolder target;

  /**
   * These eleven fields each keep one clickable view so unbind can remove its listener. For the
   * five mic views, this is the only reference this class holds.
   */
  private View view2131296583;

  private View view2131296590;

  private View view2131296591;

  private View view2131296595;

  private View view2131296600;

  private View view2131296601;

  private View view2131296602;

  private View view2131296603;

  private View view2131296604;

  private View view2131296605;

  private View view2131296606;

  public AgoraLiveSwitchViewNew$MoreViewHolder_ViewBinding(final AgoraLiveSwitchViewNew.MoreViewHolder target, View source) {
    this.target = target;

    View view;
    // The label string names the field and method, and Utils puts it in the exception text if the
    // id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", TextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pb, "field 'ivPb' and method 'onViewClicked'");
    target.ivPb = Utils.castView(view, R.id.iv_pb, "field 'ivPb'", TextView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_control_video, "field 'ivControlVideo' and method 'onViewClicked'");
    target.ivControlVideo = Utils.castView(view, R.id.iv_control_video, "field 'ivControlVideo'", TextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_game, "field 'ivGame' and method 'onViewClicked'");
    target.ivGame = Utils.castView(view, R.id.iv_game, "field 'ivGame'", TextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMic gets a field but no listener, so it takes no clicks through this binding.
    target.llMic = Utils.findRequiredViewAsType(source, R.id.ll_mic, "field 'llMic'", LinearLayout.class);
    // From here on, views get no holder field: the label names only the method, and the saved
    // field below is the only handle on each view.
    view = Utils.findRequiredView(source, R.id.iv_pub_mic, "method 'onViewClicked'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pub_mic_2, "method 'onViewClicked'");
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pub_mic_3, "method 'onViewClicked'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pri_mic, "method 'onViewClicked'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_mic, "method 'onViewClicked'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.MoreViewHolder target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSwitch = null;
    target.ivShare = null;
    target.ivPb = null;
    target.ivControlVideo = null;
    target.ivReward = null;
    target.ivGame = null;
    target.llMic = null;

    // Removing each listener drops the anonymous object that captured the holder. Without this,
    // the five mic views could still call onViewClicked after unbind, even though the holder never
    // had fields for them.
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;

    // Cleared last, so the null check at the top rejects any further unbind.
    this.target = null;
  }
}
