/*
 * Wraps an SWebView added to the caller's LinearLayout, sets up its inner WebView and starts
 * loading the given URL from the constructor. Navigation stays inside the view, except for links
 * containing platformapi/startApp, which are turned into intents and started outside it. Each
 * finished page first calls sWebView.init() and then the optional OnWebViewClient, so a listener
 * set after construction can miss an early page. onPause and onResume switch JavaScript off and
 * on, and onDestory tears the WebView down, after which getWv returns null.
 */
package com.zendeza.resources.floatWindow;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zendeza.resources.swebview.OnSWebViewListener;
import com.zendeza.resources.swebview.SWebView;

import java.util.List;

public class CustomWebView {
    private Context context;
    private WebView wv;
    private SWebView sWebView;
    private LinearLayout linearLayout;
    private WebSettings webSettings;

    private String url;


    public WebView getWv() {
        return wv;
    }

    public SWebView getsWebView() {
        return sWebView;
    }

    private OnWebViewClient onWebViewClient;

    public void setOnWebViewClient(OnWebViewClient onWebViewClient) {
        this.onWebViewClient = onWebViewClient;
    }



    public CustomWebView(Context context, LinearLayout linearLayout,String url) {
        this.context = context;
        this.linearLayout = linearLayout;
        this.url = url;

        initWv();
    }


    private void initWv() {
        sWebView = new SWebView(context);
        linearLayout.addView(sWebView);
        wv = sWebView.getWv();
        // The marker is appended straight onto the stock user agent with no separating space.
        wv.getSettings().setUserAgentString(wv.getSettings().getUserAgentString().concat("JiuJiu-APP"));

        webSettings = wv.getSettings();


        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        });

        // shouldOverrideUrlLoading returns true for every URL, so the WebView never navigates on
        // its own: app-launch links go out as intents, and all other links are loaded again here
        // through loadUrl.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("zyt", "=====" + url);
                if (url.contains("platformapi/startApp")) {
                    startAlipayActivity(url);
                    Log.d("ZYT", "跳转");
                    return true;
                }



                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished page, including reloads from pull-to-refresh, and always
                // before the listener is notified.
                sWebView.init();
                if (onWebViewClient != null) {
                    onWebViewClient.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }

        });

        // 是否允许执行js脚本
        webSettings.setUseWideViewPort(true); //缩放至屏幕比例
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        // Loading begins inside the constructor, so it may already be under way before
        // setOnWebViewClient is called.
        wv.loadUrl(url);


        // Pull-to-refresh reloads whatever page is currently shown, not necessarily the url passed
        // to the constructor.
        sWebView.setOnSWebViewListener(new OnSWebViewListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                wv.reload();
            }
        });


    }


    /**
     * Parses the link as an intent: URI, limits it to BROWSABLE targets and clears any explicit
     * component so the system picks the handler; parse errors and start failures, such as no
     * matching activity, are caught and only printed.
     */
    private void startAlipayActivity(String url) {
        try {
            Intent intent;
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断qq是否可用
     *
     * @param context
     * @return
     */
    public static boolean isQQClientAvailable(Context context) {
        // Looks for an exact package-name match among all installed packages; a null or empty list
        // gives false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Detaches the WebView from its parent, blanks it with an empty document, then clears and
     * destroys it; setting wv to null makes any later call do nothing.
     */
    public void onDestory() {
        if (wv != null) {
            ((ViewGroup) wv.getParent()).removeView(wv);

            wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wv.getSettings().setJavaScriptEnabled(false);
            wv.clearHistory();
            wv.stopLoading();
            wv.clearView();
            wv.removeAllViews();
            wv.destroy();
            wv = null;
        }
    }

    /**
     * Turns JavaScript off while paused; onResume always turns it back on, even if it was off
     * before the pause.
     */
    public void onPause(){
        if (webSettings != null){
            if (webSettings.getJavaScriptEnabled()){
                webSettings.setJavaScriptEnabled(false);
            }
        }
    }

    public void onResume(){
        if (webSettings != null){
            if (!webSettings.getJavaScriptEnabled()){
                webSettings.setJavaScriptEnabled(true);
            }
        }
    }

    /**
     * Set through setOnWebViewClient; onPageFinished is called after sWebView.init() for each page
     * that finishes loading.
     */
    public interface OnWebViewClient {
        void onPageFinished(WebView view, String url);

        void onConnectResult(int function, String url, int time);

    }

}
