/*
 * One page of class forum posts: paging fields size, page, count, hasNext and last, plus the
 * ForumsListEntity items.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ClassForumsListEntity {
    public int size;
    public int page;
    public int count;
    public boolean hasNext;
    public long last;
    public ArrayList<ForumsListEntity> list;
}
