/*
 * Puts a full-size WebView inside a SmartRefreshLayout with a classic header, with pull-down
 * refresh enabled and load-more disabled. Refresh events go to the OnSWebViewListener given to
 * setOnSWebViewListener. init ends the refreshing state, and getWv exposes the WebView for loading
 * pages.
 */
package com.zendeza.resources.swebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout包裹WebView: pull down to refresh, no load-more.
 */
public class SWebView extends SmartRefreshLayout {
    private Context context;
    private WebView wv;
    private OnSWebViewListener onSWebViewListener;

    public WebView getWv() {
        return wv;
    }

    public SWebView(Context context) {
        // Both constructors end in initView, so the WebView exists whether the view is built in
        // code or inflated.
        this(context, null);
    }

    public SWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        setEnableRefresh(true);
        setEnableLoadMore(false);
        // The WebView is created with the context passed to the constructor.
        wv = new WebView(context);
        wv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(wv);
        setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * The wrapper reads the field on each refresh, so passing null later silences it.
     */
    public void setOnSWebViewListener(OnSWebViewListener onSWebViewListener) {
        this.onSWebViewListener = onSWebViewListener;
        // Each call installs a new refresh listener, replacing the previous one.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (SWebView.this.onSWebViewListener != null) {
                    SWebView.this.onSWebViewListener.onRefresh(refreshLayout);
                }
            }
        });
    }

    /**
     * 结束刷新状态, called when the page has finished loading.
     */
    public void init() {
        // Ends the header's refreshing state after a pull-down.
        finishRefresh();
    }
}
