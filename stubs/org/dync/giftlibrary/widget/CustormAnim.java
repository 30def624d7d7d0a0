// Stand-in for LiveGiftLayout (org.dync.giftlibrary.widget.CustormAnim).
package org.dync.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import org.dync.giftlibrary.util.GiftAnimationUtil;

/**
 * The animations of a gift row: it flies in from the left, its count pops on each combo, and it
 * fades upwards at the end.
 */
public class CustormAnim {

    public Animator startAnim(View giftView) {
        float width = giftView.getResources().getDisplayMetrics().widthPixels;
        return GiftAnimationUtil.createFlyFromLtoR(giftView, -width, 0, 400, new DecelerateInterpolator());
    }

    public Animator comboAnim(View countView) {
        return ObjectAnimator.ofPropertyValuesHolder(countView,
                PropertyValuesHolder.ofFloat("scaleX", 1.7f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.7f, 1.0f)).setDuration(300);
    }

    public Animator endAnim(View giftView) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(giftView, "alpha", 1.0f, 0f),
                ObjectAnimator.ofFloat(giftView, "translationY", 0f, -giftView.getHeight()));
        set.setDuration(300);
        return set;
    }
}
