/*
 * One weekly schedule window of a camera: status, weekday, start and end time strings, and camera.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ManagementCameraListEntity {
    
    public long id;
    public int status;
    public int weekdate;
    public String start_time;
    public String end_time;
    public int camera;
    
}
