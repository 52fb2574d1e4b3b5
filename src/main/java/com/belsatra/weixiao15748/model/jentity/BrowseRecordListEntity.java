package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取浏览记录
 */

public class BrowseRecordListEntity implements Serializable {
	/** 最新10条历史记录 */
	public ArrayList<BrowseRecordEntity> list;
	/**历史浏览者的总数*/
	public int total;
	/**获取历史记录的页码 */
	public String count;


}
