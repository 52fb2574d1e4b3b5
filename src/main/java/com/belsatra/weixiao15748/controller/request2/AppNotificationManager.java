/*
 * Builds and posts the app's status-bar notifications and keeps enough bookkeeping to cancel them
 * later. A single lazily created instance holds the application context and the system
 * NotificationManager, and registers a local broadcast receiver that keeps a radio player
 * notification in step with playback. Each notify method first checks AccountManager's
 * notification setting, takes an id, fills an Intent with the extras its target activity reads and
 * wraps it in a PendingIntent. Most also file the id under a type key, so cancelByType can later
 * remove every notification of that kind, while cancelAll resets the system, the map and the
 * counter together.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RemoteViews;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.CheckInStatusEntity;
import com.belsatra.weixiao15748.model.jentity.NotificationEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.MainTabActivity;
import com.belsatra.weixiao15748.view.activity.carpooling.CarPoolingDetailActivity;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;
import com.belsatra.weixiao15748.view.activity.classes.ClassForumDetailActivity;
import com.belsatra.weixiao15748.view.activity.contacts.ContactsActivity;
import com.belsatra.weixiao15748.view.activity.contacts.GroupChatActivity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;
import com.belsatra.weixiao15748.view.activity.documentapproval.DocumentApprovalDetailActivity;
import com.belsatra.weixiao15748.view.activity.eduin.EduinNewsDetailActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.PhysicalDetailActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.TotalScoreDetailActivity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveDetailActivity;
import com.belsatra.weixiao15748.view.activity.news.NewsDetailActivity;
import com.belsatra.weixiao15748.view.activity.other.FeedbackActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.activity.radio.SchoolRadioActivity;
import com.belsatra.weixiao15748.view.activity.repairitems.RepairItemsDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Singleton that turns incoming events into notifications; callers reach it through getInstance
 * and never construct it directly, because the constructor registers a broadcast receiver that
 * must exist only once.
 */
public class AppNotificationManager extends JsonControllerBase {
    // use int id for each notification to ensure all of the notifications display at same time
    // otherwise only last one notification is showed
    private final static int NOTIFICATION_ID_BASE = 100000;
    /**
     * Counts ids handed out since the last cancelAll; it starts at 0 and is only reset by
     * cancelAll, so ids restart at NOTIFICATION_ID_BASE + 1 after a full clear.
     */
    private int notificationCount;

    /**
     * Fetched once in the constructor from the application context; the cancel methods guard
     * against it being null, while the notify methods use it directly.
     */
    private NotificationManager notificationManager;
    /**
     * Lazily created by getInstance and then kept for the life of the process.
     */
    private static AppNotificationManager instance;
    /**
     * The application context, not an activity, so the singleton does not keep any activity alive;
     * every Intent, PendingIntent and RemoteViews here is built from it.
     */
    private Context context;

    /**
     * Maps a TYPE_ constant to the ids posted under it. Lists are created on first use and
     * emptied, but not removed, by cancelByType; cancelAll drops the whole map.
     */
    private HashMap<Integer, ArrayList<Integer>> pendingIdsByType = new HashMap<Integer, ArrayList<Integer>>();

    /**
     * Boolean extra set to true on every Intent built here, so a target activity can tell it was
     * opened from the status bar.
     */
    public static final String EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION";
    /**
     * Int extra that tells the opened activity which TYPE_ constant produced the notification.
     */
    public static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";

    /**
     * Type keys used both as the EXTRA_NOTIFICATION_TYPE value and as keys of pendingIdsByType;
     * TYPE_MESSAGE is also the fixed id that notifyDefault posts under.
     */
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_CLASS_FORUM = 2;
    public static final int TYPE_MESSAGE = 3;
    public static final int TYPE_GROWTH_SPACE = 4;
    public static final int TYPE_TOTAL_SCORE = 5;
    public static final int TYPE_PHYSICAL = 6;
    public static final int TYPE_WEB_PAGE = 7;
    public static final int TYPE_FEEDBACK = 8;
    /**
     * Shares the value 8 with TYPE_FEEDBACK, so an activity reading EXTRA_NOTIFICATION_TYPE cannot
     * tell these two apart.
     */
    public static final int TYPE_WEB_VIEW = 8;
    public static final int TYPE_EDUIN_NEWS = 9; // 好学网消息
    public static final int TYPE_LEAVE = 10; // 请假消息
    public static final int TYPE_HOT_NEWS = 11; // 热点资讯
    public static final int TYPE_CHECK_IN = 12; // 签到
    public static final int TYPE_CAR_POOLING = 13; // 拼车
    public static final int TYPE_REPAIR = 14; // 报修
    public static final int TYPE_DOCUMENT_APPROVAL = 15;

