/*
 * Builds a web-link share from a ShareContentBean and passes it to the Umeng share API. The share
 * goes straight to one platform, or opens a share board when no platform is given. Every overload
 * ends in the four-argument share method. onActivityResult must receive the host Activity's
 * results for the SDK to finish, and release frees the SDK state.
 */
package com.quaromex.live.umeng;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmShareUtils {

    private UmShareUtils() {
    }


    private UMShareAPI umShareAPI;
    private Activity activity;


    public UmShareUtils(Activity activity) {
        this.activity = activity;
        umShareAPI = UMShareAPI.get(activity);
    }

    public void share(ShareContentBean shareContentBean) {
        // The cast picks the listener overload, because a bare null would match both two-argument
        // versions.
        share(shareContentBean, (UMShareListener) null);
    }

    public void share(ShareContentBean shareContentBean, SHARE_MEDIA platform) {
        share(shareContentBean, platform, null);
    }

    public void share(ShareContentBean shareContentBean, UMShareListener listener) {
        share(shareContentBean, null, listener);
    }

    /**
     * A null bean is ignored without any callback. Any exception while building or starting the
     * share is only logged, so the caller's listener may never hear about the failure.
     */
    public void share(ShareContentBean shareContentBean, SHARE_MEDIA platform, UMShareListener listener) {
        if (shareContentBean == null) {
            return;
        }
        try {
            UMImage thumb = null;
            // A bad image reference is caught here on its own, so the link is still shared, just
            // without a thumbnail.
            try {
                if (!TextUtils.isEmpty(shareContentBean.getImage())) {
                    thumb = new UMImage(activity, shareContentBean.getImage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            UMWeb web = new UMWeb(shareContentBean.getUrl());
            web.setTitle(shareContentBean.getTitle());
            if (thumb != null) {
                web.setThumb(thumb);
            }
            // An empty description falls back to the title. For example, title "Live now" with
            // description "" is shared with description "Live now".
            web.setDescription(TextUtils.isEmpty(shareContentBean.getDescription()) ? shareContentBean.getTitle() : shareContentBean.getDescription());

            ShareAction action = new ShareAction(activity).withMedia(web);
            if (listener != null) {
                action.setCallback(listener);
            }
            // Given a platform, the content is sent there at once. Without one, a board limited to
            // QQ, Qzone, WeChat and WeChat Moments lets the user choose.
            if (platform != null) {
                action.setPlatform(platform);
                action.share();
            } else {
                action.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
                action.open();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int reqestCode, int resultCode, Intent data) {
        umShareAPI.onActivityResult(reqestCode, resultCode, data);
    }

    public void release() {
        umShareAPI.release();
    }

}
