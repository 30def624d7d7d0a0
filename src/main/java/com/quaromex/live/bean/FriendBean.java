/*
 * Holds one friend entry for the friend and chat lists: profile fields filled from JSON under
 * server key names, plus local state for unread messages. The JSON key for each profile field is
 * set by an annotation on its getter, while the four message fields carry no annotation and keep
 * their plain property names. The unread count and the new-message flag are separate fields, so
 * code that raises the count must set the flag itself.
 */
package com.quaromex.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FriendBean {

    /**
     * Profile fields are protected, so subclasses can read them directly without going through the
     * annotated getters.
     */
    protected long userId;
    protected String userNickName;
    protected String headUrl;
    protected String sign;
    protected String userRemark;
    protected int userGroupId;

    /**
     * With these defaults a newly parsed friend shows no new message and zero unread until a
     * caller updates them.
     */
    private boolean haveNewMsg = false;        //是否有新消息
    private int noReadMsgNum = 0;            //未读消息数量

    private String lastMsgTime;         //最后一条消息的时间
    private String lastMsg;             //最后一条消息的内容

    @JSONField(name = "Userid")
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @JSONField(name = "UserNickname")
    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    @JSONField(name = "FaceUrl")
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @JSONField(name = "Usersign")
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @JSONField(name = "f_nick")
    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    @JSONField(name = "group_id")
    public int getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(int groupId) {
        this.userGroupId = groupId;
    }

    public boolean isHaveNewMsg() {
        return haveNewMsg;
    }

    public void setHaveNewMsg(boolean haveNewMsg) {
        this.haveNewMsg = haveNewMsg;
    }

    public int getNoReadMsgNum() {
        return noReadMsgNum;
    }

    public void setNoReadMsgNum(int noReadMsgNum) {
        this.noReadMsgNum = noReadMsgNum;
    }

    /**
     * Adds one with no upper bound and leaves haveNewMsg unchanged; setNoReadMsgNum(0) is the way
     * to clear the count.
     */
    public void addNoReadMsgNum() {
        this.noReadMsgNum++;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }
}
