/*
 * Callback pair that SListView forwards its pull-to-refresh and load-more events to.
 */
package com.zendeza.resources.slistview;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnSListViewListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
