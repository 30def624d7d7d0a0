/*
 * Holds one emoji group. Entries join it by sharing its stype, and nothing here makes stype unique
 * across groups.
 */
package com.quaromex.live.bean;

/**
 * 表情分组：stype 对应 EmojiListBean 的 stype，sname 为分组标题
 */
public class EmojiGroupListBean {
    private int stype;
    private String sname;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
