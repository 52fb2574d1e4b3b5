/*
 * One class in the user's class list. grade gives the class kind listed beside it, and isSelected
 * is local selection state that starts false.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class MyClassEntity implements Serializable {
    public long tagid; // 班级的tagid,
    public String tagname; // 班级名,
    public String intro; // 班级简介
    public String pic; // 班级图片
    public int membernum; // 班级人数
    public int grade; // 0普通班级，1我的同事,2我的妈妈，3校级班级，4教育局班级
    public boolean isSelected = false;
}
