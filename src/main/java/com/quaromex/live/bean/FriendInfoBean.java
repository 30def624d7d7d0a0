/*
 * Plain holder for one friend's profile with no JSON annotations, so any mapping uses the property
 * names its accessors define.
 */
package com.quaromex.live.bean;

public class FriendInfoBean {

    private long userId;
    private String userNickName;
    private String userSign;
    private String userFaceUrl;
    private int userGroupId;
    private String userFriendRemark;

    /**
     * The accessors for userId and userGroupId are named getId and getGroupId, so bean
     * introspection sees properties id and groupId, not the field names.
     */
    public long getId() {
        return userId;
    }

    public void setId(long userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public int getGroupId() {
        return userGroupId;
    }

    public void setGroupId(int groupId) {
        this.userGroupId = groupId;
    }

    public String getUserFriendRemark() {
        return userFriendRemark;
    }

    public void setUserFriendRemark(String userFriendRemark) {
        this.userFriendRemark = userFriendRemark;
    }
}
