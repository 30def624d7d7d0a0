/*
 * Shows a "+N" label that a ValueAnimator moves along a measured path for 1.5 seconds while it
 * fades out, and then removes the label from its parent. The shared static offset places each
 * label that starts while others are still running one step lower, and each label that finishes
 * gives one step back. The path coordinates are in the parent's space and each frame subtracts
 * getLeft and getTop, so show needs the view already added to that parent and laid out.
 */
package com.quaromex.live.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PathMeasure;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 沿路径向上飘动并淡出的"+金币数"文字，结束后从父布局移除
 */
public class FloatTextView extends AppCompatTextView {

    /**
     * 同时飘动的文字依次向下错开，避免重叠
     */
    public static int sOffsetY = 0;
    private static final long DURATION = 1500;
    private TimeInterpolator mInterpolator;
    private int mOffsetStep;

    public FloatTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // One offset step is 30dp in pixels, for example 90 px at density 3.
        mOffsetStep = Math.round(30 * context.getResources().getDisplayMetrics().density);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void show(final PathMeasure pathMeasure, long goldNum) {
        setText("+" + goldNum);
        // The offset is read before the increment, so the first running label sits at 0, the
        // second one step lower, the third two steps lower.
        final int offsetY = sOffsetY;
        sOffsetY += mOffsetStep;
        final float[] pos = new float[2];
        // The animated value is a distance along the path, from 0 to its full length, and
        // getPosTan turns each distance into an x, y point.
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(DURATION);
        if (mInterpolator != null) {
            animator.setInterpolator(mInterpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pathMeasure.getPosTan((float) animation.getAnimatedValue(), pos, null);
                //路径坐标相对父布局，减去本身在父布局中的位置
                setTranslationX(pos[0] - getLeft());
                setTranslationY(pos[1] + offsetY - getTop());
                // Alpha follows the same animated fraction as the position, from 1 at the start to
                // 0 at the end.
                setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The value is clamped at 0, so the shared offset never goes negative.
                sOffsetY = Math.max(0, sOffsetY - mOffsetStep);
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(FloatTextView.this);
                }
            }
        });
        animator.start();
    }
}
