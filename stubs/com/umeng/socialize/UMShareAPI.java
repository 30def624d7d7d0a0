// Stand-in for Umeng social share (com.umeng.socialize.UMShareAPI): no platform app is reached.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with WeChat or QQ. getPlatformInfo completes with the user map of a local test identity
 * taken from system properties: umeng.test.uid (default "local_test_uid"), umeng.test.name
 * (default "测试用户"), umeng.test.iconurl (default "") and umeng.test.gender (default "男").
 */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig mConfig;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        String uid = System.getProperty("umeng.test.uid", "local_test_uid");
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("unionid", uid);
        data.put("accessToken", uid);
        data.put("name", System.getProperty("umeng.test.name", "测试用户"));
        data.put("iconurl", System.getProperty("umeng.test.iconurl", ""));
        data.put("gender", System.getProperty("umeng.test.gender", "男"));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
