/*
 * Binds the item_mic_list layout. The constructor maps seven child views by id into slots 1 to 7,
 * keeps the LinearLayout root privately and marks everything dirty. Bit 0x1 records a change to
 * observable local field 0, the RoomUserViewModel, reported through onFieldChange, and bit 0x2
 * records a full invalidation. hasPendingBindings tests whether any bit is set, and
 * executeBindings clears the mask without writing to any view. Setting the model only stores it.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemMicListBindingImpl extends ItemMicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this put order (head 1, open mic 2, three level images 3 to 5, name
        // 6, status 7), with 0 kept for the root, giving the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_open_mic, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.iv_level2, 4);
        sViewsWithIds.put(R.id.iv_level3, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_mic_status, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not the slot order: for example ivOpenMic
        // receives slot 2 after the level images' slots 3, 4 and 5, and tvMicStatus receives 7
        // before tvName receives 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root is kept in this class because the base type has no field for it; its tag is
        // cleared before setRootTag stores this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit with the all-invalid bit.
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
        // Only id 17 is accepted; other ids return false, and an object of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setMicListVm((com.quaromex.live.viewModel.RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMicListVm(@Nullable com.quaromex.live.viewModel.RoomUserViewModel MicListVm) {
        // Only the reference is stored, with no dirty bit set and no rebind requested.
        this.mMicListVm = MicListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable field declared through the 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMicListVm((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMicListVm(com.quaromex.live.viewModel.RoomUserViewModel MicListVm, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the whole mask, so both 0x1 and 0x2 are cleared in one step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
