/*
 * Connects a list item's LinearLayout root and four child views to a RoomUserViewModel variable.
 * The constructor maps the views into a five-slot array, passes four of them to the parent binding
 * and forces a first rebind. Setting the model only stores the reference. A change callback on
 * local field 0 with field id 0 sets dirty bit 0x1, and executeBindings only clears the flags and
 * writes no view. mDirtyFlags is read and written only under synchronized(this).
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemPubMicBindingImpl extends ItemPubMicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers in the bindings array: the root takes slot 0, so these ids fill 1 to 4 and
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.v_select, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_open_mic, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPubMicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPubMicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is why field id 0 is handled in
        // onFieldChange. Views are passed in the parent's parameter order, not slot order, so slot
        // 1 becomes the last argument.
        super(bindingComponent, root, 1
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit not tied to the model, to mark a full refresh as pending
                // before the rebind.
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
        // 23 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (23 == variableId) {
            setPubMicVm((com.quaromex.live.viewModel.RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPubMicVm(@Nullable com.quaromex.live.viewModel.RoomUserViewModel PubMicVm) {
        // Only stores the reference: no dirty bit is set, no listener is registered and no rebind
        // is requested.
        this.mPubMicVm = PubMicVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePubMicVm((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePubMicVm(com.quaromex.live.viewModel.RoomUserViewModel PubMicVm, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other field id is ignored and
        // returns false.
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
            // Clearing the flags without writing views makes hasPendingBindings return false after
            // each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
