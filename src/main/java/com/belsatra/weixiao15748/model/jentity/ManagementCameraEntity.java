/*
 * A managed camera: owner, school and class ids, status, title, serial number, thumbnail, location
 * and state. Its settings list holds the weekly schedule windows.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ManagementCameraEntity {
    
    public long id;
    public long uid;
    public long sid;
    public long cid;
    public int status;
    public String title;
    public String desc;
    public String sn;
    public String thumbnail;
    public long dateline;
    public String location;
    public int state;
    public int fm_status;

    /**
     * Elements are ManagementCameraListEntity objects; the sample below shows their JSON fields,
     * and that class adds a camera field not found in the sample.
     */
    public ArrayList<ManagementCameraListEntity> settings;
//    "settings": [         
//                               {
//                                           "id":0, //列表id  
//                                           "status": "2"  ,         //状态 ,1:签到 2:签退
//                                           "weekdate": "0"  , //周期  (用数字0，1，2，3，4，5，6，对应周一到周天，也可显示成“周一”形式）
//                                           "start_time": "18:00",   //起始时间
//                                           "end_time": "22:00" //结束时间
//                               }
//                               ]
//                        }
    
}
