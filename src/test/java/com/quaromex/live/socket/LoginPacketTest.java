/*
 * Plain JUnit round trip of a 1003 login packet: it is written with MsgHeader and WriteDataBuffer,
 * its framing bytes are checked, then header and body are read back with ReadDataBuffer in the
 * order they were written.
 */
package com.quaromex.live.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class LoginPacketTest {

  /** Writes a 1003 login packet as LoginSocketUtil.send1003 does, then parses it as its reader does. */
  @Test
  public void loginPacketReadsBackThroughReadDataBuffer() throws Exception {
    MsgHeader out = new MsgHeader();
    out.setLuserid(700123L);
    out.setCguid(Util.getByte("session-guid", 33));
    // 170 is the body size: a 2-byte short, five 32-byte fields and two 4-byte ints, 2 + 160 + 8.
    out.init(1003, 170);
    WriteDataBuffer writer = new WriteDataBuffer();
    writer.writeHead(out);
    writer.writeShort((short) 2);
    writer.writeChar(Util.getByte("alice", 32));
    writer.writeChar(new byte[32]);
    writer.writeChar(Util.getByte("device-uuid", 32));
    writer.writeChar(Util.getByte("device-uuid", 32));
    writer.writeChar(new byte[32]);
    writer.writeInt(0);
    writer.writeInt(1);
    byte[] packet = writer.getByteBodyOut().toByteArray();

    // The header is 69 bytes, so the packet is 239 bytes, the value held in its first four bytes.
    assertEquals(69 + 170, packet.length);
    // Little-endian length and command id on the wire.
    assertArrayEquals(new byte[] {(byte) 239, 0, 0, 0}, Arrays.copyOfRange(packet, 0, 4));
    // 1003 is 0x03EB, stored low byte first.
    assertArrayEquals(new byte[] {(byte) 0xEB, 0x03, 0, 0}, Arrays.copyOfRange(packet, 12, 16));
    assertEquals(packet.length, Util.reverse(Util.byte2Int(Arrays.copyOfRange(packet, 0, 4))));

    MsgHeader in = new MsgHeader();
    // The reader gets the packet without its 4-byte length prefix.
    ReadDataBuffer reader = new ReadDataBuffer(Arrays.copyOfRange(packet, 4, packet.length), in);
    reader.setHead(in);
    assertEquals(1003, in.getCmd1());
    assertEquals(0, in.getCmd2());
    assertEquals(700123L, in.getLuserid());
    assertEquals(700123L, reader.getUserId().longValue());
    assertEquals("session-guid", new String(in.getCguid(), 0, 12));
    assertEquals(2, reader.readShort());
    assertEquals("alice", reader.readString(32));
    assertEquals("", reader.readString(32));
    assertEquals("device-uuid", reader.readString(32));
    assertEquals("device-uuid", reader.readString(32));
    reader.readBytes(32);
    assertEquals(0, reader.readInt());
    assertEquals(1, reader.readInt());
  }
}
