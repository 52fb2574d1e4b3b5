/*
 * Records read marks by building a ReadEntity from mid and id and storing it through
 * ReadDataSource; getReads returns the stored entries for a given mid.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.dao.ReadDataSource;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import java.util.ArrayList;

public class ReadRecordManager {
    private ReadDataSource readStore = new ReadDataSource();

    public void markRead(long mid, long id) {
        ReadEntity r = new ReadEntity();
        r.mid = mid;
        r.id = id;
        readStore.markRead(r);
    }

    public ArrayList<ReadEntity> getReads(long mid) {
        return readStore.getReadDetails(mid);
    }
}
