/*
 * Holds a title, an int room id, a long anchor id and an image string. The fields have capitalised
 * names while the accessors use normal bean names, so getRId and setRId reach the field RId.
 */
package com.quaromex.live.bean;

/**
 * 房间/主播列表条目（搜索、收藏、最近浏览）
 */
public class SearchResultListItem {
    private String Title;
    private int RId;//房间id
    private long UId;//主播id
    private String Img;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getRId() {
        return RId;
    }

    public void setRId(int rId) {
        RId = rId;
    }

    public long getUId() {
        return UId;
    }

    public void setUId(long uId) {
        UId = uId;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }
}
