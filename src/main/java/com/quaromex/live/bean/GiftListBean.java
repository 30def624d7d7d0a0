/*
 * Describes one gift and serves as a data-binding item: the server fields are plain properties,
 * while the selected flag and the count also drive bound views. setChoose and setLianNum raise
 * change notifications through the inherited notifyPropertyChanged, and the two @Bindable getters
 * turn that state into a visibility value and a display string. Change those two values only
 * through their setters, or bound views will not refresh.
 */
package com.quaromex.live.bean;

import android.view.View;

import androidx.databinding.Bindable;

import com.zendeza.resources.bean.BaseVdbBean;

public class GiftListBean extends BaseVdbBean {

    private int id;
    private int ver;
    private int rid;
    /**
     * Stays 99999 when the data never sets it; its accessors are named getSendMax and setSendMax,
     * not after the field.
     */
    private int sendmax = 99999;
    private int ntype;
    private String name;
    private String note;
    private int ctype;
    private String pic_thumb;
    private String pic_original;
    private String svga;
    private int sort;
    private int price;
    private int status;
    private int tprice;
    private int exptime;//礼物过期时间
    private int losetype;
    private int stype;
    private String sname;
    private int ssort;
    private long flag;


    /**
     * UI-only state that is not part of the server data; each gift starts unselected.
     */
    private boolean isChoose = false;       //是否是选中状态
    /**
     * Starts at 1, so a gift shows a count of 1 before any call to setLianNum.
     */
    private int lianNum = 1;


    public int getSendMax() {
        return sendmax;
    }

    public void setSendMax(int sendmax) {
        this.sendmax = sendmax;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getNtype() {
        return ntype;
    }

    public void setNtype(int ntype) {
        this.ntype = ntype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getPic_thumb() {
        return pic_thumb;
    }

    public void setPic_thumb(String pic_thumb) {
        this.pic_thumb = pic_thumb;
    }

    public String getPic_original() {
        return pic_original;
    }

    public void setPic_original(String pic_original) {
        this.pic_original = pic_original;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTprice() {
        return tprice;
    }

    public void setTprice(int tprice) {
        this.tprice = tprice;
    }

    public int getExptime() {
        return exptime;
    }

    public void setExptime(int exptime) {
        this.exptime = exptime;
    }

    public int getLosetype() {
        return losetype;
    }

    public void setLosetype(int losetype) {
        this.losetype = losetype;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getSsort() {
        return ssort;
    }

    public void setSsort(int ssort) {
        this.ssort = ssort;
    }

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public String getLianNumStr() {
        // Concatenating with an empty string turns the int into text, so a count of 3 shows as
        // "3".
        return getLianNum() + "";
    }

    public int getLianNum() {
        return lianNum;
    }

    /**
     * Stores the count, then raises a change notification so bound views refresh; the id passed is
     * a literal, not a named constant.
     */
    public void setLianNum(int lianNum) {
        this.lianNum = lianNum;
        notifyPropertyChanged(14);
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Same pattern as setLianNum: store the value first, then notify with a literal id.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
        notifyPropertyChanged(13);
    }

    @Bindable
    public int getIsChooseShow() {
        if (isChoose) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Override
    public String toString() {
        // Joins id, name and price with two spaces, so id 5, name Rose and price 10 give "5  Rose
        // 10"; a null name prints as "null".
        return getId() + "  " + getName() + "  " + getPrice();
    }

}
