/*
 * Receives WeChat callbacks, taking all handling from WXCallbackActivity and adding no behavior of
 * its own.
 */
package com.quaromex.live.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements
        IWXAPIEventHandler {

    public WXEntryActivity() {

    }

}
