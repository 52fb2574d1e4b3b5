/*
 * One event photo path, starting empty, with an isLoaded flag that starts false.
 */
package com.belsatra.weixiao15748.model.jentity;

public class EventPhotoEntity {

	public String pic = "";
	public boolean isLoaded = false;

}
