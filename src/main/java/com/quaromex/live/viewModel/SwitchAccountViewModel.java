/*
 * Plain data holder for one saved login account: id, nickname, avatar address, two levels,
 * password and login type, each read and written through a getter and setter pair with no checks,
 * so any value, null included, is stored as given.
 */
package com.quaromex.live.viewModel;

/**
 * 已保存的登录账号（accountInfoCache.log），pwd 为 ":NULL_PWD" 表示未保存密码
 */
public class SwitchAccountViewModel {
    private long userid;
    /**
     * The String fields start as null until their setters run.
     */
    private String nickname;
    private String headurl;
    private int level;
    private int honorlevel;
    private String pwd;
    private short loginType;

    public String getUseridString() {
        // Gives the id as decimal text, e.g. 10086 becomes "10086"; an id never set reads as "0".
        return String.valueOf(userid);
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHonorlevel() {
        return honorlevel;
    }

    public void setHonorlevel(int honorlevel) {
        this.honorlevel = honorlevel;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public short getLoginType() {
        return loginType;
    }

    public void setLoginType(short loginType) {
        this.loginType = loginType;
    }
}
