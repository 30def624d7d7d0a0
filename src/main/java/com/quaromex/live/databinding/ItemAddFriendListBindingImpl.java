/*
 * Concrete binding for item_add_friend_list. The constructor has mapBindings collect six views,
 * the root plus the five ids in sViewsWithIds, and casts each slot into the parent's view fields.
 * It then records itself on the root and marks a full rebind. Pending work is the mDirtyFlags bit
 * set, always touched under synchronized(this): invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. setVariable is the generic entry, and it routes variable id 2 to
 * setAddFriendVM.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemAddFriendListBindingImpl extends ItemAddFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is the root, so the ids
        // take 1 to 5, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_add, 4);
        sViewsWithIds.put(R.id.result, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAddFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds: btn_add was put at 4, so bindings[4] becomes
        // btnAdd, and iv_head at 1 becomes ivHead. A local field count of 0 means nothing is
        // observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag stores this binding on root, where
        // later binding lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with the single
                // full-rebind bit 0x2 before requestRebind schedules executeBindings.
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
        // variable id of addFriendVM
        if (2 == variableId) {
            setAddFriendVM((com.quaromex.live.bean.AddFriendBean) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables generically learns that
            // this layout lacks that variable. A non-null value of the wrong type for id 2 fails
            // the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddFriendVM(@Nullable com.quaromex.live.bean.AddFriendBean AddFriendVM) {
        this.mAddFriendVM = AddFriendVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
