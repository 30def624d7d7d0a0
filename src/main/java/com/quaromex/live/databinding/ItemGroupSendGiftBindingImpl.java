/*
 * Binds the send-gift item layout and tracks, through a bit mask, whether its RoomUserViewModel
 * needs rebinding. The constructor maps the choose image, the name text and the root LinearLayout
 * by id, then invalidates everything so that a rebind is scheduled. Observable changes reported
 * through onFieldChange for local field 0 set bit 0x1, and a full invalidation sets bit 0x2.
 * hasPendingBindings reports whether any bit is set, and executeBindings clears them all. Setting
 * the view model only stores the reference.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemGroupSendGiftBindingImpl extends ItemGroupSendGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to a slot in the bindings array: iv_choose to 1 and iv_user_name to 2,
        // with slot 0 kept for the root, so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose, 1);
        sViewsWithIds.put(R.id.iv_user_name, 2);
    }

    public ItemGroupSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 3-slot array from
        // sViewsWithIds; no included layouts are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single case 0 in
        // onFieldChange; slots 1, 2 and 0 are passed as the image, the text and the root layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.llUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any pending 0x1 bit is replaced by the
                // all-invalid bit 0x2.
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
        // Only id 11 is accepted; any other id returns false so the caller knows the variable was
        // not taken, and an object of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setGroupSendGiftVm((com.quaromex.live.viewModel.RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupSendGiftVm(@Nullable com.quaromex.live.viewModel.RoomUserViewModel GroupSendGiftVm) {
        // This neither marks a dirty bit nor calls requestRebind, so hasPendingBindings does not
        // change here.
        this.mGroupSendGiftVm = GroupSendGiftVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupSendGiftVm((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupSendGiftVm(com.quaromex.live.viewModel.RoomUserViewModel GroupSendGiftVm, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false, so no rebind
        // follows from it.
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
            // Clears every bit without writing to any view, so hasPendingBindings returns false
            // until the next invalidation or field change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
