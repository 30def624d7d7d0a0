/*
 * Implements the account item binding. The constructor maps the inflated views into slots, and
 * changes are tracked in a dirty-flag bitmask. setAccountVm sets bit 0x1 and invalidateAll sets
 * 0x2, and each of them requests a rebind. When the library later runs executeBindings, it takes
 * and clears the flags and writes the view model's userid string into tvUsername. The delete icon
 * is only exposed, never written.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This lists views that have an id but no binding expression. The delete icon is put in
        // slot 2, while the root and the username label get slots 0 and 1 from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_del_username, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the view tree: slot 0 is the root LinearLayout, 1
        // the username label and 2 the delete icon. The private constructor then casts these
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the data binding layout uses to mark bound views leaves the tag free
        // for other uses once mapping is done.
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // This marks everything dirty right away, so the first executeBindings sets the label even
        // if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 bit is dropped, but
                // executeBindings tests the mask 0x3, so 0x2 alone still forces the label update.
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
        // This id is the one setAccountVm reports in notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (1 == variableId) {
            setAccountVm((com.quaromex.live.viewModel.SwitchAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountVm(@Nullable com.quaromex.live.viewModel.SwitchAccountViewModel AccountVm) {
        this.mAccountVm = AccountVm;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so
            // the change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // This schedules the pending executeBindings rather than writing the text immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and then reset. A setAccountVm arriving while the text is
            // being written sets 0x1 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountVmUseridString = null;
        com.quaromex.live.viewModel.SwitchAccountViewModel accountVm = mAccountVm;

        // 0x3 covers both flags. For example, after only setAccountVm, dirtyFlags is 0x1, 0x1 &
        // 0x3 is nonzero, and the string is read. After invalidateAll, 0x2 & 0x3 is nonzero too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the string stays null, and the label is then set to null
                // text.
                if (accountVm != null) {
                    // read accountVm.useridString
                    accountVmUseridString = accountVm.getUseridString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, accountVmUseridString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountVm
        flag 1 (0x2L): null
    flag mapping end*/
}
