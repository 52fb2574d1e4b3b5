/*
 * Records an uncaught exception as a fatal error report and then ends the process. The single
 * shared handler needs its Context set through setContext before a crash arrives, because the
 * daily counter, the app info and the report store all read it. A per-day crash count gates
 * reporting: once the day's count reaches the configured maximum, the process is killed without
 * storing a report.
 */
package com.qihoo.sdk.report.payload;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.qihoo.sdk.report.store.ReportStore;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

/**用于捕获异常日志
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one handler and its
     * context.
     */
    private static CrashHandler instance;
    private Context context;
    private Object error;
    private String appInfo;
    private long timestamp;

    private CrashHandler() {}

    public static synchronized CrashHandler getInstance() {
        CrashHandler handler;
        if (instance != null) {
            handler = instance;
        } else {
            instance = new CrashHandler();
            handler = instance;
        }

        return handler;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 捕获异常信息
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.log("qh-threadname", t.getName());
        try {
            // 首先打印异常信息
            e.printStackTrace();
            // Any failure while counting is swallowed, so the report below is still built.
            try {
                long todayExceptionCount = 0;
                // The counter resets when the stored day differs from today. For example, with a
                // maximum of 5, the sixth crash on the same day kills the process before any
                // report is built.
                if (TimeCache.isSameDate(context, TimeCache.TimeKey.TodayExceptionDate.name())) {
                    todayExceptionCount = LongStore.getLong(context, "TodayException", Long.valueOf(0));
                } else {
                    LongStore.putLong(context, "TodayException", Long.valueOf(0));
                    TimeCache.setCurrentDate(context, TimeCache.TimeKey.TodayExceptionDate.name());
                }
                if (todayExceptionCount >= Prefs.getMaxExceptions(context)) {
                    Process.killProcess(Process.myPid());
                    return;
                }
                LongStore.putLong(context, "TodayException", Long.valueOf(1 + todayExceptionCount));
            } catch (Exception e2) {
            }
            try {
                String stackTrace = stackTraceToString(e);
                Log.e("Error", stackTrace);

                error = stackTrace;
                appInfo = Logger.getAppInfo(context);
                timestamp = System.currentTimeMillis();
                JSONObject obj = ReportJson.buildErrorDetails(error.toString(), "fatal", appInfo, timestamp, Prefs.getChannel());
                Logger.log("QHStatAgent", obj.toString());
                // Storage is skipped for an empty trace. The one-second pause after storing runs
                // before the finally block kills the process.
                if (!error.equals("")) {
                    ReportStore.storeException(context, SessionManager.getSessionId(context), obj, true);
                    Thread.sleep(1000L);
                }
            } catch (OutOfMemoryError e2) {
                Logger.logError("Error", "", e2);
            } catch (Exception e2) {
                Logger.logError("Error", "", e2);
            }
        } finally {
            // Runs on every path, including the early return above, so the crashed process never
            // continues.
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Prints the trace, with its causes, into an in-memory writer and returns the text.
     */
    private String stackTraceToString(Throwable ex) {
        StringWriter out = new StringWriter();
        PrintWriter err = new PrintWriter(out);
        ex.printStackTrace(err);
        err.close();
        return out.toString();
    }

}
