/*
 * Holds one gift event between a sender and a receiver, decoded from a ReadDataBuffer by the
 * constructor. The constructor assigns the fields directly, not through the setters, and reads
 * them in the same order they are declared. The message is read with readStringGBK, while the
 * nicknames and time use readString. On IOException the stack trace is printed and the remaining
 * fields keep their defaults.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

public class RunWayGiftBean {
	private int nickid;
	private long nsrcuserid;
	private long ndesuserid;
	private String szsrcnick;//送礼物人的名字
	private String szdesnick;//收礼物的人的名字
	private int init_level;
	private int recei_level;
	private int giftid;
	private int giftnum;
	private String szTime;
	/**
	 * These are single raw bytes from the record; this class does not interpret them.
	 */
	private byte bSrcHide;
	private byte bDesHide;
	private long nGiftPriceSumFromUser;
	private long nGiftPriceSumToUser;
	private String szMessage;
	
	/**
	 * The read order is the wire layout: changing or removing a read misaligns every later field.
	 * For example, removing the readLong for nsrcuserid would put the receiver's id into
	 * nsrcuserid.
	 */
	public RunWayGiftBean(ReadDataBuffer rdb) {
		try {
			nickid = rdb.readInt();
			nsrcuserid = rdb.readLong();
			ndesuserid = rdb.readLong();
			// The two nicknames and the time string each use a width of 32; these widths must
			// match the sender's record.
			szsrcnick = rdb.readString(32);
			szdesnick = rdb.readString(32);
			init_level = rdb.readInt();
			recei_level = rdb.readInt();
			giftid = rdb.readInt();
			giftnum = rdb.readInt();
			szTime = rdb.readString(32);
			bSrcHide = rdb.readByte();
			bDesHide = rdb.readByte();
			nGiftPriceSumFromUser = rdb.readLong();
			nGiftPriceSumToUser = rdb.readLong();
			// Only the message is decoded with the GBK reader, from a slot 64 wide. Switching it
			// to readString would change how its bytes become text.
			szMessage = rdb.readStringGBK(64);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getNickid() {
		return nickid;
	}

	public void setNickid(int nickid) {
		this.nickid = nickid;
	}

	public long getNsrcuserid() {
		return nsrcuserid;
	}

	public void setNsrcuserid(long nsrcuserid) {
		this.nsrcuserid = nsrcuserid;
	}

	public long getNdesuserid() {
		return ndesuserid;
	}

	public void setNdesuserid(long ndesuserid) {
		this.ndesuserid = ndesuserid;
	}

	public String getSzsrcnick() {
		return szsrcnick;
	}

	public void setSzsrcnick(String szsrcnick) {
		this.szsrcnick = szsrcnick;
	}

	public String getSzdesnick() {
		return szdesnick;
	}

	public void setSzdesnick(String szdesnick) {
		this.szdesnick = szdesnick;
	}

	public int getInit_level() {
		return init_level;
	}

	public void setInit_level(int init_level) {
		this.init_level = init_level;
	}

	public int getRecei_level() {
		return recei_level;
	}

	public void setRecei_level(int recei_level) {
		this.recei_level = recei_level;
	}

	public int getGiftid() {
		return giftid;
	}

	public void setGiftid(int giftid) {
		this.giftid = giftid;
	}

	public int getGiftnum() {
		return giftnum;
	}

	public void setGiftnum(int giftnum) {
		this.giftnum = giftnum;
	}

	public String getSzTime() {
		return szTime;
	}

	public void setSzTime(String szTime) {
		this.szTime = szTime;
	}

	public byte getbSrcHide() {
		return bSrcHide;
	}

	public void setbSrcHide(byte bSrcHide) {
		this.bSrcHide = bSrcHide;
	}

	public byte getbDesHide() {
		return bDesHide;
	}

	public void setbDesHide(byte bDesHide) {
		this.bDesHide = bDesHide;
	}

	public String getSzMessage() {
		return szMessage;
	}

	public void setSzMessage(String szMessage) {
		this.szMessage = szMessage;
	}
}
