/*
 * A LinearLayout that keeps at most one child CompoundButton checked and lets the checked one be
 * unchecked again, so the group may have none. addView hooks each CompoundButton added as a child
 * to one shared listener. When a child becomes checked, that listener unchecks the previous child
 * and then stores the new id through setCheckedId, which also notifies the group's
 * OnCheckedChangeListener. mCheckedId is the only state shared between them.
 */
package com.quaromex.live.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * 一组CheckBox：最多选中一个，再次点击选中的那个可以取消选中（checkedId为View.NO_ID）
 */
public class CheckGroup extends LinearLayout {

    private int mCheckedId = View.NO_ID;
    /**
     * Set while the group itself unchecks the previous button, so the listener ignores that
     * unchecking and does not report NO_ID before the new id is stored.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CheckGroup(Context context) {
        super(context);
    }

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange) {
                return;
            }
            int id = buttonView.getId();
            if (isChecked) {
                // Another button was checked, so it is unchecked here to keep at most one checked.
                if (mCheckedId != View.NO_ID && mCheckedId != id) {
                    View checkedView = findViewById(mCheckedId);
                    if (checkedView instanceof CompoundButton) {
                        mProtectFromCheckedChange = true;
                        ((CompoundButton) checkedView).setChecked(false);
                        mProtectFromCheckedChange = false;
                    }
                }
                setCheckedId(id);
            } else if (id == mCheckedId) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) child;
            // The id is the key for mCheckedId and findViewById, so a child without an id gets a
            // generated one.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            // mCheckedId is set directly, so no listener is called here. If several pre-checked
            // children are added, the last one added is the one recorded.
            if (button.isChecked()) {
                mCheckedId = button.getId();
            }
        }
        super.addView(child, index, params);
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public int getCheckedCheckBoxId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup group, int checkedId);
    }
}
