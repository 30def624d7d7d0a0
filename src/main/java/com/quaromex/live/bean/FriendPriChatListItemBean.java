/*
 * Serializable record of one private chat message, with each field tied to a JSON key by a field
 * annotation and filled either through the full constructor or through setters.
 */
package com.quaromex.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FriendPriChatListItemBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized items readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -7340423161489821887L;
    /**
     * A boxed Long, unlike the other ids, so an item can exist without an id and receive one later
     * through set_id.
     */
    @JSONField(name = "id")
    private Long _id;
    //消息类型
    @JSONField(name = "type")
    private int type;
    @JSONField(name = "msg")
    private String msg;

    @JSONField(name = "chatUserId")
    private long chatUserId;

    @JSONField(name = "mUserId")
    private long mUserId;

    @JSONField(name = "cTime")
    private long cTime;


    public FriendPriChatListItemBean(Long _id, int type, String msg, long chatUserId, long mUserId, long cTime) {
        this._id = _id;
        this.type = type;
        this.msg = msg;
        this.chatUserId = chatUserId;
        this.mUserId = mUserId;
        this.cTime = cTime;
    }

    /**
     * The no-argument constructor lets JSON parsing create an empty item and then fill it through
     * the setters.
     */
    public FriendPriChatListItemBean() {
    }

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

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(long chatUserId) {
        this.chatUserId = chatUserId;
    }

    /**
     * The accessors are named getMUserId and getCTime, with a capital after the prefix, while the
     * JSON keys come from the field annotations.
     */
    public long getMUserId() {
        return mUserId;
    }

    public void setMUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public long getCTime() {
        return cTime;
    }

    public void setCTime(long cTime) {
        this.cTime = cTime;
    }
}
