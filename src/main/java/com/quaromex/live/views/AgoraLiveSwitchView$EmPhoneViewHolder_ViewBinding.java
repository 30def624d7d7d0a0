/*
 * Binds the root LinearLayout of an EmPhoneViewHolder from its item view and clears that field on
 * unbind; no click handlers are attached, so unbinding only drops the one view reference.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchView$EmPhoneViewHolder_ViewBinding implements Unbinder {

    private AgoraLiveSwitchView.EmPhoneViewHolder target;

    public AgoraLiveSwitchView$EmPhoneViewHolder_ViewBinding(final AgoraLiveSwitchView.EmPhoneViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if ll_root is missing from source or is not a LinearLayout.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgoraLiveSwitchView.EmPhoneViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;

    }
}
