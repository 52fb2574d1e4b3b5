/*
 * Carries an int type together with a BodyEntity body.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ParseQRcodeEntity {
	public int type;
	public BodyEntity body;
}
