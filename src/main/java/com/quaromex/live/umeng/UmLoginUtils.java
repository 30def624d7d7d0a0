/*
 * Runs third-party login on WeChat or QQ through the Umeng share API and relays each outcome to an
 * OnUmLoginListener. An instance is bound to one Activity, and the login UI runs against that
 * Activity. The caller must pass the Activity's onActivityResult data to onActivityResult so the
 * SDK can finish the flow, and call release when the Activity goes away.
 */
package com.quaromex.live.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmLoginUtils {

    private UmLoginUtils() {
    }


    private UMShareAPI umShareAPI;
    private Activity activity;


    /**
     * Keeps the Activity for later login calls and fetches the SDK entry point for it once, so
     * every login from this instance shares one UMShareAPI.
     */
    public UmLoginUtils(Activity activity) {
        this.activity = activity;
        umShareAPI = UMShareAPI.get(activity);
    }

    public void wxLogin(OnUmLoginListener OnUmLoginListener) {
        login(SHARE_MEDIA.WEIXIN, OnUmLoginListener);
    }

    public void qqLogin(OnUmLoginListener OnUmLoginListener) {
        login(SHARE_MEDIA.QQ, OnUmLoginListener);
    }

    /**
     * Enabling isNeedAuthOnGetUserInfo before getPlatformInfo makes the fetch of user info go
     * through authorization first. The config is set on the shared API object, so it also holds
     * for later calls on it. Each SDK callback is forwarded unchanged, and a null listener simply
     * drops the events.
     */
    private void login(SHARE_MEDIA platform, final OnUmLoginListener OnUmLoginListener) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);
        umShareAPI.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (OnUmLoginListener != null) {
                    OnUmLoginListener.onStart(platform);
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                if (OnUmLoginListener != null) {
                    OnUmLoginListener.onComplete(platform, i, map);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                if (OnUmLoginListener != null) {
                    OnUmLoginListener.onError(platform, i, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                if (OnUmLoginListener != null) {
                    OnUmLoginListener.onCancel(platform, i);
                }
            }
        });
    }


    /**
     * Hands the result to the API kept from the constructor and then to the one looked up for the
     * given context. The SDK cannot complete a login without this result.
     */
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        umShareAPI.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public void release() {
        umShareAPI.release();
    }

}
