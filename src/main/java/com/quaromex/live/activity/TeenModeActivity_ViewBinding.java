/*
 * Binds TeenModeActivity's quit text from its layout and sends its clicks to onViewClicked through
 * a debouncing listener. The raw view is kept in a private field so unbind can remove the listener
 * after clearing the activity's field. unbind throws if the binding has already been cleared.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class TeenModeActivity_ViewBinding implements Unbinder {
    private TeenModeActivity target;

    public TeenModeActivity_ViewBinding(TeenModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeenModeActivity_ViewBinding(final TeenModeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_quit is missing, and castView throws if the view there is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
        target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        tvQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TeenModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.tvQuit = null;

        // Removing the listener stops the view from holding a class that refers back to the
        // activity.
        tvQuitView.setOnClickListener(null);
        tvQuitView = null;
    }

    private View tvQuitView;
}
