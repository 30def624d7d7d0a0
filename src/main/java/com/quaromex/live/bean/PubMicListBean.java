/*
 * Pairs a mic slot index with the RoomUserViewModel on it; both come from the constructor and can
 * be replaced by setters, with no check on the index or on a null user.
 */
package com.quaromex.live.bean;

import com.quaromex.live.viewModel.RoomUserViewModel;

public class PubMicListBean {

    private int micIndex;
    private RoomUserViewModel user;

    public PubMicListBean(int micIndex, RoomUserViewModel user) {
        this.micIndex = micIndex;
        this.user = user;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
    }

    public RoomUserViewModel getUser() {
        return user;
    }

    public void setUser(RoomUserViewModel user) {
        this.user = user;
    }
}
