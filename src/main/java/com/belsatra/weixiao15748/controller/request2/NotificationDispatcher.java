/*
 * Turns push payloads into system notifications through AppNotificationManager. Each method reads
 * title, tid and mid, plus an optional description that replaces the default text. One lazily
 * created instance is shared, and PushMessageDispatcher's handler thread calls into it.
 */
package com.belsatra.weixiao15748.controller.request2;

import org.json.JSONObject;

public class NotificationDispatcher {
    private NotificationDispatcher() {

    }

    private static NotificationDispatcher instance;

    public static NotificationDispatcher getInstance() {
        if (instance == null) {
            instance = new NotificationDispatcher();
        }
        return instance;
    }

    /**
     * 显示新通知，没有description时使用默认文字
     */
    public void showNotice(JSONObject data) {
        // A missing or mistyped title, tid or mid throws; the trace is printed and no notification
        // appears. Example: title "作业" with no description gives the text "您有新的作业".
        try {
            String title = data.getString("title");
            String text = "您有新的" + title;
            if (data.has("description")) {
                text = data.getString("description");
            }
            long tid = data.getLong("tid");
            long mid = data.getLong("mid");
            AppNotificationManager.getInstance().notifyNews(text, title, tid, mid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCircleNotice(JSONObject data) {
        // Returns before parsing when the session lacks permission. Here cid is read as a string,
        // and parse failures are swallowed without a trace.
        if (!SessionHelper.hasPermission()) return;

        try {
            String title = data.getString("title");
            String cid = data.getString("cid");
            String text = "您有新的" + title;
            if (data.has("description")) {
                text = data.getString("description");
            }
            long tid = data.getLong("tid");
            long mid = data.getLong("mid");
            AppNotificationManager.getInstance().notifyClassForum(text, title, cid, tid, mid);
        } catch (Exception e) {
        }
    }

}
