/*
 * One homework response whose shape repeats recursively. questions, answers, first_answers,
 * second_answers and homework are all HomeworkContentEntity, so each nested level fills only the
 * fields it needs. Comments, pictures, online links and per-state statistics hang off the same
 * object.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkContentEntity implements Serializable{

	public BrowseRecordListEntity history;
	public String avatar;
	public long dateline;
	public String content;
	public long tid;
	public HomeworkContentEntity questions;
	public String title;
	public int state; 				//1:标注未检查 2:发布未检查 3:已检查
	public int finished; 			//成绩
	public HomeworkContentEntity answers;
	public HomeworkContentEntity first_answers;	
	public HomeworkContentEntity second_answers;
	public int answer;
	public onLineUrls online;
	public int version;
	public HomeworkContentEntity homework;
	public int number;				//完成作业人数
	public int times;				//重做次数
	public String url;
	public String name;
	public long id;
	public long uid;
	public ArrayList<PicEntity> pics;
	public ForumsPostsEntity comments;
	public HomeworkStatisticsEntity statistics;	//统计

	/**
	 * Non-static inner classes; each instance keeps a hidden reference to the enclosing entity.
	 */
	public class HomeworkStatisticsEntity implements Serializable{
		public int state2;
		public int state3;
		public int state0;
	}
	public class onLineUrls implements Serializable{
		public String report;
		public String exercise;
		public String viewDetail;
	}
	
}
