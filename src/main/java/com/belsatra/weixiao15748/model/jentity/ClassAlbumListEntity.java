/*
 * One album item with picture, thumbnail, id, type and a string dateline, plus selected and
 * allSelected flags kept on the item.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ClassAlbumListEntity {
    public String pic;
    public String thumb;
    public long id;
    public int type;
    public String dateline;
    public boolean selected;
    public boolean allSelected;
}
