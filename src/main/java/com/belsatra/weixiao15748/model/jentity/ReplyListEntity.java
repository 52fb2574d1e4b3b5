/*
 * One page of ReplyEntity items, with count, page and size.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ReplyListEntity {
	//论坛新帖-回复数量
	public int count;
	//论坛新帖-page页码
    public int page;
  //论坛新帖-论坛回复字符串长度
    public int size;
    
	//论坛新帖-论坛回复中回复列表标准对象集合
    public ArrayList<ReplyEntity> list;
	
}
