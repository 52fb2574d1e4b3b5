package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * type 1 is overall, 2 by class, 3 by time, 4 by person, 5 within a class. message holds the next
 * level.
 */
public class LeaveStatsEntity {
    public int type; //类型(1 总体 2 按班 3 按时 4 按人 5 班内)
    public String name;
    public String count;

    public ArrayList<LeaveStatsEntity> message; //二级数据
}
