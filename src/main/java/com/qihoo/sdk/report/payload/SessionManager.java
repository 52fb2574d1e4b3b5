/*
 * Keeps the current session in one key-value store section: its JSON, its id and the time it was
 * last saved. refreshSession compares the time since the last save with the configured
 * continuation window. It then either closes the old session and starts a new one, or only records
 * flow on the current session. A single-permit semaphore is held while the stored session or id is
 * read and while a new session is created. The lock is not reentrant, so a method that takes it
 * must not be called while it is held.
 */
package com.qihoo.sdk.report.payload;

import android.content.Context;

import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.network.NetworkState;
import com.qihoo.netcrypto.Md5Util;
import com.qihoo.sdk.report.store.ReportStore;

import java.util.concurrent.Semaphore;

import org.json.JSONObject;

/**用于session管理
 *
 */
public class SessionManager {
    /**
     * Holds one permit. Each finally releases only when no permit is free, which restores the
     * single permit after an acquire.
     */
    private static Semaphore lock = new Semaphore(1);
    public static String getSessionId(Context context) {
        try {
            lock.acquire();
            // Returns "" rather than null when no id is stored or the read fails.
            String sessionId = KeyValueStore.getString("QH_SDK_sessionID", context, "session_id",null);
            if (sessionId != null) {
                return sessionId;
            }
            return "";
        }catch (Exception e) {
            if (Logger.isLevelEnabled(Prefs.getLogLevel(context), 2)) {
                QHStatAgent.onError(context, Logger.stackTraceOf(e), "dcsdk");
            }
            Logger.logError("Session", "", e);
            return "";
        }finally {
            if (lock.availablePermits() == 0) {
                lock.release();
            }
        }

    }

    /**
     * Does nothing when no session is stored; otherwise the updated JSON replaces the stored one.
     */
    public static void updateSession(Context context, String url, long continueTime) {
        SessionInfo session = loadSession(context);
        if (session != null) {
            session.update(context, url, continueTime);
            KeyValueStore.putString("QH_SDK_sessionID", context, "session_json", session.toString());
            Logger.log("Session", session.toString());
        }
    }

    /**
     * Returns null both when nothing is stored and when reading or parsing fails.
     */
    public static SessionInfo loadSession(Context context) {
        try {
            lock.acquire();
            String sessionJson = KeyValueStore.getString("QH_SDK_sessionID", context, "session_json", null);
            if (sessionJson == null) {
                return null;
            }
            return new SessionInfo(context, sessionJson);
        }catch (Exception e) {
            if (Logger.isLevelEnabled(Prefs.getLogLevel(context), 2)) {
                QHStatAgent.onError(context, Logger.stackTraceOf(e), "dcsdk");
            }
            Logger.logError("Session", "", e);
            return null;
        }finally {
            if (lock.availablePermits() == 0) {
                lock.release();
            }
        }

    }

