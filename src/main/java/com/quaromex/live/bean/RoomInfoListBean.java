/*
 * Wraps a list of rooms; the getter creates an empty ArrayList when none is set, so it never
 * returns null.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class RoomInfoListBean {

	private List<RoomInfoBean> roomList;

	public List<RoomInfoBean> getRoomList() {
		if (roomList == null) {
			roomList = new ArrayList<>();
		}
		return roomList;
	}

	public void setRoomList(List<RoomInfoBean> roomList) {
		this.roomList = roomList;
	}
}
