/*
 * Wires a MoreViewHolder to its item view: eleven clickable views are looked up by resource ID and
 * every click is forwarded to the holder's single onViewClicked, which receives the clicked view.
 * Six of them are also stored in holder fields as TextViews, while the three pub-mic views, the
 * pri-mic view and the down-mic view are kept only in this binding, so the holder reaches them
 * only through the click argument. unbind clears the six fields, then detaches all eleven
 * listeners through the views saved here.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchView$MoreViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; its null state is what makes a repeated
     * unbind throw.
     */
    private AgoraLiveSwitchView.MoreViewHolder target;
    /**
     * One saved reference per clicked view, needed because five of them have no holder field and
     * the other six holder fields are nulled before the listeners are removed.
     */
    private View ivSwitchView;
    private View ivShareView;
    private View ivPbView;
    private View ivControlVideoView;
    private View ivRewardView;
    private View ivGameView;
    private View ivPubMicView;
    private View ivPubMic2View;
    private View ivPubMic3View;
    private View ivPriMicView;
    private View ivDownMicView;

    public AgoraLiveSwitchView$MoreViewHolder_ViewBinding(final AgoraLiveSwitchView.MoreViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the ID is absent,
        // and castView throws if the view is not a TextView, so a mismatched layout fails here.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", TextView.class);
        this.ivSwitchView = view;
        // Each listener is a separate debouncing instance that captures target; all of them
        // forward the view v so onViewClicked can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", TextView.class);
        this.ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_pb, "field 'ivPb' and method 'onViewClicked'");
        target.ivPb = Utils.castView(view, R.id.iv_pb, "field 'ivPb'", TextView.class);
        this.ivPbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_control_video, "field 'ivControlVideo' and method 'onViewClicked'");
        target.ivControlVideo = Utils.castView(view, R.id.iv_control_video, "field 'ivControlVideo'", TextView.class);
        this.ivControlVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
        target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", TextView.class);
        this.ivRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_game, "field 'ivGame' and method 'onViewClicked'");
        target.ivGame = Utils.castView(view, R.id.iv_game, "field 'ivGame'", TextView.class);
        this.ivGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // From here on only the listener is bound: the description names just the method, and the
        // view is held solely in this binding's field.
        this.ivPubMicView = Utils.findRequiredView(source, R.id.iv_pub_mic, "method 'onViewClicked'");
        this.ivPubMicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.ivPubMic2View = Utils.findRequiredView(source, R.id.iv_pub_mic_2, "method 'onViewClicked'");
        this.ivPubMic2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.ivPubMic3View = Utils.findRequiredView(source, R.id.iv_pub_mic_3, "method 'onViewClicked'");
        this.ivPubMic3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.ivPriMicView = Utils.findRequiredView(source, R.id.iv_pri_mic, "method 'onViewClicked'");
        this.ivPriMicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Any view added alongside these needs a matching saved field and a detach step in unbind,
        // or its listener keeps the holder reachable after unbind.
        this.ivDownMicView = Utils.findRequiredView(source, R.id.iv_down_mic, "method 'onViewClicked'");
        this.ivDownMicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AgoraLiveSwitchView.MoreViewHolder target = this.target;
        // Nulling this.target before clearing anything means a second call throws
        // IllegalStateException rather than failing on the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the six views that have holder fields are cleared here; the mic views were never
        // assigned to the holder.
        target.ivSwitch = null;
        target.ivShare = null;
        target.ivPb = null;
        target.ivControlVideo = null;
        target.ivReward = null;
        target.ivGame = null;

        // Removing each listener drops its captured reference to the holder, so the item view no
        // longer keeps the holder alive.
        this.ivSwitchView.setOnClickListener(null);
        this.ivSwitchView = null;

        this.ivShareView.setOnClickListener(null);
        this.ivShareView = null;

        this.ivPbView.setOnClickListener(null);
        this.ivPbView = null;

        this.ivControlVideoView.setOnClickListener(null);
        this.ivControlVideoView = null;

        this.ivRewardView.setOnClickListener(null);
        this.ivRewardView = null;

        this.ivGameView.setOnClickListener(null);
        this.ivGameView = null;

        this.ivPubMicView.setOnClickListener(null);
        this.ivPubMicView = null;

        this.ivPubMic2View.setOnClickListener(null);
        this.ivPubMic2View = null;

        this.ivPubMic3View.setOnClickListener(null);
        this.ivPubMic3View = null;

        this.ivPriMicView.setOnClickListener(null);
        this.ivPriMicView = null;

        this.ivDownMicView.setOnClickListener(null);
        this.ivDownMicView = null;

    }
}
