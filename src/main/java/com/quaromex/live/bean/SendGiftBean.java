/*
 * Combo state for one gift: giftId, giftNum, recId and userId identify the combo and num counts
 * its hits. Accessors only store and return the values.
 */
package com.quaromex.live.bean;

/**
 * 礼物连击计数：相同礼物、数量、赠送者和接收者的连击次数
 */
public class SendGiftBean {
    private int giftId;
    private int giftNum;
    private long recId;
    private long userId;
    /**
     * Nothing here increments num; a caller must set it, for example to 3 after the third
     * identical send.
     */
    private int num;//连击数

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public long getRecId() {
        return recId;
    }

    public void setRecId(long recId) {
        this.recId = recId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
