/*
 * Compact user summary built on BaseBean, holding an id, nickname, image strings, a level and a
 * coin count, each with a plain getter and setter and no checks.
 */
package com.quaromex.live.bean;

public class UserSimpleInfoBean extends BaseBean {
    private long uId;
    private String uNick;
    private String uImg;
    private String uLevelImg;
    private int sLevel;
    private long Coin;

    public long getUId() {
        return uId;
    }

    public void setUId(long uid) {
        this.uId = uid;
    }

    public String getUNick() {
        return uNick;
    }

    public void setUNick(String UNick) {
        this.uNick = UNick;
    }

    public String getUImg() {
        return uImg;
    }

    public void setUImg(String UImg) {
        this.uImg = UImg;
    }

    public String getULevelImg() {
        return uLevelImg;
    }

    public void setULevelImg(String ULevelImg) {
        this.uLevelImg = ULevelImg;
    }

    public int getSLevel() {
        return sLevel;
    }

    public void setSLevel(int SLevel) {
        this.sLevel = SLevel;
    }

    public long getCoin() {
        return Coin;
    }

    /**
     * The parameter is lowercase coin and the field is Coin, so the plain assignment reaches the
     * field without this.
     */
    public void setCoin(long coin) {
        Coin = coin;
    }
}
