package com.belsatra.weixiao15748.model.jentity;

/**
 * The personal fields of a profile, under the server's lower-case keys.
 */
public class ProfileEntity {
	private long uid;
	private String username;
	private String name;
	private int sex;
	private int birthyear;
	private int birthmonth;
	private int birthday;
	private String studentid;
	private String spacenote;
	private String birthprovince;
	private String birthcity;
	private String resideprovince;
	private String residecity;
	private String qq;
	private String msn;
	private String email;
	private String blood;
	private String mobile;
	private String avatar;
	private int authority;
	private String school_job;
	private String school_course;
	private String student_name;
	private String student_number;
	private long student_number_id;

	public long getUid() { return uid; }
	public String getUsername() { return username; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getSex() { return sex; }
	public void setSex(int sex) { this.sex = sex; }
	public int getBirthyear() { return birthyear; }
	public void setBirthyear(int birthyear) { this.birthyear = birthyear; }
	public int getBirthmonth() { return birthmonth; }
	public void setBirthmonth(int birthmonth) { this.birthmonth = birthmonth; }
	public int getBirthday() { return birthday; }
	public void setBirthday(int birthday) { this.birthday = birthday; }
	public String getStudentid() { return studentid; }
	public void setStudentid(String studentid) { this.studentid = studentid; }
	public String getSpacenote() { return spacenote; }
	public void setSpacenote(String spacenote) { this.spacenote = spacenote; }
	public String getBirthprovince() { return birthprovince; }
	public void setBirthprovince(String birthprovince) { this.birthprovince = birthprovince; }
	public String getBirthcity() { return birthcity; }
	public void setBirthcity(String birthcity) { this.birthcity = birthcity; }
	public String getResideprovince() { return resideprovince; }
	public void setResideprovince(String resideprovince) { this.resideprovince = resideprovince; }
	public String getResidecity() { return residecity; }
	public void setResidecity(String residecity) { this.residecity = residecity; }
	public String getQq() { return qq; }
	public void setQq(String qq) { this.qq = qq; }
	public String getMsn() { return msn; }
	public String getEmail() { return email; }
	public String getBlood() { return blood; }
	public String getMobile() { return mobile; }
	public String getAvatar() { return avatar; }
	public int getAuthority() { return authority; }
	public String getSchool_job() { return school_job; }
	public String getSchool_course() { return school_course; }
	public String getStudentName() { return student_name; }
	public String getStudentNumber() { return student_number; }
	public long getStudentNumberId() { return student_number_id; }
}
