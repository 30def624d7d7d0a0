/*
 * Binds a layout rooted in a LinearLayout that holds a GridView lv_gift and a TextView tv_note,
 * with the root also exposed as rlRoot. inflate creates the layout and forwards it to bind, which
 * checks lv_gift, then tv_note, and throws a NullPointerException naming the first one absent.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentLiveGiftInnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView lvGift;

    /**
     * Equal to the root view, assigned by bind rather than found by id.
     */
    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final TextView tvNote;

    private FragmentLiveGiftInnerBinding(@NonNull LinearLayout rootView, @NonNull GridView lvGift,
            @NonNull LinearLayout rlRoot, @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.lvGift = lvGift;
        this.rlRoot = rlRoot;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveGiftInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveGiftInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false leaves attaching to the addView step below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_gift_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveGiftInnerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.lv_gift;
            GridView lvGift = rootView.findViewById(id);
            if (lvGift == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a LinearLayout, after lv_gift was
            // found but before tv_note is checked.
            LinearLayout rlRoot = (LinearLayout) rootView;

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            // Both lookups succeeded here, and rootView and rlRoot are passed as the same object.
            return new FragmentLiveGiftInnerBinding((LinearLayout) rootView, lvGift, rlRoot, tvNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
