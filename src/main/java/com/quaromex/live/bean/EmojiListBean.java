/*
 * Holds one emoji: the group it belongs to and the relative paths of its thumbnail and full image.
 */
package com.quaromex.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 单个表情，图片地址为相对 signs/ 的路径
 */
public class EmojiListBean {
    private int stype;//所属分组
    /**
     * fastjson reads and writes these two fields under the snake_case keys pic_thumb and
     * pic_original instead of the field names.
     */
    @JSONField(name = "pic_thumb")
    private String picThumb;
    @JSONField(name = "pic_original")
    private String picOriginal;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getPicThumb() {
        return picThumb;
    }

    public void setPicThumb(String picThumb) {
        this.picThumb = picThumb;
    }

    public String getPicOriginal() {
        return picOriginal;
    }

    public void setPicOriginal(String picOriginal) {
        this.picOriginal = picOriginal;
    }
}
