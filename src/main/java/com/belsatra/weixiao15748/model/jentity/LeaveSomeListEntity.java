/*
 * One row in a leave list: ids, applicant, type and status as id-value options, start and end
 * times, duration, comment flag and message type.
 */
package com.belsatra.weixiao15748.model.jentity;

public class LeaveSomeListEntity {
    public long lid;
    public long sid;
    public long uid;
    public String apply_name;
    public int rid;
    public LeaveOptionsEntity type;
    public LeaveOptionsEntity status;
    public long start;
    public long end;
    public int day;
    public int hour;
    public int minute;
    public int comment;
    public long dateline;
    public int msg_type;

}
