/*
 * Serializable user profile with nested children, privacy field groups and a circle field. Its
 * uid, name, avatar and sid can seed a mini profile.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class UserProfileEntity implements Serializable {

	public String spacenote;

	public String avatar;
	public String username;
	public String name;
	public String mobile;
	public String email;
	public String title;
	public String classname;
	public String schoolname;
	public String school_course;
	public String school_job;
	public String sid;
	public long uid;
	public int grade;
	public boolean friend;// Boolean 是否是朋友
	public boolean bind;// Boolean 是否绑定班级身份
	public ArrayList<ParenthoodEntity> children; // 家长认证的对应孩子
	/**
	 * Privacy groups, each a titled list of UserProfileFieldEntity entries.
	 */
	public ArrayList<UserProfileListEntity> privacy;
	public UserProfileFieldEntity circle; // 家长所在的群组
	public int sex;
	public int authority;// 用户身份 1校级用户 2老师 3家长 4担任班级老师 0其他

}
