/*
 * Pairs an int index with a game URL. The index is stored in the entry itself and does not depend
 * on the entry's position in GameList.
 */
package com.quaromex.live.bean;

/**
 * 配置中的游戏地址，按 index 查找
 */
public class GameListBean {
    private int index;
    private String url;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
