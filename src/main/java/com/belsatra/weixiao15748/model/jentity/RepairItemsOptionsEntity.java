/*
 * Pairs an id with a display value; it is Serializable so it can be passed as a whole.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class RepairItemsOptionsEntity implements Serializable {
	
	public long id;
	public String value;
}
