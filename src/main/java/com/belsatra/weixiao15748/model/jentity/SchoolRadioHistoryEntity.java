/*
 * One page of SchoolRadioEntity items with count, size, page, last and hasNext.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SchoolRadioHistoryEntity {
    public ArrayList<SchoolRadioEntity> list;
    public int count;
    public int size;
    public int page;
    public int last;
    public boolean hasNext;
}
