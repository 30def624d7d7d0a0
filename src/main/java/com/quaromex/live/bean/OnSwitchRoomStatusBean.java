/*
 * The constructor decodes a room-status switch from a ReadDataBuffer by reading int roomid, long
 * userid and int roomstatus in that fixed order. The getters then expose the decoded fields.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

/**
 * 5038 房间状态切换（隐身等），与 5037 请求的字段顺序相同
 */
public class OnSwitchRoomStatusBean {
    private int roomid;
    private long userid;
    //bit 1：隐身，bit 2：隐藏送礼，bit 4：隐藏超级榜
    private int roomstatus;

    public OnSwitchRoomStatusBean(ReadDataBuffer db) {
        // An IOException is only printed, so fields not yet read keep their default of 0.
        try {
            setRoomid(db.readInt());
            setUserid(db.readLong());
            // roomstatus is a bit set, so 5 combines bit 1 and bit 4: invisible, with the super
            // list hidden.
            setRoomstatus(db.readInt());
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

    public int getRoomstatus() {
        return roomstatus;
    }

    public void setRoomstatus(int roomstatus) {
        this.roomstatus = roomstatus;
    }
}
