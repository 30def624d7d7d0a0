/*
 * Holds one room user's profile, mic positions, status flags and gift totals. It is built either
 * empty, for filling through setters, or from a ReadDataBuffer, which reads the fields in one
 * fixed wire order. That order differs from the declaration order in places, and a few fields are
 * not read from the buffer at all, so they stay 0 unless a setter is called. After decoding, num
 * is filled from the buffer's getNumber. On IOException the stack trace is printed, and the fields
 * after the failed read keep their defaults.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;
import com.zendeza.resources.bean.BaseVdbBean;

import java.io.IOException;

public class RoomUserBean extends BaseVdbBean{
	private int nickid;
	private long userid;
	private String headpicurl;
	private String unickname;
	private int usersex;
	private String cidiograph;
	private int level;//用户等级
	private int nDiscard;
	private int roomlevel;
	private int singerlevel;
	private int honorlevel;
	private int sequence;//用户麦序
	private byte pubmic;//公麦
	private byte primic;//一级麦
	private byte secmic;//二级麦
	private byte unionmic;//联盟麦
	/**
	 * This byte field differs from the int nDiscard only by case. The constructor fills nDiscard
	 * through setnDiscard, so this one changes only through setNdiscard.
	 */
	private byte ndiscard;
	private int sealid;//封印id
	private int colorbarnum;
	private int roomstatus;
	private int nsequemictime;
	/**
	 * The buffer constructor never reads this count, so it stays 0 unless setnAttendNum is called.
	 */
	private int nAttendNum;//关注人数
	/**
	 * The constructor does not fill this count either, so it changes only through setnFans.
	 */
	private int nFans;//粉丝人数
	private byte nforbbidchat;
	private byte n_videostatus;
	private byte n_audiostatus;
	private int nCarId;
	private long nGiftPriceSum_Today;
	private String szDiscard;
	private String szDiscard2;
	/**
	 * The raw 20 bytes are kept as read; turning them into text is left to whoever calls the
	 * getter.
	 */
	private byte[] szActivityStart;//char[20]，存储一个字符串
	private byte m_nUserType;//用户类型
	private long nGiftPriceSum;
	private long nGiftPriceSum_LastWeek;//上周礼物总价
	/**
	 * Not part of the record itself; the constructor fills it from rdb.getNumber() after all
	 * fields are read.
	 */
	private short num;

	public short getNum() {
		return num;
	}

	public void setNum(short num) {
		this.num = num;
	}

	/**
	 * Leaves every field at 0 or null, for callers that build the bean through setters.
	 */
	public RoomUserBean() {
	}
	
	/**
	 * Each read consumes the next value, so this sequence is the wire layout. Reordering, adding
	 * or removing a read misaligns every later field.
	 */
	public RoomUserBean(ReadDataBuffer rdb) {
		try {
			setNickid(rdb.readInt());
			setUserid(rdb.readLong());
			// The headpic and nickname slots are both 32 wide, and the signature slot is 128 wide;
			// these widths must match the sender.
			setHeadpicurl(rdb.readString(32));
			setUnickname(rdb.readString(32));
			setUsersex(rdb.readInt());
			setCidiograph(rdb.readString(128));
			setLevel(rdb.readInt());
			setnDiscard(rdb.readInt());
			setRoomlevel(rdb.readInt());
			setSingerlevel(rdb.readInt());
			setHonorlevel(rdb.readInt());
			setSequence(rdb.readInt());
			setPubmic(rdb.readByte());
			setPrimic(rdb.readByte());
			// unionmic is read before secmic here even though it is declared after it; swapping
			// these two lines would swap the two values.
			setUnionmic(rdb.readByte());
			setSecmic(rdb.readByte());
			setSealid(rdb.readInt());
			setColorbarnum(rdb.readInt());
			setRoomstatus(rdb.readInt());
			setNsequemictime(rdb.readInt());
			// The last-week gift total is a 64-bit value placed between nsequemictime and the
			// chat-forbid byte in the layout.
			setnGiftPriceSum_LastWeek(rdb.readLong());
			setNforbbidchat(rdb.readByte());
			setN_videostatus(rdb.readByte());
			setN_audiostatus(rdb.readByte());
			setnCarId(rdb.readInt());
			setnGiftPriceSum_Today(rdb.readLong());
			// These two strings are still read, with widths 12 and 32, to keep later fields
			// aligned.
			setSzDiscard(rdb.readString(12));
			setSzDiscard2(rdb.readString(32));
			setSzActivityStart(rdb.readBytes(20));
			setM_nUserType(rdb.readByte());
			setnGiftPriceSum(rdb.readLong());
			// Called only after the last field is decoded, so it sees the buffer as it is at the
			// end of this record.
			setNum(rdb.getNumber());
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

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getnDiscard() {
		return nDiscard;
	}

	public void setnDiscard(int nDiscard) {
		this.nDiscard = nDiscard;
	}

	public int getRoomlevel() {
		return roomlevel;
	}

	public void setRoomlevel(int roomlevel) {
		this.roomlevel = roomlevel;
	}

	public int getSingerlevel() {
		return singerlevel;
	}

	public void setSingerlevel(int singerlevel) {
		this.singerlevel = singerlevel;
	}

	public int getHonorlevel() {
		return honorlevel;
	}

	public void setHonorlevel(int honorlevel) {
		this.honorlevel = honorlevel;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public byte getPubmic() {
		return pubmic;
	}

	public void setPubmic(byte pubmic) {
		this.pubmic = pubmic;
	}

	public byte getPrimic() {
		return primic;
	}

	public void setPrimic(byte primic) {
		this.primic = primic;
	}

	public byte getSecmic() {
		return secmic;
	}

	public void setSecmic(byte secmic) {
		this.secmic = secmic;
	}

	public byte getUnionmic() {
		return unionmic;
	}

	public void setUnionmic(byte unionmic) {
		this.unionmic = unionmic;
	}

	public byte getNdiscard() {
		return ndiscard;
	}

	public void setNdiscard(byte ndiscard) {
		this.ndiscard = ndiscard;
	}

	public int getSealid() {
		return sealid;
	}

	public void setSealid(int sealid) {
		this.sealid = sealid;
	}

	public int getColorbarnum() {
		return colorbarnum;
	}

	public void setColorbarnum(int colorbarnum) {
		this.colorbarnum = colorbarnum;
	}

	public int getRoomstatus() {
		return roomstatus;
	}

	public void setRoomstatus(int roomstatus) {
		this.roomstatus = roomstatus;
	}

	public int getNsequemictime() {
		return nsequemictime;
	}

	public void setNsequemictime(int nsequemictime) {
		this.nsequemictime = nsequemictime;
	}

	public int getnAttendNum() {
		return nAttendNum;
	}

	public void setnAttendNum(int nAttendNum) {
		this.nAttendNum = nAttendNum;
	}

	public int getnFans() {
		return nFans;
	}

	public void setnFans(int nFans) {
		this.nFans = nFans;
	}

	public byte getNforbbidchat() {
		return nforbbidchat;
	}

	public void setNforbbidchat(byte nforbbidchat) {
		this.nforbbidchat = nforbbidchat;
	}

	public byte getN_videostatus() {
		return n_videostatus;
	}

	public void setN_videostatus(byte n_videostatus) {
		this.n_videostatus = n_videostatus;
	}

	public byte getN_audiostatus() {
		return n_audiostatus;
	}

	public void setN_audiostatus(byte n_audiostatus) {
		this.n_audiostatus = n_audiostatus;
	}

	public int getnCarId() {
		return nCarId;
	}

	public void setnCarId(int nCarId) {
		this.nCarId = nCarId;
	}

	public String getSzDiscard() {
		return szDiscard;
	}

	public void setSzDiscard(String szDiscard) {
		this.szDiscard = szDiscard;
	}

	public String getSzDiscard2() {
		return szDiscard2;
	}

	public void setSzDiscard2(String szDiscard2) {
		this.szDiscard2 = szDiscard2;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller also change this bean.
	 */
	public byte[] getSzActivityStart() {
		return szActivityStart;
	}

	public void setSzActivityStart(byte[] szActivityStart) {
		this.szActivityStart = szActivityStart;
	}

	public byte getM_nUserType() {
		return m_nUserType;
	}

	public void setM_nUserType(byte m_nUserType) {
		this.m_nUserType = m_nUserType;
	}

	public void setnGiftPriceSum(long nGiftPriceSum) {
		this.nGiftPriceSum = nGiftPriceSum;
	}

	public long getnGiftPriceSum() {
		return nGiftPriceSum;
	}

	public long getnGiftPriceSum_LastWeek() {
		return nGiftPriceSum_LastWeek;
	}

	public void setnGiftPriceSum_LastWeek(long nGiftPriceSum_LastWeek) {
		this.nGiftPriceSum_LastWeek = nGiftPriceSum_LastWeek;
	}

	public long getnGiftPriceSum_Today() {
		return nGiftPriceSum_Today;
	}

	public void setnGiftPriceSum_Today(long nGiftPriceSum_Today) {
		this.nGiftPriceSum_Today = nGiftPriceSum_Today;
	}

}
