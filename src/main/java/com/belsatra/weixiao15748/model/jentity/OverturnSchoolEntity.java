/*
 * A school entry with id, name, logo and introduction.
 */
package com.belsatra.weixiao15748.model.jentity;

public class OverturnSchoolEntity {
    public long id;
    public String name;
    public String logo;
    public String intro;
}
