/*
 * Holds an error notice: an error id and message text, a show id, a command id, an action byte,
 * and source and destination user ids. It has only getters and setters, and no value is checked.
 * The user ids are Strings here, unlike the long ids in ChatBean, so comparing them needs a
 * conversion.
 */
package com.quaromex.live.bean;

public class ErrorMsgBean {

    private String ErrorID;
    private String Msg;
    private int ShowID;
    private int CmdID;
    /**
     * As a byte, the action can only hold values from -128 to 127.
     */
    private byte Action;
    private String SrcUserid;
    private String DesUserid;

    public String getErrorID() {
        return ErrorID;
    }

    public void setErrorID(String ErrorID) {
        this.ErrorID = ErrorID;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getShowID() {
        return ShowID;
    }

    public void setShowID(int ShowID) {
        this.ShowID = ShowID;
    }

    public int getCmdID() {
        return CmdID;
    }

    public void setCmdID(int CmdID) {
        this.CmdID = CmdID;
    }

    public byte getAction() {
        return Action;
    }

    public void setAction(byte Action) {
        this.Action = Action;
    }

    public String getSrcUserid() {
        return SrcUserid;
    }

    public void setSrcUserid(String SrcUserid) {
        this.SrcUserid = SrcUserid;
    }

    public String getDesUserid() {
        return DesUserid;
    }

    public void setDesUserid(String DesUserid) {
        this.DesUserid = DesUserid;
    }
}
