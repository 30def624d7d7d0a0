package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

/**
 * Decodes a lucky-gift win record from a ReadDataBuffer in its constructor and holds the values
 * behind getters and setters. The reads run strictly in wire order: ids and amounts, three win
 * counts, a 120-byte block that is read and thrown away, then one more win count and a gift count.
 */
public class LuckyGiftWinBean {
    private int nickid;

    private long init_userid;

    private long init_money;

    private int giftid;

    private int winnum_ten;

    private int winnum_fifty;

    private int winnum_fivehundred;

    private int winnum_onethou;

    private int nGiftNum;

    /**
     * The buffer must be at the start of the record. Each read advances it, so reordering or
     * removing a call misaligns every later field.
     */
    public LuckyGiftWinBean(ReadDataBuffer buffer) {

        try {
            this.setNickid(buffer.readInt());
            this.setInit_userid(buffer.readLong());
            this.setInit_money(buffer.readLong());
            this.setGiftid(buffer.readInt());
            this.setWinnum_ten(buffer.readInt());
            this.setWinnum_fifty(buffer.readInt());
            this.setWinnum_fivehundred(buffer.readInt());
            // 跳过字段
            buffer.readBytes(120);
            // winnum_onethou is read only after the skipped block, not next to the other win
            // counts. Without those 120 bytes consumed first, this value and nGiftNum would be
            // taken from the skipped data.
            this.setWinnum_onethou(buffer.readInt());
            this.setnGiftNum(buffer.readInt());

        } catch (IOException e) {
            // On IOException the trace is printed and the object is still built, with fields not
            // yet read left at 0.
            e.printStackTrace();
        }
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

    public long getInit_money() {
        return init_money;
    }

    public void setInit_money(long init_money) {
        this.init_money = init_money;
    }

    public int getGiftid() {
        return giftid;
    }

    public void setGiftid(int giftid) {
        this.giftid = giftid;
    }

    public int getWinnum_ten() {
        return winnum_ten;
    }

    public void setWinnum_ten(int winnum_ten) {
        this.winnum_ten = winnum_ten;
    }

    public int getWinnum_fifty() {
        return winnum_fifty;
    }

    public void setWinnum_fifty(int winnum_fifty) {
        this.winnum_fifty = winnum_fifty;
    }

    public int getWinnum_fivehundred() {
        return winnum_fivehundred;
    }

    public void setWinnum_fivehundred(int winnum_fivehundred) {
        this.winnum_fivehundred = winnum_fivehundred;
    }

    public int getWinnum_onethou() {
        return winnum_onethou;
    }

    public void setWinnum_onethou(int winnum_onethou) {
        this.winnum_onethou = winnum_onethou;
    }

    public int getnGiftNum() {
        return nGiftNum;
    }

    public void setnGiftNum(int nGiftNum) {
        this.nGiftNum = nGiftNum;
    }

}
