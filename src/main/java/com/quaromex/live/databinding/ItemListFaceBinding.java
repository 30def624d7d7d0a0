/*
 * Wraps the item_list_face layout, whose root is itself a SquareImageView, so the binding holds
 * just that view and returns it from getRoot. Inflation always tells the inflater not to attach,
 * adds the view to the parent itself when asked, and then wraps it through bind.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.SquareImageView;

public final class ItemListFaceBinding implements ViewBinding {
    @NonNull
    private final SquareImageView rootView;

    private ItemListFaceBinding(@NonNull SquareImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SquareImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params, while false keeps it from
        // attaching, so the inflated view itself is returned.
        View root = inflater.inflate(R.layout.item_list_face, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListFaceBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException.
        return new ItemListFaceBinding((SquareImageView) rootView);
    }
}
