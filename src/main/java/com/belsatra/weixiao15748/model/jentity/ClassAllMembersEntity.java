/*
 * Holds a class's members grouped by role, as ClassGroupMembersEntity entries in message.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ClassAllMembersEntity {//服务器Bean
    public ArrayList<ClassGroupMembersEntity> message;
}
