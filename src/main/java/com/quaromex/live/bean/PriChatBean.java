/*
 * Groups one peer's chat items with a last-message preview and an unread counter, all set by
 * callers.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个个人的私聊消息
 */

public class PriChatBean {
    private long userid;
    /**
     * Null until the first getChatTypeBeans call, or until a setter gives a list.
     */
    private List<PriChatListItemBean> chatTypeBeans;
    private String lastMsg;//最后一条消息
    private String lastMsgTime;
    private int noReadMsgNum = 0;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    /**
     * Returns the live list, not a copy; after setChatTypeBeans(null), the next call creates a
     * fresh empty list.
     */
    public List<PriChatListItemBean> getChatTypeBeans() {
        if (chatTypeBeans == null) {
            chatTypeBeans = new ArrayList<>();
        }
        return chatTypeBeans;
    }

    public void setChatTypeBeans(List<PriChatListItemBean> chatTypeBeans) {
        this.chatTypeBeans = chatTypeBeans;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public int getNoReadMsgNum() {
        return noReadMsgNum;
    }

    public void setNoReadMsgNum(int noReadMsgNum) {
        this.noReadMsgNum = noReadMsgNum;
    }

    /**
     * Starting from 0, two calls give 2; no upper bound is checked, and setNoReadMsgNum(0) resets
     * it.
     */
    public void addNoReadMsgNum() {
        this.noReadMsgNum++;
    }
}
