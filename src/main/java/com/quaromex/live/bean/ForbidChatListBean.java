/*
 * Wraps the list of per-room ForbidChatRoomListBean entries. The getter replaces a null list with
 * a stored empty one, so callers can iterate over it or add to it without a null check.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class ForbidChatListBean {
    private List<ForbidChatRoomListBean> forbidChatListAll;

    public List<ForbidChatRoomListBean> getForbidChatListAll() {
        if (forbidChatListAll == null) {
            forbidChatListAll = new ArrayList<>();
        }
        return forbidChatListAll;
    }

    public void setForbidChatListAll(List<ForbidChatRoomListBean> ForbidChatListAll) {
        this.forbidChatListAll = ForbidChatListAll;
    }
}
