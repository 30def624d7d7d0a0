/*
 * Binds the views of one layout to typed fields so callers reach them without repeated lookups.
 * Callers either use inflate, which builds the layout from its resource and hands the root to
 * bind, or call bind directly on a view inflated elsewhere. bind looks up each required id beneath
 * the root in a fixed order and throws on the first one absent, so any instance it returns holds
 * every view. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * rlRoot.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentLiveBookingSingerBinding implements ViewBinding {
    /**
     * Returned by getRoot and the same object as rlRoot, since bind passes the root in both
     * places.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivGiftName;

    @NonNull
    public final TextView ivSingerNum;

    @NonNull
    public final TextView ivSingerNumChoose;

    /**
     * Held as a GridView, so a layout declaring another class under lv_singer_list makes the
     * assignment in bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final GridView lvSingerList;

    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final EditText tvBookingNote;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMicseq;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvPublic;

    @NonNull
    public final TextView tvRoom;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null.
     */
    private FragmentLiveBookingSingerBinding(@NonNull LinearLayout rootView, @NonNull TextView ivGiftName,
            @NonNull TextView ivSingerNum, @NonNull TextView ivSingerNumChoose, @NonNull GridView lvSingerList,
            @NonNull LinearLayout rlRoot, @NonNull EditText tvBookingNote, @NonNull TextView tvConfirm,
            @NonNull TextView tvMicseq, @NonNull TextView tvPrivate, @NonNull TextView tvPublic,
            @NonNull TextView tvRoom) {
        this.rootView = rootView;
        this.ivGiftName = ivGiftName;
        this.ivSingerNum = ivSingerNum;
        this.ivSingerNumChoose = ivSingerNumChoose;
        this.lvSingerList = lvSingerList;
        this.rlRoot = rlRoot;
        this.tvBookingNote = tvBookingNote;
        this.tvConfirm = tvConfirm;
        this.tvMicseq = tvMicseq;
        this.tvPrivate = tvPrivate;
        this.tvPublic = tvPublic;
        this.tvRoom = tvRoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveBookingSingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveBookingSingerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a given parent still supplies layout
        // parameters for the root, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_live_booking_singer, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveBookingSingerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order; if both tv_confirm and tv_room are absent, the error names
        // tv_confirm because the block exits at the first null.
        missingId: {
            id = R.id.iv_gift_name;
            TextView ivGiftName = rootView.findViewById(id);
            if (ivGiftName == null) {
                break missingId;
            }

            id = R.id.iv_singer_num;
            TextView ivSingerNum = rootView.findViewById(id);
            if (ivSingerNum == null) {
                break missingId;
            }

            id = R.id.iv_singer_num_choose;
            TextView ivSingerNumChoose = rootView.findViewById(id);
            if (ivSingerNumChoose == null) {
                break missingId;
            }

            id = R.id.lv_singer_list;
            GridView lvSingerList = rootView.findViewById(id);
            if (lvSingerList == null) {
                break missingId;
            }

            // rlRoot is the root itself, not a child lookup, so it is never missing; the cast
            // throws ClassCastException for a root of another type, and because it runs before
            // tv_booking_note is checked, such a root fails here even when later ids are missing
            // too.
            LinearLayout rlRoot = (LinearLayout) rootView;

            id = R.id.tv_booking_note;
            EditText tvBookingNote = rootView.findViewById(id);
            if (tvBookingNote == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_micseq;
            TextView tvMicseq = rootView.findViewById(id);
            if (tvMicseq == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = rootView.findViewById(id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_public;
            TextView tvPublic = rootView.findViewById(id);
            if (tvPublic == null) {
                break missingId;
            }

            id = R.id.tv_room;
            TextView tvRoom = rootView.findViewById(id);
            if (tvRoom == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so every field of the new binding is
            // non-null.
            return new FragmentLiveBookingSingerBinding((LinearLayout) rootView, ivGiftName, ivSingerNum,
                    ivSingerNumChoose, lvSingerList, rlRoot, tvBookingNote, tvConfirm, tvMicseq, tvPrivate, tvPublic,
                    tvRoom);
        }
        // id still holds the failed lookup, which getResourceName renders as package:type/entry
        // text, such as com.quaromex.live:id/tv_room when tv_room was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
