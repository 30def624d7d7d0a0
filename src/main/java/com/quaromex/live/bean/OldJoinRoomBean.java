/*
 * Decodes one room-join record from a ReadDataBuffer into 31 fields. The only constructor reads
 * every value in a fixed sequence of readInt, readLong, readByte, readString and readBytes calls
 * and stores each one through its setter. The getters and setters then expose the stored values
 * unchanged. Values are taken in call order, so the sequence and the width passed to each
 * readString or readBytes call must match the layout the sender wrote. Moving or resizing one call
 * misplaces every value read after it.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

/**
 * Setters store their argument without checks, so code that holds this object can overwrite any
 * decoded value later.
 */
public class OldJoinRoomBean {
    private int nickid;
    private int serverid;
    private long userid;
    private String headpicurl;
    private String unickname;
    private int usersex;
    private String cidiograph;
    private int nDiscard;
    private int level;
    private int roomlevel;
    private int signerlevel;
    private int honerlevel;
    private int ndiscount;
    private long money;
    private int sealid;
    private int roomStatus;
    private int nAttendNum;
    private int nFansNum;
    private int nTrumpet;
    /**
     * Both are raw signed bytes from readByte, so a sent value above 127 reads back negative here.
     */
    private byte nJoinRoomAudio;
    private byte nforbbitchat;
    private int nCard;//会员卡
    private long nGiftPriceSum_Today;//今日收益
    private String diacard;
    private String szSpecEffectUrl;
    /**
     * Undecoded 20-entry array from readBytes(20); the getter returns this same array, so a
     * caller's writes to it show up here.
     */
    private byte[] szActivityStart;
    private int timer;

    private byte m_nBlockBroadCast;//屏蔽全场礼物暴击
    private byte m_nUserType;
    private long nScore;
    private long nGiftPriceSum;//礼物价值总和

    /**
     * If any read throws IOException, the trace is printed and construction still finishes, so
     * every field from the failing read onward keeps its Java default. For example, if reading
     * unickname throws, nickid, serverid, userid and headpicurl are set, while unickname,
     * cidiograph and all later fields stay null or 0.
     */
    public OldJoinRoomBean(ReadDataBuffer db) {

        try {
            // Two ints and then a long open the record; serverid sits between nickid and userid in
            // the data, unlike in OldRoomUserBean.
            setNickid(db.readInt());
            setServerid(db.readInt());
            setUserid(db.readLong());
            // The widths 32, 32 and 128 for headpicurl, unickname and cidiograph must equal the
            // sender's field sizes; a wrong width shifts usersex and everything after it.
            setHeadpicurl(db.readString(32));
            setUnickname(db.readString(32));
            setUsersex(db.readInt());
            setCidiograph(db.readString(128));
            setnDiscard(db.readInt());
            setLevel(db.readInt());
            setRoomlevel(db.readInt());
            setSignerlevel(db.readInt());
            setHonerlevel(db.readInt());
            setNdiscount(db.readInt());
            // money is the first long after userid and is read between the honerlevel and
            // ndiscount ints and sealid.
            setMoney(db.readLong());
            setSealid(db.readInt());
            setRoomStatus(db.readInt());
            setnAttendNum(db.readInt());
            setnFansNum(db.readInt());
            setnTrumpet(db.readInt());
            // These two single bytes are read between the int nTrumpet and the int nCard; dropping
            // either would misalign nCard and every later value.
            setnJoinRoomAudio(db.readByte());
            setNforbbitchat(db.readByte());
            setnCard(db.readInt());
            setnGiftPriceSum_Today(db.readLong());
            // diacard uses width 12 and szSpecEffectUrl width 32, and they are followed by 20 raw
            // bytes rather than a string.
            setDiacard(db.readString(12));
            setSzSpecEffectUrl(db.readString(32));
            setSzActivityStart(db.readBytes(20));
            setTimer(db.readInt());
            // Two bytes and then two longs close the record; nGiftPriceSum is the final read, so
            // this constructor consumes nothing past it.
            setM_nBlockBroadCast(db.readByte());
            setM_nUserType(db.readByte());
            setnScore(db.readLong());
            setnGiftPriceSum(db.readLong());
        } catch (IOException e) {
            // Callers get no error signal, and the object is returned partly filled.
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
