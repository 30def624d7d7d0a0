package com.quaromex.live.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.bean.WXPayBean;
import com.quaromex.live.service.CommonService;
import com.zendeza.resources.permission.OnPermissionListener;
import com.zendeza.resources.permission.PermissionUtils;
import com.zendeza.resources.swebview.OnSWebViewListener;
import com.zendeza.resources.swebview.SWebView;
import com.zendeza.resources.util.RedirectUtils;

import java.util.List;

public class CustomWebView {
    private Context context;
    private WebView wv;
    private SWebView sWebView;
    private LinearLayout linearLayout;
    private String url;
    private WebSettings webSettings;

    public WebView getWv() {
        return wv;
    }

    public SWebView getsWebView(){
        return sWebView;
    }

    /**
     * Handles the payment parameters requested by GetWXPayParam: a null bean is ignored, a code of
     * zero or more sends a PayReq built from the data fields, and a negative code shows the server
     * message in a toast.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetWXPayInfoSuccess(WXPayBean wxPayBean) {
            if(wxPayBean==null){
                return;
            }
            if(wxPayBean.getCode() >= 0){
                String appid = wxPayBean.getData().getAppid();
                // The API is registered with the appid from the response before the request is
                // sent.
                IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp(appid);
                PayReq req = new PayReq();
                req.appId = appid;
                req.partnerId = wxPayBean.getData().getPartnerid();
                req.prepayId = wxPayBean.getData().getPrepayid();
                req.packageValue = wxPayBean.getData().getExpandPackage();
                req.nonceStr = wxPayBean.getData().getNoncestr();
                req.timeStamp = wxPayBean.getData().getTimestamp();
                req.sign = wxPayBean.getData().getSign();

                api.sendReq(req);
            }else {
                Toast.makeText(context, wxPayBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Construction creates the view, adds it to linearLayout and starts loading url, so getWv and
     * getsWebView are usable as soon as the constructor returns.
     */
    public CustomWebView(Context context,LinearLayout linearLayout,String url){
        this.context = context;
        this.linearLayout = linearLayout;
        this.url = url;
        Log.d("api6",url);
        initWv();
    }

