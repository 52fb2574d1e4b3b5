/*
 * A class list with one combined list, plus grade, count text, last application result, header
 * text and member applications.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;
import java.util.List;

public class MyClassListEntity {
    public int grade; // 班级的类型
    public String count; // 班级个数
    public String lastApply; // 班级申请结果
    public String module; // 班级头部的说明
    public List<MyClassEntity> list; // 班级list
    public ArrayList<ApplyEntity> applies; // 成员申请表
}
