/*
 * Concrete binding for item_room_user that registers the RoomUserViewModel as observable local
 * field 0 and shows its name in tvName. setRoomUserVm and model property changes set dirty bits
 * and request a rebind. executeBindings then takes the bits under the lock, clears them, and
 * writes the name; the other six views get no values here.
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
public class ItemRoomUserBindingImpl extends ItemRoomUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName has no entry in this table but is read from index 1, with the root at 0, so 8
        // slots cover indexes 0 to 7.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.iv_level2, 4);
        sViewsWithIds.put(R.id.iv_level3, 5);
        sViewsWithIds.put(R.id.tv_watch, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRoomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because only the view model is observed. bindings[7] goes to tvSend
        // and bindings[6] to tvWatch, matching the id table above.
        super(bindingComponent, root, 1
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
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
                // Bit 0x4 is the full-refresh flag; it alone passes the 0x7 mask, so the first
                // pass writes the name.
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
        if (27 == variableId) {
            setRoomUserVm((com.quaromex.live.viewModel.RoomUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomUserVm(@Nullable com.quaromex.live.viewModel.RoomUserViewModel RoomUserVm) {
        // Registers the new model as local field 0 and drops the listener on any previous one, so
        // only the current model's changes reach onFieldChange.
        updateRegistration(0, RoomUserVm);
        this.mRoomUserVm = RoomUserVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomUserVm((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomUserVm(com.quaromex.live.viewModel.RoomUserViewModel RoomUserVm, int fieldId) {
        // fieldId 0 means all properties changed and sets bit 0x1; 19 sets the name bit 0x2. Any
        // other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomUserVmName = null;
        com.quaromex.live.viewModel.RoomUserViewModel roomUserVm = mRoomUserVm;

        // Mask 0x7 covers all three bits, so a model swap, a name change or a full refresh each
        // reread the name. With a null model the name stays null and tvName shows no text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (roomUserVm != null) {
                    // read roomUserVm.name
                    roomUserVmName = roomUserVm.getName();
                }
        }
        // For example, setting a model named Ann sets bit 0x1; on the next pass dirtyFlags & 0x7
        // is 1, so tvName is set to Ann.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, roomUserVmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomUserVm
        flag 1 (0x2L): roomUserVm.name
        flag 2 (0x4L): null
    flag mapping end*/
}
