/*
 * Wraps a single unread count, which is zero until it is set.
 */
package com.belsatra.weixiao15748.model.jentity;

public class UnReadCountEntity {

	public int count;

	public UnReadCountEntity() {
	}

}
