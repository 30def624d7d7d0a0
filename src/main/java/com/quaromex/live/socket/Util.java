/*
 * Byte-level helpers shared by the socket buffers: fixed-width string fields, conversions between
 * numbers and byte arrays, byte-order swapping, and hex and MD5 formatting. The array converters
 * are big-endian, except intToBytes, which writes little-endian. The reverse overloads swap byte
 * order; ReadDataBuffer and WriteDataBuffer use them to turn the big-endian values of
 * DataInputStream and DataOutputStream into little-endian wire values. No array method checks
 * bounds, so an offset too near the end throws ArrayIndexOutOfBoundsException.
 */
package com.quaromex.live.socket;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Util {

  /**
   * Encodes with the platform default charset into a zero-padded field of exactly encodeSize
   * bytes. For example, "abc" with size 5 gives 61 62 63 00 00. A null or empty string, or one
   * whose encoding is longer than encodeSize, yields all zeros rather than a truncated copy.
   */
  public static byte[] getByte(String s, int encodeSize) {
    byte[] tmp = new byte[encodeSize];
    if (TextUtils.isEmpty(s)) {
      return tmp;
    }
    byte[] src = s.getBytes();
    if (src.length <= encodeSize) {
      System.arraycopy(src, 0, tmp, 0, src.length);
    }
    return tmp;
  }

  public static byte[] getGBKByte(String s, int encodeSize) {
    byte[] tmp = new byte[encodeSize];
    if (TextUtils.isEmpty(s)) {
      return tmp;
    }
    // Starts empty so that a failed GBK encoding leaves the result all zeros.
    byte[] src = new byte[0];
    try {
      src = s.getBytes("GBK");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    if (src.length <= encodeSize) {
      System.arraycopy(src, 0, tmp, 0, src.length);
    }
    return tmp;
  }

  public static void short2Byte(short l, byte[] raw, int offset) {
    raw[offset] = (byte) (l >> 8);
    raw[offset + 1] = (byte) l;
  }

  public static short byte2Short(byte[] raw) {
    return (short) (((raw[0] & 0xFF) << 8) | (raw[1] & 0xFF));
  }

  public static short byte2Short(byte[] raw, int offset) {
    return (short) (((raw[offset] & 0xFF) << 8) | (raw[offset + 1] & 0xFF));
  }

  public static void long2Byte(long l, byte[] raw, int offset) {
    raw[offset + 0] = (byte) (l >> 56);
    raw[offset + 1] = (byte) (l >> 48);
    raw[offset + 2] = (byte) (l >> 40);
    raw[offset + 3] = (byte) (l >> 32);
    raw[offset + 4] = (byte) (l >> 24);
    raw[offset + 5] = (byte) (l >> 16);
    raw[offset + 6] = (byte) (l >> 8);
    raw[offset + 7] = (byte) l;
  }

  public static long byte2Long(byte[] raw, int offset) {
    return ((long) (raw[offset + 0] & 0xff) << 56)
      | ((long) (raw[offset + 1] & 0xff) << 48)
      | ((long) (raw[offset + 2] & 0xff) << 40)
      | ((long) (raw[offset + 3] & 0xff) << 32)
      | ((long) (raw[offset + 4] & 0xff) << 24)
      | ((long) (raw[offset + 5] & 0xff) << 16)
      | ((long) (raw[offset + 6] & 0xff) << 8)
      | ((long) (raw[offset + 7] & 0xff) << 0);
  }

  public static long byte2Long(byte[] raw) {
    return ((long) (raw[0] & 0xff) << 56)
      | ((long) (raw[1] & 0xff) << 48)
      | ((long) (raw[2] & 0xff) << 40)
      | ((long) (raw[3] & 0xff) << 32)
      | ((long) (raw[4] & 0xff) << 24)
      | ((long) (raw[5] & 0xff) << 16)
      | ((long) (raw[6] & 0xff) << 8)
      | ((long) (raw[7] & 0xff));
  }


  /**
   * Big-endian, so 00 00 01 02 gives 258. Masking each byte with 0xFF stops a negative byte from
   * sign-extending over the higher bits.
   */
  public static int byte2Int(byte[] raw) {
    return (raw[0] & 0xFF) << 24 | (raw[1] & 0xFF) << 16
      | (raw[2] & 0xFF) << 8 | (raw[3] & 0xFF);
  }

  public static int byte2Int(byte[] raw, int start) {
    return (raw[start++] & 0xFF) << 24 | (raw[start++] & 0xFF) << 16
      | (raw[start++] & 0xFF) << 8 | (raw[start] & 0xFF);
  }

  public static void int2Byte(int i, byte[] raw, int offset) {
    raw[offset++] = (byte) (i >> 24);
    raw[offset++] = (byte) (i >> 16);
    raw[offset++] = (byte) (i >> 8);
    raw[offset] = (byte) i;
  }

  /**
   * Each byte becomes two uppercase hex digits, with a leading zero below 0x10, so 0x0A followed
   * by 0xFF gives "0AFF". A null array throws IllegalArgumentException.
   */
  public static final String byte2hex(byte b[]) {
    if (b == null) {
      throw new IllegalArgumentException("Argument b ( byte array ) is null! ");
    }
    String hs = "";
    String stmp = "";
    for (int n = 0; n < b.length; n++) {
      stmp = Integer.toHexString(b[n] & 0xFF);
      hs = hs + ((stmp.length() == 1) ? "0" + stmp : stmp);
    }
    return hs.toUpperCase();
  }

  /**
   * Hashes the UTF-8 bytes and returns 32 uppercase hex digits. Null or empty input returns an
   * empty string, and any failure is rethrown as an unchecked RuntimeException.
   */
  public static String MD5(String str) {
    MessageDigest md5 = null;
    try {
      if (TextUtils.isEmpty(str)){
        return "";
      }
      md5 = MessageDigest.getInstance("MD5");
      byte[] bytes = md5.digest(str.getBytes("utf-8"));
      return toHex(bytes);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private static String toHex(byte[] bytes) {

    final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    StringBuilder ret = new StringBuilder(bytes.length * 2);
    for (int i=0; i<bytes.length; i++) {
      // The mask after the shift drops the sign bits a negative byte carries, so 0xAB yields 'A'
      // and then 'B'.
      ret.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0f]);
      ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
    }
    return ret.toString();
  }
  public static byte[] int2Byte(int res) {
    byte[] targets = new byte[4];
    targets[0] = (byte) (res >> 24);
    targets[1] = (byte) (res >> 16);
    targets[2] = (byte) (res >> 8);
    targets[3] = (byte) res;
    return targets;
  }

  /**
   * Little-endian, unlike int2Byte, so 258 gives 02 01 00 00.
   */
  public static byte[] intToBytes(int value) {
    byte[] src = new byte[4];
    src[0] =  (byte) ((value) & 0xFF);
    src[1] =  (byte) ((value >> 8) & 0xFF);
    src[2] =  (byte) ((value >> 16) & 0xFF);
    src[3] =  (byte) ((value >> 24) & 0xFF);
    return src;
  }

  public static byte[] long2Byte(long res) {
    byte[] bb = new byte[8];
    bb[0] = (byte) (res >> 56);
    bb[1] = (byte) (res >> 48);
    bb[2] = (byte) (res >> 40);
    bb[3] = (byte) (res >> 32);
    bb[4] = (byte) (res >> 24);
    bb[5] = (byte) (res >> 16);
    bb[6] = (byte) (res >> 8);
    bb[7] = (byte) (res >> 0);
    return bb;
  }


  /**
   * Swaps all four bytes, so 0x12345678 becomes 0x78563412.
   */
  public static int reverse(int value) {
    return (value << 24 & 0xFF000000
      | value << 8 & 0x00FF0000
      | value >> 8 & 0x0000FF00
      | value >> 24 & 0x000000FF);
  }

  /**
   * Swaps the two low bytes and returns them as a non-negative int, so 0x1234 gives 0x3412. The
   * masks keep a negative short's sign-extended bits out of the result.
   */
  public static int reverse(short value) {
    return (value << 8 & 0xFF00
      | value >> 8 & 0x00FF);
  }

  public static long reverse(long value) {
    return (value << 56 & 0xff000000_00000000L
      | value << 40 & 0x00ff0000_00000000L
      | value << 24 & 0x0000ff00_00000000L
      | value << 8 & 0x000000ff_00000000L
      | value >> 8 & 0x00000000_ff000000L
      | value >> 24 & 0x00000000_00ff0000L
      | value >> 40 & 0x00000000_0000ff00L
      | value >> 56 & 0x00000000_000000ffL);
  }

  public static byte[] short2Byte(short s) {
    byte[] targets = new byte[2];
    targets[0] = (byte) (s >> 8);
    targets[1] = (byte) s;
    return targets;
  }
}
