/*
 * Wires the add-group dialog's views to its holder. The constructor looks up the cancel button,
 * the confirm button and the name field in the inflated layout, stores them in the holder's
 * fields, and sends clicks on both buttons to the holder's single onViewClicked handler. unbind
 * undoes this once, clearing the fields and the listeners.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class UpdateFriendGroupActivity$AddGroupViewHolder_ViewBinding implements Unbinder {
    private UpdateFriendGroupActivity.AddGroupViewHolder target;

    /**
     * Kept only so unbind can detach the cancel button's listener after the holder's own field has
     * been nulled.
     */
    private View view7f090395;

    private View view7f090413;

    public UpdateFriendGroupActivity$AddGroupViewHolder_ViewBinding(
            final UpdateFriendGroupActivity.AddGroupViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field and method if the layout lacks this id, instead of
        // returning null.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f090395 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.editGroupName = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'editGroupName'", EditText.class);
    }

    @Override
    public void unbind() {
        UpdateFriendGroupActivity.AddGroupViewHolder target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
        target.editGroupName = null;

        view7f090395.setOnClickListener(null);
        view7f090395 = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
    }
}
