package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of school search results: page, size, last-page flag, hasNext and the schools found.
 */
public class OtherSchoolSearchEntity implements Serializable {
    public int page; // 当前页数,
    public int size; // 每页大小
    public int last; // 是否最后一页,
    public boolean hasNext;
    public ArrayList<OtherSchoolEntity> list;
}
