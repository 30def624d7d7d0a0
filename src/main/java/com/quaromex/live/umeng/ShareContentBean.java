/*
 * A mutable holder of four sharing strings: title, description, image and url. Each has a plain
 * getter and setter with no checks, so any of them is null until it is set.
 */
package com.quaromex.live.umeng;

/**
 * 分享内容（UmShareUtils.share）
 */
public class ShareContentBean {
    private String title;
    private String description;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
