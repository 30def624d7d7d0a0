/*
 * Loads GIF files from the emoji directory as GifDrawable and keeps two separate caches, so the
 * same file can be shown at two sizes. playGifEmoticon finds GifDrawables in a TextView's
 * ImageSpans and gives each one a GifCallback. That callback records every view showing the
 * drawable and invalidates them all on each frame. stopGifEmoticon detaches a view and its
 * descendants from every callback. Frame scheduling goes to a main-thread Handler, with the
 * drawable as the token.
 */
package com.quaromex.live.utils;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.quaromex.live.constants.JiuJiuLiveConstants;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 文字中的gif表情：从表情目录加载并缓存GifDrawable，让显示它们的TextView随每一帧刷新
 */
public class GifEmoticonHelper {

    private static GifEmoticonHelper sInstance;
    //聊天表情缓存（显示为两倍大小）
    private Map<String, GifDrawable> mBigGifCache = new HashMap<>();
    //等级图标缓存（固定大小），与表情分开缓存，因为一个drawable只有一个bounds
    private Map<String, GifDrawable> mLevelGifCache = new HashMap<>();
    /**
     * Weak keys let an entry go once nothing else holds the drawable. The map also keeps each
     * GifCallback alive, because a Drawable holds its callback only through a weak reference.
     */
    private Map<Drawable, GifCallback> mCallbacks = new WeakHashMap<>();
    /**
     * Uses the main looper so that frame runnables and view invalidations run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static GifEmoticonHelper getInstance() {
        if (sInstance == null) {
            synchronized (GifEmoticonHelper.class) {
                if (sInstance == null) {
                    sInstance = new GifEmoticonHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 表情目录中的文件，不存在或不能解码时返回null
     */
    private GifDrawable loadGif(String fileName) {
        // A missing file returns null without any attempt to decode it.
        File file = new File(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, fileName);
        if (!file.exists()) {
            return null;
        }
        try {
            // Any decoding failure is logged and turned into null, so callers must check for null.
            return new GifDrawable(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 新建一个不缓存的表情（用于输入框），默认大小size dp
     */
    public GifDrawable getGifDrawable2(Context context, int size, String fileName) {
        GifDrawable gifDrawable = loadGif(fileName);
        if (gifDrawable != null) {
            int px = DpUtil.dp2px(size);
            // Bounds are set only when loading succeeded; a failed load returns null unchanged.
            // This drawable is not cached, so its bounds belong to this caller alone.
            gifDrawable.setBounds(0, 0, px, px);
        }
        return gifDrawable;
    }

    public GifDrawable getGifBigDrawableFromCache(String fileName) {
        return getFromCache(mBigGifCache, fileName);
    }

    public GifDrawable getLevelGifDrawableFromCache(String fileName) {
        return getFromCache(mLevelGifCache, fileName);
    }

    /**
     * On a miss the file is loaded. A failed load is not cached, so the next call tries the file
     * again. Cached drawables are shared, so bounds set on one apply wherever it is shown.
     */
    private GifDrawable getFromCache(Map<String, GifDrawable> cache, String fileName) {
        GifDrawable gifDrawable = cache.get(fileName);
        if (gifDrawable == null) {
            gifDrawable = loadGif(fileName);
            if (gifDrawable != null) {
                cache.put(fileName, gifDrawable);
            }
        }
        return gifDrawable;
    }

    /**
     * 让textView中的gif表情动起来
     */
    public void playGifEmoticon(TextView textView) {
        // Only styled text can carry ImageSpans; plain String text is skipped.
        if (textView == null || !(textView.getText() instanceof Spanned)) {
            return;
        }
        Spanned spanned = (Spanned) textView.getText();
        for (ImageSpan span : spanned.getSpans(0, spanned.length(), ImageSpan.class)) {
            Drawable drawable = span.getDrawable();
            // Only GifDrawable instances get a callback; static images in the text are left alone.
            if (drawable instanceof GifDrawable) {
                GifCallback callback = mCallbacks.get(drawable);
                // One GifCallback per drawable, reused when the same cached drawable appears in
                // several views.
                if (callback == null) {
                    callback = new GifCallback();
                    mCallbacks.put(drawable, callback);
                    // setCallback replaces whatever callback the drawable had, so from now on its
                    // frame invalidations go only to this GifCallback.
                    drawable.setCallback(callback);
                }
                callback.addView(textView);
                // Always true for GifDrawable, which implements Animatable.
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            }
        }
    }

    /**
     * 停止刷新view（及其子view）中的gif表情
     */
    public void stopGifEmoticon(View view) {
        if (view == null) {
            return;
        }
        // Walks every callback, so the view is detached from every drawable it showed. The
        // drawables themselves are not stopped here.
        for (GifCallback callback : mCallbacks.values()) {
            callback.removeView(view);
        }
    }

    /**
     * 一个gif可以同时显示在多个TextView中，每一帧刷新所有这些view
     */
    private class GifCallback implements Drawable.Callback {
        /**
         * Weak references keep a cached drawable from holding a discarded TextView in memory;
         * cleared entries are pruned in removeView.
         */
        private List<WeakReference<View>> mViews = new ArrayList<>();

        void addView(View view) {
            for (WeakReference<View> ref : mViews) {
                // The identity check keeps the same view from being added twice when
                // playGifEmoticon runs repeatedly on it.
                if (ref.get() == view) {
                    return;
                }
            }
            mViews.add(new WeakReference<>(view));
        }

        /**
         * 移除view本身以及parent下的所有view
         */
        void removeView(View parent) {
            Iterator<WeakReference<View>> iterator = mViews.iterator();
            while (iterator.hasNext()) {
                View view = iterator.next().get();
                // Also drops entries whose view has already been collected.
                if (view == null || isDescendant(view, parent)) {
                    iterator.remove();
                }
            }
        }

        /**
         * Walks up from view through its parents. It is true if parent is the view itself or any
         * ancestor. Example: a TextView in a list item matches when parent is that item or the
         * list containing it.
         */
        private boolean isDescendant(View view, View parent) {
            if (view == parent) {
                return true;
            }
            ViewParent p = view.getParent();
            while (p != null) {
                if (p == parent) {
                    return true;
                }
                p = p.getParent();
            }
            return false;
        }

        @Override
        public void invalidateDrawable(Drawable who) {
            // Each frame invalidates every live view showing this drawable, so all of them animate
            // in step.
            for (WeakReference<View> ref : mViews) {
                View view = ref.get();
                if (view != null) {
                    view.invalidate();
                }
            }
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // Using the drawable as the token lets unscheduleDrawable remove only this drawable's
            // runnables. when is an uptime-based time, which is what postAtTime expects.
            mHandler.postAtTime(what, who, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            mHandler.removeCallbacks(what, who);
        }
    }
}
