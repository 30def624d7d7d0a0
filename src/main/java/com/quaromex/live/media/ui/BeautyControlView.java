/*
 * Keeps a value for each beauty box and forwards changes to the listener by parameter name. The
 * top tab group decides which panel and which box are current. Selecting a box loads its stored
 * value into the seek bar, and user drags on the seek bar store the new value and send it. The
 * recover buttons reset a whole group to 0, and onResume re-runs the tab logic so the visible
 * panel and seek bar match the checked tab.
 */
package com.quaromex.live.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.faceunity.OnFUControlListener;
import com.quaromex.live.R;
import com.quaromex.live.databinding.LayoutBeautyControlBinding;
import com.quaromex.live.media.ui.beautybox.BeautyBoxGroup;
import com.quaromex.live.media.ui.seekbar.DiscreteSeekBar;

/**
 * 美颜控制面板：美肤、美型、滤镜三个标签；选中一项美颜参数后用进度条调节（0-100对应0-1），
 * 调节结果交给OnFUControlListener（FURenderer）。参数名取自BeautyBox的id（beauty_box_blur_level对应blur_level）
 */
public class BeautyControlView extends FrameLayout {

    /**
     * Its 11 characters are cut from the front of the id's resource entry name.
     */
    private static final String BOX_ID_PREFIX = "beauty_box_";

    private LayoutBeautyControlBinding binding;
    private OnFUControlListener mOnFUControlListener;
    //BeautyBox的id -> 参数值(0-1)，没有记录的为0
    private SparseArray<Float> mValues = new SparseArray<>();
    /**
     * NO_ID while the filter tab shows or no box is checked; the seek bar is then hidden and drags
     * are ignored.
     */
    private int mCurBoxId = View.NO_ID;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBeautyControlBinding.inflate(LayoutInflater.from(context), this, true);
        initView();
    }

    private void initView() {
        binding.beautyRadioGroup.setOnCheckedChangeListener(new CheckGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        RadioGroup.OnCheckedChangeListener boxListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectBox(checkedId);
            }
        };
        // Both groups share one listener, so checking a box in either group makes it current.
        binding.beautyGroupSkinBeauty.setOnCheckedChangeListener(boxListener);
        binding.beautyGroupFaceShape.setOnCheckedChangeListener(boxListener);
        binding.beautySeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Checking fromUser keeps the setProgress call in selectBox from sending a value
                // back to the listener.
                if (fromUser && mCurBoxId != View.NO_ID) {
                    // Progress 50 is stored and sent as 0.5.
                    mValues.put(mCurBoxId, value / 100f);
                    setParam(mCurBoxId, value / 100f);
                }
            }
        });
        // The icon and the label of each group share one click listener.
        OnClickListener recoverSkin = new OnClickListener() {
            @Override
            public void onClick(View v) {
                recover(binding.beautyGroupSkinBeauty);
            }
        };
        binding.ivRecoverFaceSkin.setOnClickListener(recoverSkin);
        binding.tvRecoverFaceSkin.setOnClickListener(recoverSkin);
        OnClickListener recoverShape = new OnClickListener() {
            @Override
            public void onClick(View v) {
                recover(binding.beautyGroupFaceShape);
            }
        };
        binding.ivRecoverFaceShape.setOnClickListener(recoverShape);
        binding.tvRecoverFaceShape.setOnClickListener(recoverShape);
    }

    public void setOnFUControlListener(OnFUControlListener onFUControlListener) {
        mOnFUControlListener = onFUControlListener;
    }

    /**
     * 面板显示时按当前选中的标签和参数刷新界面
     */
    public void onResume() {
        showTab(binding.beautyRadioGroup.getCheckedCheckBoxId());
    }

    private void showTab(int checkedId) {
        // At most one panel is visible; an unknown tab id hides all three and clears the current
        // box.
        binding.flFaceSkinItems.setVisibility(checkedId == R.id.beauty_radio_skin_beauty ? VISIBLE : GONE);
        binding.flFaceShapeItems.setVisibility(checkedId == R.id.beauty_radio_face_shape ? VISIBLE : GONE);
        binding.filterRecycleView.setVisibility(checkedId == R.id.beauty_radio_filter ? VISIBLE : GONE);
        if (checkedId == R.id.beauty_radio_skin_beauty) {
            selectBox(binding.beautyGroupSkinBeauty.getCheckedRadioButtonId());
        } else if (checkedId == R.id.beauty_radio_face_shape) {
            selectBox(binding.beautyGroupFaceShape.getCheckedRadioButtonId());
        } else {
            selectBox(View.NO_ID);
        }
    }

    private void selectBox(int boxId) {
        mCurBoxId = boxId;
        binding.beautySeekBar.setVisibility(boxId == View.NO_ID ? INVISIBLE : VISIBLE);
        if (boxId != View.NO_ID) {
            // A box with no entry shows 0, and a stored 0.35 shows as 35.
            binding.beautySeekBar.setProgress(Math.round(mValues.get(boxId, 0f) * 100));
        }
    }

    /**
     * 恢复一组参数为0
     */
    private void recover(BeautyBoxGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            int boxId = group.getChildAt(i).getId();
            // Children without an id are skipped; removing the entry makes the box read as 0
            // again.
            if (boxId != View.NO_ID) {
                mValues.remove(boxId);
                setParam(boxId, 0f);
            }
        }
        // Refreshes the seek bar so the current box shows 0 if it was in the reset group.
        selectBox(mCurBoxId);
    }

    private void setParam(int boxId, float value) {
        // Without a listener only mValues changes and nothing is sent.
        if (mOnFUControlListener != null) {
            String name = getResources().getResourceEntryName(boxId).substring(BOX_ID_PREFIX.length());
            mOnFUControlListener.onBeautyParamSelected(name, value);
        }
    }
}
