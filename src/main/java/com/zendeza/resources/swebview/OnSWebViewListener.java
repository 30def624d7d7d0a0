package com.zendeza.resources.swebview;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh callback that SWebView forwards from its refresh listener.
 */
public interface OnSWebViewListener {
    void onRefresh(RefreshLayout refreshLayout);
}
