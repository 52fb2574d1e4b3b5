/*
 * A page of per-person leave statistics with page, size, total count, last page and hasNext.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class LeaveStatisticalDetailEntity {

    public ArrayList<LeaveStatisticalEntity> list;
    public int page; //当前页
    public int size; //每页个数
    public int count; //总条数
    public int last; //页码最大
    public boolean hasNext;

    public LeaveStatisticalDetailEntity(){
        
    }
}
