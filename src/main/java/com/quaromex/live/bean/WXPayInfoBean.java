/*
 * Holds the WeChat Pay parameters as strings: app id, partner id, prepay id, package, nonce,
 * timestamp and signature. Together they are used to fill a PayReq.
 */
package com.quaromex.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付参数（WXPayBean.data），用于组装 PayReq
 */
public class WXPayInfoBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    //package 是关键字，不能作字段名
    @JSONField(name = "package")
    private String expandPackage;
    private String noncestr;
    /**
     * The timestamp is a String, so it is passed on as received, with no numeric conversion.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * Returns the value fastjson read from the JSON key package, which the field annotation maps
     * onto expandPackage. Without that annotation the key would not match this field.
     */
    public String getExpandPackage() {
        return expandPackage;
    }

    public void setExpandPackage(String expandPackage) {
        this.expandPackage = expandPackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
