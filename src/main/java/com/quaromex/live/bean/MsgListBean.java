/*
 * Wraps a list of MsgBean behind PriChatList accessors. The getter creates an empty list when none
 * has been set.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class MsgListBean {

	private List<MsgBean> msgList;

	public List<MsgBean> getPriChatList() {
		if (msgList == null) {
			msgList = new ArrayList<>();
		}
		return msgList;
	}

	public void setPriChatList(List<MsgBean> msgList) {
		this.msgList = msgList;
	}

}
