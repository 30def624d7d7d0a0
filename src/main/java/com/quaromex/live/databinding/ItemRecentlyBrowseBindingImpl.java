/*
 * Shows a SearchResultListItem's title in ivName. setRecentlyBrowseVm stores the item, sets dirty
 * bit 0x1, notifies property 25 and requests a rebind. executeBindings later copies and clears
 * mDirtyFlags under the lock, reads the title and writes it. The item is not observed: there are
 * zero local fields and onFieldChange always returns false. A changed title therefore shows only
 * after the setter runs again or invalidateAll is called.
 */
package com.quaromex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemRecentlyBrowseBindingImpl extends ItemRecentlyBrowseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivName has no entry here. It is found through its binding tag and lands in slot 1, so
        // these id views take slots 2 and 3.
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_hidden, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecentlyBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, ivName at 1, cover at 2 and hidden text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentlyBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.quaromex.live.utils.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate ivName and the root.
        this.ivName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask in executeBindings, so a forced refresh rewrites
                // the title even when the item bit 0x1 is clear.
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
        // 25 is the only accepted variable id, the same id the setter notifies.
        if (25 == variableId) {
            setRecentlyBrowseVm((com.quaromex.live.bean.SearchResultListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentlyBrowseVm(@Nullable com.quaromex.live.bean.SearchResultListItem RecentlyBrowseVm) {
        // Order matters: the field is stored first, so the rebind reads the new item; the dirty
        // bit is set before listeners are notified and the rebind is requested.
        this.mRecentlyBrowseVm = RecentlyBrowseVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Copying and zeroing under the lock means a setter call during the pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentlyBrowseVmTitle = null;
        com.quaromex.live.bean.SearchResultListItem recentlyBrowseVm = mRecentlyBrowseVm;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass reads the
        // title. After a setter call, 0x1 & 0x3 = 0x1 does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null, so the text view is left empty.
                if (recentlyBrowseVm != null) {
                    // read recentlyBrowseVm.title
                    recentlyBrowseVmTitle = recentlyBrowseVm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the library's TextView adapter, which compares with the current text before
            // calling setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, recentlyBrowseVmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
