package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

/**
 * One page of courses with its filter lists and the paging fields count, size, page, last and
 * hasNext.
 */
public class WikiClassListEntity {

	public WikiFilterListEntity filters;
	public int count;
	public int size;
	public int page;
	public long last;
	public boolean hasNext;
	public List<WikiClassEntity> list;

}
