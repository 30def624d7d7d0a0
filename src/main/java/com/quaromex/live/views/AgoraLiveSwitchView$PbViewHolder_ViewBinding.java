/*
 * Binds a PbViewHolder to its item view: eight TextViews are looked up by resource ID, stored in
 * the holder's fields and each given a debouncing listener that forwards the clicked view to the
 * holder's one onViewClicked. Because every button shares that handler, the holder must tell them
 * apart by the view it receives. The binding keeps its own reference to each clicked view so that
 * unbind, which may run only once, can null the holder's fields first and still detach every
 * listener afterwards.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchView$PbViewHolder_ViewBinding implements Unbinder {

    /**
     * Null after unbind; checked at the start of unbind to reject a second call.
     */
    private AgoraLiveSwitchView.PbViewHolder target;
    /**
     * Parallel to the holder's TextView fields; these survive the nulling of those fields so the
     * listeners can still be removed.
     */
    private View tvPbGiftView;
    private View tvPbRichGiftView;
    private View tvPbEnterView;
    private View tvPbQuitView;
    private View tvPbImageView;
    private View tvHiddenView;
    private View tvHiddenSendGiftView;
    private View tvHiddenSuperlistView;

    public AgoraLiveSwitchView$PbViewHolder_ViewBinding(final AgoraLiveSwitchView.PbViewHolder target, View source) {
        this.target = target;

        View view;
        // The untyped lookup and the later cast each throw IllegalStateException, with the quoted
        // description, if tv_pb_gift is missing or not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_pb_gift, "field 'tvPbGift' and method 'onViewClicked'");
        target.tvPbGift = Utils.castView(view, R.id.tv_pb_gift, "field 'tvPbGift'", TextView.class);
        this.tvPbGiftView = view;
        // The listener holds the final target parameter, so the holder stays reachable from the
        // view until unbind replaces the listener with null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners pass the view itself; the holder reads its ID to decide
                // which button was pressed.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pb_rich_gift, "field 'tvPbRichGift' and method 'onViewClicked'");
        target.tvPbRichGift = Utils.castView(view, R.id.tv_pb_rich_gift, "field 'tvPbRichGift'", TextView.class);
        this.tvPbRichGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pb_enter, "field 'tvPbEnter' and method 'onViewClicked'");
        target.tvPbEnter = Utils.castView(view, R.id.tv_pb_enter, "field 'tvPbEnter'", TextView.class);
        this.tvPbEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pb_quit, "field 'tvPbQuit' and method 'onViewClicked'");
        target.tvPbQuit = Utils.castView(view, R.id.tv_pb_quit, "field 'tvPbQuit'", TextView.class);
        this.tvPbQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pb_image, "field 'tvPbImage' and method 'onViewClicked'");
        target.tvPbImage = Utils.castView(view, R.id.tv_pb_image, "field 'tvPbImage'", TextView.class);
        this.tvPbImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The three hidden-related buttons follow the same pattern and the same shared handler as
        // the pb buttons above.
        view = Utils.findRequiredView(source, R.id.tv_hidden, "field 'tvHidden' and method 'onViewClicked'");
        target.tvHidden = Utils.castView(view, R.id.tv_hidden, "field 'tvHidden'", TextView.class);
        this.tvHiddenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The resource ID is tv_hidden_sendgift while the field is tvHiddenSendGift; renaming
        // either side means updating this ID, the field name and the description together.
        view = Utils.findRequiredView(source, R.id.tv_hidden_sendgift, "field 'tvHiddenSendGift' and method 'onViewClicked'");
        target.tvHiddenSendGift = Utils.castView(view, R.id.tv_hidden_sendgift, "field 'tvHiddenSendGift'", TextView.class);
        this.tvHiddenSendGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_hidden_superlist, "field 'tvHiddenSuperlist' and method 'onViewClicked'");
        target.tvHiddenSuperlist = Utils.castView(view, R.id.tv_hidden_superlist, "field 'tvHiddenSuperlist'", TextView.class);
        this.tvHiddenSuperlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AgoraLiveSwitchView.PbViewHolder target = this.target;
        // Fails fast on a repeat call; without it the second pass would dereference the
        // already-nulled saved views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's fields lets it drop the views even if the holder itself outlives
        // the item view.
        target.tvPbGift = null;
        target.tvPbRichGift = null;
        target.tvPbEnter = null;
        target.tvPbQuit = null;
        target.tvPbImage = null;
        target.tvHidden = null;
        target.tvHiddenSendGift = null;
        target.tvHiddenSuperlist = null;

        // Each saved view first loses its listener and only then its reference, because the
        // setOnClickListener call needs the reference still set.
        this.tvPbGiftView.setOnClickListener(null);
        this.tvPbGiftView = null;

        this.tvPbRichGiftView.setOnClickListener(null);
        this.tvPbRichGiftView = null;

        this.tvPbEnterView.setOnClickListener(null);
        this.tvPbEnterView = null;

        this.tvPbQuitView.setOnClickListener(null);
        this.tvPbQuitView = null;

        this.tvPbImageView.setOnClickListener(null);
        this.tvPbImageView = null;

        this.tvHiddenView.setOnClickListener(null);
        this.tvHiddenView = null;

        this.tvHiddenSendGiftView.setOnClickListener(null);
        this.tvHiddenSendGiftView = null;

        this.tvHiddenSuperlistView.setOnClickListener(null);
        this.tvHiddenSuperlistView = null;
    }
}
