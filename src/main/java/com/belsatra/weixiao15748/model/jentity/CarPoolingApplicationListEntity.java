/*
 * One page of carpooling applications with page, count and size totals, paging markers and the
 * item list.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 拼车申请的列表
 */

public class CarPoolingApplicationListEntity {
    public int page;
	/**列表总数*/
    public int count;
    public int size;
	/**是否有下一页*/
    public boolean hasNext;
	/**如果有下一页从这里取*/
	public int last;
    public ArrayList<CarPoolingApplicationSomeListEntity> list;
}
