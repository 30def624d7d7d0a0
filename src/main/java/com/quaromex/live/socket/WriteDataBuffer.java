/*
 * Builds an outgoing message in memory. writeHead restarts the buffer and writes the header, the
 * caller then appends body fields, and the bytes are taken from getByteBodyOut. Ints, shorts and
 * longs are byte-swapped before DataOutputStream's big-endian write, so they go out little-endian.
 * I/O errors are printed and swallowed.
 */
package com.quaromex.live.socket;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class WriteDataBuffer {
  private ByteArrayOutputStream byteBodyOut;
  private DataOutputStream dataOut;

  public WriteDataBuffer() {
    byteBodyOut = new ByteArrayOutputStream();
    dataOut = new DataOutputStream(byteBodyOut);
  }

  public void writeHead(MsgHeader head) {
    byteBodyOut.reset();
    // The first field is the whole message length, header plus body, so the header's body length
    // must be set before this call.
    writeInt(head.getHeadLength() + head.getBodyLength());
    writeInt(head.getVersion());
    writeInt(head.getCmd3());
    writeInt(head.getCmd1());
    writeInt(head.getCmd2());
    writeInt(head.getTimer());
    writeShort(head.getBuild_id());
    writeLong(head.getLuserid());
    writeChar(head.getCguid());
    writeShort(head.getNumber());
  }


  public ByteArrayOutputStream getByteBodyOut() {
    return byteBodyOut;
  }

  /**
   * dataOut is rewired to write to the given stream.
   */
  public void setByteBodyOut(ByteArrayOutputStream byteBodyOut) {
    this.byteBodyOut = byteBodyOut;
    this.dataOut = new DataOutputStream(byteBodyOut);
  }

  public DataOutputStream getDataOut() {
    return dataOut;
  }

  /**
   * Replaces only the writer, and byteBodyOut keeps pointing at the old buffer, which writeHead
   * still resets.
   */
  public void setDataOut(DataOutputStream dataOut) {
    this.dataOut = dataOut;
  }

  public void writeShort(short s) {
    try {
      dataOut.writeShort(Util.reverse(s));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Writes the raw bytes with no length prefix or padding, so the field's width is the array's
   * length.
   */
  public void writeChar(byte[] s) {
    try {
      dataOut.write(s, 0, s.length);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void writeByte(int s) {
    try {
      dataOut.writeByte(s);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void writeInt(int s) {
    try {
      dataOut.writeInt(Util.reverse(s));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void writeLong(long s) {
    try {
      dataOut.writeLong(Util.reverse(s));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
