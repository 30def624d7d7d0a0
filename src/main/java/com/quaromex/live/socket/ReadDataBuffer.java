/*
 * Decodes one received message from a byte array, reading multi-byte integers little-endian by
 * byte-swapping what DataInputStream reads big-endian. A caller first runs setHead to fill a
 * MsgHeader from the front of the data, then reads the body fields with the typed readers. Every
 * read advances one shared cursor, so the calls must follow the sender's field order.
 */
package com.quaromex.live.socket;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ReadDataBuffer {
  private ByteArrayInputStream byteBodyIn;
  private DataInputStream dataIn;
  private short number;
  private long userId;
  private int cmd;

  public ReadDataBuffer(byte[] body, MsgHeader head) {
    byteBodyIn = new ByteArrayInputStream(body);
    dataIn = new DataInputStream(byteBodyIn);
  }

  public short getNumber() {
    return number;
  }
  public Long getUserId() {
    return userId;
  }

  /**
   * Reads version, cmd3, cmd1, cmd2, timer, build_id, luserid, a 33-byte cguid and number, in that
   * order, then caches number and user id for the getters. On an IOException the trace is printed,
   * and the fields not yet read and both caches stay unchanged.
   */
  public void setHead(MsgHeader head){
    try {
      head.setVersion(readInt());
      head.setCmd3(readInt());
      head.setCmd1(readInt());
      head.setCmd2(readInt());
      head.setTimer(readInt());
      head.setBuild_id(readShort());
      head.setLuserid(readLong());
      head.setCguid(readBytes(33));
      head.setNumber(readShort());
      number = head.getNumber();
      userId = head.getLuserid();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  public int readInt() throws IOException {
    // For example, the bytes 01 00 00 00 read as 0x01000000 and reverse to 1.
    return Util.reverse(dataIn.readInt());
  }

  public short readShort() throws IOException {
    return (short) Util.reverse(dataIn.readShort());
  }

  public long readLong() throws IOException {
    return Util.reverse(dataIn.readLong());
  }

  /**
   * Keeps the bytes of a fixed-size field up to the first NUL and decodes them with the platform
   * default charset. For example, size 6 holding 61 62 00 ... gives "ab", and a field with no NUL
   * is decoded whole.
   */
  public String readString(int size) throws IOException {
    byte[] bytes = readBytes(size);
    int j = 0;
    for (byte b : bytes) {
      if (b != '\0') {
        j++;
      } else {
        break;
      }
    }
    return new String(bytes, 0, j);
  }

  public String readStringGBK(int size) throws IOException {
    byte[] bytes = readBytes(size);
    int j = 0;
    for (byte b : bytes) {
      if (b != '\0') {
        j++;
      } else {
        break;
      }
    }
    return new String(bytes, 0, j, "GBK");
  }

  public byte[] readBytes(int count) throws IOException {
    byte[] tmp = new byte[count];
    // This is a single read call, so any positions it leaves unfilled stay zero.
    dataIn.read(tmp, 0, count);
    return tmp;
  }

  public byte readByte() throws IOException {
    return dataIn.readByte();
  }
  public int readUnsignedByte() throws IOException {
    return dataIn.readUnsignedByte();
  }

}
