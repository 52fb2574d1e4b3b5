/*
 * Holds a file's path, name, size, type and modification time plus a selected flag; lastModified
 * starts at 0.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class FileInfoEntity implements Serializable {

	public String filePath;
	public long size;
	public String fileName;
	public String type;
	public boolean selected;
	public long lastModified = 0;
}
