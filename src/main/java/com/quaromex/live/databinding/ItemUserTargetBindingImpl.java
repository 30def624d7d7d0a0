/*
 * Keeps tvName in step with RoomUserViewModel.getName through three dirty bits: bit 0 when a new
 * model is set or the model reports a whole change, bit 1 when it reports property 19, and bit 2
 * for a full refresh. Setters and change callbacks only set bits under the object's lock and ask
 * for a rebind. executeBindings later takes and clears the bits in one step and, if any of the
 * three is set, reads the name and writes it to the view. Id 34 is the model variable itself.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

/**
 * Shows RoomUserViewModel.getName in tvName and observes the model (property 19 is name).
 */
public class ItemUserTargetBindingImpl extends ItemUserTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, index 0 for the root LinearLayout and index 1 for the TextView;
        // the id table stays empty, so both are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which later holds the observed model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags are cleared once the views are captured, so the views no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes tvName even if no model is ever set; in
        // that case the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: the all-ones start value drops to
                // bit 2 alone, which the 0x7 mask in executeBindings still matches.
                mDirtyFlags = 0x4L;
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
        // Only the model variable is known here; for any other id nothing changes, and false tells
        // the caller the variable does not belong to this layout.
        if (34 == variableId) {
            setUserTargetVM((com.quaromex.live.viewModel.RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserTargetVM(@Nullable com.quaromex.live.viewModel.RoomUserViewModel UserTargetVM) {
        // Moves the change listener from the previous model to this one, so callbacks from an old
        // model no longer reach slot 0; a null model just drops the listener.
        updateRegistration(0, UserTargetVM);
        this.mUserTargetVM = UserTargetVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, before the view is
        // rebound.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; returning true makes the base class schedule
                // a rebind.
                return onChangeUserTargetVM((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserTargetVM(com.quaromex.live.viewModel.RoomUserViewModel UserTargetVM, int fieldId) {
        // Field id 0 means the whole model changed, and it is handled the same way as setting a
        // new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Property 19 is the name: a name change sets 0x2, and 0x2 & 0x7 is nonzero, so the
            // next pass re-reads getName.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties are ignored and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands while
            // binding runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTargetVMName = null;
        com.quaromex.live.viewModel.RoomUserViewModel userTargetVM = mUserTargetVM;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the name stays null and the view text is cleared.
                if (userTargetVM != null) {
                    // read userTargetVM.name
                    userTargetVMName = userTargetVM.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userTargetVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userTargetVM
        flag 1 (0x2L): userTargetVM.name
        flag 2 (0x4L): null
    flag mapping end*/
}
