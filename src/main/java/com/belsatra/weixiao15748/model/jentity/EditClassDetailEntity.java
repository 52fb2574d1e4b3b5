/*
 * A title and content pair for editing a class detail, plus join permission codes 0, 1 and 2 as
 * constants.
 */
package com.belsatra.weixiao15748.model.jentity;

public class EditClassDetailEntity {
	public String title;
	public String content;

    /**
     * Static constants, usable without an instance; no field of this class stores one of them.
     */
    public static final int JOIN_PERM_EVERYONE = 0;
    public static final int JOIN_PERM_PUBLIC = 1;
    public static final int JOIN_PERM_PRIVATE = 2;

    public EditClassDetailEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
