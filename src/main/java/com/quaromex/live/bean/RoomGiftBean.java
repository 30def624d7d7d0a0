/*
 * One room gift event: giver, receiver, gift id and count, a classtype byte and an optional
 * message, all stored exactly as given.
 */
package com.quaromex.live.bean;

/**
 * 房间礼物消息（5018 / 5085）
 */
public class RoomGiftBean {
    private int roomId;
    private long userid;//赠送者
    /**
     * For classtype 7 the receiver is the long value 0, not null, so code showing the receiver
     * must test for 0 or for the classtype before looking up a user.
     */
    private long recUserid;//接收者，classtype 7 时为 0
    private int giftId;
    private int giftNum;
    /**
     * Kept as a byte, so a value such as 7 needs a cast, because an int literal is not narrowed
     * automatically in a method call.
     */
    private byte classtype;
    private String message;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getRecUserid() {
        return recUserid;
    }

    public void setRecUserid(long recUserid) {
        this.recUserid = recUserid;
    }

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

    public byte getClasstype() {
        return classtype;
    }

    public void setClasstype(byte classtype) {
        this.classtype = classtype;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
