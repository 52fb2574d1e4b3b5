/*
 * One student row in class member management: login name, display name, avatar, uid and role, the
 * student and school growth values, a category tag string and a tag id.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 说明：  班级成员管理的实体
 */
public class ClassMemberManagementEntity implements Serializable {
    public String username;
    public String avatar;
    public int grade; // 学生成长值
    public String name;
    public long uid;  // 该学生id
    public String role; //角色
    public int school_grade;//学校成长值
    public String mtagtype;//分类标签
    public long tagid;
}
