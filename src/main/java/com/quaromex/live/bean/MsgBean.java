/*
 * Holds one conversation summary: a user id, the last message text and time, an unread counter,
 * and a lazily created list of MsgListItemBean.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class MsgBean {
	private long userid;
	private String lastMsg;
	private String lastMsgTime;
	/**
	 * Starts at 0. addNoReadMsgNum adds one per call, and setNoReadMsgNum can reset it.
	 */
	private int noReadMsgNum = 0;

	private List<MsgListItemBean> chatTypeBeans;

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public List<MsgListItemBean> getChatTypeBeans() {
		if (chatTypeBeans == null) {
			chatTypeBeans = new ArrayList<>();
		}
		return chatTypeBeans;
	}

	public void setChatTypeBeans(List<MsgListItemBean> chatTypeBeans) {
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
	 * There is no bound check, so incrementing past Integer.MAX_VALUE wraps to a negative count.
	 */
	public void addNoReadMsgNum() {
		this.noReadMsgNum++;
	}
}
