/*
 * Decodes one package item from a ReadDataBuffer, where the record layout depends on the command
 * passed in, and exposes the values through getters, setters and toString.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

public class MyPackageBean {
	private long nuserid;

	private int ntype;

	private int nid; // 用户道具id

	private int nnum; // 用户道具数量

	private String picurl; // 用户道具图片URL

	private String giftname; // 用户道具名称

	private int roomId; // 用户道具使用的房间

	/**
	 * Reads the owner id, type, item id, count and two strings of fixed length 32, in that order.
	 */
	public MyPackageBean(ReadDataBuffer buffer, int command) {

		try {
			this.setNuserid(buffer.readLong());
			this.setNtype(buffer.readInt());
			this.setNid(buffer.readInt());
			this.setNnum(buffer.readInt());
			this.setPicurl(buffer.readString(32));
			this.setGiftname(buffer.readString(32));
			// Only for command 1060 is a trailing int read into roomId. Any other command reads
			// nothing more and sets roomId to 0, so the record ends one int earlier in the buffer.
			if (command == 1060) {
				this.setRoomId(buffer.readInt());
			}else{
				this.setRoomId(0);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public long getNuserid() {
		return nuserid;
	}

	public void setNuserid(long nuserid) {
		this.nuserid = nuserid;
	}

	public int getNtype() {
		return ntype;
	}

	public void setNtype(int ntype) {
		this.ntype = ntype;
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public int getNnum() {
		return nnum;
	}

	public void setNnum(int nnum) {
		this.nnum = nnum;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getGiftname() {
		return giftname;
	}

	public void setGiftname(String giftname) {
		this.giftname = giftname;
	}

	/**
	 * For example, nid 5, giftname "Rose", roomId 0 and nnum 3 give "5  Rose  0  3", with two
	 * spaces between values.
	 */
	@Override
	public String toString() {

		return getNid() + "  " + getGiftname() + "  " + getRoomId() + "  " + getNnum();
	}

}
