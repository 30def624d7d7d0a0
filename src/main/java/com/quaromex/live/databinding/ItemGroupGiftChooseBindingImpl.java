/*
 * Binds a GiftListBean to the item_group_gift_choose layout: its name goes to an unnamed TextView,
 * lianNumStr to tvLianNum, and isChooseShow to the visibility of ivSelected and tvLianNum. The
 * bean is registered as an observable in slot 0, so property notifications arrive in onFieldChange
 * and set one dirty bit per property. Replacing the bean sets bit 0x1, and invalidateAll sets bit
 * 0x8. executeBindings masks a snapshot of these bits so that each view is read and written only
 * when a bit it depends on is set.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;

public class ItemGroupGiftChooseBindingImpl extends ItemGroupGiftChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed after the tagged ones:
        // ll_root in slot 4, iv_gift in 5 and tv_price in 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGroupGiftChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root, 1 is ivSelected, 2 is tvLianNum, 3 is the name
        // TextView, and 4 to 6 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupGiftChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the bean, which setGroupLiveGiftVM registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ivSelected.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLianNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit and is part of every mask in
                // executeBindings, so all three view updates run after this.
                mDirtyFlags = 0x8L;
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
        // 10: groupLiveGiftVM
        if (10 == variableId) {
            setGroupLiveGiftVM((com.quaromex.live.bean.GiftListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupLiveGiftVM(@Nullable com.quaromex.live.bean.GiftListBean GroupLiveGiftVM) {
        // Registration moves the property listener to the new bean before the bean is stored.
        // Notifications from the previous bean no longer reach onFieldChange.
        updateRegistration(0, GroupLiveGiftVM);
        this.mGroupLiveGiftVM = GroupLiveGiftVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupLiveGiftVM((com.quaromex.live.bean.GiftListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupLiveGiftVM(com.quaromex.live.bean.GiftListBean GroupLiveGiftVM, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 13: isChooseShow
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 14: lianNumStr
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id, including one for name, returns false. Such a change sets no bit,
        // so the name TextView waits for the bean to be replaced or fully invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the bean is null. Visibility 0 equals
        // View.VISIBLE, so with no bean both ivSelected and tvLianNum are shown.
        int groupLiveGiftVMIsChooseShow = 0;
        java.lang.String groupLiveGiftVMLianNumStr = null;
        java.lang.String groupLiveGiftVMName = null;
        com.quaromex.live.bean.GiftListBean groupLiveGiftVM = mGroupLiveGiftVM;

        // Example: an isChooseShow notification sets only 0x2. Since 0x2 & 0xb is nonzero,
        // visibility is read and applied. Since 0x2 & 0x9 and 0x2 & 0xd are zero, the name and
        // lianNumStr are neither read nor written.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (groupLiveGiftVM != null) {
                            // read groupLiveGiftVM.lianNumStr
                            groupLiveGiftVMLianNumStr = groupLiveGiftVM.getLianNumStr();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (groupLiveGiftVM != null) {
                            // read groupLiveGiftVM.isChooseShow
                            groupLiveGiftVMIsChooseShow = groupLiveGiftVM.getIsChooseShow();
                        }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                        if (groupLiveGiftVM != null) {
                            // read groupLiveGiftVM.name
                            groupLiveGiftVMName = groupLiveGiftVM.getName();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The value from getIsChooseShow goes straight into setVisibility, so it has to be one
            // of View's visibility constants.
            this.ivSelected.setVisibility(groupLiveGiftVMIsChooseShow);
            this.tvLianNum.setVisibility(groupLiveGiftVMIsChooseShow);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupLiveGiftVMName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLianNum, groupLiveGiftVMLianNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupLiveGiftVM
        flag 1 (0x2L): groupLiveGiftVM.isChooseShow
        flag 2 (0x4L): groupLiveGiftVM.lianNumStr
        flag 3 (0x8L): null
    flag mapping end*/
}
