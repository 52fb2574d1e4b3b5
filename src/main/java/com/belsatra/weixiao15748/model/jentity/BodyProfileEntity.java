/*
 * Identifiers for a body profile: cid, sid, the reviewer uid and a number.
 */
package com.belsatra.weixiao15748.model.jentity;

public class BodyProfileEntity {
	public long cid;
	public long sid;
	public long uid; //审核者uid
	public long number;
}
