/*
 * Holds a picture id and url; getBigPic returns that same url.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class PicEntity implements Serializable {
	public long id;
	public String url;
	
	/**
	 * Returns url unchanged, or null if url was never set.
	 */
	public String getBigPic() {
		return url;
	}
}
