// Stand-in for the 360 statistics SDK's report storage (com.qihoo.sdk.report.store.ReportStorage): the
// records waiting for upload, one JSON line each in a LineFile.
package com.qihoo.sdk.report.store;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.control.TimeStamp;
import com.qihoo.sdk.report.payload.JsonUtil;
import com.qihoo.sdk.report.payload.LineFile;
import com.qihoo.sdk.report.payload.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

public class ReportStorage {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final LineFile file;

    ReportStorage(String path) {
        file = new LineFile(path);
    }

    private synchronized void add(String type, String id, JSONObject data, long keep, QHStatAgent.DataUploadLevel upload) {
        JSONObject record = new JSONObject();
        JsonUtil.put(record, "type", type);
        JsonUtil.put(record, "id", id);
        JsonUtil.put(record, "keep", keep);
        JsonUtil.put(record, "level", upload == null ? null : upload.name());
        JsonUtil.put(record, "data", data);
        file.append(record.toString().getBytes(UTF8));
    }

    public void insert(Context context, String type, JSONObject data, QHStatAgent.DataUploadLevel upload) {
        add(type, null, data, 0L, upload);
    }

    public void insertWithId(Context context, String type, String id, JSONObject data, QHStatAgent.DataUploadLevel upload) {
        add(type, id, data, 0L, upload);
    }

    public void insertTimed(Context context, JSONObject data, long keep, QHStatAgent.DataUploadLevel upload) {
        add("timed", null, data, keep, upload);
    }

    public synchronized boolean hasData(Context context) {
        return file.size() > 0;
    }

    public synchronized void clear(Context context) {
        while (file.size() > 0) {
            file.removeLine(0);
        }
    }

    /** All records as one JSON array. */
    public synchronized byte[] read(Context context) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < file.size(); i++) {
            out.append(i == 0 ? "" : ",").append(new String(file.readLine(i), UTF8));
        }
        return out.append(']').toString().getBytes(UTF8);
    }

    public boolean canUpload(Context context) {
        return hasData(context) && Logger.isUploadAllowed(context);
    }

    public synchronized void deleteByType(Context context, String type) {
        for (int i = file.size() - 1; i >= 0; i--) {
            try {
                if (type.equals(new JSONObject(new String(file.readLine(i), UTF8)).optString("type"))) {
                    file.removeLine(i);
                }
            } catch (JSONException e) {
                Logger.logError("QHStore", "", e);
            }
        }
    }

    /** The flags are already kept in Prefs by the caller; records of disabled types are removed by it too. */
    public void applyControl(Context context, TimeStamp flags) {
    }
}
