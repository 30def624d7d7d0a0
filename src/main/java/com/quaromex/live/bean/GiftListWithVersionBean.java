/*
 * Carries a version number with the gift and seal lists; unlike GiftInfoListBean, its getters
 * return the stored lists as set, which may be null.
 */
package com.quaromex.live.bean;

import java.util.List;

public class GiftListWithVersionBean extends BaseBean {

    private int ver;
    private List<GiftListBean> GiftList;
    private List<GiftListBean> SealList;

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public List<GiftListBean> getGiftList() {
        return GiftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        GiftList = giftList;
    }

    public List<GiftListBean> getSealList() {
        return SealList;
    }

    public void setSealList(List<GiftListBean> sealList) {
        SealList = sealList;
    }
}
