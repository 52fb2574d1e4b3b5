/*
 * Serializable pair of left and right strings.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class VisionEntity implements Serializable {

	public String left;
	public String right;

}
