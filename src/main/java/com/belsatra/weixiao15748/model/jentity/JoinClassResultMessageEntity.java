/*
 * Class id and text message returned after a join request.
 */
package com.belsatra.weixiao15748.model.jentity;

public class JoinClassResultMessageEntity {
	public long cid;
	public String message;
}
