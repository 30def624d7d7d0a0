/*
 * Holds one row of a list of users to reward (gift count as text, singer level, id, name, level
 * and room status) and builds the name to show from them.
 */
package com.quaromex.live.viewModel;

/**
 * 我要打赏用户列表
 */
public class TargetListItemViewModel {

    //打赏的数量
    private String giftNum;

    private int singerLevel;

    private long id;
    //uname
    private String name;
    //level
    private int level;
    //roomstatus
    private int roomStatus;


    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public int getSingerLevel() {
        return singerLevel;
    }

    public void setSingerLevel(int singerLevel) {
        this.singerLevel = singerLevel;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Ids -1 and 0 return the raw name. Otherwise the id is appended, and the "[隐]" prefix is
     * added only when the row's own level is 430 and roomStatus is exactly 1; the whole value is
     * compared, so roomStatus 3 gives no prefix. Example: name abc, id 7, level 430, roomStatus 1
     * gives "[隐]abc(7)".
     */
    public String getName() {
        if (id == -1 || id == 0) {
            return name;
        } else {
            if (level == 430 && roomStatus == 1) {
                return "[隐]" + name + "(" + id + ")";
            } else {
                return name + "(" + id + ")";
            }
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }
}
