/*
 * Holds the H5 page address response: single URLs for pages such as about, wallet and the shop,
 * URL templates containing placeholders, the home category groups, and share content. Every member
 * is a plain get/set pair with no logic, and nothing is initialized, so any field the response
 * lacks stays null.
 */
package com.quaromex.live.bean;

import java.util.List;

/**
 * H5 页面地址（cmd 20100），缓存在 webCache.log
 */
public class H5UrlBean extends BaseBean {
    private String about;//关于我们
    private String profit;//主播后台
    private String customer;//客服热线
    private String pay;//商城
    private String num;//购买靓号
    private String wallet;//我的钱包
    /**
     * A template string: {key} must be replaced with a level type before the URL is used, or it
     * stays in the URL as literal text.
     */
    private String levelPay;//等级说明，{key} 为等级类型
    private String lucky500;
    /**
     * All three placeholders, {uid}, {sid} and {key}, must be filled in; any left unreplaced stays
     * in the URL as literal text.
     */
    private String index;//首页房间列表，{uid}{sid}{key}
    /**
     * Null when absent, so the caller must check before building category tabs from it.
     */
    private List<GroupBean> groups;//首页分类
    private ShareBean share;//分享内容

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getLevelPay() {
        return levelPay;
    }

    public void setLevelPay(String levelPay) {
        this.levelPay = levelPay;
    }

    public String getLucky500() {
        return lucky500;
    }

    public void setLucky500(String lucky500) {
        this.lucky500 = lucky500;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<GroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * One home category: an int key and its display title.
     */
    public static class GroupBean {
        private int key;
        private String title;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds the share content: title, description, image and target URL, all plain strings.
     */
    public static class ShareBean {
        private String title;
        private String description;
        /**
         * The field and its accessors are spelled imgage, so code must call getImgage and
         * setImgage.
         */
        private String imgage;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImgage() {
            return imgage;
        }

        public void setImgage(String imgage) {
            this.imgage = imgage;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