    private static final int SLOT_ONE = 1;
    private static final int SLOT_TWO = 2;
    private static final int SLOT_THREE = 3;

    private static byte[] LOCK = new byte[0];

    /**
     * Set by showRadioNotification once a radio notification has been posted; refreshPendingRadio
     * reads it so a CHANGE_RADIO event only redraws a notification that was already shown.
     */
    private boolean radioNotificationShown = false;
    /**
     * Kept in a field so the same instance can be passed to LocalBroadcastManager for registering
     * and unregistering.
     */
    private RadioActionReceiver radioReceiver;

    /**
     * Inner receiver, so it calls straight into the enclosing singleton; it only hears the actions
     * added to the filter in registerRadioReceiver.
     */
    private class RadioActionReceiver extends BroadcastReceiver {

        /**
         * Maps each radio action to a notification update. Play, pause, playing and reset all
         * rebuild the notification with showRadioNotification, which reads the player's current
         * state, so one rebuild covers every state change. INIT_RADIO_OVER and SEEKBAR_RADIO are
         * received but change nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction can return null, and the equals calls below would then throw, so every
            // broadcast sent to this filter needs an action; the filter only matches intents
            // carrying one of the listed actions.
            String action = intent.getAction();
            if (action.equals("INIT_RADIO_OVER")) {

            } else if (action.equals("PLAY_RADIO")) {
                showRadioNotification();
            } else if (action.equals("PAUSE_RADIO")) {
                showRadioNotification();
            } else if (action.equals("PLAYING_RADIO")) {
                showRadioNotification();
            } else if (action.equals("SEEKBAR_RADIO")) {

            } else if (action.equals("RESET_RADIO")) {
                showRadioNotification();
            } else if (action.equals("CHANGE_RADIO")) {
                // Unlike the other actions, a radio change only redraws when a radio notification
                // has already been shown, so switching stations does not make one appear by
                // itself.
                refreshPendingRadio();
            } else if (action.equals("CANCEL_RADIO_NOTIFICATION")) {
                // Removes the ongoing radio notification posted under id 2.
                cancelRadioNotification();
            }
        }

    }

    /**
     * Private so the only path to an instance is getInstance.
     */
    private AppNotificationManager() {
        super();
        // MainApplication must already have its context set before the first getInstance call, or
        // every later use of context fails.
        context = MainApplication.getContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registration happens once per process because the constructor runs once; there is no
        // shown call to unregisterRadioReceiver, so the receiver stays registered for the life of
        // the singleton.
        registerRadioReceiver();
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot both build an instance and
     * register two receivers.
     */
    public synchronized static AppNotificationManager getInstance() {
        if (instance == null) {
            instance = new AppNotificationManager();
        }
        return instance;
    }

    public void onReset() {

    }

    /**
     * Clears every notification this app has posted, including the radio and notifyDefault ones,
     * and wipes the bookkeeping so stale ids are not cancelled again later.
     */
    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
            // The map and counter are reset only when notificationManager exists, matching the
            // cancel call above.
            pendingIdsByType.clear();
            notificationCount = 0;
        }
    }

