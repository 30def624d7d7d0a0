/*
 * Binds the remark screen's text field, delete icon, remark_num text view and confirm button into
 * the activity, searching from the window's decor view by default, and nulls them all on unbind.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class UpdateFriendRemarkActivity_ViewBinding implements Unbinder {
    private UpdateFriendRemarkActivity target;

    public UpdateFriendRemarkActivity_ViewBinding(UpdateFriendRemarkActivity target) {
        // The decor view is the window's top-level view, so all four views are found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateFriendRemarkActivity_ViewBinding(UpdateFriendRemarkActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, so the layout must contain all
        // four views.
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.remarkNum = Utils.findRequiredViewAsType(source, R.id.remark_num, "field 'remarkNum'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateFriendRemarkActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtRemark = null;
        target.ivDelete = null;
        target.remarkNum = null;
        target.btnConfirm = null;
    }
}
