/*
 * One page of news replies, with page number, page size as text, total count, a last-page flag
 * stored as an int, and hasNext.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新闻回复列表的json实体
 */
public class NewsReplyEntity implements Serializable {

    public int page; // 页码,
    public String size; // 页面大小
    public int count; // 全部数量
    public int last; // 是否最后一页
    public boolean hasNext;
    public ArrayList<NewsReplyItemEntity> list;

}
