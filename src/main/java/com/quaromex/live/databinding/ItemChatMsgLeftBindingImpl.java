/*
 * Concrete binding for item_chat_msg_left. The constructor has mapBindings fill seven slots, the
 * root RelativeLayout plus six ids from sViewsWithIds, then casts each slot into the matching
 * parent field, records itself on the root and requests a full rebind. Dirty state lives in
 * mDirtyFlags, guarded by synchronized(this). invalidateAll sets bit 0x2, executeBindings zeroes
 * it, and hasPendingBindings reports whether it is non-zero. setVariable maps variable id 4 to
 * setChatMsgVm and rejects any other id.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemChatMsgLeftBindingImpl extends ItemChatMsgLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the six child ids at indices 1 to 6, with index 0 kept for the root, hence the
        // count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_left, 1);
        sViewsWithIds.put(R.id.ll_name_left, 2);
        sViewsWithIds.put(R.id.iv_level_left, 3);
        sViewsWithIds.put(R.id.tv_name_left, 4);
        sViewsWithIds.put(R.id.tv_msg_left, 5);
        sViewsWithIds.put(R.id.tv_rec_name, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatMsgLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatMsgLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the index order. ll_name_left was
        // registered at 2 and iv_level_left at 3, so bindings[3] goes in the ImageView position
        // and bindings[2] in the LinearLayout position. A local field count of 0 means no object
        // is observed.
        super(bindingComponent, root, 0
            , (com.quaromex.live.utils.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag so that setRootTag can record this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, then requestRebind schedules
                // executeBindings.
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
        // variable id of chatMsgVm
        if (4 == variableId) {
            setChatMsgVm((com.quaromex.live.bean.ChatMsgBean) variable);
        }
        else {
            // Returns false for any id other than 4, so a generic caller can tell this layout has
            // no such variable. A wrong-typed non-null value for id 4 throws ClassCastException at
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatMsgVm(@Nullable com.quaromex.live.bean.ChatMsgBean ChatMsgVm) {
        this.mChatMsgVm = ChatMsgVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change report can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
