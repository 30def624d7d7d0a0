/*
 * Holds one private-chat conversation: its row id, the friend's and the signed-in user's ids,
 * unread count, last message time and text, and the friend's name and avatar. It offers an
 * all-fields constructor and an empty one, and is Serializable with a fixed serialVersionUID of 1.
 */
package com.quaromex.live.bean;

import java.io.Serializable;

/**
 * 好友私聊会话（greenDAO 表 PRI_CHAT_BEAN，见 db/PriChatBeanDao），每个好友一行
 */
public class FriendPriChatBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so the row id can be null, unlike the other numeric fields.
     */
    private Long _id;
    //好友id
    private long userId;
    //当前登录用户id
    private long mUserid;
    //未读消息数
    private int unReadCount;
    //最后一条消息时间
    private long time;
    private String lastMsg;
    private String name;
    private String headImage;

    /**
     * Arguments follow the field order. userId and mUserid are both long, so swapping them
     * compiles but mixes up the friend and the owner.
     */
    public FriendPriChatBean(Long _id, long userId, long mUserid, int unReadCount, long time,
                             String lastMsg, String name, String headImage) {
        this._id = _id;
        this.userId = userId;
        this.mUserid = mUserid;
        this.unReadCount = unReadCount;
        this.time = time;
        this.lastMsg = lastMsg;
        this.name = name;
        this.headImage = headImage;
    }

    /**
     * Leaves the ids, count and time at 0 and the strings and _id at null.
     */
    public FriendPriChatBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The accessor names capitalize the M (getMUserid) while the field is mUserid.
     */
    public long getMUserid() {
        return mUserid;
    }

    public void setMUserid(long mUserid) {
        this.mUserid = mUserid;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
