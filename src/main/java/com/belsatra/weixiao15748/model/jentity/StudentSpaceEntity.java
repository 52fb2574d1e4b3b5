/*
 * A space entry with a name, the longs expire and number, and a flag int.
 */
package com.belsatra.weixiao15748.model.jentity;

public class StudentSpaceEntity {
    public String name;
    public long expire;
    public long number;
    public int flag;
}
