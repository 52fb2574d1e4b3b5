/*
 * A news item for display, with text, counts, times and pictures. isTop starts false and isJing
 * starts true until they are set.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class NewsEntity {

    public long newsid;
    public String title;
    public String message;
    public int iscomment;
    public int viewnum;
    public String url;
    public String name;
    public int count;
    public long updatetime;
    public long lastTime;
    public ArrayList<String> pics;

    public boolean isTop = false;
    public boolean isJing = true;
}
