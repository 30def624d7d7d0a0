/*
 * Connects MediaCodecPlayer's annotated fields to views in the inflated layout and routes clicks
 * on iv_mic, iv_video, ll_host, iv_close_pri and iv_change_mic to its onViewClicked method.
 * ButterKnife.bind in MediaCodecPlayer.initView reaches the constructor. unbind later clears both
 * the fields and the click listeners.
 */
package com.quaromex.live.media;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import pl.droidsonroids.gif.GifImageView;

public class MediaCodecPlayer_ViewBinding implements Unbinder {
    private MediaCodecPlayer target;

    /**
     * These five fields keep the clickable views so that unbind can detach their listeners. Each
     * one holds the view assigned right after its lookup in the constructor.
     */
    private View view7f0901b0;
    private View view7f0901d7;
    private View view7f090209;
    private View view7f09018a;
    private View view7f090184;

    public MediaCodecPlayer_ViewBinding(MediaCodecPlayer target, View source) {
        this.target = target;
        // The findRequired lookups fail when the id is missing from the layout or has the wrong
        // view type, and the description string names the affected field in the error.
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
        target.ivCloseVideo = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'ivCloseVideo'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.iv_mic, "field 'ivMic' and method 'onViewClicked'");
        target.ivMic = Utils.castView(view, R.id.iv_mic, "field 'ivMic'", ImageView.class);
        view7f0901b0 = view;
        // Clicks go through a debouncing listener, so several clicks in quick succession reach
        // onViewClicked as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHostLevel = Utils.findRequiredViewAsType(source, R.id.iv_host_level, "field 'ivHostLevel'", ImageView.class);
        target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_host, "field 'llHost' and method 'onViewClicked'");
        target.llHost = Utils.castView(view, R.id.ll_host, "field 'llHost'", LinearLayout.class);
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivOpenStatus = Utils.findRequiredViewAsType(source, R.id.iv_open_status, "field 'ivOpenStatus'", GifImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_pri, "field 'ivClosePri' and method 'onViewClicked'");
        target.ivClosePri = Utils.castView(view, R.id.iv_close_pri, "field 'ivClosePri'", ImageView.class);
        view7f09018a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_change_mic, "field 'ivChangeMic' and method 'onViewClicked'");
        target.ivChangeMic = Utils.castView(view, R.id.iv_change_mic, "field 'ivChangeMic'", ImageView.class);
        view7f090184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivEmptyMic has no click handler, so it is only assigned and is not kept for unbind.
        target.ivEmptyMic = Utils.findRequiredViewAsType(source, R.id.iv_empty_mic, "field 'ivEmptyMic'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MediaCodecPlayer target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any MediaCodecPlayer method that touches a view throws NullPointerException.
        target.surfaceView = null;
        target.ivCloseVideo = null;
        target.ivMic = null;
        target.ivVideo = null;
        target.ivHostLevel = null;
        target.tvHostName = null;
        target.llHost = null;
        target.ivOpenStatus = null;
        target.ivClosePri = null;
        target.ivChangeMic = null;
        target.ivEmptyMic = null;

        // The listeners are removed so the views no longer call back into the released target.
        view7f0901b0.setOnClickListener(null);
        view7f0901b0 = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f09018a.setOnClickListener(null);
        view7f09018a = null;
        view7f090184.setOnClickListener(null);
        view7f090184 = null;
    }
}
