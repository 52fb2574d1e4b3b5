/*
 * One role group of class members, naming the role and listing its ClassMemberEntity members.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ClassGroupMembersEntity {
    public String role; //teacher 老师//bzr 班主任//student 学生
    public ArrayList<ClassMemberEntity> list;
}
