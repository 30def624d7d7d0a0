/*
 * The constructor decodes a video or audio change notice from a ReadDataBuffer by reading int
 * roomid, long userid and then a single status byte, in that order.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

/**
 * 5059 视频变更通知
 */
public class OnVideoChangeResponseBean {
    private int roomid;
    private long userid;
    //1：视频开启 2：视频关闭 3：音频开启 4：音频关闭
    private byte status;

    public OnVideoChangeResponseBean(ReadDataBuffer db) {
        // An IOException is only printed, so a short buffer leaves the unread fields at 0. A
        // status of 0 matches none of the four listed values.
        try {
            setRoomid(db.readInt());
            setUserid(db.readLong());
            setStatus(db.readByte());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
