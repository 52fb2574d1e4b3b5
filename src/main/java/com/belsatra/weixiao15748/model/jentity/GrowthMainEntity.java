/*
 * Top-level growth-space response bundling role rule, exam, space status and profile with opening
 * and invitation codes.
 */
package com.belsatra.weixiao15748.model.jentity;

public class GrowthMainEntity {
    public String error;
    public int delete;  //(-1开通 1空间资料 2未开通)
    public int status;  //邀请状态(0开通时候显示) 是否显示我的空间(1显示我的空间 2不显示)
    public long number;  //群通知消息数目
    public GrowthRoleEntity rule;
    public ExamEntity exam;
    public SpaceStatusEntity space;
    public ProfileEntity profile;
    public GrowthMainEntity(){

    }
}
