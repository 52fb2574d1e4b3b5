/*
 * One entry of the explore module list: module key, name, icon, type, note, URL, parent id, an
 * extra string and, in state, the check-in flags.
 */
package com.belsatra.weixiao15748.model.jentity;

// 发现模块相关实体
public class ExploreModuleEntity {
    public String module;
    public String name;
    public String icon;
    public int type;
    public String note;
    public String url;
    public long parentid;
    public String extra;

    public CheckInStatusEntity state;
}
