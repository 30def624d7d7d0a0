/*
 * Binds the item_target row: the model's name goes into tvName on each binding pass, while tvId is
 * only resolved and stored. setTargetVM stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * instance lock, then reads the name and writes tvName if either bit was set. A new name inside
 * the same model appears only after the setter or invalidateAll runs again.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

/**
 * Puts TargetListItemViewModel.getName into tvName. tvId (the gift count) is set by TargetListAdapter.
 */
public class ItemTargetBindingImpl extends ItemTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_id is found by id, in slot 2. tvName is slot 1 and is located by its binding
        // tag, so it does not appear here.
        sViewsWithIds.put(R.id.tv_id, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, tvName and tv_id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tvId first, so slot 2 is cast before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to find tvName, just as for the root above it.
        this.tvName.setTag(null);
        setRootTag(root);
        // The flags become 0x2, which is inside the 0x3 mask, so the first pass writes tvName even
        // while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full bit alone.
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
        // Only the id that selects targetVM is handled. Other ids report false, and a value that
        // is not a TargetListItemViewModel fails the cast.
        if (33 == variableId) {
            setTargetVM((com.quaromex.live.viewModel.TargetListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetVM(@Nullable com.quaromex.live.viewModel.TargetListItemViewModel TargetVM) {
        this.mTargetVM = TargetVM;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so setting the model early does not cancel the full
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the variable changed. requestRebind then queues the pass
        // that writes tvName.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this callback never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them in one locked step. A setter that runs later sets a
            // new bit and queues another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String targetVMName = null;
        // A single read of the field, so the whole pass uses the model that was current when it
        // started.
        com.quaromex.live.viewModel.TargetListItemViewModel targetVM = mTargetVM;

        // Example: flags 0x1 after setTargetVM give 0x1 & 0x3 = 0x1, so the name is read. Flags
        // 0x2 after invalidateAll follow the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, and null is what setText receives.
                if (targetVM != null) {
                    // read targetVM.name
                    targetVMName = targetVM.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes through the library's TextViewBindingAdapter. tvId is never written in this
            // class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, targetVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetVM
        flag 1 (0x2L): null
    flag mapping end*/
}
