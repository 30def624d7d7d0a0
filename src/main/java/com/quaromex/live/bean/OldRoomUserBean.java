/*
 * Decodes one room-member entry from a ReadDataBuffer into a holder that extends BaseVdbBean. The
 * decoding constructor reads 31 values in a fixed order with readInt, readLong, readByte,
 * readString and readBytes and stores each one through its setter. It then records the buffer's
 * getNumber result in num. The no-argument constructor leaves every field at its default, so such
 * an object gets its values only through setters. Values are taken in call order, so each read's
 * position and width must match the sender's layout; moving or resizing one read misplaces
 * everything after it.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;
import com.zendeza.resources.bean.BaseVdbBean;

import java.io.IOException;

/**
 * Many field names match OldJoinRoomBean, but the order differs (there is no serverid, and level
 * comes before nDiscard) and extra mic, video and audio bytes appear, so the two constructors
 * cannot read each other's data.
 */
public class OldRoomUserBean extends BaseVdbBean {
    private int nickid;
    private long userid;
    private String headpicurl;
    private String unickname;
    private int usersex;
    private String cidiograph;
    private int level;
    private int nDiscard;
    private int roomlevel;
    private int singerlevel;
    private int honorlevel;
    private int sequence;
    /**
     * The sender writes these four as pubmic, primic, unionmic, secmic, which is the constructor's
     * order; the accessors below list secmic before unionmic, so don't reorder the reads to follow
     * them.
     */
    private byte pubmic;
    private byte primic;
    private byte unionmic;
    private byte secmic;
    /**
     * A byte distinct from the int nDiscard above; the decoding constructor never reads it, so it
     * changes only through setNdiscard.
     */
    private byte ndiscard;
    private int sealid;
    private int colorbarnum;
    private int roomstatus;
    private int nsequemictime;
    private int nAttendNum;
    private int nFans;

    private byte nforbbidchat;
    private byte n_videostatus;
    private byte n_audiostatus;
    private int nCarId;
    private String szDiscard;
    private String szDiscard2;
    /**
     * Undecoded 20-entry array; the getter returns this same array, so writes by a caller change
     * this object.
     */
    private byte[] szActivityStart;
    private byte m_nUserType;
    private long nGiftPriceSum;//礼物价值总和

    /**
     * Set from db.getNumber() as the last step of decoding, after all field reads.
     */
    private short num;

    /**
     * Leaves numbers at 0, and leaves the strings and szActivityStart at null.
     */
    public OldRoomUserBean() {

    }

    /**
     * A read that throws IOException is caught below: its trace is printed, the remaining reads
     * and the getNumber call are skipped, and the object is still returned. For example, if
     * szDiscard's read throws, nCarId and everything before it are set, while szDiscard,
     * szDiscard2, szActivityStart, m_nUserType, nGiftPriceSum and num stay null or 0.
     */
    public OldRoomUserBean(ReadDataBuffer db) {

        try {
            setNickid(db.readInt());
            // Unlike the join-room record, userid follows nickid directly.
            setUserid(db.readLong());
            // Widths 32, 32 and 128 must equal the sender's sizes for headpicurl, unickname and
            // cidiograph, or usersex and every later value shift.
            setHeadpicurl(db.readString(32));
            setUnickname(db.readString(32));
            setUsersex(db.readInt());
            setCidiograph(db.readString(128));
            // level is read before nDiscard here; in OldJoinRoomBean the order is reversed.
            setLevel(db.readInt());
            setnDiscard(db.readInt());
            setRoomlevel(db.readInt());
            setSingerlevel(db.readInt());
            setHonorlevel(db.readInt());
            setSequence(db.readInt());
            setPubmic(db.readByte());
            setPrimic(db.readByte());
            setUnionmic(db.readByte());
            setSecmic(db.readByte());
            setSealid(db.readInt());
            setColorbarnum(db.readInt());
            setRoomstatus(db.readInt());
            setNsequemictime(db.readInt());
            setnAttendNum(db.readInt());
            setnFans(db.readInt());
            // Three status bytes come before the int nCarId, and each is a single readByte.
            setNforbbidchat(db.readByte());
            setN_videostatus(db.readByte());
            setN_audiostatus(db.readByte());
            setnCarId(db.readInt());
            // Strings of width 20 and 32 are followed by 20 raw bytes for szActivityStart.
            setSzDiscard(db.readString(20));
            setSzDiscard2(db.readString(32));
            setSzActivityStart(db.readBytes(20));
            setM_nUserType(db.readByte());
            setnGiftPriceSum(db.readLong());

            // Reached only if every read above succeeded, because an exception jumps straight to
            // the catch; num is therefore 0 after any failure.
            setNum(db.getNumber());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public short getNum() {
        return num;
    }

    public void setNum(short num) {
        this.num = num;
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
}
