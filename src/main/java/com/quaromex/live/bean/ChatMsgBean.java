/*
 * Holds one room chat message: the room id, text, extra string, type, sender and receiver as
 * RoomUserViewModel, and an optional HongBaoBean. getViewType picks layout 0 or 1 by comparing the
 * sender's id with the logged-in user's id from the application.
 */
package com.quaromex.live.bean;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.viewModel.RoomUserViewModel;

public class ChatMsgBean {
    private int roomId;
    private String extra;
    private String message;
    private int type;
    /**
     * Must be set before getViewType is called, which reads it without a null check.
     */
    private RoomUserViewModel senderInfo;
    private RoomUserViewModel recInfo;
    private HongBaoBean mHongBaoBean;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public RoomUserViewModel getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(RoomUserViewModel senderInfo) {
        this.senderInfo = senderInfo;
    }

    public RoomUserViewModel getRecInfo() {
        return recInfo;
    }

    public void setRecInfo(RoomUserViewModel recInfo) {
        this.recInfo = recInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // 0 for messages sent by the current user, 1 for messages from others
    public int getViewType() {
        // The comparison runs on every call against the current application user. For example,
        // sender id 1001 and current user 1001 give 0, while sender 2002 gives 1. The result can
        // therefore change if a different user logs in.
        if (senderInfo.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            return 0;
        } else {
            return 1;
        }
    }

    public HongBaoBean getHongBaoBean() {
        return mHongBaoBean;
    }

    public void setHongBaoBean(HongBaoBean hongBaoBean) {
        this.mHongBaoBean = hongBaoBean;
    }
}
