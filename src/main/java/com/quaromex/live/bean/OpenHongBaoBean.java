/*
 * Plain holder filled only through setters: it declares no constructor and does no decoding, and
 * each setter stores its argument unchanged. Totals and remainders sit side by side, money with
 * moneySurplus and num with numSurplus.
 */
package com.quaromex.live.bean;

/**
 * 进入抢礼物界面返回信息
 */

public class OpenHongBaoBean {
    private int hongbaoId;
    private long sendUserId;
    private String sendUserNick;
    private int type;
    /**
     * No setter relates totals to remainders; moneySurplus above money or numSurplus above num is
     * stored as given.
     */
    private long money;
    private long moneySurplus;//剩余金额
    private int num;
    private int numSurplus;//剩余数量
    /**
     * A long like the money fields, set and read as is.
     */
    private long hasGet;
    /**
     * Kept as an int, so any value can be stored; this class gives no value a meaning.
     */
    private int isEnd;//是否被抢完
    /**
     * Stays null if never set, since there is no default.
     */
    private String msg;

    public int getHongbaoId() {
        return hongbaoId;
    }

    public void setHongbaoId(int hongbaoId) {
        this.hongbaoId = hongbaoId;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserNick() {
        return sendUserNick;
    }

    public void setSendUserNick(String sendUserNick) {
        this.sendUserNick = sendUserNick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getMoneySurplus() {
        return moneySurplus;
    }

    public void setMoneySurplus(long moneySurplus) {
        this.moneySurplus = moneySurplus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNumSurplus() {
        return numSurplus;
    }

    public void setNumSurplus(int numSurplus) {
        this.numSurplus = numSurplus;
    }

    public long getHasGet() {
        return hasGet;
    }

    public void setHasGet(long hasGet) {
        this.hasGet = hasGet;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
