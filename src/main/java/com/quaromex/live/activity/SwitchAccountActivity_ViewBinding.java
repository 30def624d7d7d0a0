/*
 * Assigns SwitchAccountActivity's header and list fields from its layout, searching the window's
 * decor view when only the activity is given, and clears them on unbind. No click listeners are
 * set here; the activity sets its own in code. The target is nulled on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
    private SwitchAccountActivity target;

    public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.lvAccount = Utils.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAccount'", ListView.class);
    }

    @Override
    public void unbind() {
        SwitchAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.lvAccount = null;
    }
}
