/*
 * Binds a layout whose root is a LinearLayout holding a ListView with id lv_user. inflate builds
 * the layout and passes it to bind, which throws a NullPointerException naming lv_user if that
 * view is absent.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentLiveChatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvUser;

    /**
     * Private; bind is the only caller and passes the root cast to LinearLayout.
     */
    private FragmentLiveChatListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvUser) {
        this.rootView = rootView;
        this.lvUser = lvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false defers attaching to the addView below, which runs only when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveChatListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.lv_user;
            ListView lvUser = rootView.findViewById(id);
            if (lvUser == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is another view type; it is reached
            // only after lv_user was found.
            return new FragmentLiveChatListBinding((LinearLayout) rootView, lvUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
