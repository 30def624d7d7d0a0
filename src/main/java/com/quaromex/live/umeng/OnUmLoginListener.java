/*
 * Callback contract for a platform login flow, reporting its start, a completed result as a
 * string-to-string map, an error with its throwable, or a cancel.
 */
package com.quaromex.live.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface OnUmLoginListener {
    void onStart(SHARE_MEDIA platform);
    void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map);
    void onError(SHARE_MEDIA platform, int i, Throwable throwable);
    void onCancel(SHARE_MEDIA platform, int i);
}
