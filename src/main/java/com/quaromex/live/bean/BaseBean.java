/*
 * Holds the fields every response shares; the callers shown treat code >= 0 as success and show
 * msg otherwise.
 */
package com.quaromex.live.bean;

/**
 * 接口返回的公共部分：code（多数接口 >=0 为成功）和 msg（失败时的提示）
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
