/*
 * Implements the emoji item binding. The constructor maps the tree into two slots, passes the
 * emoji image and the root LinearLayout to the base class and sets up the dirty flags. setVariable
 * routes only id 6 to setEmojiVM, which stores the bean. executeBindings writes no views and only
 * clears mDirtyFlags, the state that invalidateAll and hasPendingBindings share under the instance
 * lock.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaromex.live.R;

public class ItemEmojiChooseBindingImpl extends ItemEmojiChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the emoji image needs an id entry. Slot 0 is the root, so mapBindings gets a count
        // of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }

    public ItemEmojiChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // llRoot is slot 0, the root, so it is the view whose plain tag is cleared, and no
        // separate root field is kept.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // rebind.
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
        if (6 == variableId) {
            setEmojiVM((com.quaromex.live.bean.EmojiListBean) variable);
        }
        else { 
            // Other variable ids return false, so callers see that this layout does not declare
            // them.
            variableSet = false; 
        }
            return variableSet;
    }

    public void setEmojiVM(@Nullable com.quaromex.live.bean.EmojiListBean EmojiVM) {
        // Stores the bean for getEmojiVM only; the dirty flags stay as they are.
        this.mEmojiVM = EmojiVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiVM
        flag 1 (0x2L): null
    flag mapping end*/
}
