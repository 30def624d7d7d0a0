/*
 * Outgoing red-packet request with type, money, flag, count and message. These are the same five
 * fields HongBaoBean carries, minus the packet, sender and room ids.
 */
package com.quaromex.live.bean;

/**
 * 发红包（5129）
 */
public class SendHongBaoBean {
    private int type;//1：房间红包 2：全站红包
    /**
     * Values are stored as given; no range check on money or num happens in this class.
     */
    private long money;
    private int flag;
    private int num;//个数
    private String msg;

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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
