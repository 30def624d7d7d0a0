/*
 * Gives a local copy of a remote file cached under a fixed directory and named by the caller's md5
 * string. An existing file is returned at once. Otherwise it is downloaded there, and the callback
 * gets the file, or null on failure.
 */
package com.quaromex.live.svga;

import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.interfaces.CommonCallback;

import java.io.File;

public class GifCacheUtil {


    public static void getFile(String md5,String url, CommonCallback<File> callback) {

        // With no callback nothing is done at all, not even the download, since the result would
        // have nowhere to go.
        if (callback==null){
            return;
        }
        File mGifCacheFile = new File(JiuJiuLiveConstants.GIF_PATH);
        if (!mGifCacheFile.exists()) {
            mGifCacheFile.mkdirs();
        }

        // The md5 string alone is the cache key; if a file by that name exists, it is used without
        // any further check.
        File file = new File(mGifCacheFile, md5);
        if (file.exists()) {
            callback.callback(file);
        } else {
            DownloadUtil downloadUtil = new DownloadUtil();
            downloadUtil.download("downloadGif", mGifCacheFile,md5, url, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File file) {
                   callback.callback(file);
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(Throwable e) {
                    // Errors collapse to null so the single callback method covers both outcomes;
                    // callers must test for null.
                    callback.callback(null);
                }
            });
        }
    }


}
