/*
 * Basic school listing with province, name, logo, intro, a numeric id and a type string.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SchoolStyleEntity {
    public String province;
    public String name;
    public String logo;
    public String intro;
    public long id;
    public String type;
}
