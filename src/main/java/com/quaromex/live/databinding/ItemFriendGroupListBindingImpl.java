/*
 * Concrete binding for the friend group list row that maps the root RelativeLayout and the group
 * name TextView out of the inflated views and tracks pending work in a dirty-flag word. The setter
 * only stores the FriendGroupBean. executeBindings only clears the flags, so no value from the
 * bean is written to a view here. The constructor ends with invalidateAll, which sets flag 0x2 and
 * schedules a rebind through the base class.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.bean.FriendGroupBean;

public class ItemFriendGroupListBindingImpl extends ItemFriendGroupListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the view whose id is group_name, and slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.group_name, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFriendGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root and group_name, and the filled array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFriendGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with 0x2, the flag the mapping below reserves for a full
            // invalidation.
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
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false, so a caller can tell the value was not applied.
        boolean variableSet = true;
        // 7: friendGroupListVM
        if (7 == variableId) {
            setFriendGroupListVM((FriendGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendGroupListVM(@Nullable FriendGroupBean FriendGroupListVM) {
        // Stores the bean without setting a dirty flag or requesting a rebind.
        this.mFriendGroupListVM = FriendGroupListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the zero observable slots passed to the parent
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Pending flags are dropped under the lock, and nothing is read from the bean before
            // clearing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendGroupListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
