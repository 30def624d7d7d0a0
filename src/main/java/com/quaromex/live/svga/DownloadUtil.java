/*
 * Downloads a URL into a named file with OkGo and reports the outcome to an optional Callback.
 * Both overloads send a GET request with a fixed referer header and a caller-chosen tag. They
 * forward the saved file on success, whole-number percent progress while loading, and the
 * exception on failure. Only the string-path overload creates the target directory first.
 */
package com.quaromex.live.svga;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 下载的工具类
 */

public class DownloadUtil {



    public DownloadUtil() {

    }


    /**
     * Missing parent directories are created before the request; the boolean result of mkdirs is
     * ignored, so a failure only shows up later as a download error.
     */
    public void download(final String tag, final String savePath, final String fileName, String url, final DownloadUtil.Callback callback) {
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }


        // The tag registers the request under that name inside OkGo, so requests sharing a tag are
        // grouped there.
        OkGo.<File>get(url).headers("referer","in.live.example").tag(tag).execute(new FileCallback(savePath, fileName) {
            @Override
            public void onSuccess(Response<File> response) {

                if (callback != null)
                    callback.onSuccess(response.body());
            }

            @Override
            public void downloadProgress(Progress progress) {

                if (callback != null) {
                    // The product is formed in long arithmetic before the cast, so large sizes do
                    // not overflow int; for example 512 of 2048 bytes gives 51200 / 2048 = 25.
                    int percent = (int) (progress.currentSize * 100 / progress.totalSize);
                    callback.onProgress(percent);
                }


            }

            @Override
            public void onError(Response<File> response) {
                // The superclass handler runs first, then the exception taken from the response is
                // handed to the callback.
                super.onError(response);

                Throwable throwable = response.getException();
                if (callback != null)
                    callback.onError(throwable);
            }
        });
    }

    /**
     * Unlike the string-path overload, this one does not create the directory, so the caller must
     * make sure it exists.
     */
    public void download(final String tag, final File file, final String fileName, String url, final DownloadUtil.Callback callback) {
        OkGo.<File>get(url).headers("referer","in.live.example").tag(tag).execute(new FileCallback(file.getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(Response<File> response) {

                if (callback != null)
                    callback.onSuccess(response.body());
            }

            @Override
            public void downloadProgress(Progress progress) {

                if (callback != null) {
                    int percent = (int) (progress.currentSize * 100 / progress.totalSize);
                    callback.onProgress(percent);
                }


            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);

                Throwable throwable = response.getException();
                if (callback != null)
                    callback.onError(throwable);
            }
        });

    }

    /**
     * Receives the outcome of one download: onSuccess or onError ends it, and onProgress may be
     * called any number of times before that.
     */
    public interface Callback {
        void onSuccess(File file);

        void onProgress(int percent);

        void onError(Throwable e);
    }
}
