/*
 * Carries an event as a String key plus one payload. Each constructor sets the key and one payload
 * kind, or a friend and a message together, and leaves every other payload field null. A reader
 * therefore has to call the getter that matches how the event was built. Only key, bundle and the
 * search-user payload have setters; the other payloads are fixed at construction.
 */
package com.quaromex.live.bean;

import android.os.Bundle;

public class BaseEventsBean {
    private String key;
    private Bundle bundle;
    private SearchUserBean mSearchUserBean;
    private FriendBean mFriendBean;
    private MsgBean mMsgBean;
    private ChatBean mChatBean;
    private OpenHongBaoBean mOpenHongBaoBean;

    public BaseEventsBean(String key, Bundle bundle) {
        this.key = key;
        this.bundle = bundle;
    }

    public BaseEventsBean(String key, ChatBean chatBean) {
        this.key = key;
        this.mChatBean = chatBean;
    }

    public BaseEventsBean(String key, OpenHongBaoBean openHongBaoBean) {
        this.key = key;
        this.mOpenHongBaoBean = openHongBaoBean;
    }

    public BaseEventsBean(String key, SearchUserBean searchUserBean) {
        this.key = key;
        this.mSearchUserBean = searchUserBean;
    }

    /**
     * The only constructor that fills two payloads; the friend and the message arrive together.
     */
    public BaseEventsBean(String key, FriendBean friendBean, MsgBean msgBean) {
        this.key = key;
        this.mFriendBean = friendBean;
        this.mMsgBean = msgBean;
    }

    public String getKey() {
        return key;
    }

    /**
     * Changing the key keeps whichever payload is already held.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public SearchUserBean getSearchUserBean() {
        return mSearchUserBean;
    }

    public void setSearchUserBean(SearchUserBean searchUserBean) {
        this.mSearchUserBean = searchUserBean;
    }

    public FriendBean getFriendBean() {
        return mFriendBean;
    }

    public MsgBean getMsgBean() {
        return mMsgBean;
    }

    public ChatBean getChatBean() {
        return mChatBean;
    }

    public OpenHongBaoBean getOpenHongBaoBean() {
        return mOpenHongBaoBean;
    }
}
