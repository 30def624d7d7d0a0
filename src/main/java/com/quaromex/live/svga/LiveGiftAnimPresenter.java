/*
 * Plays SVGA gift animations one at a time in one SVGAImageView. showSVGAGift either starts a
 * gift, fetching its file through GifCacheUtil, or queues it while another is busy. The file is
 * played from a soft-reference cache of decoded entities or decoded with SVGAParser. Finishing or
 * any failure sends WHAT_SVGA, whose handler clears the busy flag and starts the next queued gift,
 * so mShowSVGA serializes playback and each animation holds the view at least two seconds. release
 * drops the handler so later events only reset the flag.
 */
package com.quaromex.live.svga;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.interfaces.CommonCallback;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.MD5Util;
import com.quaromex.live.utils.ScreenDimenUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LiveGiftAnimPresenter {

    /**
     * Message code whose handling ends the current gift and advances the queue.
     */
    private static final int WHAT_SVGA = -1;
    private Context mContext;
    private SVGAImageView mSVGAImageView;
    /**
     * True from the start of a fetch until its WHAT_SVGA message is handled; while true, new gifts
     * are queued instead of played.
     */
    private boolean mShowSVGA = false;
    private ConcurrentLinkedQueue<GiftListBean> mSVGAQueue;
    private SVGAParser mSVGAParser;
    private SVGAParser.ParseCompletion mParseCompletionCallback;
    /**
     * Gift currently being fetched or played; its id becomes the cache key once decoding
     * completes.
     */
    private GiftListBean mTempSVGAGiftBean;
    private Handler mHandler;
    private CommonCallback<File> mDownloadGifCallback;
    /**
     * Decoded entities keyed by gift id; soft references let the garbage collector reclaim them,
     * in which case the file is decoded again.
     */
    private Map<String, SoftReference<SVGAVideoEntity>> mSVGAMap;
    /**
     * Start time of the current animation, used to enforce the minimum display time.
     */
    private long mSvgaPlayTime;

    public LiveGiftAnimPresenter(Context context, SVGAImageView svgaImageView) {
        mContext = context;
        mSVGAImageView = svgaImageView;
        mSVGAQueue = new ConcurrentLinkedQueue<>();
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                long time = System.currentTimeMillis() - mSvgaPlayTime;
                // Pads each gift to two seconds: finishing after 1500 ms waits 500 ms more, while
                // finishing after 2600 ms gives -600, clamped to 0.
                long delayed = 2000 - time;

                if (delayed < 0) {
                    delayed = 0;
                }
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(WHAT_SVGA, delayed);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        // The no-argument Handler binds to the looper of the constructing thread, so the presenter
        // must be built on a looper thread such as the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == WHAT_SVGA) {
                    mShowSVGA = false;
                    // An empty queue yields null, leaving the flag false so the next showSVGAGift
                    // plays immediately.
                    GiftListBean bean = mSVGAQueue.poll();
                    if (bean != null) {
                        showSVGAGift(bean);
                    }
                }
            }
        };
        mDownloadGifCallback = new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                // A null file means the download failed, so the gift is skipped as if it had
                // finished; after release only the flag is reset.
                if (file != null) {
                    playSVGAGift(file);
                } else {
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(WHAT_SVGA);
                    } else {
                        mShowSVGA = false;
                    }

                }
            }
        };

    }

    public void showSVGAGift(GiftListBean giftListBean) {
        final String url = BaseConfigUtil.getGiftUrl(giftListBean.getSvga());
        Log.d("api6", url + "动画");
        // Gifts without a URL are dropped entirely, neither played nor queued, and the busy flag
        // is untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mShowSVGA) {
            if (mSVGAQueue != null) {
                mSVGAQueue.offer(giftListBean);
            }
        } else {
            mShowSVGA = true;
            mTempSVGAGiftBean = giftListBean;
            // Hashing the URL gives a stable file name, so repeated gifts with the same URL reuse
            // the cached download.
            String fileName = MD5Util.getMD5(url);
            GifCacheUtil.getFile(fileName, url, mDownloadGifCallback);
        }
    }

    private void resizeSvgaImageView(double width, double height) {
        // Landscape animations take the full screen width and keep their aspect ratio: 750x500 on
        // a 1080-pixel screen gives 1080 / 750 * 500 = 720 high.
        if (width > height) {
            ViewGroup.LayoutParams layoutParams = mSVGAImageView.getLayoutParams();
            ScreenDimenUtil screenDimenUtil = ScreenDimenUtil.getInstance();
            layoutParams.width = screenDimenUtil.getScreenWdith();
            layoutParams.height = (int) ((int) screenDimenUtil.getScreenWdith() / width * height);
            mSVGAImageView.setLayoutParams(layoutParams);
        } else {
            // Otherwise the view fills the screen width and the screen height minus 88 pixels,
            // without following the animation's aspect ratio.
            ViewGroup.LayoutParams layoutParams = mSVGAImageView.getLayoutParams();
            ScreenDimenUtil screenDimenUtil = ScreenDimenUtil.getInstance();
            layoutParams.height = screenDimenUtil.getScreenHeight() - 88;
            layoutParams.width = screenDimenUtil.getScreenWdith();
            mSVGAImageView.setLayoutParams(layoutParams);
        }
    }

    private void playSVGAGift(File file) {
        SVGAVideoEntity entity = null;
        if (mSVGAMap != null) {
            SoftReference<SVGAVideoEntity> reference = mSVGAMap.get(mTempSVGAGiftBean.getId());
            if (reference != null) {
                entity = reference.get();
            }

        }

        // A cached entity skips both file reading and parsing.
        if (entity != null) {
            playSVGA(entity);
        } else {
            decodeSvga(file);
        }

    }

    private void playSVGA(SVGAVideoEntity entity) {
        if (mSVGAImageView != null) {
            SVGARect svgaRect = entity.getVideoSize();
            resizeSvgaImageView(svgaRect.getWidth(), svgaRect.getHeight());
            mSVGAImageView.setVideoItem(entity);
            // Recorded just before starting so onFinished can measure how long the animation
            // actually ran.
            mSvgaPlayTime = System.currentTimeMillis();
            mSVGAImageView.startAnimation();
        }
    }

    private void decodeSvga(File file) {
        // Parser and completion callback are created once and reused; the callback reads
        // mTempSVGAGiftBean when decoding completes, not when it was created.
        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(mContext);
        }
        if (mParseCompletionCallback == null) {
            mParseCompletionCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (mSVGAMap == null) {
                        mSVGAMap = new HashMap<>();
                    }
                    if (mTempSVGAGiftBean != null) {
                        mSVGAMap.put(String.valueOf(mTempSVGAGiftBean.getId()), new SoftReference<SVGAVideoEntity>(videoItem));
                    }
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(WHAT_SVGA);
                    } else {
                        mShowSVGA = false;
                    }
                }
            };
        }
        try {
            InputStream is = new BufferedInputStream(new FileInputStream(file));
            // The file path is passed to the parser as its cache key, and true asks the parser to
            // close the stream itself.
            mSVGAParser.decodeFromInputStream(is, file.getAbsolutePath(), mParseCompletionCallback, true);
        } catch (Exception e) {
            // A failure to open the file is handled like a decode error, moving on to the next
            // gift.
            e.printStackTrace();
            if (mHandler != null) {
                mHandler.sendEmptyMessage(WHAT_SVGA);
            } else {
                mShowSVGA = false;
            }
        }
    }

    /**
     * Stops the current animation and empties the entity cache; gifts already in the queue are
     * kept.
     */
    public void clearAnim() {
        mShowSVGA = false;

        if (mSVGAImageView != null) {
            mSVGAImageView.stopAnimation(true);
        }
        if (mSVGAMap != null) {
            mSVGAMap.clear();
        }

    }

    public void release() {
        // clearAnim must run before the view is nulled, since it stops the animation through that
        // view.
        clearAnim();
        if (mSVGAImageView != null) {
            mSVGAImageView.setCallback(null);
        }
        mSVGAImageView = null;

        mDownloadGifCallback = null;
        // With the handler and download callback gone, a later showSVGAGift sets the flag, but
        // GifCacheUtil does nothing for the null callback, so no further gift plays.
        mHandler = null;
    }

}
