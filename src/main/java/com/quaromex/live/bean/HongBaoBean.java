/*
 * Plain holder for one red-packet message. The packet id, sender, room, scope type, total money,
 * count and text are set and read through accessors, with no checks and no derived values.
 */
package com.quaromex.live.bean;

/**
 * 红包消息（5130 派发红包），随 ChatBean 显示在聊天/喇叭列表
 */
public class HongBaoBean {
    /**
     * This id is an int while sendUserId is a long, so the two cannot be swapped or compared
     * without a conversion.
     */
    private int hongbaoId;
    private long sendUserId;
    private int roomId;
    private int type;//1：房间红包 2：全站红包
    private long money;
    /**
     * Stored as received; nothing in this class reads or checks its value.
     */
    private int flag;
    private int num;//个数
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

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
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
