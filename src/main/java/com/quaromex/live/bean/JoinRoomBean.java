/*
 * Decodes one fixed-layout record about a user joining a room from a ReadDataBuffer and keeps the
 * decoded values in a plain holder with getters and setters. All decoding happens in the
 * constructor. It calls the buffer's typed readers strictly in wire order and stores each result
 * through the matching setter. The only state touched outside the object is the buffer, whose read
 * position moves past every field read.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

public class JoinRoomBean {

	private int nickid; // 靓号

	private int serverid;

	private long userid; // 用户id

	private String headpicurl;

	private String unickname;

	private int usersex; // 用户性别

	private String cidiograph; // 个性签名

	private int nDiscard; // 用户经验值

	private int level; // 等级

	private int roomlevel;

	private int signerlevel; // 主播等级

	private int honerlevel; // 荣誉等级

	private int ndiscount;

	private long money; // 租豆

	private int sealid; // 印章id

	private int roomStatus;

	/**
	 * nAttendNum and nFansNum are never filled by the constructor, so they stay 0 unless a caller
	 * sets them later.
	 */
	private int nAttendNum; // 关注数

	private int nFansNum; // 粉丝数

	private int nTrumpet;

	private byte nJoinRoomAudio;

	private byte nforbbitchat;

	private int nCard;

	private long nGiftPriceSum_Today;

	private long nGiftPriceSum_LastWeek;

	private String diacard;

	private long nScore; // 积分

	private long nGiftPriceSum; // 礼物总价值

	private String szSpecEffectUrl; // 座驾地址

	/**
	 * Kept as the 20 raw bytes read from the buffer, with no decoding into text.
	 */
	private byte[] szActivityStart; // 专场坐驾

	private int timer;

	private byte m_nBlockBroadCast; // 是否屏蔽礼物消息

	private byte m_nUserType; // 用户类型

	/**
	 * The buffer must be positioned at the start of the record. Each read advances it, so the
	 * order of these calls is the record layout, and moving or dropping one shifts every later
	 * field.
	 */
	public JoinRoomBean(ReadDataBuffer buffer) {

		try {
			this.setNickid(buffer.readInt());
			this.setServerid(buffer.readInt());
			this.setUserid(buffer.readLong());
			// The lengths passed to readString are part of the layout: 32 for the head picture URL
			// and nickname, 128 for the signature, 12 for diacard and 32 for the effect URL.
			this.setHeadpicurl(buffer.readString(32));
			this.setUnickname(buffer.readString(32));
			this.setUsersex(buffer.readInt());
			this.setCidiograph(buffer.readString(128));
			this.setnDiscard(buffer.readInt());
			this.setLevel(buffer.readInt());
			this.setRoomlevel(buffer.readInt());
			this.setSignerlevel(buffer.readInt());
			this.setHonerlevel(buffer.readInt());
			this.setNdiscount(buffer.readInt());
			this.setMoney(buffer.readLong());
			this.setSealid(buffer.readInt());
			this.setRoomStatus(buffer.readInt());
			// nGiftPriceSum_LastWeek sits between roomStatus and nTrumpet on the wire, apart from
			// the other gift sums near the end, so its read has to stay here.
			this.setnGiftPriceSum_LastWeek(buffer.readLong());
			this.setnTrumpet(buffer.readInt());
			this.setnJoinRoomAudio(buffer.readByte());
			this.setNforbbitchat(buffer.readByte());
			this.setnCard(buffer.readInt());
			this.setnGiftPriceSum_Today(buffer.readLong());
			this.setDiacard(buffer.readString(12));
			this.setSzSpecEffectUrl(buffer.readString(32));
			this.setSzActivityStart(buffer.readBytes(20));
			this.setTimer(buffer.readInt());
			// These two single-byte flags come right before the final two longs, nScore and
			// nGiftPriceSum.
			this.setM_nBlockBroadCast(buffer.readByte());
			this.setM_nUserType(buffer.readByte());
			this.setnScore(buffer.readLong());
			this.setnGiftPriceSum(buffer.readLong());

		} catch (IOException e) {
			// On IOException the stack trace is printed and the constructor still returns
			// normally. Fields read before the failure keep their values, the rest stay 0 or null,
			// and the caller gets no signal that the record was incomplete.
			e.printStackTrace();
		}
	}

	public int getNickid() {
		return nickid;
	}

	public void setNickid(int nickid) {
		this.nickid = nickid;
	}

	public int getServerid() {
		return serverid;
	}

	public void setServerid(int serverid) {
		this.serverid = serverid;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public String getHeadpicurl() {
		return headpicurl;
	}

	public void setHeadpicurl(String headpicurl) {
		this.headpicurl = headpicurl;
	}

	public String getUnickname() {
		return unickname;
	}

	public void setUnickname(String unickname) {
		this.unickname = unickname;
	}

	public int getUsersex() {
		return usersex;
	}

	public void setUsersex(int usersex) {
		this.usersex = usersex;
	}

	public String getCidiograph() {
		return cidiograph;
	}

	public void setCidiograph(String cidiograph) {
		this.cidiograph = cidiograph;
	}

	public int getnDiscard() {
		return nDiscard;
	}

	public void setnDiscard(int nDiscard) {
		this.nDiscard = nDiscard;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getRoomlevel() {
		return roomlevel;
	}

	public void setRoomlevel(int roomlevel) {
		this.roomlevel = roomlevel;
	}

	public int getSignerlevel() {
		return signerlevel;
	}

	public void setSignerlevel(int signerlevel) {
		this.signerlevel = signerlevel;
	}

	public int getHonerlevel() {
		return honerlevel;
	}

	public void setHonerlevel(int honerlevel) {
		this.honerlevel = honerlevel;
	}

	public int getNdiscount() {
		return ndiscount;
	}

	public void setNdiscount(int ndiscount) {
		this.ndiscount = ndiscount;
	}

	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public int getSealid() {
		return sealid;
	}

	public void setSealid(int sealid) {
		this.sealid = sealid;
	}

	public int getRoomStatus() {
		return roomStatus;
	}

	public void setRoomStatus(int roomStatus) {
		this.roomStatus = roomStatus;
	}

	public int getnAttendNum() {
		return nAttendNum;
	}

	public void setnAttendNum(int nAttendNum) {
		this.nAttendNum = nAttendNum;
	}

	public int getnFansNum() {
		return nFansNum;
	}

	public void setnFansNum(int nFansNum) {
		this.nFansNum = nFansNum;
	}

	public int getnTrumpet() {
		return nTrumpet;
	}

	public void setnTrumpet(int nTrumpet) {
		this.nTrumpet = nTrumpet;
	}

	public byte getnJoinRoomAudio() {
		return nJoinRoomAudio;
	}

	public void setnJoinRoomAudio(byte nJoinRoomAudio) {
		this.nJoinRoomAudio = nJoinRoomAudio;
	}

	public byte getNforbbitchat() {
		return nforbbitchat;
	}

	public void setNforbbitchat(byte nforbbitchat) {
		this.nforbbitchat = nforbbitchat;
	}

	public int getnCard() {
		return nCard;
	}

	public void setnCard(int nCard) {
		this.nCard = nCard;
	}

	public long getnGiftPriceSum_Today() {
		return nGiftPriceSum_Today;
	}

	public void setnGiftPriceSum_Today(long nGiftPriceSum_Today) {
		this.nGiftPriceSum_Today = nGiftPriceSum_Today;
	}

	public long getnGiftPriceSum_LastWeek() {
		return nGiftPriceSum_LastWeek;
	}

	public void setnGiftPriceSum_LastWeek(long nGiftPriceSum_LastWeek) {
		this.nGiftPriceSum_LastWeek = nGiftPriceSum_LastWeek;
	}

	public String getDiacard() {
		return diacard;
	}

	public void setDiacard(String diacard) {
		this.diacard = diacard;
	}

	public String getSzSpecEffectUrl() {
		return szSpecEffectUrl;
	}

	public void setSzSpecEffectUrl(String szSpecEffectUrl) {
		this.szSpecEffectUrl = szSpecEffectUrl;
	}

	public byte[] getSzActivityStart() {
		return szActivityStart;
	}

	public void setSzActivityStart(byte[] szActivityStart) {
		this.szActivityStart = szActivityStart;
	}

	public int getTimer() {
		return timer;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}

	public byte getM_nBlockBroadCast() {
		return m_nBlockBroadCast;
	}

	public void setM_nBlockBroadCast(byte m_nBlockBroadCast) {
		this.m_nBlockBroadCast = m_nBlockBroadCast;
	}

	public byte getM_nUserType() {
		return m_nUserType;
	}

	public void setM_nUserType(byte m_nUserType) {
		this.m_nUserType = m_nUserType;
	}

	public long getnScore() {
		return nScore;
	}

	public void setnScore(long nScore) {
		this.nScore = nScore;
	}

	public long getnGiftPriceSum() {
		return nGiftPriceSum;
	}

	public void setnGiftPriceSum(long nGiftPriceSum) {
		this.nGiftPriceSum = nGiftPriceSum;
	}

}
