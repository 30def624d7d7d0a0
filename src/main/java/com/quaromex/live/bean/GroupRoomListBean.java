/*
 * Holds a group id and name, a room id, a result code and message, and an int array kept in the
 * field named List.
 */
package com.quaromex.live.bean;

public class GroupRoomListBean {

    /**
     * The array is stored and returned by reference, so changing the array returned by getList
     * also changes this bean's data.
     */
    private int[] List;
    private int gId;
    private String gName;
    private int code;
    private String msg;
    private int rId;


    public void setRId(int rId) {
        this.rId = rId;
    }

    public int getRId() {
        return rId;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getGName() {
        return gName;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    public int getGId() {
        return gId;
    }

    public void setList(int[] list) {
        List = list;
    }

    public int[] getList() {
        return List;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
