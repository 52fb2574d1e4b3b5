/*
 * One child account linked to a same-name student: subscription uid, names, avatar, username and
 * grade.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class LoginChildrenSameNameListEntity implements Serializable {
    public long subscribe_uid;
    public String student_name;
    public String avatar;
    public String name;
    public String username;
    public int grade;
}
