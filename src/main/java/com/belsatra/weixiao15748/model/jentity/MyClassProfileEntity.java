package com.belsatra.weixiao15748.model.jentity;

/**
 * Class profile; joinperm sets whether scan-to-join needs approval.
 */
public class MyClassProfileEntity {
    public long number; // 班级id
    public String tagname; // 班级名称
    public String intro; // 班级简介
    public String pic; // 班级头像的logo
    public MyClassProfileTypeEntity class_type; // {key: 0, value: "小学"} 小学类型选择的
    public MyClassProfileMembersEntity members; // 老师和家长的人数
    public String class_year; // 班级的创建时间
    public int joinperm; // 加入班级扫码，1需要审核，0不需要审核
    public boolean space;
    public String space_url; // 创空间的跳转地址,
}
