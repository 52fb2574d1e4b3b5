/*
 * Serializable school card with a name, a string sid, an avatar, a note and a favorite flag.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class WikiSchoolEntity implements Serializable {
	public String name;
	public String sid;
	public String avatar;
	public String note;
	public boolean favorite;
}
