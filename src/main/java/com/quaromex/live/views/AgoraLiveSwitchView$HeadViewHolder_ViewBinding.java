/*
 * Connects a HeadViewHolder to its item view: the constructor looks up two images and seven text
 * views by resource ID, stores them in the holder's fields and routes clicks on five of the text
 * views to the holder. Public, private and send-gift clicks share onViewClicked, which receives
 * the clicked view so it can tell them apart, while follow and report each go to their own
 * no-argument handler. unbind reverses this exactly once, nulling the holder's fields and then
 * removing the listeners.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchView$HeadViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; null marks the binding as already released.
     */
    private AgoraLiveSwitchView.HeadViewHolder target;
    /**
     * Kept apart from the holder's fields so unbind can still detach each listener after those
     * fields are nulled.
     */
    private View tvPublicView;
    private View tvPrivateView;
    private View tvFollowView;
    private View tvSendGiftView;
    private View tvReportView;

    public AgoraLiveSwitchView$HeadViewHolder_ViewBinding(final AgoraLiveSwitchView.HeadViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field if the ID is missing
        // or the view has another type, so a layout mismatch fails at bind time rather than at
        // first use.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);

        // The view is fetched untyped first and then cast, so one reference serves the holder
        // field, the saved field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
        target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
        this.tvPublicView = view;
        // The anonymous listener captures target, which is why unbind must remove it to stop the
        // view from keeping the holder reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onViewClicked branch on the clicked view's ID, since three
                // buttons share this handler.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
        target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
        this.tvPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onFollowClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        this.tvFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Follow has its own handler that takes no view, unlike the shared onViewClicked.
                target.onFollowClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_send_gift, "field 'tvSendGift' and method 'onViewClicked'");
        target.tvSendGift = Utils.castView(view, R.id.tv_send_gift, "field 'tvSendGift'", TextView.class);
        this.tvSendGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onReportClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        this.tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReportClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AgoraLiveSwitchView.HeadViewHolder target = this.target;
        // Reading and nulling this.target before anything else makes a second unbind throw instead
        // of touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.ivLevel = null;

        target.tvName = null;
        target.tvSignature = null;

        target.tvPublic = null;
        target.tvPrivate = null;
        target.tvFollow = null;
        target.tvSendGift = null;
        target.tvReport = null;

        // Listeners are removed through the saved views, not the holder fields, which were nulled
        // just above.
        this.tvPublicView.setOnClickListener(null);
        this.tvPublicView = null;

        this.tvPrivateView.setOnClickListener(null);
        this.tvPrivateView = null;

        this.tvFollowView.setOnClickListener(null);
        this.tvFollowView = null;

        this.tvSendGiftView.setOnClickListener(null);
        this.tvSendGiftView = null;

        this.tvReportView.setOnClickListener(null);
        this.tvReportView = null;
    }
}
