/*
 * A page of ClassMasterEntity rows with count, page, size and hasNext, but without a last marker.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

public class ClassMasterListEntity {
	public List<ClassMasterEntity> list;
	public int count;
	public int page;
	public int size;
	public boolean hasNext;
}
