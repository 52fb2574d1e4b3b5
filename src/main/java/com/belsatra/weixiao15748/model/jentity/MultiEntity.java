package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

/**
 * Contacts split into parents, teachers, classmates and friends; each list may be null until set.
 */
public class MultiEntity {
    private List<ContactEntity> parents;
    private List<ContactEntity> teachers;
    private List<ContactEntity> classmates;
    private List<ContactEntity> friends;

    public List<ContactEntity> getParents() {
        return parents;
    }

    public void setParents(List<ContactEntity> parents) {
        this.parents = parents;
    }

    public List<ContactEntity> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<ContactEntity> teachers) {
        this.teachers = teachers;
    }

    public List<ContactEntity> getClassmates() {
        return classmates;
    }

    public void setClassmates(List<ContactEntity> classmates) {
        this.classmates = classmates;
    }

    public List<ContactEntity> getFriends() {
        return friends;
    }

    public void setFriends(List<ContactEntity> friends) {
        this.friends = friends;
    }
}
