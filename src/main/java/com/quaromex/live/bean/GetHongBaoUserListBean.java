/*
 * Holds one HongBao record: coin and count totals with their used parts, a time string and a list
 * of GetHongBaoUserBean entries.
 */
package com.quaromex.live.bean;

import java.util.List;

public class GetHongBaoUserListBean extends BaseBean {

    /**
     * Fields start with a capital letter and setters assign them without this, while the accessors
     * use normal bean names such as getCoinUsed.
     */
    private int Id;
    private long Coin;
    private long CoinUsed;
    private long Num;
    private long NumUsed;
    /**
     * cTime is a string here, unlike the long cTime in FriendPriChatListItemBean, so this bean
     * does no time parsing.
     */
    private String cTime;
    private List<GetHongBaoUserBean> list;


    public void setId(int id) {
        Id = id;
    }

    public int getId() {
        return Id;
    }

    public void setCoin(long coin) {
        Coin = coin;
    }

    public long getCoin() {
        return Coin;
    }

    public void setCoinUsed(long coinUsed) {
        CoinUsed = coinUsed;
    }

    public long getCoinUsed() {
        return CoinUsed;
    }

    public void setNum(long num) {
        Num = num;
    }

    public long getNum() {
        return Num;
    }

    public void setNumUsed(long numUsed) {
        NumUsed = numUsed;
    }

    public long getNumUsed() {
        return NumUsed;
    }

    public void setCTime(String CTime) {
        this.cTime = CTime;
    }

    public String getCTime() {
        return cTime;
    }

    public void setList(List<GetHongBaoUserBean> list) {
        this.list = list;
    }

    /**
     * Returns whatever was set, possibly null, because no empty list is created here.
     */
    public List<GetHongBaoUserBean> getList() {
        return list;
    }

}
