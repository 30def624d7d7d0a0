/*
 * Concrete binding for item_booking_singer. The constructor gathers three views through
 * mapBindings, the root LinearLayout plus iv_choose and iv_singer_name, hands the two children to
 * the parent class, records itself on the root and requests a full rebind. It reserves one
 * observable local field. A change report on that field with fieldId 0 sets dirty bit 0x1, while
 * invalidateAll uses bit 0x2. mDirtyFlags is only accessed under synchronized(this):
 * executeBindings resets it to zero, which is the state hasPendingBindings reports as nothing
 * pending.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.viewModel.RoomUserViewModel;

public class ItemBookingSingerBindingImpl extends ItemBookingSingerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 belongs to the root, so the two child ids take 1 and 2, and mapBindings is asked
        // for 3 slots.
        sViewsWithIds.put(R.id.iv_choose, 1);
        sViewsWithIds.put(R.id.iv_singer_name, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingSingerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookingSingerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed-object slot, local field 0, which onFieldChange
        // dispatches on. The child views come from indices 1 and 2 as registered above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root layout's tag so that setRootTag can store this binding on root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-rebind bit 0x2, then requestRebind
                // schedules executeBindings.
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
        // variable id of bookingSingerVm
        if (3 == variableId) {
            setBookingSingerVm((RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookingSingerVm(@Nullable RoomUserViewModel BookingSingerVm) {
        this.mBookingSingerVm = BookingSingerVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other localFieldId falls through and returns false,
                // meaning no rebind is asked for.
                return onChangeBookingSingerVm((RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookingSingerVm(RoomUserViewModel BookingSingerVm, int fieldId) {
        // Only a report with fieldId 0 marks the binding dirty. For example, flags of 0x0 become
        // 0x1, hasPendingBindings turns true and the method returns true. Any other field id
        // leaves the flags unchanged.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
