/*
 * Wires the three views of LiveGiftInnerFragment from the inflated layout and clears them again.
 * The constructor looks up each id as a required view of the expected type. unbind nulls those
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveGiftInnerFragment_ViewBinding implements Unbinder {
    private LiveGiftInnerFragment target;

    public LiveGiftInnerFragment_ViewBinding(LiveGiftInnerFragment target, View source) {
        this.target = target;
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.lvGift = Utils.findRequiredViewAsType(source, R.id.lv_gift, "field 'lvGift'", GridView.class);
    }

    @Override
    public void unbind() {
        LiveGiftInnerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind call throw the exception above.
        this.target = null;

        target.rlRoot = null;
        target.tvNote = null;
        target.lvGift = null;
    }
}
