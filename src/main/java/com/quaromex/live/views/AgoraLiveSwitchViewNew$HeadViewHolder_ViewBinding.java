/*
 * Connects a header holder to its views. The constructor looks up nine required views under
 * source, stores each in a holder field, and attaches debounced click listeners to five of them.
 * The public, private and send-gift views all report to onViewClicked(v), so that method tells
 * them apart by the clicked view. Follow and report go to their own no-argument handlers. Each
 * clickable view is also kept in a private field here, so unbind can detach its listener after
 * clearing the holder's fields.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchViewNew$HeadViewHolder_ViewBinding implements Unbinder {
  private AgoraLiveSwitchViewNew.HeadViewHolder target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the constructor fills them and
   * unbind sets them back to null.
   */
  private View view2131296539;

  private View view2131296555;

  private View view2131296614;

  private View view2131296636;

  private View view2131296645;

  /**
   * target is final because each anonymous listener captures it. If a view is missing or has the
   * wrong type, the Utils lookup throws, and binding stops partway with the earlier fields already
   * set.
   */
  public AgoraLiveSwitchViewNew$HeadViewHolder_ViewBinding(final AgoraLiveSwitchViewNew.HeadViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // findRequiredView returns a plain View, which is reused both as the listener's source and for
    // the cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onFollowClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_gift, "field 'tvSendGift' and method 'onViewClicked'");
    target.tvSendGift = Utils.castView(view, R.id.tv_send_gift, "field 'tvSendGift'", TextView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onReportClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgoraLiveSwitchViewNew.HeadViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of reaching the
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvPublic = null;
    target.tvPrivate = null;
    target.tvFollow = null;
    target.tvSendGift = null;
    target.tvReport = null;

    // Each listener captures the holder, so it is removed explicitly. Once the holder's fields are
    // null, these saved views are the only way left to reach them.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;

    this.target = null;
  }
}
