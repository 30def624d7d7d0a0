/*
 * Sets a blurred copy of a remote image as a view's background. The fetch and blur run as a task
 * on ThreadPoolUtils.fixThread(), and the resulting drawable is handed to HandlerUtils.post for
 * the view update.
 */
package com.zendeza.resources.viewhelp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zendeza.resources.util.FastBlurUtil;
import com.zendeza.resources.util.HandlerUtils;
import com.zendeza.resources.util.ThreadPoolUtils;

/**
 * 模糊背景图片
 */

public class GroundGlassView {
    public static<V extends View> void groundGlassBackground(final Context context,final V view,final String imgUrl) {
        // A missing context, view or URL returns at once without scheduling any work.
        if (context == null || view == null || TextUtils.isEmpty(imgUrl)) return;
        ThreadPoolUtils.fixThread().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = FastBlurUtil.GetUrlBitmap(imgUrl, 10);
                if(null != bitmap) {
                    final BitmapDrawable dVBg = new BitmapDrawable(context.getResources(), bitmap);
                    HandlerUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // View.setBackground exists only from API 16, so on older devices the
                            // blurred drawable is dropped.
                            if (Build.VERSION.SDK_INT >= 16) {
                                view.setBackground(dVBg);
                            }
                        }
                    });
                }
            }
        });
    }
}
