/*
 * Concrete binding for a row of the item_get_hongbao_user layout. It maps the root LinearLayout
 * and three TextViews, declares one observable slot and tracks pending work in a dirty-flag word.
 * The setter stores the GetHongBaoUserBean without calling updateRegistration or marking a flag. A
 * whole-object change on slot 0 sets flag 0x1, but executeBindings only resets the flags, so no
 * bean data reaches the views here. The constructor ends with invalidateAll, which marks flag 0x2
 * and schedules a rebind.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.bean.GetHongBaoUserBean;

public class ItemGetHongbaoUserBindingImpl extends ItemGetHongbaoUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids land in slots 1 to 3, and the private constructor passes them up in the order
        // slot 2, slot 3, slot 1 to match the parent's parameter list.
        sViewsWithIds.put(R.id.iv_user_name, 1);
        sViewsWithIds.put(R.id.iv_money, 2);
        sViewsWithIds.put(R.id.iv_time, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGetHongbaoUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root at 0 plus the three id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGetHongbaoUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, the full-invalidation bit, and leaves the bean bit 0x1 clear.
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
        // Variable id 8 is the only one handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 8: getHongBaoUserVm
        if (8 == variableId) {
            setGetHongBaoUserVm((GetHongBaoUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetHongBaoUserVm(@Nullable GetHongBaoUserBean GetHongBaoUserVm) {
        this.mGetHongBaoUserVm = GetHongBaoUserVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is routed; any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeGetHongBaoUserVm((GetHongBaoUserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetHongBaoUserVm(GetHongBaoUserBean GetHongBaoUserVm, int fieldId) {
        // 0: any property changed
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
            // All pending bits are discarded at once under the lock, and nothing is read from the
            // bean first.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getHongBaoUserVm
        flag 1 (0x2L): null
    flag mapping end*/
}
