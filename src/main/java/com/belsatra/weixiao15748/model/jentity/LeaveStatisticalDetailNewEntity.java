/*
 * Per-person leave statistics list with a total count and no paging fields.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class LeaveStatisticalDetailNewEntity {

    public ArrayList<LeaveStatisticalNewEntity> list;
    public int count; //总条数
    
    public LeaveStatisticalDetailNewEntity(){
        
    }
}
