/*
 * Attaches a holder to eight text views found by required id under source, and routes a debounced
 * click on any of them to the single onViewClicked(v). Each view is stored in a holder field and
 * also kept in a private field here. That lets unbind first null the holder's fields and then
 * remove every listener. unbind is single-use: the target field doubles as the flag, and a second
 * call throws IllegalStateException.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$PbViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.PbViewHolder target;

  /**
   * Eight saved clickable views, one per bound text view, which only unbind reads to detach their
   * listeners.
   */
  private View view2131296624;

  private View view2131296625;

  private View view2131296626;

  private View view2131296627;

  private View view2131296628;

  private View view2131296630;

  private View view2131296632;

  private View view2131296631;

  /**
   * target is final because every anonymous listener captures it. If any id is missing or is not a
   * TextView, Utils throws, and binding stops with the earlier views already wired.
   */
  public AgoraLiveSwitchViewNew$PbViewHolder_ViewBinding(final AgoraLiveSwitchViewNew.PbViewHolder target, View source) {
    this.target = target;

    View view;
    // Every listener below forwards the clicked view itself, so onViewClicked receives the pressed
    // TextView and tells the eight apart by it.
    view = Utils.findRequiredView(source, R.id.tv_pb_gift, "field 'tvPbGift' and method 'onViewClicked'");
    target.tvPbGift = Utils.castView(view, R.id.tv_pb_gift, "field 'tvPbGift'", TextView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pb_rich_gift, "field 'tvPbRichGift' and method 'onViewClicked'");
    target.tvPbRichGift = Utils.castView(view, R.id.tv_pb_rich_gift, "field 'tvPbRichGift'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pb_enter, "field 'tvPbEnter' and method 'onViewClicked'");
    target.tvPbEnter = Utils.castView(view, R.id.tv_pb_enter, "field 'tvPbEnter'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pb_quit, "field 'tvPbQuit' and method 'onViewClicked'");
    target.tvPbQuit = Utils.castView(view, R.id.tv_pb_quit, "field 'tvPbQuit'", TextView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pb_image, "field 'tvPbImage' and method 'onViewClicked'");
    target.tvPbImage = Utils.castView(view, R.id.tv_pb_image, "field 'tvPbImage'", TextView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three hidden views are bound like the rest, with a holder field plus a listener, so
    // unbind clears and detaches them as well.
    view = Utils.findRequiredView(source, R.id.tv_hidden, "field 'tvHidden' and method 'onViewClicked'");
    target.tvHidden = Utils.castView(view, R.id.tv_hidden, "field 'tvHidden'", TextView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hidden_sendgift, "field 'tvHiddenSendGift' and method 'onViewClicked'");
    target.tvHiddenSendGift = Utils.castView(view, R.id.tv_hidden_sendgift, "field 'tvHiddenSendGift'", TextView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hidden_superlist, "field 'tvHiddenSuperlist' and method 'onViewClicked'");
    target.tvHiddenSuperlist = Utils.castView(view, R.id.tv_hidden_superlist, "field 'tvHiddenSuperlist'", TextView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.PbViewHolder target = this.target;
    // A null target means this binding was already released. Throwing here stops a second pass
    // from calling setOnClickListener on the nulled saved fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPbGift = null;
    target.tvPbRichGift = null;
    target.tvPbEnter = null;
    target.tvPbQuit = null;
    target.tvPbImage = null;
    target.tvHidden = null;
    target.tvHiddenSendGift = null;
    target.tvHiddenSuperlist = null;

    // Removing the listeners releases each anonymous listener, and the holder it captured, from
    // the views, so the views no longer keep the holder reachable.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    // Set last so the guard at the top rejects any later call.
    this.target = null;
  }
}
