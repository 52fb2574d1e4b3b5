/*
 * Selectable title row; selected starts false on each new instance.
 */
package com.belsatra.weixiao15748.model.jentity;

public class TitleEntity {

    public long id;
    public String title;
    public boolean selected;

    public TitleEntity() {

    }

}
