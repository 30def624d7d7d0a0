/*
 * Groups the gift list and the seal list; its getters create an empty list on the first read when
 * none was set.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class GiftInfoListBean {

    private List<GiftListBean> giftList;
    private List<GiftListBean> sealList;

    /**
     * The new list is stored in the field, so items added to the returned list persist; after
     * setGiftList(null) the next call creates a fresh empty list.
     */
    public List<GiftListBean> getGiftList() {
        if (giftList == null) {
            giftList = new ArrayList<GiftListBean>();
        }
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public List<GiftListBean> getSealList() {
        if (sealList == null) {
            sealList = new ArrayList<GiftListBean>();
        }
        return sealList;
    }

    public void setSealList(List<GiftListBean> sealList) {
        this.sealList = sealList;
    }

}
