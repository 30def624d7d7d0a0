/*
 * Callback pair that the grid views use to forward pull-to-refresh and load-more events, each with
 * the layout that fired it.
 */
package com.zendeza.resources.sgridview;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnSGridViewListener {

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    void onRefresh(RefreshLayout refreshLayout);

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
