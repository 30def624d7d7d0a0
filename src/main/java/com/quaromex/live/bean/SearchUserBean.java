/*
 * Holds one user from a search result. The @JSONField annotation on each getter gives the JSON key
 * fastjson uses for that property; for example, headUrl maps to FaceUrl and userRemark maps to
 * f_nick. The fields are protected, so subclasses can use them directly.
 */
package com.quaromex.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索用户的Bean
 */
public class SearchUserBean {
	protected long userId;
	protected String userNickName;
	protected String userRemark;
	protected String headUrl;
	protected int isFriend;
	protected String sign;
	protected int userGroupId;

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

	public int getIsFriend() {
		return isFriend;
	}

	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}

	@JSONField(name = "f_nick")
	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}

	/**
	 * The JSON key group_id is bound to userGroupId here; renaming the Java property does not
	 * change this key.
	 */
	@JSONField(name = "group_id")
	public int getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(int userGroupId) {
		this.userGroupId = userGroupId;
	}

}
