/*
 * Holds one friend request: who sent it to whom, the verification message, the send time as text,
 * the sender's nickname and avatar URL, and its handling state.
 */
package com.quaromex.live.bean;

/**
 * 好友申请（本地 addfriendlist 表的一行）
 */
public class AddFriendBean {
    private long id;//申请人id
    private long targetId;//被申请人id
    private String msg;//验证消息
    /**
     * Kept as text; in this fixed-width format a plain string comparison orders the values by
     * time.
     */
    private String addDate;//yyyy-MM-dd HH:mm:ss
    private String userNickName;
    private String userFaceUrl;
    /**
     * A new bean defaults to 0, so it counts as pending until it is set.
     */
    private int isAgree;//0：待处理 1：已添加 2：已拒绝

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }
}
