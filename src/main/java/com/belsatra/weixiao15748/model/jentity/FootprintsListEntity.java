/*
 * One page of footprint items with paging fields; hasNext tells the caller whether another page
 * can be requested.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class FootprintsListEntity implements Serializable{
	public ArrayList<FootprintsItemEntity> list; // 帖子list
	public int page; // 当前页码
	public int size; // 每页获取个数
	public int count; // 开始位置
	public long last; // 最新消息时间
	public boolean hasNext; // 是否还有下一页
}
