/*
 * One room's server list: roomId and netType, plus ip and port as comma-separated strings. This
 * class only stores them and never splits them into addresses.
 */
package com.quaromex.live.bean;

/**
 * 房间服务器地址（1033），ip、port 为逗号分隔的 8 组，缓存在 roomInfoCache.log
 */
public class RoomInfoBean {
    private int roomId;
    private String netType;
    private String ip;
    private String port;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
