// Stand-in for LiveGiftLayout (org.dync.giftlibrary.util.GiftAnimationUtil).
package org.dync.giftlibrary.util;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

public class GiftAnimationUtil {

    /**
     * Moves target along x (translationX) from start to end.
     */
    public static ObjectAnimator createFlyFromLtoR(View target, float start, float end, int duration,
            TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", start, end);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }
}
