/*
 * Concrete binding for the gift picker cell that pushes three GiftListBean properties into views:
 * the name into an unnamed TextView, the isChooseShow int into the visibility of both the selected
 * mark and the count text, and lianNumStr into the count text. setLiveGiftVM registers the bean in
 * observable slot 0 and marks it dirty. The bean's property events come back through onFieldChange
 * and set per-property bits. executeBindings snapshots those bits and rereads only the properties
 * whose mask they hit.
 */
package com.quaromex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaromex.live.R;
import com.quaromex.live.bean.GiftListBean;

public class ItemGiftChooseBindingImpl extends ItemGiftChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from these ids, and slots 1 to 3 hold ivSelected, tvLianNum and the
        // name TextView, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ItemGiftChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root at 0, the three bound views at 1 to 3 and the three id
        // lookups at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGiftChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the single observable slot that setLiveGiftVM fills with the bean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.ivSelected.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLianNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit, and every mask in executeBindings includes it, so
            // this rewrites all bound views on the next pass.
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
        // Only variable id 16 is handled; any other id returns false without touching the binding.
        boolean variableSet = true;
        // 16: liveGiftVM
        if (16 == variableId) {
            setLiveGiftVM((GiftListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveGiftVM(@Nullable GiftListBean LiveGiftVM) {
        // Registering in slot 0 makes property events from this bean arrive in onFieldChange with
        // local id 0.
        updateRegistration(0, LiveGiftVM);
        this.mLiveGiftVM = LiveGiftVM;
        synchronized(this) {
            // 0x1 marks the whole bean as changed, and every read mask in executeBindings covers
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that variable 16 changed before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveGiftVM((GiftListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps bean property ids to bits: 0 to 0x1, 13 to 0x2 and 14 to 0x4. Any other id returns
     * false and leaves the flags alone, so a change to name reaches the view only through a
     * whole-bean notification.
     */
    private boolean onChangeLiveGiftVM(GiftListBean LiveGiftVM, int fieldId) {
        // 0: any property, 13: isChooseShow, 14: lianNumStr
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftListBean liveGiftVM = mLiveGiftVM;
        // Defaults used when the bean is null: visibility 0, which equals View.VISIBLE, and null
        // for both texts.
        int liveGiftVMIsChooseShow = 0;
        String liveGiftVMLianNumStr = null;
        String liveGiftVMName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0x9 is the bean or full-invalidation bit, 0xb adds isChooseShow, and 0xd adds
            // lianNumStr. Example: a change to property 13 sets only 0x2, and since 0x2 & 0x9 and
            // 0x2 & 0xd are both 0, only the visibility is reread and applied.
            if ((dirtyFlags & 0x9L) != 0 && liveGiftVM != null) {
                // read liveGiftVM.name
                liveGiftVMName = liveGiftVM.getName();
            }
            if ((dirtyFlags & 0xbL) != 0 && liveGiftVM != null) {
                // read liveGiftVM.isChooseShow
                liveGiftVMIsChooseShow = liveGiftVM.getIsChooseShow();
            }
            if ((dirtyFlags & 0xdL) != 0 && liveGiftVM != null) {
                // read liveGiftVM.lianNumStr
                liveGiftVMLianNumStr = liveGiftVM.getLianNumStr();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The int from getIsChooseShow goes straight to setVisibility, so it must be a View
            // visibility constant, and the selected mark and the count text always share it.
            this.ivSelected.setVisibility(liveGiftVMIsChooseShow);
            this.tvLianNum.setVisibility(liveGiftVMIsChooseShow);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // mboundView3 is slot 3, the name TextView, which has no public handle on the parent
            // class.
            TextViewBindingAdapter.setText(this.mboundView3, liveGiftVMName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs after the visibility update in the same pass, so tvLianNum gets its new text
            // and visibility together.
            TextViewBindingAdapter.setText(this.tvLianNum, liveGiftVMLianNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveGiftVM
        flag 1 (0x2L): liveGiftVM.isChooseShow
        flag 2 (0x4L): liveGiftVM.lianNumStr
        flag 3 (0x8L): null
    flag mapping end*/
}
