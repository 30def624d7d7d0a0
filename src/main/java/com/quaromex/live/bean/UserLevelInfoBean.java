/*
 * Level-page response on top of BaseBean: a coin balance and a list of level entries, each with an
 * icon and the amount still needed to rise.
 */
package com.quaromex.live.bean;

import java.util.List;

/**
 * 我的等级（cmd 31006）：list 依次为刷量、消费、荣誉等级
 */
public class UserLevelInfoBean extends BaseBean {
    private long Coin;
    /**
     * Position matters here: indexes 0, 1 and 2 map to the three kinds named in the class note.
     * The list is null until it is set.
     */
    private List<ListBean> list;

    public long getCoin() {
        return Coin;
    }

    public void setCoin(long coin) {
        Coin = coin;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String img;//等级图标
        private long diff;//距升级差值，<=0 为最高级

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public long getDiff() {
            return diff;
        }

        public void setDiff(long diff) {
            this.diff = diff;
        }
    }
}
