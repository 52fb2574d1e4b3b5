/*
 * Receives push messages from the push SDK, keeps only those meant for this app and the logged-in
 * user, and maps each "method" string to a handler message code. MessageHandler runs on its own
 * HandlerThread, so every handle* method, notification, broadcast and registered callback runs off
 * the main thread, in the order messages were posted. The single instance also starts and stops
 * the SDK, records bind results, and registers the device with the app server through bindServer
 * and unbindServer. A static ResultCallback, set by setCallback, is notified when message-center
 * pushes arrive.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知中转，数据分发器。
 */
public final class PushMessageDispatcher extends JsonControllerBase {
    /**
     * Message codes for the handler. onPushMessage maps each push "method" string to one of these,
     * and MessageHandler switches on them.
     */
    private static final int MSG_CLASS_LEAVE = 1026;
    /**
     * Each code must be distinct from the 1001–1025 block declared below, because MessageHandler's
     * switch rejects duplicate case labels at compile time.
     */
    private static final int MSG_SCHOOL_SUBSCRIBE = 1027;
    private static final int MSG_HOT_INFORMATION = 1028; // 热门资讯
    private static final int MSG_EDU_INSTANCE_MESSAGE = 1029;
    private static final int MSG_NEW_SCHOOL_LEAVE = 1030;
    private static final int MSG_SCHOOL_SPEC_ACT = 1031;
    private static final int MSG_CHECKIN_NOTIFICATION = 1032;
    private static final int MSG_SCHOOL_APPLY = 1033;
    /**
     * onPushMessage compares these with exact, case-sensitive equals. The method names are split
     * between this block and the block after MessageHandler.
     */
    private static final String METHOD_SCHOOL_LEAVE = "school_leave";
    private static final String METHOD_CLASS_LEAVE = "class_leave";
    private static final String METHOD_HOT_INFORMATION = "hot_information"; // 热门资讯
    private static final String METHOD_EDU_INSTANCE_MESSAGE = "edu_instance_message";
    private static final String METHOD_NEW_SCHOOL_LEAVE = "new_school_leave";
    private static final String METHOD_SCHOOL_SPEC_ACT = "school_spec_act";
    private static final String METHOD_CHECKIN_NOTIFICATION = "checkin_notification";

    /**
     * Both approval methods map to MSG_SCHOOL_APPLY, so school and document approvals go through
     * handleTypedNotice.
     */
    private static final String METHOD_SCHOOL_APPLY = "school_apply";
    private static final String METHOD_DOCUMENT_APPLY = "document_apply";

    /**
     * Bound to the msgThread looper in the constructor. dispatchMessage posts nothing while it is
     * null.
     */
    private MessageHandler handler;

    /**
     * The ApiKeyController singleton; startWork asks it for a key when the session has no token.
     */
    private ApiKeyController pushHelper;

    private static PushMessageDispatcher instance;

    /**
     * Static, so only one callback exists in the process. setCallback replaces any earlier one,
     * clearCallback sets it to null, and it is invoked on msgThread.
     */
    private static ResultCallback callback;

    /**
     * Passed unchanged to bind2Server as the push type of this device registration.
     */
    public static final int PUSH_TYPE = 3;

    /**
     * Matched against the push method in onPushMessage; a match leads to handleLoginOnOtherDevice
     * and a forced logout.
     */
    public static final String LOGIN_ON_OTHER_DEVICE = "login_on_other_device"; // 登录在其他的设备上

    /**
     * Serves both as an incoming push method and as the local broadcast action that
     * TeacherApplyCallback sends, so receivers register for this same string.
     */
    public static final String TEACHER_APPLY_RESULT = "teacher_apply_result"; // 申请教师认证的结果

    private static final int MSG_SCHOOL_ANNOUNCE = 1001;
    private static final int MSG_HOMEWORK = 1002;
    private static final int MSG_JOIN_CLASS = 1003;
    private static final int MSG_SCHOOL_NEWS = 1004;
    private static final int MSG_ANNOUNCEMENT = 1005;
    private static final int MSG_INSTANCE_MESSAGE = 1008;
    private static final int MSG_FRIEND_NEW = 1009;
    /**
     * 登录在其他的设备上
     */
    private static final int MSG_LOGIN_ON_OTHER_DEVICE = 1010;
    /**
     * 意见反馈有新的回复
     */
    private static final int MSG_FEEDBACK_ADMIN = 1011;
    private static final int MSG_MESSAGE_CENTER_NEW = 1016;

