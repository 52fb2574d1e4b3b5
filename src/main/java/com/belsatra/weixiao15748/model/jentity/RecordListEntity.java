package com.belsatra.weixiao15748.model.jentity;

public class RecordListEntity {
	/** 日志id **/
	public long id;
	/** The news item a notification opens. */
	public long fid;
	/** 日志标题 **/
	public String title;
	/** 日志摘要 **/
	public String message;
	/** 注意力1表示被注意中，0表示未注意 **/
	public long loves;
	/**
	 * A timestamp stored as a long. The unit is set by the server.
	 */
	public long dateline;
	/** 图片链接 **/
	public String pic;
	/** 评论数量 **/
	public int comments;

	/** 查课日志id **/
	public long sid;
	/** 检查人id **/
	public long inspector_id;
	/** 地点 **/
	public String location;
	/** 课程名称 **/
	public String course_name;
	/** 班级名称 **/
	public String class_name;
	/** 课程编号 **/
	public long course_number;
	/** 班主任 **/
	public String class_teacher;
	/** 课程班级时间 **/
	public long class_time;
	/** 教师状态 **/
	public String room_situation;
	/** 课程氛围 **/
	public String room_atmosphere;
	/** 课堂表现 **/
	public String room_order;
	/** 技术使用 **/
	public String room_technology;
	/** 学生上课出勤 **/
	public int room_attendance;
	/** 睡觉学生数量 **/
	public int room_sleeper;
	/** 查课记录添加时间 **/
	public long add_time;

	/**
	 * Sits among the user and class ids rather than the log fields.
	 */
	public String name;
	/** 用户id **/
	public long uid;
	/** 班级id **/
	public long cid;
}
