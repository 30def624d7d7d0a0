package com.quaromex.live.socket;

/**
 * The 69-byte packet header of the login and room sockets: length, version, cmd3, cmd1 (the command id), cmd2,
 * timer, build_id, user id, 33-byte cguid and number. WriteDataBuffer writes it, ReadDataBuffer reads it back.
 */
public class MsgHeader {
  public static final int HEAD_LENGTH = 69;
  public static final int VERSION = 1;
  public static final short BUILD_ID = 1;

  private int bodyLength;
  private int version = VERSION;
  private int cmd3;
  private int cmd1;
  private int cmd2;
  private int timer;
  private short build_id = BUILD_ID;
  private long luserid;
  private byte[] cguid = new byte[33];
  private short number;

  /** Starts a packet of command cmd with a body of bodyLength bytes; the user id, cguid and timer stay. */
  public void init(int cmd, int bodyLength) {
    this.cmd1 = cmd;
    this.bodyLength = bodyLength;
    this.version = VERSION;
    this.build_id = BUILD_ID;
    this.cmd2 = 0;
    this.cmd3 = 0;
    this.number = 0;
  }

  /** Forgets the session: the next packet starts from a blank header. */
  public void clearData() {
    init(0, 0);
    timer = 0;
    luserid = 0;
    cguid = new byte[33];
  }

  public int getHeadLength() {
    return HEAD_LENGTH;
  }

  public int getBodyLength() {
    return bodyLength;
  }

  public int getVersion() {
    return version;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public int getCmd3() {
    return cmd3;
  }

  public void setCmd3(int cmd3) {
    this.cmd3 = cmd3;
  }

  public int getCmd1() {
    return cmd1;
  }

  public void setCmd1(int cmd1) {
    this.cmd1 = cmd1;
  }

  public int getCmd2() {
    return cmd2;
  }

  public void setCmd2(int cmd2) {
    this.cmd2 = cmd2;
  }

  public int getTimer() {
    return timer;
  }

  public void setTimer(int timer) {
    this.timer = timer;
  }

  public short getBuild_id() {
    return build_id;
  }

  public void setBuild_id(short build_id) {
    this.build_id = build_id;
  }

  public long getLuserid() {
    return luserid;
  }

  public void setLuserid(long luserid) {
    this.luserid = luserid;
  }

  public byte[] getCguid() {
    return cguid;
  }

  public void setCguid(byte[] cguid) {
    this.cguid = cguid;
  }

  public short getNumber() {
    return number;
  }

  public void setNumber(short number) {
    this.number = number;
  }
}
