/*
 * Binds SecurityCenterActivity's header and four menu rows, and routes each row's click to
 * onViewClicked, when ButterKnife.bind(this) runs in onCreate. The one-argument constructor
 * searches the window's decor view. A missing id or wrong view type throws an exception that names
 * the field. Each clickable row is also kept in its own field. unbind uses these fields to clear
 * every listener after it nulls the activity's view fields. unbind may run only once.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

/**
 * Description:安全中心
 */

public class SecurityCenterActivity_ViewBinding implements Unbinder {
    private SecurityCenterActivity target;

    /**
     * Keeps a reference to each of the four clickable rows only so unbind can detach its listener.
     */
    private View view2131296792;
    private View view2131296766;
    private View view2131296815;
    private View view2131296785;

    public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
        this.target = target;

        View view;
        // The header view is bound as a field only; it gets no click listener and has no field
        // here.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        // Each row follows the same three steps: find it, cast it into the activity field, then
        // keep it and attach a debouncing click listener.
        view = Utils.findRequiredView(source, R.id.ll_modify_pwd, "field 'llModifyPwd' and method 'onViewClicked'");
        target.llModifyPwd = Utils.castView(view, R.id.ll_modify_pwd, "field 'llModifyPwd'", LinearLayout.class);
        view2131296792 = view;
        // Quick repeat clicks are dropped before they reach onViewClicked, so one tap opens one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_phone, "field 'llBindPhone' and method 'onViewClicked'");
        target.llBindPhone = Utils.castView(view, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reset_pwd, "field 'llResetPwd' and method 'onViewClicked'");
        target.llResetPwd = Utils.castView(view, R.id.ll_reset_pwd, "field 'llResetPwd'", LinearLayout.class);
        view2131296815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_log_off, "field 'llLogOff' and method 'onViewClicked'");
        target.llLogOff = Utils.castView(view, R.id.ll_log_off, "field 'llLogOff'", LinearLayout.class);
        view2131296785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityCenterActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.llModifyPwd = null;
        target.llBindPhone = null;
        target.llResetPwd = null;
        target.llLogOff = null;

        // The listeners are removed after the fields are nulled, using the views this class kept,
        // because the activity no longer holds them.
        view2131296792.setOnClickListener(null);
        view2131296792 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296815.setOnClickListener(null);
        view2131296815 = null;
        view2131296785.setOnClickListener(null);
        view2131296785 = null;
    }
}
