/*
 * One leave within a person's statistics: type, start, real end, planned end, and duration split
 * into days, hours and minutes.
 */
package com.belsatra.weixiao15748.model.jentity;

public class LeaveStatisticalNewDetailEntity {
    public String type;
    public long start_time;
    public long real_end_time;
    public long end_time;
    public int day;
    public int hour;
    public int minute;

    public LeaveStatisticalNewDetailEntity(){
        
    }
}
