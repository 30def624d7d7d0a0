/*
 * A seek bar whose range is fixed to 0–100 in the constructor and which forwards only progress
 * changes to its own OnProgressChangeListener. The constructor installs an internal
 * OnSeekBarChangeListener as a relay, and touch start and stop events are dropped.
 */
package com.quaromex.live.media.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 美颜参数的进度条（0-100），进度变化回调给OnProgressChangeListener
 */
public class DiscreteSeekBar extends AppCompatSeekBar {

    private OnProgressChangeListener mOnProgressChangeListener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setMax runs before any listener exists, so any progress adjustment it causes is not
        // reported.
        setMax(100);
        // The relay reads mOnProgressChangeListener on every change, so the listener can be set or
        // replaced at any time; while it is null, changes are skipped.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnProgressChangeListener != null) {
                    mOnProgressChangeListener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener onProgressChangeListener) {
        mOnProgressChangeListener = onProgressChangeListener;
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);
    }
}
