/*
 * A person to be notified of a leave: user id, name, avatar and school id.
 */
package com.belsatra.weixiao15748.model.jentity;

public class LeaveSeeInformThePeopleEntity {
    public long uid;
    public String name;
    public String avatar;
    public long sid;
}
