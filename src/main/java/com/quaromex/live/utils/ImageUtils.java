package com.quaromex.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.svga.DownloadUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 本地图片文件转Drawable，以及下载图片到本地目录
 */
public class ImageUtils {

    //正在下载的文件，避免列表刷新时重复下载同一个文件
    private static final Set<String> sDownloading = new HashSet<>();

    /**
     * 文件不存在或不能解码时返回null
     */
    public static Drawable path2Drawable(Context context, String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * gif文件返回GifDrawable，其它图片返回BitmapDrawable；文件不存在或不能解码时返回null
     */
    public static Drawable path2GifDrawable(String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }
        if (fileName.endsWith(".gif")) {
            try {
                return new GifDrawable(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap == null ? null : new BitmapDrawable(JiuJiuLiveApplication.getContext().getResources(), bitmap);
    }

    /**
     * 本地没有该文件时下载
     */
    public static void downloadImage3(String dir, String fileName, String url) {
        if (new File(dir, fileName).exists()) {
            return;
        }
        download(dir, fileName, url);
    }

    /**
     * 下载并覆盖本地文件
     */
    public static void downloadImageCover(String dir, String fileName, String url) {
        download(dir, fileName, url);
    }

    private static void download(String dir, final String fileName, String url) {
        final String key = dir + fileName;
        synchronized (sDownloading) {
            if (!sDownloading.add(key)) {
                return;
            }
        }
        new DownloadUtil().download("downloadImage", dir, fileName, url, new DownloadUtil.Callback() {
            @Override
            public void onSuccess(File file) {
                remove(key);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Throwable e) {
                remove(key);
            }
        });
    }

    private static void remove(String key) {
        synchronized (sDownloading) {
            sDownloading.remove(key);
        }
    }
}
