/*
 * One approval step of a leave request: approver id, name, avatar, label, status option, note and
 * time.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class LeaveDetailProcessEntity implements Serializable {

    public long audit_id;
    public String name;
    public String avatar;
    public String label;
    public LeaveOptionsEntity status; //status{id value}
    public String note;
    public long dateline;

    public LeaveDetailProcessEntity(){

    }
}
