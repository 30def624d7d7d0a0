/*
 * Holds a record's nickid and userid, either decoded from a ReadDataBuffer with nickid first, or
 * built from a userid alone.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

/**
 * 退出房间广播
 */

public class OnQuitRoomBean {
    private long userid;
    private int nickid;

    /**
     * An IOException is printed and swallowed, leaving unread fields at 0.
     */
    public OnQuitRoomBean(ReadDataBuffer db) {
        try {
            setNickid(db.readInt());
            setUserid(db.readLong());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * nickid stays 0.
     */
    public OnQuitRoomBean(long userid) {
        this.userid = userid;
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
}
