package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaveDetailEntity implements Serializable {

    /**
     * start, end and dateline are in seconds, not milliseconds.
     */
    public long lid;    //请假记录ID
    public long sid;    //学校ID
    public long uid;    //用户ID
    /**
     * Both fields carry an id and value pair: type 1 is sick leave and 2 is personal leave, status
     * runs from 1 to 5.
     */
    public LeaveOptionsEntity type; //请假类型 1病假 2事假
    public LeaveOptionsEntity status;   //参看列表实体类中的参数注释
    public long start;  //开始时间
    public long end;    //结束时间
    /**
     * The duration is split into day, hour and minute, for example 1 day 13 h 40 min.
     */
    public int day;     //请假时长 天
    public int hour;    //请假时长 小时
    public int minute;  //请假时长 分钟
    public String note; //请假原因
    public long dateline;   //发起时间
    public String apply_name;   //申请人
    public ArrayList<LeaveDetailProcessEntity> process; //审批过程
    public ArrayList<ClassMemberEntity> carbon;         //抄送人
    public LeaveDetailProcessEntity audit;  //最后一个审批流程的
    public String comment;
    //id 为0时，要判断audit的info名字是否和自己名字相符
    public boolean is_my_audit; //当前审批人是否是自己
    public long rid; //审批流程ID
    public long real_end_time;  //结束时间之前，学生到校归寝
    /**
     * A value of 1 means the record is a default placeholder that needs no request.
     */
    public int other_status;    //是否是默认值,默认值不需请 1- 默认值 0- 真是值
    /**
     *
     *        "lid":1,
     "sid":1,
     "uid":1,
     "type":{
     "id":1,
     "value":"病假"
     },
     "status":{
     "id":1,
     "value":"审批中"
     },
     "start":1437361860,  //时间戳，单位：秒
     "end":1437361860,
     "day":1, //天数
     "hour":13, //小时数
     "minute":40, //分钟数
     "note":"请假原因", //详情
     "dateline":1437361860, //发起时间
     "apply_name":"申请人",
     "process":[ //审批人流程
     {
     "audit_id":1,
     "name":"审批人1",
     "label":"同意",
     "note":"审批理由",
     "avatar":"2dbb90e8d0436553263.jpg" //avatar(非空时调用avatar接口显示圆角图)
     },
     {
     "id":2,
     "name":"审批人2",
     "label":"同意",
     "note":"审批理由",
     "avatar":""
     }
     ],
     "carbon":[ //抄送人
     {
     "uid": "学生id",
     "name": "学生姓名",
     "avatar":"2dbb90e8d0436553263.jpg" //avatar(非空时调用avatar接口显示圆角图)
     "username": "用户名"
     },
     {
     "uid": "学生id",
     "name": "学生姓名",
     "avatar":"2dbb90e8d0436553263.jpg" //avatar(非空时调用avatar接口显示圆角图)
     "username": "用户名"
     }
     ],
     "audit":{
     "id":3,
     "name":"审批人3",
     "label":"拒绝",
     "note": "",
     "avatar":"2dbb90e8d0436553263.jpg" //avatar(非空时调用avatar接口显示圆角图)
     },
     "comment":"我回复了"
     },
     "message": "查询成功"
     */
}