    private static final int MSG_CLASS_FORUM_POST = 1017;

    private static final int MSG_CIRCLE_NEW_THREAD = 1018;

    private static final int MSG_CIRCLE_NEW_MESSAGE = 1019;

    /**
     * Both class_apply_yes and class_remove_member map to this single code.
     */
    private static final int MSG_CLASS_MEMBER_CHANGED = 1020;
    /**
     * 申请老师的结果
     */
    private static final int MSG_TEACHER_APPLY_RESULT = 1021;
    private static final int MSG_GROUP_CHAT_MESSAGE = 1022;

    private static final int MSG_SCORE_NEW = 1024;

    private static final int MSG_PHYSICAL_NEW = 1025;

    /**
     * Log tag for startWork, startPush and the bind and unbind results.
     */
    public static final String TAG = PushMessageDispatcher.class.getSimpleName();

    private PushMessageDispatcher() {
        // 推送消息在单独的线程中处理
        HandlerThread handlerThread = new HandlerThread("msgThread");
        // start() must come before getLooper(). getLooper waits for the new thread's looper and
        // returns null if the thread is not alive.
        handlerThread.start();
        handler = new MessageHandler(handlerThread.getLooper());

        pushHelper = ApiKeyController.getInstance();
    }

    /**
     * Lazily creates the single instance; the first call also starts msgThread through the
     * constructor.
     */
    public static PushMessageDispatcher getInstance() {
        if (instance == null) {
            instance = new PushMessageDispatcher();
        }
        return instance;
    }

