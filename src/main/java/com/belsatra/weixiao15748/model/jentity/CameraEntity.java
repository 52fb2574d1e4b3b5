/*
 * Describes one camera: ids, name, working state, owner, remote-open status, display fields and a
 * selected flag. enable() combines the open flag with the current session's role to decide whether
 * the camera can be used.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;

/**
 * 单个摄像头的信息
 */

public class CameraEntity {
    /** 学校ID */
    public long id;
    /** 摄像头名称 */
    public String title;
    /** 摄像头id */
    public String sn;
    /** 摄像头工作状态:offline,running,weak */
    public String state;
    /** 摄像头frame-versioin状态 */
    public int fm_status;
    public long cid;
    /** 创建者ID */
    public long uid;
    /** 是否打开：0远程关闭  1远程开放 */
    public boolean open;
    /** 开放开始时间 */
    public String open_time;
    /** 当前直播时间段 */
    public String dateline;
    public String thumbnail;
    public int status;
    /** 描述 */
    public String desc;
    public String location;
    public boolean selected;
    public String sid;

    /**
     * True for any teacher-role session regardless of the open flag. Otherwise it is true only
     * when the camera is remotely opened.
     */
    public boolean enable() {
        return SessionHelper.isTeacherRole() || open;
    }
}
