package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Record of a student with a shared name. The list holds the accounts linked to that student.
 */
public class LoginChildrenSameNameEntity implements Serializable {
    public long id;
    public long sid;
    public String student_number;   //班号
    public long class_id;   //班级
    public String student_name;
    public String student_exam_number;  //考号
    /**
     * sex 0 means female and 1 means male. status -1 means frozen and 0 means normal.
     */
    public int sex; //0-女  1-男
    public int status; //状态-1冻结  0正常
    /**
     * Both dates are in seconds.
     */
    public long create_date;  //创建时间(时间戳 单位:秒 创建册数时候)
    public long update_date;    //更新时间(时间戳 单位:秒)
    public ArrayList<LoginChildrenSameNameListEntity> list;

//    {
//        "id": 2,
//            "sid": 1,
//            "student_number": "班号",
//            "class_id": "班级ID",
//            "student_name": "学生姓名",
//            "student_exam_number": "考号",
//            "sex": "0-女  1-男",
//            "status": "0-正常  -1-冻结",
//            "create_date": 1437361860,  //创建时间(时间戳 单位:秒 创建册数时候)
//            "update_date": 1437361860,  //更新时间(时间戳 单位:秒)
//            "list": [
//                              {
//                                  "student_name": "学生姓名",
//                                  "subscribe_uid": "订阅号用户学生ID",
//                                  "uid": "个人用户学生ID",
//                                  "avatar":"2dbb90e8d0436553263.jpg", //avatar(非空时调用avatar接口显示圆角图)
//                                  "name": "孩子姓名",
//                                  "username": "用户名"
//                              }
//        ]
//    }
}
