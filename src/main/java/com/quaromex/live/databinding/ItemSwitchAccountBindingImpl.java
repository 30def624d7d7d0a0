/*
 * Binds the item_switch_account row: its eight slots are cast into the seven
 * ItemSwitchAccountBinding views, and on each pass the model's nickname is copied into tvName.
 * setSwitchAccountVm stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears both bits under the instance lock, then reads the
 * nickname and writes tvName if either bit was set.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

/**
 * Puts the saved account's nickname into tvName. The model is not observed, so a new value shows after setSwitchAccountVm.
 */
public class ItemSwitchAccountBindingImpl extends ItemSwitchAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.iv_honorlevel, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.iv_green_check, 6);
        // tv_name is not listed. It takes slot 1, and mapBindings finds it through its binding tag
        // rather than its id, so the ids here start at 2.
        sViewsWithIds.put(R.id.iv_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, tvName, and the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ivDelete, ivGreenCheck, ivHead, ivHonorlevel, ivLevel, tvName,
        // tvNumber, so the slots are read as 7, 6, 2, 4, 3, 1, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that located tvName, as was just done for the root.
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and queues a pass. Because bit 0x2 lies inside the 0x3 mask, the
        // first pass writes tvName even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (32 == variableId) {
            setSwitchAccountVm((com.quaromex.live.viewModel.SwitchAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchAccountVm(@Nullable com.quaromex.live.viewModel.SwitchAccountViewModel SwitchAccountVm) {
        this.mSwitchAccountVm = SwitchAccountVm;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. A model set before the first pass therefore joins that
            // pass instead of cancelling it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable changed. requestRebind then
        // queues the pass that writes tvName.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, because the local field count is 0. Changes made inside the
        // model therefore never arrive through this callback.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them in one locked step. A setter that runs after this
            // step sets a new bit and queues another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String switchAccountVmNickname = null;
        // The model is read once into a local, so the whole pass works from the reference that was
        // current when it started.
        com.quaromex.live.viewModel.SwitchAccountViewModel switchAccountVm = mSwitchAccountVm;

        // 0x3 covers the model bit and the full bit. For example, flags of 0x2 after construction
        // give 0x2 & 0x3 = 0x2, so the pass runs. After only the setter the flags are 0x1, and the
        // same path runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the nickname stays null and setText receives null.
                if (switchAccountVm != null) {
                    // read switchAccountVm.nickname
                    switchAccountVmNickname = switchAccountVm.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through the library's TextViewBindingAdapter instead of calling
            // TextView.setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, switchAccountVmNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchAccountVm
        flag 1 (0x2L): null
    flag mapping end*/
}
