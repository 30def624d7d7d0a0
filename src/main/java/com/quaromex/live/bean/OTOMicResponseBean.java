/*
 * Plain holder for a source user id, a destination user id and an int type. Nothing parses or
 * checks them, and unset fields read as 0.
 */
package com.quaromex.live.bean;

public class OTOMicResponseBean {

	private long srcUserid      ;

	private long desUserid               ;

	private int type    ;


	public long getSrcUserid() {
		return srcUserid;
	}

	public void setSrcUserid(long srcUserid) {
		this.srcUserid = srcUserid;
	}

	public long getDesUserid() {
		return desUserid;
	}

	public void setDesUserid(long desUserid) {
		this.desUserid = desUserid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
