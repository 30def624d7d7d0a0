/*
 * Locates the app's folders on external storage and measures or empties the cache folders. The
 * folder name comes from a static listener that every lookup asks again, so the listener must be
 * set before the first lookup to decide where the error and UUID folders land. Size and clearing
 * walk the internal cache folder always and the external one only while storage is mounted.
 */
package com.zendeza.resources.util;

import android.content.Context;
import android.os.Environment;

import com.zendeza.resources.bean.StorageInitParam;

import java.io.File;

/**
 * 存储目录与缓存管理. The app folder on external storage is named by the StorageInitParam that the
 * listener returns; without a listener the external storage root is used.
 */
public class StorageUtils {
    private static OnStorageInitListener onStorageInitListener;

    public interface OnStorageInitListener {
        StorageInitParam getStorageInit();
    }

    public static void setOnStorageInitListener(OnStorageInitListener listener) {
        onStorageInitListener = listener;
    }

    private static File getAppDir() {
        String appDir = "";
        if (onStorageInitListener != null) {
            StorageInitParam param = onStorageInitListener.getStorageInit();
            if (param != null && param.getAppDir() != null) {
                appDir = param.getAppDir();
            }
        }
        return new File(Environment.getExternalStorageDirectory(), appDir);
    }

    //崩溃日志目录
    public static File getErrorDir() {
        return new File(getAppDir(), "error");
    }

    //设备UUID目录
    public static File getUUIDDir() {
        return new File(getAppDir(), "uuid");
    }

    /**
     * 缓存大小: the internal cache folder plus the external one when storage is mounted, in bytes.
     */
    public static long getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize then counts 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return size;
    }

    /**
     * 清除缓存: empties both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Recurses through folders summing file lengths; a null or missing file counts 0, and a folder
     * whose listing fails adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        // listFiles gives null when dir is not a folder or cannot be read, so such a dir is left
        // alone.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A folder's contents go first because File.delete fails on a non-empty folder; a
            // failed delete is ignored and the walk goes on.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