    /**
     * 刷新红点，并显示带链接的通知
     */
    private static void handleSchoolNotice(JSONObject data) {
        // Red dots are refreshed before parsing, so they update even when the payload lacks a key
        // and no notification is shown.
        RedDotManager.getInstance().requestRedDots();

        if (data != null) {
            try {
                String title = data.getString("title");
                long id = data.getLong("id");
                String url = data.getString("url") + "&" + AppConstants.buildCommonQuery();
                AppNotificationManager.getInstance().notifyFeedbackLink(title, url, id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static void handleClassNotice(JSONObject data) {
        // As with school notices, red dots refresh first, whatever the payload contains.
        RedDotManager.getInstance().requestRedDots();

        if (data != null) {
            try {
                String title = data.getString("title");
                long cid = data.getLong("cid");// 班级id
                long mid = data.getLong("mid");
                // The pushed tid is read into last and passed as the final argument to
                // notifyExamScore.
                long last = data.getLong("tid");
                // After the common query, the url gets the session's uid and grade, the app's
                // serverAppId as sid, and the pushed cid; a cid of 12 adds "&cid=12".
                String url = data.getString("url") + "&" + AppConstants.buildCommonQuery()
                        + "&uid=" + UserSession.getInstance().getUid()
                        + "&sid=" + AppConstants.serverAppId
                        + "&cid=" + cid
                        + "&grade=" + UserSession.getInstance().getGrade();
                AppNotificationManager.getInstance().notifyExamScore(title, url, cid, mid, last);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static void handleDescriptionNotice(JSONObject data) {
        // Unlike the other notice handlers, description is required here. Without it getString
        // throws and no hot-news notification is shown.
        try {
            String title = data.getString("title");
            String description = data.getString("description");
            long type = data.getLong("type");
            AppNotificationManager.getInstance().notifyHotNews(description, title, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void handleThreadReply(JSONObject data) {
        // Same parsing as NotificationDispatcher.showNotice, but the result goes to
        // notifyEduinNews; a missing title, tid or mid aborts with a printed trace.
        try {
            String title = data.getString("title");
            String text = "您有新的" + title;
            if (data.has("description")) {
                text = data.getString("description");
            }
            long tid = data.getLong("tid");
            long mid = data.getLong("mid");
            AppNotificationManager.getInstance().notifyEduinNews(text, title, tid, mid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleLessonReply(JSONObject data) {
        // Needs lid, mid and last. Any failure, including a missing key, is swallowed without
        // logging, so a malformed leave push shows nothing.
        try {
            String title = data.getString("title");
            String text = "您有新的" + title;
            if (data.has("description")) {
                text = data.getString("description");
            }
            long lid = data.getLong("lid");
            long mid = data.getLong("mid");
            long last = data.getLong("last");
            AppNotificationManager.getInstance().notifyLeave(text, title, lid, mid, last);
        } catch (Exception e) {
        }
    }

    /**
     * 处理审批类的通知消息，按type显示通知
     */
    private static void handleTypedNotice(JSONObject data) {
        // Requires id, mid, last and type; type is passed first to notifyApprovalOrRepair. As in
        // handleLessonReply, errors are swallowed silently.
        try {
            String title = data.getString("title");
            String text = "您有新的" + title;
            if (data.has("description")) {
                text = data.getString("description");
            }
            long id = data.getLong("id");
            long mid = data.getLong("mid");
            long last = data.getLong("last");
            long type = data.getLong("type");
            AppNotificationManager.getInstance().notifyApprovalOrRepair(type, text, title, id, mid, last);
        } catch (Exception e) {
        }
    }

    /**
     * 处理教师申请结果的通知：重新加载记录，完成后通过回调广播结果
     */
    private static void handleTeacherApplyResult() {
        // No broadcast is sent here; it is sent only when loadLoginCheckRecord invokes the
        // TeacherApplyCallback.
        ClassManager.getInstance().loadLoginCheckRecord(new TeacherApplyCallback());
    }

    /**
     * 在其他设备上登录了：强制退出并提示
     */
    private static void handleLoginOnOtherDevice(JSONObject data) {
        try {
            String description = "您的账号在其他设备登录，有问题请与管理员联系。";
            // The default text stays when description is absent or an empty string, so an empty
            // value from the server never replaces it.
            if (data.has("description") && !StringUtils.isEmpty(data.getString("description"))) {
                description = data.getString("description");
            }
            // Runs on msgThread, since this method is reached only from MessageHandler.
            SessionHelper.forceLogout(description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理圈子头像改变的推送：有avatar时发一个本地广播
     */
    private static void handleCircleAvatarChanged(JSONObject data) {
        // Returns silently without permission, and a payload without an avatar key sends nothing.
        if (!SessionHelper.hasPermission()) return;

        try {
            if (data.has("avatar")) {
                String avatar = data.getString("avatar");
                // The local broadcast carries the avatar under the "avatar" extra and stays inside
                // this app's process.
                Intent intent = new Intent("ACTION_CIRCLE_MESSAGE_CHANGED");
                intent.putExtra("avatar", avatar);
                LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 处理考勤通知：按班级id和人数显示通知
     */
    private static void handleClassNumberChanged(JSONObject data) {
        if (data != null) {
            try {
                // cid, number and description are all required; if one is missing, a trace is
                // printed and no check-in notice is shown.
                long cid = data.getLong("cid");
                long number = data.getLong("number");
                String description = data.getString("description");

                AppNotificationManager.getInstance().notifyCheckIn(description, cid, number);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 班级发生变化：重新加载记录并广播
     */
    private static void handleClassChanged() {
        // No callback is passed, so the CLASS_CHANGED broadcast goes out right after the reload is
        // requested, not from a completion callback.
        ClassManager.getInstance().loadLoginCheckRecord(null);
        Intent intent = new Intent("CLASS_CHANGED");
        MainApplication.getLocalBroadcastManager().sendBroadcast(intent);
    }

    /**
     * 消息中心有更新：数量+1，并通知已注册的回调
     */
    private static void handleCounterIncrement(JSONObject data) {
        // A read-then-write increment. Handler calls are serialized on msgThread, so two
        // message-center pushes in a row raise a count of 4 to 6.
        int count = AccountManager.getInstance().getNoticeCount();
        AccountManager.getInstance().setNoticeCount(count + 1);

        if (callback != null) {
            // Receives the raw push JSON on msgThread, so a callback that touches the UI has to
            // switch to the main thread itself.
            callback.onCallback(data);
        }
    }

    /**
     * 注册回调，用于在通知中心有更新操作时及时更新页面
     */
    public void setCallback(ResultCallback callback) {
        // An instance method that writes the static field; the latest registration replaces any
        // earlier one.
        PushMessageDispatcher.callback = callback;
    }

    /**
     * 清除回调
     */
    public void clearCallback() {
        PushMessageDispatcher.callback = null;
    }

    /**
     * A static nested class, so it holds no reference to the dispatcher and reaches shared state
     * only through static handlers and singletons.
     */
    private static class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // dispatchMessage never posts a null payload, so data is non-null for messages sent
            // through it.
            JSONObject data = (JSONObject) msg.obj;

            // A code with no matching case does nothing apart from super.handleMessage.
            switch (msg.what) {
                case MSG_SCHOOL_ANNOUNCE:
                    // School announcements and school news share the same sequence: show the
                    // notice, refresh red dots, then start a chat sync.
                    NotificationDispatcher.getInstance().showNotice(data);
                    RedDotManager.getInstance().requestRedDots();
                    ChatMessageController.getInstance().syncFromServer();
                    break;
                case MSG_HOMEWORK:
                    // Homework ignores the payload; it only broadcasts the space status change and
                    // refreshes red dots.
                    Intent intent = new Intent("ACTION_SPACE_STATUS_CHANGE");
                    LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);

                    RedDotManager.getInstance().requestRedDots();
                    break;
                case MSG_SCHOOL_NEWS:
                    NotificationDispatcher.getInstance().showNotice(data);
                    RedDotManager.getInstance().requestRedDots();
                    ChatMessageController.getInstance().syncFromServer();
                    break;

                case MSG_ANNOUNCEMENT:
                    // showCircleNotice skips the notification when permission is missing, but the
                    // red-dot refresh and chat sync still run.
                    NotificationDispatcher.getInstance().showCircleNotice(data);
                    RedDotManager.getInstance().requestRedDots();
                    ChatMessageController.getInstance().syncFromServer();
                    break;
                case MSG_INSTANCE_MESSAGE:
                // Both chat methods hand the payload unchanged to
                // ChatMessageController.handleNotification.
                case MSG_GROUP_CHAT_MESSAGE:
                    ChatMessageController.getInstance().handleNotification(data);
                    break;
                case MSG_CIRCLE_NEW_THREAD:
                    RedDotManager.getInstance().requestRedDots();
                    break;
                case MSG_CIRCLE_NEW_MESSAGE:  // 圈子头像修改
                    handleCircleAvatarChanged(data);
                    RedDotManager.getInstance().requestRedDots();
                    break;
                case MSG_CLASS_MEMBER_CHANGED:
                    handleClassChanged();
                    break;
                case MSG_FRIEND_NEW:
                    // The flag is set before the ACTION_ACCEPT broadcast, so receivers that read
                    // it already see true.
                    AccountManager.getInstance().setHasNewFriend(true);
                    Intent loginIntent = new Intent();
                    loginIntent.setAction("ACTION_ACCEPT");
                    MainApplication.getLocalBroadcastManager().sendBroadcast(loginIntent);
                    break;
                case MSG_LOGIN_ON_OTHER_DEVICE:
                    handleLoginOnOtherDevice(data);
                    break;
                case MSG_FEEDBACK_ADMIN: // 意见反馈收到回复
                    FeedbackController.getInstance().handleFeedbackJson(data);
                    break;
                case MSG_MESSAGE_CENTER_NEW:
                    // The count is raised and the callback notified before the chat sync is
                    // started.
                    handleCounterIncrement(data);
                    ChatMessageController.getInstance().syncFromServer();
                    break;
                case MSG_TEACHER_APPLY_RESULT:
                    handleTeacherApplyResult();
                    break;
                case MSG_SCORE_NEW:
                    // score.new adds a space notification from the payload, while physical.new
                    // below removes one. Each case creates a fresh SpaceController.
                    new SpaceController().addSpaceNotification(data);
                    RedDotManager.getInstance().requestRedDots();

                    break;
                case MSG_PHYSICAL_NEW:
                    new SpaceController().removeSpaceNotification(data);
                    RedDotManager.getInstance().requestRedDots();
                    break;

                case MSG_CLASS_LEAVE:
                    // handleClassNotice refreshes red dots itself, so this case does nothing more.
                    handleClassNotice(data);
                    break;
                case MSG_SCHOOL_SUBSCRIBE:
                    RedDotManager.getInstance().requestRedDots();
                    break;
                case MSG_HOT_INFORMATION: // 热门资讯
                    RedDotManager.getInstance().requestRedDots();
                    handleDescriptionNotice(data);
                    break;
                case MSG_EDU_INSTANCE_MESSAGE:
                    handleThreadReply(data);
                    RedDotManager.getInstance().requestRedDots();
                    break;
                case MSG_NEW_SCHOOL_LEAVE:
                    handleLessonReply(data);
                    RedDotManager.getInstance().requestRedDots();
                    ChatMessageController.getInstance().syncFromServer();
                    break;
                case MSG_SCHOOL_SPEC_ACT:
                    // Red dots are refreshed inside handleSchoolNotice.
                    handleSchoolNotice(data);
                    break;
                case MSG_CHECKIN_NOTIFICATION:
                    // Check-in pushes show a notice but do not refresh red dots.
                    handleClassNumberChanged(data);
                    break;
                case MSG_SCHOOL_APPLY: // 学校审批
                    handleTypedNotice(data);
                    RedDotManager.getInstance().requestRedDots();
                    ChatMessageController.getInstance().syncFromServer();
                    break;
            }

            super.handleMessage(msg);
        }

    }

    /**
     * More method names matched in onPushMessage. "friend.new", "score.new" and "physical.new"
     * contain dots, and "InstanceMessage" is camel case; all are compared exactly.
     */
    private static final String METHOD_SCHOOL_SUBSCRIBE = "school_subscribe";
    private static final String METHOD_SCHOOL_ANNOUNCE = "school_announce";
    private static final String METHOD_SCHOOL_NEWS = "school_news";
    private static final String METHOD_EVENT = "event";
    private static final String METHOD_JOIN_CLASS = "joinclass";   //添加班级
    private static final String METHOD_THREAD = "thread";
    private static final String METHOD_HOMEWORK = "homework";

    private static final String METHOD_ANNOUNCEMENT = "announcement";
    private static final String METHOD_FRIEND_NEW = "friend.new";
    private static final String METHOD_CLASS_APPLY_YES = "classapply_yes";
    private static final String METHOD_CLASS_REMOVE_MEMBER = "class_remove_member"; //踢出班级
    private static final String METHOD_MESSAGE_CENTER_NEW = "message_center_new";
    private static final String METHOD_CLASS_FORUM_POST = "class_forum_post"; //班级主题
    private static final String METHOD_CIRCLE_NEW_THREAD = "circle_new_thread"; //圈主题
    private static final String METHOD_CIRCLE_NEW_MESSAGE = "circle_new_message";
    private static final String METHOD_INSTANCE_MESSAGE = "InstanceMessage";
    private static final String METHOD_GROUP_CHAT_MESSAGE = "group_chat_message";
    private static final String METHOD_FEEDBACK_ADMIN = "feedback_admin";    //意见反馈
    private static final String METHOD_SCORE_NEW = "score.new";
    private static final String METHOD_PHYSICAL_NEW = "physical.new";

    public void startWork() {

        // The session token is used as the push API key.
        String apiKey = UserSession.getInstance().getToken();

        // With no token the SDK is not started here; only a key request is made through
        // ApiKeyController.
        if (StringUtils.isEmpty(apiKey)) {
            pushHelper.requestKey();
        } else {
            startPush(apiKey);
            // Even with a stored token, a key retry request is also made after the push starts.
            ApiKeyController.getInstance().requestKeyRetry();
        }
        // Runs in both branches, so contacts loading and chat sync begin whether or not the SDK
        // was started.
        initListeners();
        // The log shows "***" in place of a non-empty key and a blank for an empty one.
        LogUtils.debug(TAG, " [ start badu work api_key=" + (StringUtils.isEmpty(apiKey) ? "" : "***") + " ]");
    }

    public void startPush(String apiKey) {
        // The SDK starts only for a logged-in user (uid above 0); the log line runs either way, so
        // uid 0 is still logged.
        if (UserSession.getInstance().getUid() > 0l) {
            PushManager.startWork(MainApplication.getContext(), 0, apiKey);
        }
        LogUtils.debug(TAG, " [ start badu work uid=" + UserSession.getInstance().getUid() + " ]");
    }

    public void stopPush() {
        // stopWork is called without any check; the session's bind state changes only when
        // onUnbindResult reports code 0.
        PushManager.stopWork(MainApplication.getContext());
        LogUtils.debug(TAG, " [ stop badu work ] ");
    }

    // 百度推送回调
    public void onBindResult(int errorCode, String appId, String userId, String channelId, String requestId) {
        // Code 0 means success. Any other code only logs and leaves the stored bind info as it
        // was.
        if (errorCode == 0) {
            UserSession.getInstance().setBindState(true);
            UserSession.getInstance().saveBindInfo(appId, userId, channelId, requestId);
            // Server registration needs a logged-in user; before login the bind info is only
            // saved.
            if (UserSession.getInstance().getUid() > 0l) {
                bindServer();
            }
            LogUtils.debug(TAG, "[ baidu service bind success ] ");
        } else {
            LogUtils.debug(TAG, "[ baidu service bind error ] ");
        }
    }

    public void onUnbindResult(int errorCode, String requestId) {
        if (errorCode == 0) {
            // Only a successful unbind clears the bind state; errors leave it unchanged.
            UserSession.getInstance().setBindState(false);
            LogUtils.debug(TAG, "[ push service unbind success ] ");
        } else {
            LogUtils.debug(TAG, "[ push service unbind error ] ");
        }
    }

    public void onPushMessage(String message, String customContentString) {
        AppConstants.buildCommonQuery();
        // 如果用户没有登录就不要接收推送消息
        if (!TextUtils.isEmpty(message) && UserSession.getInstance().getUid() > 0l) {
            try {
                JSONObject data = new JSONObject(message);

                // sid是应用ID，不是本应用的消息则忽略
                if (data.has("sid")) {
                    String sid = data.getString("sid");
                    if (!AppConstants.serverAppId.equals(sid)) {
                        return;
                    }
                }

                // Without uid the message is accepted for any logged-in user; a present uid must
                // equal the session's uid.
                if (data.has("uid")) { //个人消息
                    long uid = data.getLong("uid");
                    if (uid != UserSession.getInstance().getUid()) {
                        return;
                    }
                }

                // A missing method throws JSONException, which is caught below, so the message is
                // dropped after a printed trace.
                String method = data.getString("method");

                if (UserSession.getInstance().getUid() > 0l) {

                    // A method that matches no branch is ignored without logging.
                    if (METHOD_SCHOOL_ANNOUNCE.equals(method)) {
                        dispatchMessage(MSG_SCHOOL_ANNOUNCE, data);
                    } else if (METHOD_SCHOOL_NEWS.equals(method)) {
                        dispatchMessage(MSG_SCHOOL_NEWS, data);
                    } else if (METHOD_HOMEWORK.equals(method)) {
                        dispatchMessage(MSG_HOMEWORK, data);
                    } else if (METHOD_SCORE_NEW.equals(method)) {
                        dispatchMessage(MSG_SCORE_NEW, data);
                    } else if (METHOD_PHYSICAL_NEW.equals(method)) {
                        dispatchMessage(MSG_PHYSICAL_NEW, data);
                    } else if (METHOD_JOIN_CLASS.equals(method)) {
                        dispatchMessage(MSG_JOIN_CLASS, data);
                    } else if (METHOD_ANNOUNCEMENT.equals(method)) {
                        dispatchMessage(MSG_ANNOUNCEMENT, data);
                    } else if (METHOD_INSTANCE_MESSAGE.equals(method)) {
                        dispatchMessage(MSG_INSTANCE_MESSAGE, data);
                    } else if (METHOD_GROUP_CHAT_MESSAGE.equals(method)) {
                        dispatchMessage(MSG_GROUP_CHAT_MESSAGE, data);
                    } else if (METHOD_FRIEND_NEW.equals(method)) {
                        dispatchMessage(MSG_FRIEND_NEW, data);
                    } else if (METHOD_FEEDBACK_ADMIN.equals(method)) {
                        dispatchMessage(MSG_FEEDBACK_ADMIN, data);
                    } else if (LOGIN_ON_OTHER_DEVICE.equals(method)) {
                        dispatchMessage(MSG_LOGIN_ON_OTHER_DEVICE, data);
                    } else if (METHOD_MESSAGE_CENTER_NEW.equals(method)) {
                         dispatchMessage(MSG_MESSAGE_CENTER_NEW, data);
                    } else if (METHOD_CLASS_FORUM_POST.equals(method)) {
                        dispatchMessage(MSG_CLASS_FORUM_POST, data);
                    } else if (METHOD_CIRCLE_NEW_THREAD.equals(method)) {
                        dispatchMessage(MSG_CIRCLE_NEW_THREAD, data);
                    } else if (METHOD_CIRCLE_NEW_MESSAGE.equals(method)) {
                        dispatchMessage(MSG_CIRCLE_NEW_MESSAGE, data);
                    } else if (METHOD_CLASS_APPLY_YES.equals(method) || METHOD_CLASS_REMOVE_MEMBER.equals(method)) {
                        dispatchMessage(MSG_CLASS_MEMBER_CHANGED, data);
                    } else if (TEACHER_APPLY_RESULT.equals(method)) {
                        dispatchMessage(MSG_TEACHER_APPLY_RESULT, data);
                    } else if (METHOD_CLASS_LEAVE.equals(method)) {
                        dispatchMessage(MSG_CLASS_LEAVE, data);
                    } else if (METHOD_SCHOOL_SUBSCRIBE.equals(method)) {
                        dispatchMessage(MSG_SCHOOL_SUBSCRIBE, data);
                    } else if (METHOD_HOT_INFORMATION.equals(method)) {
                        dispatchMessage(MSG_HOT_INFORMATION, data);
                    } else if (METHOD_EDU_INSTANCE_MESSAGE.equals(method)) {
                        dispatchMessage(MSG_EDU_INSTANCE_MESSAGE, data);
                    } else if (METHOD_NEW_SCHOOL_LEAVE.equals(method)) {
                        dispatchMessage(MSG_NEW_SCHOOL_LEAVE, data);
                    } else if (METHOD_SCHOOL_SPEC_ACT.equals(method)) {
                        dispatchMessage(MSG_SCHOOL_SPEC_ACT, data);
                    } else if (METHOD_CHECKIN_NOTIFICATION.equals(method)) {
                        dispatchMessage(MSG_CHECKIN_NOTIFICATION, data);
                    } else if (METHOD_SCHOOL_APPLY.equals(method)) {
                        dispatchMessage(MSG_SCHOOL_APPLY, data);
                    } else if (METHOD_DOCUMENT_APPLY.equals(method)) {
                        dispatchMessage(MSG_SCHOOL_APPLY, data);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void dispatchMessage(int messageId, JSONObject data) {
        if (handler != null && data != null) {
            // obtainMessage takes a pooled Message and sendToTarget queues it on msgThread. This
            // method returns at once, and handling happens later in arrival order.
            handler.obtainMessage(messageId, data).sendToTarget();
        }
    }

    public void onPushNotify(String message, String description, String customContentString) {
    }

    // 异步调用，没有回调
    public void unbindServer() {
        // Both listeners only log; this request does not change the session's bind state.
        requestManager.unbind2Server(new UnbindSuccessListener(this), new UnbindErrorListener(this));
    }

    // 异步调用，没有回调
    public void bindServer() {
        LogUtils.debug(TAG, "[ start bind2Server ]");
        String userId = UserSession.getInstance().getPushUserId();
        String channelId = UserSession.getInstance().getPushChannelId();
        // The "bind" report is sent before the registration request, and the silent listeners
        // discard its outcome.
        reportBindState("bind");
        // The ids come from the session, and the result is only logged by the bind listeners.
        requestManager.bind2Server(userId, channelId, PushMessageDispatcher.PUSH_TYPE, new BindSuccessListener(this),
                new BindErrorListener(this));
    }

    public void reportBindState(String state) {
        // The state string is encoded by AppInfo.encodeChannel and sent as the report code.
        String code = AppInfo.encodeChannel(state);
        RequestEngine.getInstance().appReport(code, new SilentSuccessListener(this),
                new SilentErrorListener(this));
    }

    private void initListeners() {
        // Contacts load with a callback that later syncs messages, while syncFromServer starts
        // right away.
        SocialController.getInstance().contacts(new PushRefreshCallback(this));
        ChatMessageController.getInstance().syncFromServer();
    }
}
