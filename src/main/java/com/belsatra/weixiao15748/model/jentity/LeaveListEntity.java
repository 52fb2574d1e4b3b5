package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * One page of leave records. Note that last is the maximum page number, not a timestamp.
 */
public class LeaveListEntity {

    /** "list": [
     {
     "lid": 100,
     "sid": 100,
     "uid": 100,
     "apply_name": "申请人",
     "type": 1, //1病假 2事假
     "status": 1, //1：审批中 2：通过 3：拒绝/驳回 4：中止审批 5：重新审批
     "start": 1437361860, //时间戳，单位：秒
     "end": 1437361860,
     "day": 1, //天数
     "hour": 13, //小时数
     "minute": 40, //分钟数
     "note": "请假原因", //详情
     "comment": 0, //0无评论 1有评论 2未读评论
     "dateline": 1437361860 //发起时间

     "msg_type":0 // 1-需要审批 2-其他类型
     }
     ],
     "page": 1, //当前页
     "size": 10, //每页个数
     "count": 1, //总条数
     "last": 1000000, //页码最大
     "hasNext": false,
     "error": "",
     "delete": 0 //学生或学生家长已失效 0 or null 有效
     */
    public int page;
    public int size;
    public int count;
    public int last;
    public boolean hasNext;
    /**
     * An item's status runs 1 to 5: in review, approved, rejected, stopped, re-review.
     */
    public ArrayList<LeaveSomeListEntity> list;

    public LeaveListEntity(){

    }

}
