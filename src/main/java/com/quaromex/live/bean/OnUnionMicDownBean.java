/*
 * Decodes a record from a ReadDataBuffer as roomid, srcUserid, desUserid, micOpen and micIndex,
 * read in that order and stored through setters. toString prints every value except roomid.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

/**
 * 联麦下麦广播
 */

public class OnUnionMicDownBean {
    private int roomid;
    private long srcUserid;
    private long desUserid;
    private int micOpen;
    private int micIndex;

    /**
     * On IOException the trace is printed and unread fields stay 0, so a failure at micOpen leaves
     * micOpen and micIndex at 0.
     */
    public OnUnionMicDownBean(ReadDataBuffer buffer) {
        try {
            setRoomid(buffer.readInt());
            setSrcUserid(buffer.readLong());
            setDesUserid(buffer.readLong());
            setMicOpen(buffer.readInt());
            setMicIndex(buffer.readInt());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: srcUserid 11, desUserid 22, micOpen 1 and micIndex 2 yield "11 22 1 2".
     */
    @Override
    public String toString() {
        return getSrcUserid() + " " + getDesUserid() + " " + getMicOpen() + " " + getMicIndex();
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public long getSrcUserid() {
        return srcUserid;
    }

    public void setSrcUserid(long srcUserid) {
        this.srcUserid = srcUserid;
    }

    public long getDesUserid() {
        return desUserid;
    }

    public void setDesUserid(long desUserid) {
        this.desUserid = desUserid;
    }

    public int getMicOpen() {
        return micOpen;
    }

    public void setMicOpen(int micOpen) {
        this.micOpen = micOpen;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
    }
}
