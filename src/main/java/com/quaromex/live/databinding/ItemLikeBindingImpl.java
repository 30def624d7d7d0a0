/*
 * Binds the item_like layout: it maps the head image, name, delete image and hidden text by id and
 * holds the MyRelativeLayout5 root in a private field. It declares no observable fields, so
 * onFieldChange always returns false, and only the initial value or invalidateAll make the binding
 * dirty. Setting the SearchResultListItem just stores it, and executeBindings clears the dirty
 * mask without writing to any view.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemLikeBindingImpl extends ItemLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the mapped views and slot 0 the root, which is why 5 slots are
        // requested below.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_name, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_hidden, 4);
    }
    // views
    @NonNull
    private final com.quaromex.live.utils.MyRelativeLayout5 mboundView0;

    public ItemLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields; slots 1 to 4 are passed in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept here because the base type has no field for it; its tag is then cleared
        // before setRootTag stores this binding.
        this.mboundView0 = (com.quaromex.live.utils.MyRelativeLayout5) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and assigning it replaces the all-ones
                // start value.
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
        // Only id 15 is taken; other ids return false, and a non-SearchResultListItem object
        // throws ClassCastException.
        if (15 == variableId) {
            setLikeListVM((com.quaromex.live.bean.SearchResultListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeListVM(@Nullable com.quaromex.live.bean.SearchResultListItem LikeListVM) {
        // Stores the item only, with no dirty bit and no rebind request.
        this.mLikeListVM = LikeListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
