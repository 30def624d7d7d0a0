/*
 * Shows the name of a FriendGroupBean in the tvName TextView of the item_group layout. setGroupVM
 * stores the bean, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits and rewrites the name when either bit is set. The bean is not
 * registered as an observable, so edits to its name reach the screen only when the bean is set
 * again or all bindings are invalidated.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGroupBindingImpl extends ItemGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is tvName, which is
        // handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local observable fields nothing is ever registered, which is why onFieldChange
        // has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit alone, replacing the all-ones initial value. The 0x3
                // mask below still matches it, so the first pass always writes the name.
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
        // 12: groupVM
        if (12 == variableId) {
            // Id 12 is the only variable accepted. Other ids return false and leave the binding
            // untouched, and a non-FriendGroupBean value fails the cast.
            setGroupVM((com.quaromex.live.bean.FriendGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupVM(@Nullable com.quaromex.live.bean.FriendGroupBean GroupVM) {
        this.mGroupVM = GroupVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so a setGroupVM call made
            // during binding sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String groupVMName = null;
        com.quaromex.live.bean.FriendGroupBean groupVM = mGroupVM;

        // Mask 0x3 covers both a replaced bean and a full invalidation. A null bean leaves the
        // name null, which clears tvName.
        if ((dirtyFlags & 0x3L) != 0) {
                if (groupVM != null) {
                    // read groupVM.name
                    groupVMName = groupVM.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupVM
        flag 1 (0x2L): null
    flag mapping end*/
}
