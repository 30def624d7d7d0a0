/*
 * Lists user ids for one room. getUseridList never returns null: when no list was set, it creates
 * and keeps an empty one, so ids added to the returned list stay in this bean.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class ForbidChatBean {
    private int roomId;
    private List<Long> useridList;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public List<Long> getUseridList() {
        if (useridList == null) {
            useridList = new ArrayList<>();
        }
        return useridList;
    }

    public void setUseridList(List<Long> UseridList) {
        this.useridList = UseridList;
    }
}
