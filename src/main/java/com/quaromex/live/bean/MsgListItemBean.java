/*
 * One private-message row: type picks the side the row is drawn on and msg is its text, both
 * stored without validation.
 */
package com.quaromex.live.bean;

/**
 * 私聊消息条目：type 0 对方发来（左），1 自己发出（右）
 */
public class MsgListItemBean {
    private int type;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
