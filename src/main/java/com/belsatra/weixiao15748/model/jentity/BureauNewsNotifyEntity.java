/*
 * One page of bureau news and notices, with page, size and count totals and a hasNext flag that
 * says whether more follow.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 教育局新闻公告
 */

public class BureauNewsNotifyEntity {
	/** 新闻公告总页数 */
	public int page;
	/**新闻公告每页数据条数*/
	public int size;
	/**新闻公告记录总数*/
    public int count;
	/**新闻公告记录列表*/
    public ArrayList<BureauNewsNotifyItemEntity> list;

	public boolean hasNext;
}
