/*
 * One person's leave totals in days, hours and minutes; listdetail holds each individual leave
 * behind those totals.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class LeaveStatisticalNewEntity {
    public long uid;
    public String name;
    public String avatar;
    public int count;
    public int days;
    public int hours;
    public int minutes;
    public ArrayList<LeaveStatisticalNewDetailEntity> listdetail;
    
    public LeaveStatisticalNewEntity(){
        
    }

}
