/*
 * Attaches the RewardViewHolder's root LinearLayout from its item view and releases it on unbind;
 * there are no click bindings, so only this one field is set and cleared.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class AgoraLiveSwitchView$RewardViewHolder_ViewBinding implements Unbinder {

    private AgoraLiveSwitchView.RewardViewHolder target;

    public AgoraLiveSwitchView$RewardViewHolder_ViewBinding(final AgoraLiveSwitchView.RewardViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if ll_root is missing or not a LinearLayout.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgoraLiveSwitchView.RewardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
    }
}
