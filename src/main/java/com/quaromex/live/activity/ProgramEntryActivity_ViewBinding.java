/*
 * Generated ButterKnife binder that looks up ll_root in the activity's decor view and stores it in
 * llRoot. unbind clears the field and may run only once.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

@SuppressWarnings("ALL")
public class ProgramEntryActivity_ViewBinding implements Unbinder {
    private ProgramEntryActivity target;

    public ProgramEntryActivity_ViewBinding(ProgramEntryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProgramEntryActivity_ViewBinding(ProgramEntryActivity target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProgramEntryActivity target = this.target;
        // A second unbind call throws, because the target reference was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
    }
}
