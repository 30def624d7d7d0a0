/*
 * Binds the left-side chat message layout. The public constructor maps the inflated view tree into
 * a seven-slot array and gives six id-found views to the ItemChatMsgLeftNewBinding base class. It
 * keeps the root RelativeLayout for itself. A ChatMsgBean can be stored through setVariable or
 * setChatMsgVm, but executeBindings writes nothing to any view. It only clears the mDirtyFlags
 * bitmask, which invalidateAll and hasPendingBindings share under the instance lock.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaromex.live.R;

public class ItemChatMsgLeftNewBindingImpl extends ItemChatMsgLeftNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids fill slots 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_left, 1);
        sViewsWithIds.put(R.id.ll_name_left, 2);
        sViewsWithIds.put(R.id.iv_level_left, 3);
        sViewsWithIds.put(R.id.tv_name_left, 4);
        sViewsWithIds.put(R.id.tv_msg_left, 5);
        sViewsWithIds.put(R.id.tv_rec_name, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatMsgLeftNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatMsgLeftNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction fails with
        // ClassCastException. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.quaromex.live.utils.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the flag that stands for the whole layout
                // rather than for the variable.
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
        // 4 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (4 == variableId) {
            setChatMsgVm((com.quaromex.live.bean.ChatMsgBean) variable);
        }
        else { 
            variableSet = false; 
        }
            return variableSet;
    }

    public void setChatMsgVm(@Nullable com.quaromex.live.bean.ChatMsgBean ChatMsgVm) {
        // Only stores the bean for getChatMsgVm to return; the dirty flags are left as they are.
        this.mChatMsgVm = ChatMsgVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMsgVm
        flag 1 (0x2L): null
    flag mapping end*/
}
