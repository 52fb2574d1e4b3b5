/*
 * One page of RecordListEntity items with size, page, count and hasNext; last is an int here, not
 * the long used by other list pages.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class EduinRecordEntity {
    public int size;
    public int page;
    public int last;
    public int count;
    public boolean hasNext;
    public ArrayList<RecordListEntity> list;
}
