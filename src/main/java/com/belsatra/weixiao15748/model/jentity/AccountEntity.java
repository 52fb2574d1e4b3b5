/*
 * Holds one user's account profile: ids, user type, verification and authority flags, personal
 * details, address, school role and contact fields. userType starts as TYPE_NOT_MEMBER (-1) until
 * it is assigned, and the TYPE_ constants list the recognised values, with gaps between them (0,
 * 2, 6, 7, 9). checked and authority start at 0.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 个人账号信息
 */
public class AccountEntity extends Object {
	/**
	 * 学生
	 * */
	public static final int TYPE_STUDENT		= 0;
	/**
	 * 教育督导员
	 * */
	public static final int TYPE_EDUCATIONAL_INSPECTOR = 2;
	/**
	 * 家长
	 * */
	public static final int TYPE_PARENTS 		= 6;
	/**
	 * 老师
	 * */
	public static final int TYPE_TEACHER 		= 7;
	/**
	 * 校长
	 * */
	public static final int TYPE_SCHOOL_MASTER 	= 9;
	/**
	 * 非会员
	 * */
	public static final int TYPE_NOT_MEMBER 	= -1;
	/**
	 * 用户id
	 * */
	public long uid;
	/**
	 * 学校id
	 * */
	public long cid;
	/**
	 * 用户类型
	 * @see TYPE_EDUCATIONAL_INSPECTOR,TYPE_PARENTS,TYPE_TEACHER,TYPE_SCHOOL_MASTER
	 * */
	public int userType = TYPE_NOT_MEMBER;
	/**
	 * 用户名
	 * */
	public String userName;
	/**
	 * 用户真实姓名
	 * */
	public String realName;
	/**
	 * 是否验证过0为否1为是
	 * */
	public int checked = 0;
	/**
	 * 学校国家机关相关部门显示内容
	 * */
	public String title;
	/**
	 * 权限
	 * */
	public int authority = 0;
	/**
	 * 学号（仅对学生有效）
	 * */
	public String studentId;
	/**
	 * 电子邮箱
	 * */
	public String email;
	/**
	 * 学生的重要关键字（仅对学生有效）
	 * */
	public String reason;
	/**
	 * 自我介绍
	 * */
	public String whatsUp;
	/**
	 * 血型
	 * */
	public String blood;
	/**
	 * 性别
	 * */
	public int sex;
	/**
	 * 生日（年）
	 * */
	public int birthyear;
	/**
	 * 生日（月）
	 * */
	public int birthmonth;
	/**
	 * 生日（日）
	 * */
	public int birthday;
	/**
	 * 省
	 * */
	public String sheng_address;
	/**
	 * 市
	 * */
	public String shi_address;
	/**
	 * 区
	 * */
	public String qu_address;
	/**
	 * These three are kept separately from sheng_address, shi_address and qu_address, and each set
	 * is filled on its own.
	 */
	public String sheng;
	public String shi;
	public String qu;
	/**
	 * 班级信息
	 * */
	public String _class;
	/**
	 * 开始入学年份
	 * */
	public String start_year;
	/**
	 * 学校职位
	 * */
	public String school_job;
	/**
	 * 任教课程
	 * */
	public String school_course;
	/**
	 * 用户QQ
	 * */
	public String qq;
	/**
	 * 用户msn
	 * */
	public String msn;
	/**
	 * 联系电话
	 * */
	public String tel;
	/**
	 * Student link fields: a name, the number as text, and student_number_id as a separate numeric
	 * id.
	 */
	public String student_name;
	public String student_number;
	public long student_number_id;

}
