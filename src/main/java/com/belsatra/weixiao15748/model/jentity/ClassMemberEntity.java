/*
 * A member row carrying selection state, built either empty or copied from a ContactsPersonEntity
 * or a GroupChatMemberEntity.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ClassMemberEntity extends BaseModel {
    public boolean isSelected;
    public String name;
    public String avatar;
    public long uid;
    public String sid;//这里的sid是string类型
    /**
     * Defaults to true; the GroupChatMemberEntity constructor always sets it to false.
     */
    public boolean enable = true;

    public ClassMemberEntity() {
    }

    /**
     * Copies a contact node: its id becomes uid, and its selected and selectable flags carry over
     * to isSelected and enable.
     */
    public ClassMemberEntity(ContactsPersonEntity person) {
        this.name = person.name;
        this.avatar = person.avatar;
        this.uid = person.id;
        this.sid = person.sid;
        this.isSelected = person.selected;
        this.enable = person.selectable;
    }

    /**
     * Copies a group-chat member and marks it selected with enable set to false, whatever its
     * previous state.
     */
    public ClassMemberEntity(GroupChatMemberEntity person) {
        this.name = person.name;
        this.avatar = person.avatar;
        this.uid = person.uid;
        this.sid = person.sid;
        this.isSelected = true;
        this.enable = false;
    }
}
