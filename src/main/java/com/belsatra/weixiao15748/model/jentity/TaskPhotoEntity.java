/*
 * Pairs an in-memory Android Bitmap with the file path of a task photo.
 */
package com.belsatra.weixiao15748.model.jentity;

import android.graphics.Bitmap;

public class TaskPhotoEntity {

	public Bitmap bitmap;
	public String path;

	public TaskPhotoEntity() {
	}
}
