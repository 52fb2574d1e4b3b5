/*
 * Static front for one shared ReportStorage, obtained from ReportStorageFactory the first time any
 * method needs it. Insert methods tag rows with a type string such as "event", "activity",
 * "social", "exception" or "terminate", the same strings ControlConfig passes to removeByType.
 * After an insert, event, activity and social rows, and exception rows when asked, run
 * checkReportPolicy, which may start an upload.
 */
package com.qihoo.sdk.report.store;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.control.TimeStamp;
import com.qihoo.sdk.report.payload.Logger;

import org.json.JSONObject;

public class ReportStore {
    /**
     * Null until initStorage runs; each public store method checks it and initializes on demand,
     * so callers need not call initStorage first.
     */
    private static ReportStorage storage;

    public static void initStorage(Context context) {
        ReportStorageFactory.init(context);
        ReportStore.storage = ReportStorageFactory.getStorage();
    }

    public static boolean isInitialized() {
        return storage != null;
    }

    /**
     * Inserts a timed row without checking the report policy.
     */
    public static void storeTimed(Context context, JSONObject data, long keep, QHStatAgent.DataUploadLevel upload) {
        if (storage == null) {
            initStorage(context);
        }
        storage.insertTimed(context, data, keep, upload);
    }

    public static void storeEvent(Context context, JSONObject data, boolean checkByCount, QHStatAgent.DataUploadLevel upload) {
        if (storage == null) {
            initStorage(context);
        }
        storage.insert(context, "event", data, upload);
        // Callers pass false when they start an upload themselves, as EventReporter does for L9
        // events.
        if (checkByCount) {
            checkReportPolicy(context);
        }
    }

    public static void storeSocial(Context context, JSONObject data) {
        if (storage == null) {
            initStorage(context);
        }
        storage.insert(context, "social", data, QHStatAgent.DataUploadLevel.L5);
        checkReportPolicy(context);
    }

    /**
     * Exception rows are always stored at L5; keep decides whether the report policy is checked.
     */
    public static void storeException(Context context, String type, JSONObject data, boolean keep) {
        if (storage == null) {
            initStorage(context);
        }
        storage.insertWithId(context, "exception", type, data, QHStatAgent.DataUploadLevel.L5);

        if (keep) {
            checkReportPolicy(context);
        }
    }

    /**
     * Terminate rows are stored at L5 and never trigger the policy check.
     */
    public static void storeTerminate(Context context, JSONObject data) {
        if (storage == null) {
            initStorage(context);
        }
        storage.insert(context, "terminate", data, QHStatAgent.DataUploadLevel.L5);
    }

    public static void storeActivity(Context context, String id, JSONObject data, QHStatAgent.DataUploadLevel upload) {
        if (storage == null) {
            initStorage(context);
        }
        storage.insertWithId(context, "activity", id, data, upload);
        checkReportPolicy(context);
    }

    public static boolean hasPendingData(Context context) {
        if (storage == null) {
            initStorage(context);
        }
        return storage.hasData(context);
    }

    public static void clearStored(Context context) {
        if (storage == null) {
            initStorage(context);
        }
        storage.clear(context);
    }

    public static byte[] readStored(Context context) {
        if (storage == null) {
            initStorage(context);
        }
        return storage.read(context);
    }

    public static boolean canUpload(Context context) {
        if (storage == null) {
            initStorage(context);
        }
        return storage.canUpload(context);
    }

    public static void removeByType(Context context, String type) {
        if (storage == null) {
            initStorage(context);
        }
        storage.deleteByType(context, type);
    }

    public static void storeSession(Context context, TimeStamp info) {
        if(storage == null) {
            initStorage(context);
        }

        // Passes the fetched control flags to the storage layer.
        storage.applyControl(context, info);
    }

    /**
     * Mode 1 starts an upload with false; any other mode only logs. Exceptions are caught so a
     * failed check never breaks the insert that called it.
     */
    public static void checkReportPolicy(Context context) {
        try {
            int strategy = Logger.getReportPolicyMode(context);
            Logger.log("QHStore", "getReportPolicyMode=" + strategy);
            if (strategy == 1) {
                Logger.startUpload(context, false);
            }
        } catch (Exception e) {
            Logger.logError("QHStore", "", e);
        }
    }
}
