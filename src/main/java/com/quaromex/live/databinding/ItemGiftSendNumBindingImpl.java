/*
 * Binds one TextView, the layout's root, to the num property of a GiftSendNumViewModel. Setting
 * the view model through setVariable or setGiftSendNumVm sets dirty bit 0x1 and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the bits, and it
 * writes the text when either bit is set. The view model is never registered as an observable, so
 * changes made inside it are not seen. The text only refreshes when the view model is set again or
 * all bindings are invalidated.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGiftSendNumBindingImpl extends ItemGiftSendNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemGiftSendNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a one-slot array. Slot 0 is the root TextView;
        // no included layouts or id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGiftSendNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value is replaced by the
                // invalidate bit alone. The 0x3 mask in executeBindings still matches that bit, so
                // the first pass writes the text even if no view model was ever set.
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
        // 9: giftSendNumVm
        if (9 == variableId) {
            setGiftSendNumVm((com.quaromex.live.viewModel.GiftSendNumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftSendNumVm(@Nullable com.quaromex.live.viewModel.GiftSendNumViewModel GiftSendNumVm) {
        this.mGiftSendNumVm = GiftSendNumVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // The flags are read and cleared under the lock. A setter that runs while binding is
            // in progress therefore sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String giftSendNumVmNum = null;
        com.quaromex.live.viewModel.GiftSendNumViewModel giftSendNumVm = mGiftSendNumVm;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the text null, so the TextView is cleared rather than
                // keeping its old value.
                if (giftSendNumVm != null) {
                    // read giftSendNumVm.num
                    giftSendNumVmNum = giftSendNumVm.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, giftSendNumVmNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftSendNumVm
        flag 1 (0x2L): null
    flag mapping end*/
}
