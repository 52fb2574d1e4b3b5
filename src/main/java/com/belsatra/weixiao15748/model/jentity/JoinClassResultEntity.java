/*
 * Outcome of a join-class request: a success flag and a message carrying the class id.
 */
package com.belsatra.weixiao15748.model.jentity;

public class JoinClassResultEntity {
	public JoinClassResultMessageEntity message;
	public boolean result;
}
