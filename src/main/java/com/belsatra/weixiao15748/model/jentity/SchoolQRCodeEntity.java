/*
 * Holds a school's QR link along with name, pic, logo and mtagtype strings.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SchoolQRCodeEntity {
    public String url;
    public String name;
    public String pic;
    public String logo;
    public String mtagtype;
}
