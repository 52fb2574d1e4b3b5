package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable course record. It holds ids, the course name, the teacher name, the fee string, the
 * good and bad counts, a picture list, the content, and subscription flags.
 */
public class WikiClassEntity implements Serializable {

	public long kid;//课程id
	public long uid; 
	public String name;//课程名称
	public String title;//老师姓名
	public String school;
	public String payment;//费用
	public String avatar;
	public int good;
	public int bad;
	public long dateline;
	public ArrayList<String> pics;
	public String content;
	public boolean subscribed;//是否已经订阅
	public boolean free;//是否订阅/完成

	public WikiClassEntity() {
	}
	
}
