/*
 * One radio entry: string ids and text, comment and view counts, a dateline, a limit flag, a
 * background and fileSize as a string.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SchoolRadioEntity {
    public String nid;
    public String radio;
    public String title;
    public String broadcaster;
    public int commentnum;
    public long dateline;
    public int viewnum;
    public boolean limit;

    public String background;
    
    public String fileSize;
}
