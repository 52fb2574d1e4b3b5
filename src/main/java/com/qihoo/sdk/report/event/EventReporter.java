/*
 * Queues the recording of one analytics event onto a caller-supplied Handler, so the check, build
 * and store work runs on that handler's thread. The event is kept only when the control flags
 * enable type 16 and the sampling plan passes; it is then built as JSON and written to
 * ReportStore, with some cases starting an upload right away.
 */
package com.qihoo.sdk.report.event;

import android.content.Context;
import android.os.Handler;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.payload.Logger;
import com.qihoo.sdk.report.payload.Prefs;
import com.qihoo.sdk.report.payload.ReportJson;
import com.qihoo.sdk.report.store.ReportStore;

import java.util.HashMap;

import org.json.JSONObject;

public class EventReporter {
    /**
     * Returns immediately after posting; failures inside the task are caught there and never reach
     * the caller.
     */
    public static void postReport(Handler handler, final Context context, final String eventName, final String label,
                                  final HashMap properties, final int count, final QHStatAgent.DataUploadLevel upload,
                                  final QHStatAgent.SamplingPlan samplingPlan, final String abtestVersion, final AbTestTag abTestTag) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Id 16 is the same flag ControlConfig uses to delete stored "event" rows.
                    if(Prefs.getControlFlags(context).isTypeEnabled(16)) {
                        boolean shouldKeep = Prefs.shouldReport(context, samplingPlan.name());
                        Logger.log("Event", "SamplingPlan:" + samplingPlan.name() + ",shouldReport:" + shouldKeep);
                        if (shouldKeep) {
                            JSONObject event = ReportJson.buildEventJson(context, eventName, label, properties, count, abtestVersion, abTestTag);
                            // L9 skips the count-based policy check because it starts an upload
                            // itself.
                            if (upload == QHStatAgent.DataUploadLevel.L9) {
                                // L9 events are stored at L5 and uploaded right away
                                ReportStore.storeEvent(context, event, false, QHStatAgent.DataUploadLevel.L5);
                                Logger.startUpload(context, true);
                            } else {
                                ReportStore.storeEvent(context, event, true, upload);

                                // Other levels rely on checkReportPolicy inside storeEvent, and in
                                // debug mode also upload at once when uploading is allowed.
                                if (QHConfig.isDebugMode(context) && Logger.isUploadAllowed(context)) {
                                    Logger.startUpload(context, true);
                                }
                            }
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is only logged, not reported through onError.
                    Logger.logError("Event", "", e);
                } catch (Exception e) {
                    // With flag 2 set in the error policy, the exception is also sent as an SDK
                    // error tagged "dcsdk" before being logged.
                    if(Logger.hasFlag(Prefs.getErrorPolicy(context), 2)) {
                        QHStatAgent.onError(context, Logger.getStackTraceString(e), "dcsdk");
                    }
                    Logger.logError("Event", "", e);
                }
            }
        });
    }
}
