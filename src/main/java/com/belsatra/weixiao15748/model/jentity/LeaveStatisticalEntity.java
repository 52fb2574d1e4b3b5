/*
 * One person's leave totals: number of leaves and accumulated days and hours.
 */
package com.belsatra.weixiao15748.model.jentity;

public class LeaveStatisticalEntity {
    public long uid;
    public String name;
    public String avatar;
    public int count;
    public int days;
    public int hours;
    
    public LeaveStatisticalEntity(){
        
    }

}
