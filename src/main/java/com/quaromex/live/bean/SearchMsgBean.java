/*
 * Groups chat-search hits under one friend: the friend's uid, nickname and avatar URL, plus the
 * matching FriendPriChatListItemBean entries.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录搜索结果，按好友分组
 */
public class SearchMsgBean {
    private long uid;
    private String nickName;
    private String headUrl;
    private List<FriendPriChatListItemBean> friendPriChatListItemBeans;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public List<FriendPriChatListItemBean> getFriendPriChatListItemBeans() {
        // The list is created on first access, so callers can add hits without a null check. A
        // null passed to the setter is replaced by a fresh empty list on the next get.
        if (friendPriChatListItemBeans == null) {
            friendPriChatListItemBeans = new ArrayList<>();
        }
        return friendPriChatListItemBeans;
    }

    public void setFriendPriChatListItemBeans(List<FriendPriChatListItemBean> friendPriChatListItemBeans) {
        this.friendPriChatListItemBeans = friendPriChatListItemBeans;
    }
}
