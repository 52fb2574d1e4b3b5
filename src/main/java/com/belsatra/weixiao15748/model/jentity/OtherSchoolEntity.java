/*
 * Another school's listing: id, province, type, name, introduction, logo, and whether the user has
 * marked it as a favourite.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class OtherSchoolEntity implements Serializable {
    public int sid; // 学校id,
    public String province; // 学校所在省,
    public String type;
    public String school; // 学校名称,
    public String intro; // 学校简介
    public String logo; // 学校的logo图片
    public String name;
    public boolean favorite; // (true,false) 是不是收藏微校
}