    public static boolean refreshSession(Context context) {
        long lastSessionTime = System.currentTimeMillis();
        long lastSaveTime = KeyValueStore.getLong("QH_SDK_sessionID", context, "session_save_time", 0);
        // A missing save time reads as 0, so the elapsed time is the whole clock value. For
        // example, a save at 1,000,000 and a current time of 1,040,000 give 40,000. With a 30,000
        // window a new session starts; with a 60,000 window the else branch records flow.
        long SessionContinueMillis = lastSessionTime - lastSaveTime;
        long sessionContinueTime = Prefs.getSessionContinueMillis(context);
        Logger.log("Session", "上次会话时间为" + lastSaveTime + ",已经过" + SessionContinueMillis + "-" + sessionContinueTime);
        if (SessionContinueMillis > sessionContinueTime) {
            try {
                try {
                    // loadSession takes and releases the same permit, so it is called before
                    // acquire here. Calling it after the acquire would block forever on the single
                    // permit.
                    SessionInfo lastSession = loadSession(context);
                    lock.acquire();
                    Logger.log("Session", "Session已超时" + SessionContinueMillis + "毫秒，生成新Session，SessionContinueMillis=" + sessionContinueTime);
                    // A session that has already ended is not finished or reported again.
                    if (lastSession != null && !lastSession.isEnded()) {
                        lastSession.finish(context);
                        // The terminate record is stored only when isEnabled(12) is true for the
                        // report config.
                        if (Prefs.getReportConfig(context).isEnabled(12)) {
                            Logger.log("Session", lastSession.toJson(false).toString());
                            ReportStore.storeTerminate(context, lastSession.toJson(false));
                            if (QHConfig.isDebugMode(context) && Logger.isDumpEnabled(context)) {
                                Logger.setDebug(context, true);
                            } else {
                                Logger.log("Session", lastSession.toString());
                            }
                        }
                    }
                    // createSession only writes to the store, so it can run while the permit is
                    // held.
                    createSession(context);
                } catch (Exception e) {
                    if (Logger.isLevelEnabled(Prefs.getLogLevel(context), 2)) {
                        QHStatAgent.onError(context, Logger.stackTraceOf(e), "dcsdk");
                    }
                    Logger.logError("Session", "", e);
                    return false;
                }
                try {
                    // These keys are cleared and the counters raised only after a new session
                    // exists. For example, a stored TodaySession of 4 becomes 5 on the same day or
                    // 1 on a new day, while TotalSession grows by one.
                    KeyValueStore.clearKey(context, "prePage");
                    KeyValueStore.clearKey(context, "PageDepths");
                    NetworkState.sessionStarted = true;
                    long totalSession = KeyValueStore.getLong(context, "TotalSession", 0L);
                    long todaySession = KeyValueStore.getLong(context, "TodaySession", 0L);
                    totalSession++;
                    if (!TimeCache.isSameDate(context, TimeCache.TimeKey.TodayNumber.name())) {
                        todaySession = 1;
                        TimeCache.setCurrentDate(context, TimeCache.TimeKey.TodayNumber.name());
                    } else {
                        todaySession++;
                    }
                    KeyValueStore.putLong(context, "TotalSession", totalSession);
                    KeyValueStore.putLong(context, "TodaySession", todaySession);
                } catch (Exception e) {
                    // 新Session已生成，计数失败不影响结果
                }
                // True means a new session was started. A failure on the timeout path, an
                // out-of-memory error or the no-timeout path leads to false.
                return true;
            } catch (OutOfMemoryError e) {
                Logger.logError("Session", "", e);
            } finally {
                if (lock.availablePermits() == 0) {
                    lock.release();
                }
            }
        } else {
            // 更新当前流量信息
            if (SessionContinueMillis > 10000) {
                Logger.log("Session", "Session已重新记录当前流量，time=" + SessionContinueMillis);
                // Within the window, flow is recorded only when more than 10 seconds have passed
                // since the last save, and only for a session that has not ended.
                SessionInfo lastSession = loadSession(context);
                if (lastSession != null && !lastSession.isEnded()) {
                    lastSession.recordFlow(context);
                }
            }
        }
        return false;
    }

    public static JSONObject getSessionJson(Context context) {
        SessionInfo session = loadSession(context);
        // Returns null for a missing or ended session.
        if (session != null && !session.isEnded()) {
            return session.toJson(false);
        }
        return null;
    }

    private static SessionInfo createSession(Context context) {
        String deviceKey = Logger.getDeviceKey(context);
        String appKey = Logger.getAppKey(context);
        SessionInfo sessionInfo = new SessionInfo(context);
        // The id is the MD5 of the device key, app key and salt joined as strings.
        String sessionId = Md5Util.md5(deviceKey + appKey + Logger.getSalt());
        sessionInfo.setSessionId(sessionId);
        KeyValueStore.putString("QH_SDK_sessionID", context, "session_json", sessionInfo.toString());
        KeyValueStore.putString("QH_SDK_sessionID", context, "session_id", sessionId);
        // Storing the save time starts the new window that refreshSession measures.
        saveSessionTime(context, System.currentTimeMillis());
        return sessionInfo;
    }

    public static void saveSessionTime(Context context, long timestamp) {
        try {
            // A failure here is logged and swallowed.
            KeyValueStore.putLong("QH_SDK_sessionID", context, "session_save_time", timestamp);
            Logger.log("Session", "更新会话时间为" + timestamp);
        } catch (Exception e) {
            Logger.logError("Session", "", e);
        }
    }
}
