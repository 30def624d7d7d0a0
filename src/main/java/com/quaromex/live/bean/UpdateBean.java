/*
 * Version-check response on top of BaseBean. VersionCode is an int so it can be compared
 * numerically, and it sits beside the name, package URL, notes and the Force flag, all stored as
 * given.
 */
package com.quaromex.live.bean;

/**
 * 版本更新（cmd 20101）
 */
public class UpdateBean extends BaseBean {
    private int VersionCode;//最新版本号
    private String VersionName;
    private String Url;//安装包下载地址
    private String Content;//更新说明
    /**
     * Defaults to 0 when the response omits it, since int fields start at 0.
     */
    private int Force;//1：强制更新

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getForce() {
        return Force;
    }

    public void setForce(int force) {
        Force = force;
    }
}
