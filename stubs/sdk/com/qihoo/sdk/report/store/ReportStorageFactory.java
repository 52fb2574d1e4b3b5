// Stand-in for the 360 statistics SDK's storage factory (com.qihoo.sdk.report.store.ReportStorageFactory):
// one ReportStorage in the app's files directory.
package com.qihoo.sdk.report.store;

import android.content.Context;

import java.io.File;

public class ReportStorageFactory {
    private static ReportStorage storage;

    public static synchronized void init(Context context) {
        if (storage == null) {
            storage = new ReportStorage(new File(context.getFilesDir(), "qhstat/reports.dat").getPath());
        }
    }

    public static ReportStorage getStorage() {
        return storage;
    }
}
