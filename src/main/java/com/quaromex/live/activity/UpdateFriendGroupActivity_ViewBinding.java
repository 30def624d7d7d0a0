/*
 * Binds the group-editing screen's four required views into the activity's fields and clears them
 * again on unbind. Lookup starts from the window's decor view unless another root view is passed
 * in.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class UpdateFriendGroupActivity_ViewBinding implements Unbinder {
    private UpdateFriendGroupActivity target;

    public UpdateFriendGroupActivity_ViewBinding(UpdateFriendGroupActivity target) {
        // The decor view is the window's top-level view, so any content view set on the activity
        // lies beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateFriendGroupActivity_ViewBinding(UpdateFriendGroupActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.addGroup = Utils.findRequiredViewAsType(source, R.id.add_group, "field 'addGroup'", TextView.class);
        target.lvGroup = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'lvGroup'", ListView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpdateFriendGroupActivity target = this.target;
        // unbind works only once; a second call throws because target was nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addGroup = null;
        target.lvGroup = null;
        target.btnConfirm = null;
        target.llRoot = null;
    }
}
