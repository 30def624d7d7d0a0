/*
 * Wires the share holder's five text views to its fields and sends every click on them to the
 * holder's onViewClicked, passing the clicked view so that one handler can tell the five apart.
 * The constructor looks up each view in the given source view, stores it in the holder and in a
 * private field here, and attaches a listener. unbind later nulls the holder's fields and detaches
 * those listeners, so construction must come first and unbind may run only once.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AgoraLiveSwitchViewNew.ShareViewHolder target;

  /**
   * Kept apart from the holder's own field so unbind can still detach the listener after it has
   * nulled the holder's field.
   */
  private View viewTvQq;

  private View viewTvQqzone;

  private View viewTvWx;

  private View viewTvFriends;

  private View viewTvCancel;

  public AgoraLiveSwitchViewNew$ShareViewHolder_ViewBinding(
      final AgoraLiveSwitchViewNew.ShareViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if source has no view with this id, so
    // a layout missing any of the five views fails when it is bound rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTvQq = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts after a click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qqzone, "field 'tvQqzone' and method 'onViewClicked'");
    target.tvQqzone = Utils.castView(view, R.id.tv_qqzone, "field 'tvQqzone'", TextView.class);
    viewTvQqzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends, "field 'tvFriends' and method 'onViewClicked'");
    target.tvFriends = Utils.castView(view, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    viewTvFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.ShareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQq = null;
    target.tvQqzone = null;
    target.tvWx = null;
    target.tvFriends = null;
    target.tvCancel = null;

    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvQqzone.setOnClickListener(null);
    viewTvQqzone = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvFriends.setOnClickListener(null);
    viewTvFriends = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
