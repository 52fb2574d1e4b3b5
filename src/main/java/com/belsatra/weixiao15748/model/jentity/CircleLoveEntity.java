/*
 * One user in a like list: name, uid, avatar, a dateline kept as a string and a line value.
 */
package com.belsatra.weixiao15748.model.jentity;

public class CircleLoveEntity {
    public String name;
    public long uid;
    public String avatar;
    public String dateline;
    public int line;
}
