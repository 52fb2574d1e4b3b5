/*
 * A share target that can be selected: cid, name, logo and a selected flag.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class ShareEntity implements Serializable {

	public long cid;
	public String name;
	public String logo;
	public boolean selected;
	
}
