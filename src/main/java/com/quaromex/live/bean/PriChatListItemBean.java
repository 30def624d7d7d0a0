/*
 * One in-room chat row holding the direction in type, the other party's id, the text and a
 * chat-mode byte, all stored as given without checks.
 */
package com.quaromex.live.bean;

/**
 * 房间内私聊消息条目：type 0 收到（左），1 发出（右）；chatMode 0 为公聊
 */
public class PriChatListItemBean {
    private int type;
    private long userid;//对方id
    private String msg;
    /**
     * The mode is a byte, so callers holding an int mode must cast it when calling setChatMode.
     */
    private byte chatMode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public byte getChatMode() {
        return chatMode;
    }

    public void setChatMode(byte chatMode) {
        this.chatMode = chatMode;
    }
}
