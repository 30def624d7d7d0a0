/*
 * Holds a list of per-peer chat groups; getPriChatList creates an empty list on first use and
 * returns that same live list afterwards.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 私聊消息总集合
 */

public class PriChatListBean {

    private List<PriChatBean> priChatList;

    public List<PriChatBean> getPriChatList() {
        if (priChatList == null) {
            priChatList = new ArrayList<>();
        }
        return priChatList;
    }

    public void setPriChatList(List<PriChatBean> priChatList) {
        this.priChatList = priChatList;
    }
}
