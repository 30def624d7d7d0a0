/*
 * Binds the item_live_gift layout: a LinearLayout root and a required GridView with id gv_gift.
 * inflate creates the view and passes it to bind, which finds the grid by id. If the grid is
 * absent, bind throws a NullPointerException that names the missing resource.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ItemLiveGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always non-null once constructed, because bind refuses to build the binding without it.
     */
    @NonNull
    public final GridView gvGift;

    private ItemLiveGiftBinding(@NonNull LinearLayout rootView, @NonNull GridView gvGift) {
        this.rootView = rootView;
        this.gvGift = gvGift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent but does not attach, so the new view is
        // returned rather than parent.
        View root = inflater.inflate(R.layout.item_live_gift, parent, false);
        if (attachToParent) {
            // With attachToParent true a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveGiftBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        // Leaving this labelled block with break skips the return and reaches the error path, with
        // id still holding the view that was not found.
        missingId: {
            id = R.id.gv_gift;
            GridView gvGift = rootView.findViewById(id);
            if (gvGift == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException.
            return new ItemLiveGiftBinding((LinearLayout) rootView, gvGift);
        }
        // getResourceName gives the full name of the id, so the message identifies gv_gift rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
