/*
 * Fades a header view in as a RecyclerView scrolls down. Accumulated vertical scroll maps linearly
 * onto alpha from 0 to 1 across a threshold height.
 */
package com.zendeza.resources.viewhelp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recyclerview滚动到指定高度，头部stateView渐变显示
 */

public class ScrollGradualShow {
    public static void recyclerViewGradualShow(RecyclerView recyclerView, View view) {
        recyclerViewGradualShow(recyclerView, view, 400);
    }

    public static void recyclerViewGradualShow(RecyclerView recyclerView, View view, int scrollHeightShow) {
        if (recyclerView == null || view == null || !(recyclerView instanceof RecyclerView)) return;
        // A zero or negative threshold falls back to 400 pixels.
        final int finalScrollHeightShow = scrollHeightShow > 0 ? scrollHeightShow : 400;
        view.setAlpha(0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of dy since this listener was added; it starts at 0 whatever the list's
            // current position is.
            int alreadyScrollHeight = 0;

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                alreadyScrollHeight += dy;
                if (alreadyScrollHeight <= 0) {
                    view.setAlpha(0);
                } else if (alreadyScrollHeight > 0 && alreadyScrollHeight <= finalScrollHeightShow) {
                    // Example: 200 pixels scrolled against a 400 threshold gives alpha 0.5.
                    view.setAlpha((float) alreadyScrollHeight / finalScrollHeightShow);
                } else {
                    view.setAlpha(1);
                }
            }
        });
    }
}
