/*
 * One page of file entries plus the paging fields a caller uses to request the next page.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class FileListEntity {
	public ArrayList<FileEntity> list;
	public int page; // 当前页码
	public int size; // 每页获取个数
	public int count; // 开始位置
	public long last; // 最新消息时间
	public boolean hasNext; // 是否还有下一页
}