    private OnWebViewClient onWebViewClient;
    public void setOnWebViewClient(OnWebViewClient listener){
        onWebViewClient = listener;
    }
    private void initWv() {
        sWebView = new SWebView(context);
        linearLayout.addView(sWebView);
        wv = sWebView.getWv();
        // The marker is appended directly to the default user agent string, with no separator.
        wv.getSettings().setUserAgentString(wv.getSettings().getUserAgentString()+"JiuJiu-APP");
        webSettings = wv.getSettings();
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Log.i("zyt","====="+s);
                if(s.contains("platformapi/startApp")){
                    startAlipayActivity(s);
                    Log.d("ZYT","跳转");
                }else if(s.startsWith("jiujiu://")){
                    String data = s.substring(9);
                    if(data.startsWith("Room/")) {
                        String roomId2AnchorId[] = data.substring(5).split("/");
                        if(roomId2AnchorId.length == 2){
                            int roomId = Integer.parseInt(roomId2AnchorId[0]);
                            int anchorId = Integer.parseInt(roomId2AnchorId[1]);
                            BaseConfigUtil.toLivePlayActivity(context,roomId,0);
                        }
                    }else if(data.startsWith("Web/")){
                        String url = data.substring(4);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putBoolean("fullscreen",false);
                        RedirectUtils.startActivity(context, H5Activity.class,bundle);
                    }else if(data.startsWith("FullscreenWeb/")){
                        String url = data.substring(14);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putBoolean("fullscreen",true);
                        RedirectUtils.startActivity(context, H5Activity.class,bundle);
                    }else if(data.startsWith("QQ/")){
                        String qqNum = data.substring(3);
                        // The chat link is opened only when the package checked by
                        // isQQClientAvailable is installed; otherwise a toast asks the user to
                        // install it.
                        if (isQQClientAvailable(context)) {
                            String url="mqqwpa://im/chat?chat_type=wpa&uin="+qqNum;
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } else {
                            Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                        }
                    }else if(data.startsWith("Phone/")){
                        String phoneNum = data.substring(6);
                        // The dialer starts only from the permission success callback; ACTION_DIAL
                        // with a tel: URI shows the number rather than placing the call.
                        PermissionUtils.requestPermission(null, context, new OnPermissionListener() {
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phoneNum);
                                intent.setData(data);
                                context.startActivity(intent);
                            }
                        },Manifest.permission.CALL_PHONE);
                    }else if(data.startsWith("Back/")){
                        // Back closes the page only when it is hosted by H5Activity; in other
                        // contexts it does nothing.
                        if(context instanceof H5Activity){
                            ((Activity)context).finish();
                        }
                    }else if(data.startsWith("connect/")){
                        String arg[] = data.substring(8).split("/");
                        if(arg.length == 3){
                            int type = Integer.parseInt(arg[0]);
                            String url = arg[1];
                            int resultCode = Integer.parseInt(arg[2]);

                            if(onWebViewClient != null){
                                onWebViewClient.onConnectResult(type,url,resultCode);
                            }
                        }
                    }else if(data.startsWith("WeChat")){
                        if(data.startsWith("WeChat/app")){
                            // WeChat/app is 10 characters, so substring(11) also skips the
                            // following separator: WeChat/app/5/xyz gives [5, xyz], which requests
                            // payment parameters for 5 and xyz.
                            String[] info = data.substring(11).split("/");
                            if(info.length >= 2){
                                commonService.GetWXPayParam(context, Integer.parseInt(info[0]), "WX_APP_ID_PLACEHOLDER", info[1]);
                            }
                        }else {
                            // Any other WeChat command is read as WeChat/ plus a mini program
                            // path: WeChat/pages/index gives the path pages/index.
                            String path = data.substring(7);
                            IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                            Log.d("API",path);
                            req.path = path;
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        }
                    }else if(data.startsWith("EmPhoneSuccessfully/")){
                        if(onWebViewClient != null){
                            onWebViewClient.onEmPhoneSuccessfully();
                        }
                    }
                }else {
                    webView.loadUrl(s);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // sWebView.init runs after every finished page, before the listener is told.
                sWebView.init();
                if(onWebViewClient != null){
                    onWebViewClient.onPageFinished(webView,s);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Pages with any certificate error are not loaded.
                handler.cancel(); // 证书无效时拒绝加载
            }
        });
        webSettings.setUseWideViewPort(true);//关键点
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);
        wv.loadUrl(url);
        // Pull-to-refresh on the wrapper reloads the current page.
        sWebView.setOnSWebViewListener(new OnSWebViewListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                wv.reload();
            }
        });
    }

    /**
     * Java调用js
     * @param jsFullCommand     需要执行的js语句
     */
    public void excuteJS(String jsFullCommand){
        // The script result is discarded; wv is null after onDestory, so this may only be called
        // before it.
        this.wv.evaluateJavascript(jsFullCommand, null);
    }

    private void startAlipayActivity(String url) {
        try {
            // The URL is parsed as an intent: URI, BROWSABLE is added, and the component is
            // cleared so the system resolves the activity from the intent's other fields. Parse
            // errors and a missing target activity are printed and swallowed.
            Intent intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断qq是否可用
     * @param context
     * @return
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            // Scans all installed packages for an exact package name match; the result is false
            // when the list is null or has no match.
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
     * 开启JS
     */
    public void onResume(){
        // Turns back on the JavaScript that onPause switched off.
        if(webSettings != null) {
            if(!webSettings.getJavaScriptEnabled()) {
                webSettings.setJavaScriptEnabled(true);
            }
        }
    }

    /**
     * 关闭JS
     */
    public void onPause(){
        if(webSettings != null) {
            if(webSettings.getJavaScriptEnabled()) {
                webSettings.setJavaScriptEnabled(false);
            }
        }
    }

    /**
     * 销毁WebView
     */
    public void onDestory() {
        // The view must still have a parent, because it is removed from it first; it is then
        // blanked and destroyed, and wv is cleared so repeat calls do nothing and getWv returns
        // null.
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
     * Callbacks for the host: page finished, connect command results and the EmPhoneSuccessfully
     * command.
     */
    public interface OnWebViewClient{
        void onPageFinished(WebView webView, String s);
        void onConnectResult(int type,String url,int resultCode);
        void onEmPhoneSuccessfully();
    }
}
