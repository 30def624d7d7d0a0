/*
 * Keeps the uid and sid from a third-party login response on top of BaseBean. Both are strings and
 * are never converted to numbers here.
 */
package com.quaromex.live.bean;

/**
 * 微信/QQ 登录（cmd 21000 / 41000）的返回：uid 和 sid 用于之后验证手机（41001）和选择账号（41002）
 */
public class WXorQQLoginBean extends BaseBean {
    private String uid;
    private String sid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
