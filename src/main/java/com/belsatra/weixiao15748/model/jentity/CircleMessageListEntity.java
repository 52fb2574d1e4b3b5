/*
 * One page of circle messages: a module id, the page, size, count, hasNext and last paging fields,
 * and the CircleMessageEntity items.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class CircleMessageListEntity {
    public long module;
    public int page;
    public int size;
    public int count;
    public boolean hasNext;
    public long last;
    public ArrayList<CircleMessageEntity> list;
}
