/*
 * Concrete binding for item_pri_mic that locates its views, reserves one observed-field slot and
 * tracks two dirty bits. The constructor sets bit 0x2 through invalidateAll. When the base class
 * reports a change on local field 0, onFieldChange routes it to onChangePriMicVm, which sets bit
 * 0x1 for field id 0. executeBindings clears both bits without updating any view.
 * hasPendingBindings reads those bits.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaromex.live.R;

public class ItemPriMicBindingImpl extends ItemPriMicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_select gets slot 1 and tv_name slot 4; the constructor casts index the array by these
        // numbers.
        sViewsWithIds.put(R.id.v_select, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_open_mic, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPriMicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root LinearLayout and four for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPriMicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, which onFieldChange
        // identifies as index 0.
        super(bindingComponent, root, 1
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root is held as a LinearLayout; its tag is cleared once the views have been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 21; other ids return false and the stored view model is untouched.
        if (21 == variableId) {
            setPriMicVm((com.quaromex.live.viewModel.RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriMicVm(@Nullable com.quaromex.live.viewModel.RoomUserViewModel PriMicVm) {
        // Only stores the reference; no flag is changed and nothing is registered for observation
        // here.
        this.mPriMicVm = PriMicVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, so any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePriMicVm((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriMicVm(com.quaromex.live.viewModel.RoomUserViewModel PriMicVm, int fieldId) {
        // Only field id 0 is handled: with flags at 0, it raises them to 0x1 and
        // hasPendingBindings turns true; any other field id leaves the flags unchanged and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps any bits already set, e.g. 0x2 plus this gives 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Drops both bits together, ending the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): PriMicVm
        flag 1 (0x2L): null
    flag mapping end*/
}
