/*
 * Fades pager pages and moves them vertically while the pager scrolls.
 */
package com.quaromex.live.viewHelp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer{
    @Override
    public void transformPage(@NonNull View page, float position) {
        // Alpha falls with distance from centre: position 0.25 or -0.25 gives 0.75, and beyond ±1
        // it is 0.
        page.setAlpha(0f <= position && position <= 1f ? 1 - position : -1f < position && position < 0f ? position+1 : 0f);
        page.setTranslationX(-position * page.getWidth());
        page.setTranslationY(position * page.getHeight());
    }
}
