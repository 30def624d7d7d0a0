/*
 * Holds configuration behind getters and setters: white and black string lists, emoji and
 * emoji-group lists, config entries, a game list, an audio sample rate and a singer icon.
 * getConfigList creates and stores an empty list when none was set, so it never returns null. The
 * other list getters return whatever was set, which may be null. getGameUrl looks up a game's URL
 * by its index.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class ConfigInfoListBean {
    private List<String> mWhiteList;
    private List<String> mBlackList;
    /**
     * Holds the emoji list, reached through getEmojiList and setEmojiList.
     */
    private List<EmojiListBean> SignList;
    private List<EmojiGroupListBean> mEmojiGroupListBean;
    private int mAudioSampleRate;
    private List<BaseConfigBean.ConfigListBean> configList;
    private List<GameListBean> mGameList;
    private String mSingerIcon;

    public void setSingerIcon(String singerIcon) {
        mSingerIcon = singerIcon;
    }

    public String getSingerIcon() {
        return mSingerIcon;
    }

    public void setGameList(List<GameListBean> gameList) {
        this.mGameList = gameList;
    }

    /**
     * Scans the list in order and returns the first matching URL, or "" when nothing matches. For
     * example, with games of index 1 and 3, id 3 returns the second URL and id 2 returns "".
     * setGameList must have been called first, because a null list is not guarded.
     */
    public String getGameUrl(int id) {
        for (int i = 0; i < mGameList.size(); i++) {
            if (mGameList.get(i).getIndex() == id) {
                return mGameList.get(i).getUrl();
            }
        }
        return "";
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.mAudioSampleRate = audioSampleRate;
    }

    public int getAudioSampleRate() {
        return mAudioSampleRate;
    }

    public List<BaseConfigBean.ConfigListBean> getConfigList() {
        // The new list is stored, not just returned, so items a caller adds to it stay in this
        // bean.
        if (configList == null) {
            configList = new ArrayList<>();
        }
        return configList;
    }

    public void setConfigList(List<BaseConfigBean.ConfigListBean> configList) {
        this.configList = configList;
    }


    /**
     * Returns the stored reference, so changes made through it affect this bean.
     */
    public List<String> getmWhiteList() {
        return mWhiteList;
    }

    public void setmWhiteList(List<String> mWhiteList) {
        this.mWhiteList = mWhiteList;
    }

    public List<String> getmBlackList() {
        return mBlackList;
    }

    public void setmBlackList(List<String> mBlackList) {
        this.mBlackList = mBlackList;
    }

    public List<EmojiListBean> getEmojiList() {
        return SignList;
    }

    public void setEmojiList(List<EmojiListBean> emojiList) {
        this.SignList = emojiList;
    }

    public List<EmojiGroupListBean> getEmojiGroupList() {
        return mEmojiGroupListBean;
    }

    public void setEmojiGroupList(List<EmojiGroupListBean> emojiGroupList) {
        this.mEmojiGroupListBean = emojiGroupList;
    }

}
