/*
 * Wraps a single WXPayInfoBean payload in a BaseBean subclass, null until set.
 */
package com.quaromex.live.bean;

public class WXPayBean extends BaseBean {

    private WXPayInfoBean data;

    public WXPayInfoBean getData() {
        return data;
    }

    public void setData(WXPayInfoBean data) {
        this.data = data;
    }
}
