/*
 * Holds one room's configuration, decoded from a ReadDataBuffer by the constructor as a fixed
 * sequence of ints, bytes and fixed-width strings; the getters and setters then expose the values.
 * The buffer layout follows the read order in the constructor, not the order the fields are
 * declared in, so nVideoType comes well after the mic flags. If a read throws IOException the
 * stack trace is printed and the object is still created: fields read before the failure keep
 * their values and the rest stay 0 or null.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

public class RoomConfigBean {

	private int nickid;//房间id
	private String szroomName;//房间名称
	private byte ispubmic;
	private byte isprimic;
	private byte issecmic;
	private byte nVideoType;
	private int speakTime;
	private int colorbarTime;
	private int forbidPubMsg;
	private int forbidUserOMsg;
	private int joinRoomRule;
	private int nWorldCastValue;
	private int nBigCastValue;
	private int nSmallCastValue;
	private int nlockmic1;
	private int nlockmic2;
	private int nlockmic3;
	private String videoserverinfo;
	private int nbarVersion;
	private int ngiftversion;
	private int ngiftnum;
	private int nbarnum;
	private String szVideoCnf;
	private byte nRoomCoinType;
	private byte isxishuashua;
	private int nBlockGiftID;
	
	/**
	 * Each call consumes the next value from the buffer, so the order of these calls is the wire
	 * layout. Moving, adding or dropping one read shifts every field after it. Example: dropping
	 * the readInt for speakTime would put the colorbarTime value into speakTime and misalign
	 * everything that follows.
	 */
	public RoomConfigBean(ReadDataBuffer rdb) {
		try {
			setNickid(rdb.readInt());
			// The width passed to readString is part of the layout and must match the sender: 32
			// here, 256 for the video server info and 64 for the video config.
			setSzroomName(rdb.readString(32));
			setIspubmic(rdb.readByte());
			setIsprimic(rdb.readByte());
			setIssecmic(rdb.readByte());
			// The mic flags are three single bytes, so speakTime starts three bytes after the
			// 32-wide name.
			setSpeakTime(rdb.readInt());
			setColorbarTime(rdb.readInt());
			setForbidPubMsg(rdb.readInt());
			setForbidUserOMsg(rdb.readInt());
			setJoinRoomRule(rdb.readInt());
			setnWorldCastValue(rdb.readInt());
			setnBigCastValue(rdb.readInt());
			setnSmallCastValue(rdb.readInt());
			setNlockmic1(rdb.readInt());
			setNlockmic2(rdb.readInt());
			setNlockmic3(rdb.readInt());
			setVideoserverinfo(rdb.readString(256));
			setNbarVersion(rdb.readInt());
			setNgiftversion(rdb.readInt());
			setNgiftnum(rdb.readInt());
			setNbarnum(rdb.readInt());
			// nVideoType is read here, after the four version and count ints, even though it is
			// declared next to the mic flags.
			setnVideoType(rdb.readByte());
			setSzVideoCnf(rdb.readString(64));
			// These two bytes sit between the 64-wide config string and the final int of the
			// record.
			setnRoomCoinType(rdb.readByte());
			setIsxishuashua(rdb.readByte());
			// The block-gift id is the last value in the record, so anything the sender appends
			// after it is left in the buffer for the caller.
			setNBlockGiftID(rdb.readInt());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getNBlockGiftID() {
		return nBlockGiftID;
	}

	public void setNBlockGiftID(int nBlockGiftID) {
		this.nBlockGiftID = nBlockGiftID;
	}

	public int getNickid() {
		return nickid;
	}

	public void setNickid(int nickid) {
		this.nickid = nickid;
	}

	public String getSzroomName() {
		return szroomName;
	}

	public void setSzroomName(String szroomName) {
		this.szroomName = szroomName;
	}

	public byte getIspubmic() {
		return ispubmic;
	}

	public void setIspubmic(byte ispubmic) {
		this.ispubmic = ispubmic;
	}

	public byte getIsprimic() {
		return isprimic;
	}

	public void setIsprimic(byte isprimic) {
		this.isprimic = isprimic;
	}

	public byte getIssecmic() {
		return issecmic;
	}

	public void setIssecmic(byte issecmic) {
		this.issecmic = issecmic;
	}

	/**
	 * Sets the same field that the constructor fills from the byte read after nbarnum.
	 */
	public void setnVideoType(byte nVideoType) {
		this.nVideoType = nVideoType;
	}

	public int getSpeakTime() {
		return speakTime;
	}

	public void setSpeakTime(int speakTime) {
		this.speakTime = speakTime;
	}

	public int getColorbarTime() {
		return colorbarTime;
	}

	public void setColorbarTime(int colorbarTime) {
		this.colorbarTime = colorbarTime;
	}

	public int getForbidPubMsg() {
		return forbidPubMsg;
	}

	public void setForbidPubMsg(int forbidPubMsg) {
		this.forbidPubMsg = forbidPubMsg;
	}

	public int getForbidUserOMsg() {
		return forbidUserOMsg;
	}

	public void setForbidUserOMsg(int forbidUserOMsg) {
		this.forbidUserOMsg = forbidUserOMsg;
	}

	public int getJoinRoomRule() {
		return joinRoomRule;
	}

	public void setJoinRoomRule(int joinRoomRule) {
		this.joinRoomRule = joinRoomRule;
	}

	public int getnWorldCastValue() {
		return nWorldCastValue;
	}

	public void setnWorldCastValue(int nWorldCastValue) {
		this.nWorldCastValue = nWorldCastValue;
	}

	public int getnBigCastValue() {
		return nBigCastValue;
	}

	public void setnBigCastValue(int nBigCastValue) {
		this.nBigCastValue = nBigCastValue;
	}

	public int getnSmallCastValue() {
		return nSmallCastValue;
	}

	public void setnSmallCastValue(int nSmallCastValue) {
		this.nSmallCastValue = nSmallCastValue;
	}

	public int getNlockmic1() {
		return nlockmic1;
	}

	public void setNlockmic1(int nlockmic1) {
		this.nlockmic1 = nlockmic1;
	}

	public int getNlockmic2() {
		return nlockmic2;
	}

	public void setNlockmic2(int nlockmic2) {
		this.nlockmic2 = nlockmic2;
	}

	public int getNlockmic3() {
		return nlockmic3;
	}

	public void setNlockmic3(int nlockmic3) {
		this.nlockmic3 = nlockmic3;
	}

	public String getVideoserverinfo() {
		return videoserverinfo;
	}

	public void setVideoserverinfo(String videoserverinfo) {
		this.videoserverinfo = videoserverinfo;
	}

	public int getNbarVersion() {
		return nbarVersion;
	}

	public void setNbarVersion(int nbarVersion) {
		this.nbarVersion = nbarVersion;
	}

	public int getNgiftversion() {
		return ngiftversion;
	}

	public void setNgiftversion(int ngiftversion) {
		this.ngiftversion = ngiftversion;
	}

	public int getNgiftnum() {
		return ngiftnum;
	}

	public void setNgiftnum(int ngiftnum) {
		this.ngiftnum = ngiftnum;
	}

	public int getNbarnum() {
		return nbarnum;
	}

	public void setNbarnum(int nbarnum) {
		this.nbarnum = nbarnum;
	}

	public String getSzVideoCnf() {
		return szVideoCnf;
	}

	public void setSzVideoCnf(String szVideoCnf) {
		this.szVideoCnf = szVideoCnf;
	}

	public byte getnVideoType() {
		return nVideoType;
	}

	public void setnRoomCoinType(byte nRoomCoinType) {
		this.nRoomCoinType = nRoomCoinType;
	}

	public byte getnRoomCoinType() {
		return nRoomCoinType;
	}

	public byte getIsxishuashua() {
		return isxishuashua;
	}

	public void setIsxishuashua(byte isxishuashua) {
		this.isxishuashua = isxishuashua;
	}

}
