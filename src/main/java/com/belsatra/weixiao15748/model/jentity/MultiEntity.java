/*
 * Groups contact persons into four separate lists: parents, teachers, classmates and friends. The
 * only methods are plain getters and setters.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

public class MultiEntity {
    /**
     * Each setter stores the list reference it is given, and the getter returns that same
     * reference, so callers share one list. A list that was never set stays null.
     */
    private List<ContactPersonEntity> parents;
    private List<ContactPersonEntity> teachers;
    private List<ContactPersonEntity> classmates;
    private List<ContactPersonEntity> friends;

    public List<ContactPersonEntity> getParents() {
        return parents;
    }

    public void setParents(List<ContactPersonEntity> parents) {
        this.parents = parents;
    }

    public List<ContactPersonEntity> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<ContactPersonEntity> teachers) {
        this.teachers = teachers;
    }

    public List<ContactPersonEntity> getClassmates() {
        return classmates;
    }

    public void setClassmates(List<ContactPersonEntity> classmates) {
        this.classmates = classmates;
    }

    public List<ContactPersonEntity> getFriends() {
        return friends;
    }

    public void setFriends(List<ContactPersonEntity> friends) {
        this.friends = friends;
    }
}
