/*
 * Holds, for one user id, the list of users they refused to chat with.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个用户在各房间拒绝聊天的用户列表（缓存 forbid_chat_list）
 */
public class ForbidChatRoomListBean {
    private long userId;
    private List<ForbidChatBean> forbidChatBeanList;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<ForbidChatBean> getForbidChatBeanList() {
        // Creates an empty list on first access, so callers can add to it without a null check; if
        // null is set, the next get replaces it with an empty list.
        if (forbidChatBeanList == null) {
            forbidChatBeanList = new ArrayList<>();
        }
        return forbidChatBeanList;
    }

    public void setForbidChatBeanList(List<ForbidChatBean> forbidChatBeanList) {
        this.forbidChatBeanList = forbidChatBeanList;
    }
}
