/*
 * One page of SpaceReplyEntity replies with paging fields and tid. Its list elements are also
 * Serializable, so the whole page can be written out.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class SpaceReplyListEntity implements Serializable {
	public int count;
	public boolean hasNext;
	public long last;
    public int page;
    public int size;
    public long tid;
    public ArrayList<SpaceReplyEntity> list;
}
