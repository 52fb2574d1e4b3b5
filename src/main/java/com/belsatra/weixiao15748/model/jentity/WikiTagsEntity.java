package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable page of tag strings with paging fields.
 */
public class WikiTagsEntity implements Serializable {

	public int count;
	public int size;
	public int page;
	public long last;
	public boolean hasNext;
	public ArrayList<String> list;

	public WikiTagsEntity() {
	}
}
