/*
 * Member counts for a class: parents, teachers and students.
 */
package com.belsatra.weixiao15748.model.jentity;

public class MyClassProfileMembersEntity {
    public int parent; // 家长个数
    public int teacher; // 教师个数
    public int student; // 学生个数
}
