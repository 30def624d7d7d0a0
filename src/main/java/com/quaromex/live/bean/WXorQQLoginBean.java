package com.quaromex.live.bean;

/**
 * 微信/QQ 登录（cmd 21000 / 41000）的返回，只用到 code 和 msg
 */
public class WXorQQLoginBean extends BaseBean {
}
