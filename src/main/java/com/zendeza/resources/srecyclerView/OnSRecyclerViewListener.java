/*
 * Callback pair that SRecyclerView and SVirtualRecyclerView forward their refresh and load-more
 * events to.
 */
package com.zendeza.resources.srecyclerView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnSRecyclerViewListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
