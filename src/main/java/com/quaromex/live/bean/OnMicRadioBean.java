/*
 * Decodes a broadcast record from a ReadDataBuffer: nickid, then userid and toUserid as longs,
 * three flag bytes and an int, each stored through its setter. toString joins every value except
 * nickid with single spaces.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

/**
 * 上麦广播
 */

public class OnMicRadioBean {
    private int nickid;
    private long userid;
    private long toUserid;
    private byte micflag;//ics_True上麦         ics_False下麦
    private byte onmic;//在麦 true   不上麦  false
    private byte micindex;//哪个公麦号 -1为没上麦
    private int onmicsequetime;//公麦才有序

    /**
     * On IOException the trace is printed and unread fields stay 0; a failure at micindex
     * therefore leaves it at 0, not the -1 its field comment gives for no mic.
     */
    public OnMicRadioBean(ReadDataBuffer db) {
        try {
            setNickid(db.readInt());
            setUserid(db.readLong());
            setToUserid(db.readLong());
            setMicflag(db.readByte());
            setOnmic(db.readByte());
            setMicindex(db.readByte());
            setOnmicsequetime(db.readInt());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: userid 5, toUserid 7, micflag 1, onmic 1, micindex 0 and onmicsequetime 30 give "5
     * 7 1 1 0 30".
     */
    @Override
    public String toString() {
        return getUserid() + " " + getToUserid() + " " + getMicflag() + " " + getOnmic() + " " + getMicindex() + " " + getOnmicsequetime();
    }

    public int getNickid() {
        return nickid;
    }

    public void setNickid(int nickid) {
        this.nickid = nickid;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getToUserid() {
        return toUserid;
    }

    public void setToUserid(long toUserid) {
        this.toUserid = toUserid;
    }

    public byte getMicflag() {
        return micflag;
    }

    public void setMicflag(byte micflag) {
        this.micflag = micflag;
    }

    public byte getOnmic() {
        return onmic;
    }

    public void setOnmic(byte onmic) {
        this.onmic = onmic;
    }

    public byte getMicindex() {
        return micindex;
    }

    public void setMicindex(byte micindex) {
        this.micindex = micindex;
    }

    public int getOnmicsequetime() {
        return onmicsequetime;
    }

    public void setOnmicsequetime(int onmicsequetime) {
        this.onmicsequetime = onmicsequetime;
    }
}
