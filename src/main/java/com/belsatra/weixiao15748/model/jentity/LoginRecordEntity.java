package com.belsatra.weixiao15748.model.jentity;

/**
 * A student-number login choice.
 */
public class LoginRecordEntity extends BaseModel {
    public String student_number;
    public String student_name;
    public String class_name;
    public long student_number_id;
    public String school_name;
    public boolean subscribe;
    public long sid;
    public int sex; //0-女  1-男
    /**
     * role 5005 is student, 5006 is subscription and 5007 is parent. sex uses 0 for female and 1
     * for male.
     */
    public int role;    //5005-学生 5006-订阅号 5007-学生家长
//    {
//           "student_number": "班号",
//           "student_name": "学生姓名",
//           "class_name": "班级姓名",
//           "student_number_id": "班号ID",
//           "school_name": "学校姓名",
//           "subscribe": "是否关注订阅号（0-否 1-是）",
//           "sid": "学校ID",
//           "sex": "0-女  1-男",
//           "role": "5005-学生 5006-订阅号 5007-学生家长"
//    }

}
