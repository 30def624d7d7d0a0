/*
 * Concrete binding for item_private_target that maps six views, including the root, into the
 * parent's fields. It observes one local field and keeps two dirty bits in mDirtyFlags.
 * invalidateAll sets bit 0x2 and onChangePriTargetVm sets bit 0x1. executeBindings clears both
 * without touching the views. setVariable accepts one id and forwards it to setPriTargetVm.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaromex.live.R;

public class ItemPrivateTargetBindingImpl extends ItemPrivateTargetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids take slots 1 to 5, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.v_red_dot, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }

    public ItemPrivateTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed, one more than the other row bindings, because this layout names
        // five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPrivateTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and goes straight into rlRoot; the other casts follow the id
        // table, e.g. iv_delete at 4 becomes ivDelete.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // rlRoot is the root, so its tag is cleared through the inherited field rather than a
        // private copy.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the binding reports pending work until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2, discarding any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the only variable accepted; for other ids the method returns false.
        if (22 == variableId) {
            setPriTargetVm((com.quaromex.live.viewModel.RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriTargetVm(@Nullable com.quaromex.live.viewModel.RoomUserViewModel PriTargetVm) {
        // Plain assignment: the flags and any observation of the view model are left as they were.
        this.mPriTargetVm = PriTargetVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // One observed slot exists, index 0, as reserved by the count passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangePriTargetVm((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriTargetVm(com.quaromex.live.viewModel.RoomUserViewModel PriTargetVm, int fieldId) {
        // Field id 0 ORs in 0x1 and returns true so the base class treats the change as handled;
        // other ids return false with no flag change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Starting from 0x2, this leaves 0x3, and hasPendingBindings stays true.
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
            // Resets to zero under the lock; no view is updated during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): PriTargetVm
        flag 1 (0x2L): null
    flag mapping end*/
}
