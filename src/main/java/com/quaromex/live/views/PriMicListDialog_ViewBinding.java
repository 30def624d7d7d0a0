/*
 * Butter Knife binding for PriMicListDialog. It finds the ListView by id in the dialog window's
 * decor view, or in a given source view, and assigns it to lvPriMic; unbind clears that field.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class PriMicListDialog_ViewBinding implements Unbinder {
    private PriMicListDialog target;

    public PriMicListDialog_ViewBinding(PriMicListDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PriMicListDialog_ViewBinding(PriMicListDialog target, View source) {
        this.target = target;

        target.lvPriMic = Utils.findRequiredViewAsType(source, R.id.lv_pri_mic, "field 'lvPriMic'", ListView.class);
    }

    @Override
    public void unbind() {
        PriMicListDialog target = this.target;
        // Unbinding works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPriMic = null;
    }
}
