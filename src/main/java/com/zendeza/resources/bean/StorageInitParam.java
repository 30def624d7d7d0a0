package com.zendeza.resources.bean;

/**
 * 存储初始化参数: the app's folder name on external storage.
 */
public class StorageInitParam {
    private String appDir;

    public String getAppDir() {
        return appDir;
    }

    public void setAppDir(String appDir) {
        this.appDir = appDir;
    }
}
