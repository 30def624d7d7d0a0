/*
 * Holds the base config response: key/value settings, nine level tables, emojis and their groups,
 * game URLs, chat word white and black lists, and an artist icon. Every member is a plain field
 * with a getter and setter and no logic. None of the lists is initialized, so each stays null
 * until its setter runs, and callers must null-check before iterating.
 */
package com.quaromex.live.bean;

import java.util.List;

/**
 * 基础配置（cmd 20001），由主页拆分到 ConfigInfoListBean 和 LevelInfoListBean
 */
public class BaseConfigBean extends BaseBean {
    /**
     * A list of pairs, not a map: finding a key means scanning, and nothing here stops a key from
     * appearing twice.
     */
    private List<ConfigListBean> configList;//key/value 配置：resurl、interfacrurl、emphone、rtmppull 等
    /**
     * All nine level lists share LevelListBean, so they carry the same fields whichever table they
     * belong to.
     */
    private List<LevelListBean> payLevelList;//等级列表，见 BaseConfigUtil.getLevelUrl
    private List<LevelListBean> singerLevelList;
    private List<LevelListBean> roomLevelList;
    private List<LevelListBean> officialLevelList;
    private List<LevelListBean> slLevelList;
    private List<LevelListBean> specialLevelList;
    private List<LevelListBean> weekStarLevelList;
    private List<LevelListBean> honorLevelList;
    private List<LevelListBean> shuangliangLevelList;
    /**
     * SignList, GameList and SingerIcon have capitalized field names, but their accessors use the
     * usual getSignList, getGameList and getSingerIcon forms.
     */
    private List<EmojiListBean> SignList;//表情
    private List<EmojiGroupListBean> SignGroupList;//表情分组
    private List<GameListBean> GameList;//游戏地址
    /**
     * Both word lists are plain strings with no order or deduplication enforced here.
     */
    private List<String> mWhiteList;//聊天词语白名单
    private List<String> mBlackList;//聊天词语黑名单
    private String SingerIcon;//艺人图标

    public List<ConfigListBean> getConfigList() {
        return configList;
    }

    public void setConfigList(List<ConfigListBean> configList) {
        this.configList = configList;
    }

    public List<LevelListBean> getPayLevelList() {
        return payLevelList;
    }

    public void setPayLevelList(List<LevelListBean> payLevelList) {
        this.payLevelList = payLevelList;
    }

    public List<LevelListBean> getSingerLevelList() {
        return singerLevelList;
    }

    public void setSingerLevelList(List<LevelListBean> singerLevelList) {
        this.singerLevelList = singerLevelList;
    }

    public List<LevelListBean> getRoomLevelList() {
        return roomLevelList;
    }

    public void setRoomLevelList(List<LevelListBean> roomLevelList) {
        this.roomLevelList = roomLevelList;
    }

    public List<LevelListBean> getOfficialLevelList() {
        return officialLevelList;
    }

    public void setOfficialLevelList(List<LevelListBean> officialLevelList) {
        this.officialLevelList = officialLevelList;
    }

    public List<LevelListBean> getSlLevelList() {
        return slLevelList;
    }

    public void setSlLevelList(List<LevelListBean> slLevelList) {
        this.slLevelList = slLevelList;
    }

    public List<LevelListBean> getSpecialLevelList() {
        return specialLevelList;
    }

    public void setSpecialLevelList(List<LevelListBean> specialLevelList) {
        this.specialLevelList = specialLevelList;
    }

    public List<LevelListBean> getWeekStarLevelList() {
        return weekStarLevelList;
    }

    public void setWeekStarLevelList(List<LevelListBean> weekStarLevelList) {
        this.weekStarLevelList = weekStarLevelList;
    }

    public List<LevelListBean> getHonorLevelList() {
        return honorLevelList;
    }

    public void setHonorLevelList(List<LevelListBean> honorLevelList) {
        this.honorLevelList = honorLevelList;
    }

    public List<LevelListBean> getShuangliangLevelList() {
        return shuangliangLevelList;
    }

    public void setShuangliangLevelList(List<LevelListBean> shuangliangLevelList) {
        this.shuangliangLevelList = shuangliangLevelList;
    }

    public List<EmojiListBean> getSignList() {
        return SignList;
    }

    /**
     * The lower-case parameter is assigned to the capitalized field without this, since the two
     * names differ.
     */
    public void setSignList(List<EmojiListBean> signList) {
        SignList = signList;
    }

    public List<EmojiGroupListBean> getSignGroupList() {
        return SignGroupList;
    }

    public void setSignGroupList(List<EmojiGroupListBean> signGroupList) {
        SignGroupList = signGroupList;
    }

    public List<GameListBean> getGameList() {
        return GameList;
    }

    public void setGameList(List<GameListBean> gameList) {
        GameList = gameList;
    }

    /**
     * The accessors keep the m prefix (getmWhiteList, setmWhiteList), unlike the other fields.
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

    public String getSingerIcon() {
        return SingerIcon;
    }

    public void setSingerIcon(String singerIcon) {
        SingerIcon = singerIcon;
    }

    /**
     * One setting entry. Both key and value are strings, so numbers or flags must be parsed by the
     * caller.
     */
    public static class ConfigListBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One row of a level table: its level number, display name and icon URL, plus a value range.
     */
    public static class LevelListBean {
        private int level;
        private String name;
        private String icon;
        /**
         * The range is half-open: with min 100 and max 200, the values 100 through 199 fall in
         * this entry, and 200 belongs to the next.
         */
        private int min;//荣誉等级区间 [min, max)
        private int max;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
