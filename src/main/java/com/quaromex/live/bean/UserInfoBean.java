/*
 * Mutable holder for one user's account and profile data: ids, nickname, avatar, levels, balances,
 * bound contact handles, flags and a list of MyPackageBean entries. Each field is read and written
 * only through its own getter and setter, with no validation, so values such as negative money or
 * a null nickname pass through unchanged. The package list is the single lazily created member;
 * every other getter returns the field as stored, including null or the default zero.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean {
    private long userid;
    private String headUrl;
    private byte userSex;
    private String unickName;
    private String cguid;
    /**
     * Kept as a raw byte array and handed out by reference in both directions, so changes a caller
     * makes to the array after setSzActivityStart or getSzActivityStart are seen by this bean.
     */
    private byte[] szActivityStart;
    private int singerLevel;
    private int level;
    private int honorlevel;
    /**
     * Starts null and stays null until getMyPackageBeanList is first called or a list is set.
     */
    private List<MyPackageBean> myPackageBeanList;
    private long money;
    private long score;
    private String cidiography;
    private String wx;
    private String qq;
    private short loginType;
    private long nGiftPriceSum;
    private int ndiscount;
    private byte m_nBlockBroadCast;
    private int nChildFlag;
    private int nPhone;

    public int getNPhone() {
        return nPhone;
    }

    public void setNPhone(int nPhone) {
        this.nPhone = nPhone;
    }

    public int getNChildFlag() {
        return nChildFlag;
    }

    public void setNChildFlag(int nChildFlag) {
        this.nChildFlag = nChildFlag;
    }

    public int getNdiscount() {
        return ndiscount;
    }

    public void setNdiscount(int ndiscount) {
        this.ndiscount = ndiscount;
    }

    public byte getM_nBlockBroadCast() {
        return m_nBlockBroadCast;
    }

    public void setM_nBlockBroadCast(byte m_nBlockBroadCast) {
        this.m_nBlockBroadCast = m_nBlockBroadCast;
    }

    /**
     * Accessor names do not follow one pattern (getnGiftPriceSum versus getNPhone), so callers
     * must use the exact spelling shown.
     */
    public long getnGiftPriceSum() {
        return nGiftPriceSum;
    }

    public void setnGiftPriceSum(long nGiftPriceSum) {
        this.nGiftPriceSum = nGiftPriceSum;
    }

    public short getLoginType() {
        return loginType;
    }

    public void setLoginType(short loginType) {
        this.loginType = loginType;
    }

    /**
     * Declared between the accessors but plain instance fields like the rest; they default to null
     * and no other member reads them.
     */
    private String editName;
    private String editPwd;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getCidiography() {
        return cidiography;
    }

    public void setCidiography(String cidiography) {
        this.cidiography = cidiography;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public String getEditName() {
        return editName;
    }

    public void setEditName(String editName) {
        this.editName = editName;
    }

    public String getEditPwd() {
        return editPwd;
    }

    public void setEditPwd(String editPwd) {
        this.editPwd = editPwd;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHonorLevel() {
        return honorlevel;
    }

    public void setHonorLevel(int honorlevel) {
        this.honorlevel = honorlevel;
    }

    /**
     * Creates an empty ArrayList on first call when the field is null and stores it, so the result
     * is never null and items added to it stay in the bean; after setMyPackageBeanList(null) the
     * next call creates a fresh empty list.
     */
    public List<MyPackageBean> getMyPackageBeanList() {
        if (myPackageBeanList == null) {
            myPackageBeanList = new ArrayList<>();
        }
        return myPackageBeanList;
    }

    /**
     * Stores the given list itself, so later changes by the caller to that list show through
     * getMyPackageBeanList.
     */
    public void setMyPackageBeanList(List<MyPackageBean> myPackageBeanList) {
        this.myPackageBeanList = myPackageBeanList;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public byte getUserSex() {
        return userSex;
    }

    public void setUserSex(byte userSex) {
        this.userSex = userSex;
    }

    public String getUnickName() {
        return unickName;
    }

    public void setUnickName(String unickName) {
        this.unickName = unickName;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public byte[] getSzActivityStart() {
        return szActivityStart;
    }

    public void setSzActivityStart(byte[] szActivityStart) {
        this.szActivityStart = szActivityStart;
    }

    public int getSingerLevel() {
        return singerLevel;
    }

    public void setSingerLevel(int singerLevel) {
        this.singerLevel = singerLevel;
    }

}
