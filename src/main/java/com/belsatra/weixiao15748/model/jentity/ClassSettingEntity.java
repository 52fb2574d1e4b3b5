/*
 * Values for the class settings screen: tag name, logo, picture, note, year string, class type,
 * join permission code and tag id.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 班级设置界面实体
 */
public class ClassSettingEntity {
    public String tagname;
    public String logo;
    public String pic;
    public String note;
    public String class_year;
    public ClassTypeEntity class_type;
    public int joinperm;
    public long tagid;
}
