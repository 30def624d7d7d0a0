/*
 * Holds one red-packet grab record: the user id, nickname, coins grabbed and the time as a string.
 */
package com.quaromex.live.bean;

/**
 * 红包领取记录（cmd 30010 返回的 list）
 */
public class GetHongBaoUserBean {
    private long uid;
    private String unick;
    private long coin;//抢到的金币
    /**
     * Kept as the string received; nothing here parses it.
     */
    private String time;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
