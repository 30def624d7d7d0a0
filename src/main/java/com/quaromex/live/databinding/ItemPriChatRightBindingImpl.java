/*
 * Concrete binding for item_pri_chat_right that collects the row's views into a five-slot array
 * and passes them to the parent constructor. It keeps one dirty-flag word guarded by
 * synchronized(this). invalidateAll sets that word and executeBindings clears it. setVariable
 * routes the single accepted variable id to setPriChatVm, which only stores the value.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaromex.live.R;

public class ItemPriChatRightBindingImpl extends ItemPriChatRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order differs from the left layout: text_layout is 1 and tv_head is 4, and the
        // constructor casts must follow this table.
        sViewsWithIds.put(R.id.text_layout, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.tv_pri_tag, 3);
        sViewsWithIds.put(R.id.tv_head, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPriChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills slot 0 with the root and slots 1 to 4
        // by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPriChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields; bindings[1] is the BubbleLayout and bindings[4] the avatar,
        // matching the id table.
        super(bindingComponent, root, 0
            , (com.quaromex.live.utils.BubbleLayout) bindings[1]
            , (com.quaromex.live.utils.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept privately as a RelativeLayout; the cast fails if the layout's root is a
        // different view type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 rather than adding bits, so any earlier flags are replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so a concurrent invalidateAll or executeBindings is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 selects setPriChatVm; the cast throws if the object is not a PriChatListItemBean,
        // even for a matching id.
        if (20 == variableId) {
            setPriChatVm((com.quaromex.live.bean.PriChatListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriChatVm(@Nullable com.quaromex.live.bean.PriChatListItemBean PriChatVm) {
        // Assignment only: mDirtyFlags is left as it was.
        this.mPriChatVm = PriChatVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero ends the pending state; nothing is pushed to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