    /**
     * Cancels each id recorded for one type. A type with no record is ignored; afterwards the list
     * is empty, so a second call does nothing.
     */
    public void cancelByType(int type) {
        ArrayList<Integer> ids = pendingIdsByType.get(type);
        if (ids != null) {
            for (Integer id : ids) {
                cancelNotification(id);
            }
            // Emptied after cancelling so the next notification of this type starts a fresh list
            // rather than re-cancelling old ids.
            ids.clear();
        }
    }
    /**
     * Appends an id to its type's list, creating the list on the first call for that type; the
     * same id can be added twice and would then be cancelled twice.
     */
    public void recordNotificationId(final int type, final int id) {
        ArrayList<Integer> ids = pendingIdsByType.get(type);
        if (ids == null) {
            ids = new ArrayList<Integer>();
        }
        ids.add(id);
        // The put is needed only when a new list was just made, since an existing list was changed
        // in place; putting it again is harmless.
        pendingIdsByType.put(type, ids);
        // Each recorded notification sets the badge to the string "1" rather than adding to a
        // count, so five notifications still show "1".
        RedDotManager.getInstance().setBadgeCount("1");
    }
    /**
     * Removes the notification that notifyDefault posts under the fixed id TYPE_MESSAGE (3).
     * New-message notifications get counter ids and are not affected.
     */
    public void cancelMessageNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(TYPE_MESSAGE);
        }
    }

    /**
     * Cancels by raw id; used by cancelByType for every recorded id.
     */
    public void cancelNotification(final int id) {
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
    }

    /**
     * Ids start at NOTIFICATION_ID_BASE + 1, so the first call returns 100001 and the next 100002.
     * They stay clear of the fixed ids 2 (radio) and 3 (notifyDefault), so counted notifications
     * never replace those.
     */
    private int nextNotificationId() {
        notificationCount++;
        return NOTIFICATION_ID_BASE + notificationCount;
    }

    /**
     * Posts under the fixed id TYPE_MESSAGE, so each call replaces the previous default
     * notification instead of stacking. The id is not recorded by type, so only
     * cancelMessageNotification or cancelAll remove it.
     */
    public void notifyDefault(String ticker, Intent intent) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = ticker;

            // The request code comes from the current time, so two calls at different milliseconds
            // get separate PendingIntents; with the same code FLAG_UPDATE_CURRENT would overwrite
            // the extras of the earlier one.
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notif.setLatestEventInfo(context, AppConstants.schoolEduDemoName, ticker, pending);
            // The ticker is saved in the session so other code can read the latest notification
            // text.
            UserSession.getInstance().setLastNotificationText(ticker);
            // Auto-cancel removes it when tapped, and DEFAULT_SOUND plays the system sound on each
            // post.
            notificationManager.notify(TYPE_MESSAGE, notif);
        }
    }

    /**
     * Posts under a new counter id so system messages stack, but the id is not recorded by type,
     * so only cancelAll removes these unless the user taps or clears them.
     */
    public void notifySystemMessage(String content, Intent intent) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = content;

            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The title pairs a fixed label with the app's name from AppConstants, for example
            // "系统消息(<name>)".
            String title = "系统消息" + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, title, content, pending);
            // The caller's intent is used as given; no EXTRA_FROM_NOTIFICATION flag is added here.
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Same pattern as notifySystemMessage with a different title label; the id is not recorded by
     * type either.
     */
    public void notifyGrowthSpace(String content, Intent intent) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = content;

            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String title = "成长空间" + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, title, content, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Opens WebViewActivity on the given url, carrying midType and a "type" extra of 9 for that
     * activity to read. The notification title is a fixed label plus the app name, and the text is
     * the caller's title.
     */
    public void notifyHotNews(String uri, String title, long midType) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = title;

            // NEW_TASK is needed because the intent starts from the application context; CLEAR_TOP
            // brings an existing WebViewActivity forward and drops what sits above it.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_WEB_VIEW);
            intent.putExtra("url", uri);
            intent.putExtra("mid_type", midType);
            intent.putExtra("type", 9);
            recordNotificationId(TYPE_TOTAL_SCORE, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = "热点资讯(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, title, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Opens WebViewActivity for an exam with cid, mid and examId passed as "cid", "mid" and "tid"
     * and "type" set to 8; the id is recorded under TYPE_WEB_PAGE.
     */
    public void notifyExamScore(String title, String uri, long cid, long mid, long examId) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = title;

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_WEB_PAGE);
            intent.putExtra("url", uri);
            intent.putExtra("cid", cid);
            intent.putExtra("mid", mid);
            intent.putExtra("tid", examId);
            intent.putExtra("type", 8);
            recordNotificationId(TYPE_WEB_PAGE, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notif.setLatestEventInfo(context, AppConstants.schoolEduDemoName, title, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Opens WebViewActivity on a link tied to eventId with "hideRightButton" set and "type" 10;
     * the notification title is only the app name.
     */
    public void notifyFeedbackLink(String title, String link, long eventId) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = title;

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_WEB_PAGE);
            intent.putExtra("url", link);
            intent.putExtra("eventId", eventId);
            intent.putExtra("hideRightButton", true);
            intent.putExtra("type", 10);
            recordNotificationId(TYPE_HOT_NEWS, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notif.setLatestEventInfo(context, AppConstants.schoolEduDemoName, title, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Opens TotalScoreDetailActivity with examId, cid, number and mid; the title is the exam name
     * plus the app name in brackets, and the id is recorded under TYPE_TOTAL_SCORE.
     */
    public void notifyExamScoreDetail(String title, String exam, long examId, long cid, long number, long mid) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = title;

            Intent intent = new Intent(context, TotalScoreDetailActivity.class);
            intent.putExtra("examId", examId);
            intent.putExtra("cid", cid);
            intent.putExtra("number", number);
            intent.putExtra("mid", mid);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_TOTAL_SCORE);
            recordNotificationId(TYPE_TOTAL_SCORE, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = exam + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, title, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Same shape as notifyExamScoreDetail but opens PhysicalDetailActivity with pid in place of
     * examId and records under TYPE_PHYSICAL.
     */
    public void notifyPhysical(String title, String physical, long pid, long cid, long number, long mid) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = title;

            Intent intent = new Intent(context, PhysicalDetailActivity.class);
            intent.putExtra("pid", pid);
            intent.putExtra("cid", cid);
            intent.putExtra("number", number);
            intent.putExtra("mid", mid);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_PHYSICAL);
            recordNotificationId(TYPE_PHYSICAL, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = physical + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, title, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Opens NewsDetailActivity with news as its "title" extra; the notification's own text is the
     * caller's title.
     */
    public void notifyNews(String title, String news, long newsId, long mid) {
        // Skips the whole notification when the news name is empty by StringUtils.isEmpty, before
        // any id is taken from the counter.
        if (AccountManager.getInstance().isNotificationEnabled() && !StringUtils.isEmpty(news)) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = title;

            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("title", news);
            intent.putExtra("newsId", newsId);
            intent.putExtra("mid", mid);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_NEWS);
            recordNotificationId(TYPE_NEWS, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = news + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, title, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Opens ClassForumDetailActivity for one forum post; the "type" extra of 0 is passed through
     * for that activity to read.
     */
    public void notifyClassForum(String title, String classForum, String cid, long forumsId, long mid) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;
            notif.tickerText = title;

            Intent intent = new Intent(context, ClassForumDetailActivity.class);
            intent.putExtra("title", classForum);
            // cid arrives as a String and is parsed here; a non-numeric or null value throws
            // NumberFormatException after the id was taken but before anything is posted.
            intent.putExtra("cid", Long.valueOf(cid));
            intent.putExtra("forumsId", forumsId);
            intent.putExtra("mid", mid);
            intent.putExtra("type", 0);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_CLASS_FORUM);
            recordNotificationId(TYPE_CLASS_FORUM, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = classForum + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, title, pending);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Keeps at most one recorded feedback notification by cancelling earlier ones before posting.
     * FLAG_ONGOING_EVENT keeps it from being swiped away, so it leaves by being tapped
     * (auto-cancel) or by the next feedback call.
     */
    public void notifyFeedback(String content) {
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.flags |= Notification.FLAG_ONGOING_EVENT;
            notif.defaults |= Notification.DEFAULT_SOUND;
            // Only text longer than 41 characters is cut, and then to 40: a 41-character text is
            // kept whole while a 42-character one becomes 40.
            if (content.length() > 41) {
                content = content.substring(0, 40);
            }
            // The ticker is a fixed label plus the app name, so the content itself appears only in
            // the expanded notification.
            notif.tickerText = "反馈消息" + "(" + AppConstants.schoolEduDemoName + ")";

            Intent intent = new Intent(context, FeedbackActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_FEEDBACK);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notif.setLatestEventInfo(context, AppConstants.schoolEduDemoName, content, pending);
            // This runs before the new id is recorded, so cancelCurrent removes only earlier
            // feedback notifications. The new notification is posted only afterwards.
            cancelCurrent();
            recordNotificationId(TYPE_FEEDBACK, id);
            notificationManager.notify(id, notif);
        }
    }

    /**
     * Removes every feedback notification recorded through recordNotificationId; other types are
     * untouched.
     */
    public void cancelCurrent() {
        if (notificationManager != null) {
            // This cancels every recorded feedback notification.
            cancelByType(TYPE_FEEDBACK);
        }
    }

    /**
     * Reads the current station from RadioPlayer and does nothing when none is set, so early play
     * events before a station exists post nothing.
     */
    public void showRadioNotification() {
        SchoolRadioEntity entity = RadioPlayer.getInstance().getRadioEntity();
        if (entity != null) {
            Notification notif = buildRadioNotification(entity);
            // The fixed id 2 makes each call replace the same notification in place, which is how
            // play, pause and reset events update it without stacking.
            notificationManager.notify(2, notif);
            radioNotificationShown = true;
        }
    }

    /**
     * Builds the radio notification with a custom layout instead of the standard title and text.
     */
    private Notification buildRadioNotification(SchoolRadioEntity entity) {
        Notification notif = new Notification();
        notif.when = System.currentTimeMillis();
        notif.icon = AppConstants.defaultIconRes;
        // Ongoing and without auto-cancel, so it stays until cancelRadioNotification or cancelAll
        // removes it.
        notif.flags |= Notification.FLAG_ONGOING_EVENT;
        // No sound, so the frequent rebuilds on playback events stay silent.
        notif.sound = null;
        notif.tickerText = entity.title;
        // The custom view carries the play and cancel buttons built below.
        notif.contentView = buildRadioRemoteViews(entity);

        Intent intent = new Intent(context, SchoolRadioActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        // The title extra comes from the player's current title, which can differ from
        // entity.title used in the ticker.
        intent.putExtra("title", RadioPlayer.getInstance().getCurrentTitle());
        PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notif.contentIntent = pending;
        return notif;
    }

    /**
     * Fills the radio bar layout with the station's title and broadcaster and wires its two
     * buttons to broadcasts.
     */
    private RemoteViews buildRadioRemoteViews(SchoolRadioEntity entity) {
        RemoteViews radioView = new RemoteViews(context.getPackageName(), R.layout.layout_radio_bar);
        radioView.setTextViewText(R.id.tv_name, entity.title);
        radioView.setTextViewText(R.id.tv_content, entity.broadcaster);
        radioView.setImageViewResource(R.id.iv_avatar, AppConstants.defaultIconRes);

        // The button shows pause while the player is started and play otherwise, so rebuilding
        // after each playback event keeps the icon matching the state.
        if(RadioPlayer.getInstance().isStarted()) {
            radioView.setImageViewResource(R.id.iv_play, R.drawable.icon_radio_pause);
        } else {
            radioView.setImageViewResource(R.id.iv_play, R.drawable.icon_radio_play);
        }

        // On versions before Honeycomb both buttons are hidden, so their click intents below have
        // no visible target there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            radioView.setViewVisibility(R.id.iv_play, View.GONE);
            radioView.setViewVisibility(R.id.iv_cancel, View.GONE);
        }
        // Both broadcasts use request code 0 but have different actions, so they remain two
        // separate PendingIntents.
        Intent playIntent = new Intent("CHANGE");
        PendingIntent playPending = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        radioView.setOnClickPendingIntent(R.id.iv_play, playPending);
        // cancel
        Intent cancelIntent = new Intent("CANCEL_RADIO_NOTIFICATION");
        // The action matches the cancel branch of RadioActionReceiver.
        PendingIntent cancelPending = PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        radioView.setOnClickPendingIntent(R.id.iv_cancel, cancelPending);

        return radioView;
    }

    /**
     * Cancels the fixed radio id 2; radioNotificationShown is left as it is.
     */
    public void cancelRadioNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(2);
        }
    }

    /**
     * Every action handled in onReceive must be listed here or it never arrives. Registration is
     * with LocalBroadcastManager, so only broadcasts sent through that manager inside this process
     * are heard.
     */
    private void registerRadioReceiver() {
        radioReceiver = new RadioActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("INIT_RADIO_OVER");
        filter.addAction("PLAY_RADIO");
        filter.addAction("PAUSE_RADIO");
        filter.addAction("PLAYING_RADIO");
        filter.addAction("SEEKBAR_RADIO");
        filter.addAction("RESET_RADIO");
        filter.addAction("CHANGE_RADIO");
        filter.addAction("CANCEL_RADIO_NOTIFICATION");
        // Uses the application context, matching the unregister call so the same manager instance
        // is used.
        LocalBroadcastManager.getInstance(context).registerReceiver(radioReceiver, filter);
    }

    /**
     * Must get the same receiver object that was registered.
     */
    private void unregisterRadioReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(radioReceiver);
    }

    /**
     * Redraws only when a radio notification was posted earlier, so station changes before the
     * first show post nothing.
     */
    private void refreshPendingRadio() {
        if(radioNotificationShown) {
            showRadioNotification();
        }
    }


    /**
     * 通知eduin消息
     */
    public void notifyEduinNews(String ticker, String name, long eid, long extra) {
        // Opens EduinNewsDetailActivity with eid as "newsId" and extra as "mid"; the title is the
        // item name plus the app name.
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;

            notif.tickerText = ticker;

            Intent intent = new Intent(context, EduinNewsDetailActivity.class);
            intent.putExtra("title", name);
            intent.putExtra("newsId", eid);
            intent.putExtra("mid", extra);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_EDUIN_NEWS);
            recordNotificationId(TYPE_EDUIN_NEWS, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = name + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, ticker, pending);

            notificationManager.notify(id, notif);
        }
    }

    /**
     * 通知请假消息
     */
    public void notifyLeave(String ticker, String name, long lid, long mid, long last) {
        // Opens LeaveDetailActivity with lid, mid and last, and records the id under TYPE_LEAVE so
        // cancelByType(TYPE_LEAVE) can clear all of them.
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;

            notif.tickerText = ticker;

            Intent intent = new Intent(context, LeaveDetailActivity.class);
            intent.putExtra("lid", lid);
            intent.putExtra("mid", mid);
            intent.putExtra("last", last);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_LEAVE);
            recordNotificationId(TYPE_LEAVE, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = name + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, ticker, pending);

            notificationManager.notify(id, notif);
        }
    }

    /**
     * 通知拼车、报修或单据消息
     */
    public void notifyApprovalOrRepair(long code, String ticker, String name, long lid, long mid, long last) {
        // The code picks the target: 10012 opens CarPoolingDetailActivity, 10014 opens
        // DocumentApprovalDetailActivity, and any other value falls through to
        // RepairItemsDetailActivity, so an unexpected code still posts as a repair notification.
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;

            notif.tickerText = ticker;

            Intent intent;
            // Each branch sets both the type extra and the record key, so the type the activity
            // reads always matches the list the id is filed under.
            if (code == 10012L) {
                intent = new Intent(context, CarPoolingDetailActivity.class);
                intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_CAR_POOLING);
                recordNotificationId(TYPE_CAR_POOLING, id);
            } else if (code == 10014L) {
                intent = new Intent(context, DocumentApprovalDetailActivity.class);
                intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_DOCUMENT_APPROVAL);
                recordNotificationId(TYPE_DOCUMENT_APPROVAL, id);
            }
            else {
                intent = new Intent(context, RepairItemsDetailActivity.class);
                intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_REPAIR);
                recordNotificationId(TYPE_REPAIR, id);
            }
            // These extras are shared by all three targets, so each detail activity reads the same
            // lid, mid and last keys.
            intent.putExtra("lid", lid);
            intent.putExtra("mid", mid);
            intent.putExtra("last", last);
            intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String s = name + "(" + AppConstants.schoolEduDemoName + ")";
            notif.setLatestEventInfo(context, s, ticker, pending);

            notificationManager.notify(id, notif);
        }
    }

    /**
     * 通知新消息
     *
     * @param playSound
     * @param entity
     */
    public void notifyNewMessage(boolean playSound, NotificationEntity entity) {
        // Posts a chat notification unless the user is already looking at that conversation;
        // playSound decides whether the system sound plays.
        if (AccountManager.getInstance().isNotificationEnabled()) {
            // Both checks must pass: if MessageActivity's current friend id equals entity.uid, or
            // its current group id equals entity.gid, nothing is posted and no id is used.
            if (MessageActivity.currentFriendId != entity.uid && MessageActivity.currentGroupId != entity.gid) {
                int id = nextNotificationId();
                Notification notif = new Notification();
                notif.when = System.currentTimeMillis();
                notif.icon = AppConstants.defaultIconRes;
                notif.flags |= Notification.FLAG_AUTO_CANCEL;
                if (playSound) {
                    notif.defaults |= Notification.DEFAULT_SOUND;
                }
                String ticker = entity.title;
                // Same cut as notifyFeedback: over 41 characters becomes the first 40.
                if (ticker.length() > 41) {
                    ticker = ticker.substring(0, 40);
                }

                Intent intent;
                // With ClassManager's feature on, every message opens BureauMainTabActivity at
                // index 0; otherwise entity.position chooses the screen.
                if (ClassManager.getInstance().isFeatureEnabled()) {
                    intent = new Intent(context, BureauMainTabActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("index", 0);
                } else {
                    // position 0 opens MainTabActivity at index 2, position 1 opens
                    // ContactsActivity, and any other value opens GroupChatActivity for
                    // entity.cid.
                    if (entity.position == 0) {
                        intent = new Intent(context, MainTabActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("index", 2);
                    } else if (entity.position == 1) {
                        intent = new Intent(context, ContactsActivity.class);
                    } else {
                        intent = new Intent(context, GroupChatActivity.class);
                        intent.putExtra("cid", entity.cid);
                        // 点通知栏要进入班级聊天
                    }
                }

                // addFlags keeps the CLEAR_TOP already set above and adds NEW_TASK, needed to
                // start from the application context, plus SINGLE_TOP so an activity already on
                // top receives the intent rather than being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
                recordNotificationId(TYPE_MESSAGE, id);
                // Request code 0 with FLAG_UPDATE_CURRENT means message notifications opening the
                // same activity share one PendingIntent, and the newest extras, such as cid,
                // replace those of earlier ones.
                PendingIntent pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                notif.tickerText = ticker;
                notif.contentIntent = pending;
                notif.setLatestEventInfo(context, AppConstants.schoolEduDemoName, ticker, pending);
                notificationManager.notify(id, notif);
            }
        }
    }

    /**
     * 通知签到消息
     */
    public void notifyCheckIn(String ticker, long cid, long number) {
        // Opens CheckInActivity on its my-check-in tab for the given cid and number; the status
        // object is built here with fixed card, school and authority values rather than loaded.
        if (AccountManager.getInstance().isNotificationEnabled()) {
            int id = nextNotificationId();
            Notification notif = new Notification();
            notif.when = System.currentTimeMillis();
            notif.icon = AppConstants.defaultIconRes;
            notif.flags |= Notification.FLAG_AUTO_CANCEL;
            notif.defaults |= Notification.DEFAULT_SOUND;

            notif.tickerText = ticker;

            Intent intent = new Intent(context, CheckInActivity.class);
            // CheckInStatusEntity is put into the intent as an extra, so it must be Serializable
            // or Parcelable.
            CheckInStatusEntity status = new CheckInStatusEntity();
            status.card = 1;
            status.school = 1;
            status.authority = 0;
            intent.putExtra("status", status);
            intent.putExtra("cid", cid);
            intent.putExtra("number", number);
            // TAB_MY_CHECK_IN comes from CheckInActivity, so the tab chosen here follows that
            // activity's own constant.
            intent.putExtra("tab", CheckInActivity.TAB_MY_CHECK_IN);
            recordNotificationId(TYPE_CHECK_IN, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notif.setLatestEventInfo(context, AppConstants.schoolEduDemoName, ticker, pending);

            // The id is recorded under TYPE_CHECK_IN, so cancelByType(TYPE_CHECK_IN) removes these
            // once the user has seen them.
            notificationManager.notify(id, notif);
        }
    }
}
