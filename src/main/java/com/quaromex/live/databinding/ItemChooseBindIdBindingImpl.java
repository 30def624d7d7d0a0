/*
 * Implements the binding for the item_choose_bind_id layout, in which tvName shows the model's
 * UNick. setChooseBindIDVm stores the model, sets dirty bit 0x1, notifies listeners and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * instance lock. It then reads the nickname again and writes it to tvName whenever either bit was
 * set.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaromex.live.R;

public class ItemChooseBindIdBindingImpl extends ItemChooseBindIdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvName takes slot 1 without an id entry, since it is the view the bindings write to. The
        // ids here fill slots 2 to 6, so mapBindings is given 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.iv_honorlevel, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.iv_green_check, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChooseBindIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChooseBindIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tvName's plain tag after mapping, as is done for the root.
        this.tvName.setTag(null);
        setRootTag(root);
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setChooseBindIDVm passes to notifyPropertyChanged.
        if (5 == variableId) {
            setChooseBindIDVm((com.quaromex.live.viewModel.ChooseBindIDViewModel) variable);
        }
        else { 
            variableSet = false; 
        }
            return variableSet;
    }

    public void setChooseBindIDVm(@Nullable com.quaromex.live.viewModel.ChooseBindIDViewModel ChooseBindIDVm) {
        this.mChooseBindIDVm = ChooseBindIDVm;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 full invalidation survives when both
            // happen before one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame lead to a single rebind.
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
            // The flags are copied and cleared inside the lock. A setter that runs during the
            // rebind then sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chooseBindIDVmUNick = null;
        com.quaromex.live.viewModel.ChooseBindIDViewModel chooseBindIDVm = mChooseBindIDVm;

        // 0x3 covers both the model bit and the full-invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so tvName is written even with no
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, chooseBindIDVmUNick stays null, so tvName gets null text
                // instead of a getUNick call on null.
                if (chooseBindIDVm != null) {
                    // read chooseBindIDVm.UNick
                    chooseBindIDVmUNick = chooseBindIDVm.getUNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, chooseBindIDVmUNick);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseBindIDVm
        flag 1 (0x2L): null
    flag mapping end*/
}
