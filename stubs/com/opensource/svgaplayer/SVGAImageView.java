// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the video item's frames in time (frames / fps) and reports each step and the end to the
 * callback. It draws nothing: the renderer is not part of the stand-in.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * Attributes reach only ImageView here; the library's view also reads its own ones, such as
     * source and autoPlay.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        stopAnimation(false);
        if (videoItem == null) {
            return;
        }
        final int frames = Math.max(1, videoItem.getFrames());
        int fps = videoItem.getFPS() > 0 ? videoItem.getFPS() : 20;
        // Plays the frames once, then calls onFinished; the library's view, with loops left at 0,
        // keeps repeating.
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setDuration(frames * 1000L / fps);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (int) animation.getAnimatedValue();
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator.start();
    }

    /**
     * Stops without calling onFinished; clear also drops the video item.
     */
    public void stopAnimation(boolean clear) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (clear) {
            videoItem = null;
        }
    }
}
