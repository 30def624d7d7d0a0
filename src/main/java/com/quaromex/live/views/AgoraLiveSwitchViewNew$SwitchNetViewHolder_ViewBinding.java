/*
 * Binds the network-switch holder's three views, ivYidong, ivLiantong and ivDianxin, each looked
 * up and cast as a TextView, and sends a click on any of them to the holder's onViewClicked with
 * the clicked view. unbind reverses this: it nulls the holder's three fields and then detaches the
 * listeners through the references kept in this class.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$SwitchNetViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.SwitchNetViewHolder target;

  private View viewIvYidong;

  private View viewIvLiantong;

  private View viewIvDianxin;

  public AgoraLiveSwitchViewNew$SwitchNetViewHolder_ViewBinding(
      final AgoraLiveSwitchViewNew.SwitchNetViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView each throw IllegalStateException naming this field if the id
    // is absent or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.iv_yidong, "field 'ivYidong' and method 'onViewClicked'");
    target.ivYidong = Utils.castView(view, R.id.iv_yidong, "field 'ivYidong'", TextView.class);
    viewIvYidong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liantong, "field 'ivLiantong' and method 'onViewClicked'");
    target.ivLiantong = Utils.castView(view, R.id.iv_liantong, "field 'ivLiantong'", TextView.class);
    viewIvLiantong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dianxin, "field 'ivDianxin' and method 'onViewClicked'");
    target.ivDianxin = Utils.castView(view, R.id.iv_dianxin, "field 'ivDianxin'", TextView.class);
    viewIvDianxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.SwitchNetViewHolder target = this.target;
    // this.target is cleared right after this check, so a second unbind call reaches this throw
    // instead of dereferencing the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivYidong = null;
    target.ivLiantong = null;
    target.ivDianxin = null;

    viewIvYidong.setOnClickListener(null);
    viewIvYidong = null;
    viewIvLiantong.setOnClickListener(null);
    viewIvLiantong = null;
    viewIvDianxin.setOnClickListener(null);
    viewIvDianxin = null;
  }
}
