/*
 * Data for a class detail page: the class profile, the viewer's admin flag, whether an exit button
 * is shown, camera and VIP information, and the module list.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class MyClassDetailEntity {
    public MyClassProfileEntity profile;
    public int admin; // 1管理员，0成员
    public boolean quit; // true拥有退出按钮，false不拥有退出按钮
    public CameraOpenEntity camera; // 监控
    public MyClassVip vip; // vip班级
    public String vip_url; // vip班级路径
    public ArrayList<MyClassDetailItemEntity> modules; // 模块

    /**
     * Any positive admin value counts as master; the field note gives 1 for admin and 0 for
     * member.
     */
    public boolean isMaster() {
        return admin > 0;
    }

    /**
     * An inner, non-static class, so each instance belongs to an enclosing MyClassDetailEntity.
     */
    public class MyClassVip {
        public long number;
        public String content;
        public int trial; // 0是正式特权班级，1是体验特权班级
        public int status;
        public MyClassUrl url;
        public long dateline;
    }

    public class MyClassUrl {
        public String pay;
        public String discount;
        public String help;
    }
}
