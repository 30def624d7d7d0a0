/*
 * Binds the item_live_room layout: a FrameLayout root, an inner FrameLayout with id container and
 * an ImageView with id cover. inflate creates the view and passes it to bind. bind looks up both
 * children in order and throws a NullPointerException naming the first id it fails to find.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class ItemLiveRoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the inner frame found by id container, separate from the root frame returned by
     * getRoot.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView cover;

    private ItemLiveRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull ImageView cover) {
        this.rootView = rootView;
        this.container = container;
        this.cover = cover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent without being attached; attaching, if requested, is
        // done by addView below.
        View root = inflater.inflate(R.layout.item_live_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // container is checked before cover, so if both are missing only container is
            // reported.
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so after a break it names exactly the view that
            // was missing.
            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException.
            return new ItemLiveRoomBinding((FrameLayout) rootView, container, cover);
        }
        // The resource name, not the integer id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
