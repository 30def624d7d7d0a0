/*
 * Holds one result record decoded from a ReadDataBuffer: a user id, two bytes, a level, a gift
 * price sum and a discount, read in the order they are declared.
 */
package com.quaromex.live.bean;

import com.quaromex.live.socket.ReadDataBuffer;

import java.io.IOException;

public class ShuaLiangBean {
	private long userid;
	private byte npoer;
	private int level;
	private byte ret;
	private long nGiftPriceSum;
	private int ndiscount;
	
	/**
	 * Each read consumes the next value, so reordering these lines would put the wrong bytes into
	 * each field. The two byte reads sit between the 64-bit and 32-bit values.
	 */
	public ShuaLiangBean(ReadDataBuffer rdb) {
		try {
			userid = rdb.readLong();
			npoer = rdb.readByte();
			level = rdb.readInt();
			ret = rdb.readByte();
			nGiftPriceSum = rdb.readLong();
			ndiscount = rdb.readInt();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getNdiscount() {
		return ndiscount;
	}

	public void setNdiscount(int ndiscount) {
		this.ndiscount = ndiscount;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public byte getNpoer() {
		return npoer;
	}

	public void setNpoer(byte npoer) {
		this.npoer = npoer;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public byte getRet() {
		return ret;
	}

	public void setRet(byte ret) {
		this.ret = ret;
	}

	public long getnGiftPriceSum() {
		return nGiftPriceSum;
	}

	public void setnGiftPriceSum(long nGiftPriceSum) {
		this.nGiftPriceSum = nGiftPriceSum;
	}
}
