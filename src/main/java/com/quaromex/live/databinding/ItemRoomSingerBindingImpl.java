/*
 * Shows a RoomUserViewModel's name in tvName and keeps it current by observing the model.
 * setRoomUserVm registers the model as local field 0, sets bit 0x1, notifies property 27 and
 * requests a rebind. Later callbacks from the model reach onFieldChange, which sets 0x1 for field
 * id 0 or 0x2 for field id 19. executeBindings takes and clears the flags under the lock. When any
 * of the three bits is set, it reads getName and writes the result to tvName.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemRoomSingerBindingImpl extends ItemRoomSingerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvName has no entry here; it is found by its binding tag at slot 1. The id views
        // therefore fill slots 2 to 7, and mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.iv_level2, 4);
        sViewsWithIds.put(R.id.iv_level3, 5);
        sViewsWithIds.put(R.id.tv_watch, 6);
        sViewsWithIds.put(R.id.tv_mic_status, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomSingerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRoomSingerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to tvMicStatus and slot 1 to tvName, following the parent's parameter order
        // rather than slot order.
        super(bindingComponent, root, 1
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the root and on tvName, the one view written by a binding
        // expression.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x4 because 0x1 and 0x2 already belong to the model and
                // its field 19.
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
        // 27 is the only accepted variable id, the same id the setter notifies.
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
        // Registration comes before the field is stored. It drops the listener on the previous
        // model and routes the new model's changes to onFieldChange as local field 0; a null model
        // only drops the listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeRoomUserVm((com.quaromex.live.viewModel.RoomUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomUserVm(com.quaromex.live.viewModel.RoomUserViewModel RoomUserVm, int fieldId) {
        // Field id 0 means the model as a whole changed, so bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Field id 19 gets its own bit 0x2; either bit makes executeBindings rewrite the name.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false, so that callback schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a change made during the pass as a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String roomUserVmName = null;
        com.quaromex.live.viewModel.RoomUserViewModel roomUserVm = mRoomUserVm;

        // Mask 0x7 covers all three bits. A field-19 callback leaves the flags at 0x2, and 0x2 &
        // 0x7 is nonzero, so the name is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the name stays null and tvName is left empty.
                if (roomUserVm != null) {
                    // read roomUserVm.name
                    roomUserVmName = roomUserVm.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the library's TextView adapter, which compares with the current text before
            // calling setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, roomUserVmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
