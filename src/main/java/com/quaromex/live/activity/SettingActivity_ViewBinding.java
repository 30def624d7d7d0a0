/*
 * Connects SettingActivity's annotated fields to views in its layout and sets up click handling,
 * then undoes both on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor fills each field, and for the five clickable rows it also keeps the raw
 * view in a private field and sets a listener that forwards the tap to onViewClicked. unbind
 * clears the activity's fields and those listeners, and may run only once.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how a second unbind call
     * is detected.
     */
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view holds the whole window content, so id lookups cover the layout the
        // activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // text names the field in that error.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_teen, "field 'llteen' and method 'onViewClicked'");
        target.llteen = Utils.castView(view, R.id.ll_teen, "field 'llteen'", LinearLayout.class);
        // The raw view is kept so unbind can still detach its listener after the activity's field
        // has been nulled.
        llTeenView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before its reset runs, so a
        // quick double tap reaches onViewClicked once; the clicked view is passed on so the
        // activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onViewClicked'");
        target.llLive = Utils.castView(view, R.id.ll_live, "field 'llLive'", LinearLayout.class);
        llLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tuisong, "field 'tvTuisong' and method 'onViewClicked'");
        target.tvTuisong = Utils.castView(view, R.id.tv_tuisong, "field 'tvTuisong'", TextView.class);
        tvTuisongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onViewClicked'");
        target.llClean = Utils.castView(view, R.id.ll_clean, "field 'llClean'", LinearLayout.class);
        llCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
        target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
        llUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first while the activity's fields are still
        // reachable.
        SettingActivity target = this.target;
        // A second call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.llteen = null;
        target.llLive = null;
        target.tvCache = null;
        target.tvTuisong = null;
        target.llClean = null;
        target.tvVersion = null;
        target.llUpdate = null;

        // Each listener is removed so the views stop holding anonymous classes that reference the
        // activity.
        llTeenView.setOnClickListener(null);
        llTeenView = null;
        llLiveView.setOnClickListener(null);
        llLiveView = null;
        tvTuisongView.setOnClickListener(null);
        tvTuisongView = null;
        llCleanView.setOnClickListener(null);
        llCleanView = null;
        llUpdateView.setOnClickListener(null);
        llUpdateView = null;
    }

    /**
     * Holds the clickable row only between construction and unbind; the four fields below follow
     * the same rule.
     */
    private View llTeenView;

    private View llLiveView;

    private View tvTuisongView;

    private View llCleanView;

    private View llUpdateView;
}
