/*
 * Holds one chat message: a mode byte, the content text, the sender, an extra sender id and
 * receiver user ids, an optional HongBaoBean, and the room, receiver name, sender level, sender
 * nickname, hornType and nickid. It has only getters and setters, and no value is checked or given
 * a default.
 */
package com.quaromex.live.bean;

public class ChatBean {

    /**
     * As a byte, the mode can only hold values from -128 to 127.
     */
    private byte chatmode;
    private String content;
    /**
     * User ids here are long, while roomId, nickid and the level are int.
     */
    private long init_userid;
    private long no_hidden_userid;
    private long recei_userid;
    /**
     * Stays null unless set, so readers must handle a message without one.
     */
    private HongBaoBean mHongBaoBean;

    private int roomId;
    private String recName;

    private int initLevel;
    private String initNickName;
    private int hornType;
    private int nickid;

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public int getInitLevel() {
        return initLevel;
    }

    public void setInitLevel(int initLevel) {
        this.initLevel = initLevel;
    }

    public String getInitNickName() {
        return initNickName;
    }

    public void setInitNickName(String initNickName) {
        this.initNickName = initNickName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getHornType() {
        return hornType;
    }

    public void setHornType(int hornType) {
        this.hornType = hornType;
    }

    public int getNickid() {
        return nickid;
    }

    public void setNickid(int nickid) {
        this.nickid = nickid;
    }

    public long getInit_userid() {
        return init_userid;
    }

    public void setInit_userid(long init_userid) {
        this.init_userid = init_userid;
    }

    /**
     * The accessors spell the property No_Hidden_userid while the field is no_hidden_userid, so
     * code that finds it by accessor name must use that spelling.
     */
    public long getNo_Hidden_userid() {
        return no_hidden_userid;
    }

    public void setNo_Hidden_userid(long no_hidden_userid) {
        this.no_hidden_userid = no_hidden_userid;
    }

    public long getRecei_userid() {
        return recei_userid;
    }

    public void setRecei_userid(long recei_userid) {
        this.recei_userid = recei_userid;
    }

    public byte getChatmode() {
        return chatmode;
    }

    public void setChatmode(byte chatmode) {
        this.chatmode = chatmode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HongBaoBean getHongBaoBean() {
        return mHongBaoBean;
    }

    public void setHongBaoBean(HongBaoBean hongBaoBean) {
        this.mHongBaoBean = hongBaoBean;
    }
}
