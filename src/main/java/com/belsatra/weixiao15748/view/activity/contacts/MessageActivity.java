/*
 * Runs the conversation screen for either a one-to-one chat or a group chat, chosen by the ids in
 * the intent. readIntent wires the list, its load-more header and the send view. initTitleBar
 * picks the title-bar buttons by position, starts the background message load and fetches the
 * profile and notice. When position is 3 it also sets up swipe handling over the news bar. A local
 * broadcast receiver merges message and profile changes into the adapter while the activity
 * exists. The static currentGroupId, currentFriendId and isForeground fields publish which
 * conversation is on screen: they are set in onResume and onStart and reset in onPause and onStop.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.GroupMessageAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendMessageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult tells apart; any other code is forwarded to the send
     * view.
     */
    static final int REQUEST_EXIT = 1292;
    public static final int REQUEST_NAME = 1293;
    public static final int REQUEST_CLOSE_ALL = 1294;

    /**
     * -1 means no conversation is currently resumed; onResume stores the real ids and onPause puts
     * -1 back.
     */
    public static long currentGroupId = -1L;
    public static long currentFriendId = -1L;
    public static boolean isForeground = false;

    long chatId;
    long groupId;
    long friendId;
    String sessionId;

    private MessageChangeReceiver changeReceiver;
    int position;

    GestureDetector gestureDetector;
    int newMessageCount;
    LinearLayout newsLayout;
    LinearLayout newsUpLayout;
    TextView newsTitleText;
    TextView newsContentText;
    ListView messageListView;
    LinearLayout loadMoreHeader;
    RelativeLayout loadingLayout;
    GroupMessageAdapter messageAdapter;
    SendMessageView sendMessageView;

    ArrayList<MessageEntity> messages;
    ArrayList<MessageEntity> tempMessages;
    long messageTime;

    String title;
    UserProfileMiniEntity profile;
    int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatisticsManager.getInstance().report(16002);

        setContentView(R.layout.activity_message);
        // readIntent must run before initTitleBar, which uses the ids and the views that
        // readIntent looks up.
        readIntent(getIntent());
        initTitleBar();
        // The receiver is registered once per activity instance here and removed in onDestroy, so
        // a new intent reuses it.
        registerChangeReceiver();
        ChatMessageController.getInstance().syncMessages();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The first call marks the previous conversation as read before its ids are replaced; the
        // second call marks the newly opened one.
        updateReadStatus();
        readIntent(intent);
        initTitleBar();
        updateReadStatus();
        ChatMessageController.getInstance().syncMessages();
    }

    @Override
    protected void onStart() {
        updateReadStatus();
        MessageActivity.isForeground = true;
        super.onStart();
    }

    @Override
    protected void onStop() {
        updateReadStatus();
        MessageActivity.isForeground = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterChangeReceiver();
        super.onDestroy();
    }

    private void readIntent(Intent intent) {
        // readIntent also sets a new adapter on every call, and onNewIntent calls it again; the
        // list header is added only once.
        chatId = intent.getLongExtra("cid", 0);
        groupId = intent.getLongExtra("gid", 0);
        friendId = intent.getLongExtra("extra_user_id", 0);
        sessionId = intent.getStringExtra("sid");
        // An empty or missing "sid" falls back to AppConstants.serverAppId, which
        // updateRightButton also compares against.
        if (StringUtils.isEmpty(sessionId)) {
            sessionId = AppConstants.serverAppId;
        }
        position = intent.getIntExtra("position", 1);

        messageListView = (ListView) findViewById(R.id.list_view);
        newsLayout = (LinearLayout) findViewById(R.id.ll_news);
        newsUpLayout = (LinearLayout) findViewById(R.id.ll_news_up);
        newsTitleText = (TextView) findViewById(R.id.tv_news_title);
        newsContentText = (TextView) findViewById(R.id.tv_news_content);

        if (loadMoreHeader == null) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.header_msg_load_more, null);
            loadMoreHeader = (LinearLayout) headerView.findViewById(R.id.header_load_more);
            messageListView.addHeaderView(headerView);
        }

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // A fresh adapter is created on each call, so messages held by the previous adapter are
        // dropped when a new intent arrives.
        messageAdapter = new GroupMessageAdapter(this);
        messageListView.setAdapter(messageAdapter);
        messageListView.setOnScrollListener(scrollListener);

        RelativeLayout media = (RelativeLayout) findViewById(R.id.inc_media_layout);
        media.setOnClickListener(new MessageClickListener(this));

        messageListView.setOnTouchListener(new MessageTouchListener(this));

        sendMessageView = (SendMessageView) findViewById(R.id.send_message_view);
        sendMessageView.init(this, friendId, chatId, groupId, position, sessionId);
        sendMessageView.setVoiceWapper(media);
        messageAdapter.setMessageInput(sendMessageView);
        sendMessageView.setCallback(new ReloadCallback(this));
    }

    private void initTitleBar() {
        title = "";
        // The title stays empty when the cached profile has no name; refreshGroupInfo can replace
        // it later.
        String accountName = UserProfileCache.getInstance().getProfile(friendId, groupId, sessionId).name;
        if (!StringUtils.isEmpty(accountName)) {
            title = accountName;
        }

        newsLayout.setVisibility(View.GONE);
        // Position 3 gets two right buttons, notice and department, while every other position
        // gets one button that opens the settings screen.
        if (position == 3) {
            updateSubTitleTwoRightBtnBar(title, R.drawable.icon_message_news, new OpenNoticeClickListener(this), R.drawable.icon_group_member,
                    new OpenDepartmentClickListener(this));
        } else {
            updateSubTitleBar(title, R.drawable.icon_group_member, new OpenSettingsClickListener(this));
        }
        findViewById(R.id.sub_title_bar_ll_left).setOnClickListener(new BackClickListener(this));

        // Loading is made visible just before the background thread starts.
        refreshGroupMembers();
        loadingLayout.setVisibility(View.VISIBLE);
        startBackgroundTask();
        // The right button is hidden first, and updateRightButton may show it again, directly or
        // from its callback.
        setRightTitleBarBtnVisable(View.GONE);
        updateRightButton();
        loadProfile();

        loadNewsNotice();
        initGestureDetector();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // gestureDetector exists only when position is 3, which matches the check here.
        if (position == 3) {
            return gestureDetector.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    private void initGestureDetector() {
        if (position == 3) {
            gestureDetector = new GestureDetector(this, new NewsGestureListener(this));
            ListTouchListener touchListener = new ListTouchListener(this);
            newsLayout.setOnTouchListener(touchListener);
            newsUpLayout.setOnTouchListener(touchListener);
        }
    }

    /**
     * Cleared by loadNewsNotice, hideNewsBar and scheduleRefresh.
     */
    boolean loadingMore = false;

    private void loadNewsNotice() {
        loadingMore = false;

        if (position == 3) {
            // chatId + "" passes the chat id to the forum request as a string.
            new ForumsController().classThread(chatId + "", new AnnouncementCallback(this));
        }
    }

    final void hideNewsBar() {
        loadingMore = false;
        newsLayout.setEnabled(false);
        // The exit animation is started and the layout is set to GONE straight away, and it is
        // disabled first so it takes no further touches.
        Animation uploadAnim = AnimationUtils.loadAnimation(this, R.anim.anim_news_up_out);
        newsLayout.startAnimation(uploadAnim);
        newsLayout.setVisibility(View.GONE);
    }

    final void scheduleRefresh() {
        loadingMore = false;
        if (delayHandler != null) {
            // Sends message 0 to delayHandler after one second.
            delayHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    private void loadProfile() {
        // Profiles are fetched only outside position 3, so position 3 screens never run
        // refreshGroupInfo through this path.
        if (position != 3) {
            UserProfileCache.getInstance().getProfile(friendId, groupId, sessionId, new UserProfileCallback(this));
        }
    }

    final void refreshGroupInfo() {
        if (profile != null) {
            updateAlertIcon(profile.alert);
            title = profile.name;
            // The member count is appended only when positive: a profile named "Team" with member
            // 12 gives "Team(12)", and with member 0 it stays "Team".
            if (profile.member > 0) {
                title = title + "(" + profile.member + ")";
            }
            updateTitleText(title);
        }
    }

    private void updateRightButton() {
        // For a group, visibility is decided asynchronously by the group-list callback. Otherwise
        // the button shows when the feature flag is on or the session is the server app id.
        if (groupId > 0) {
            MessageController.getInstance().fetchGroupList(groupId, new RightButtonVisibilityCallback(this));
        } else {
            if (ClassManager.getInstance().isFeatureEnabled() || AppConstants.serverAppId.equals(sessionId)) {
                setRightTitleBarBtnVisable(View.VISIBLE);
            } else {
                setRightTitleBarBtnVisable(View.GONE);
            }
        }
    }

    final void showNotMemberDialog() {
        if (ClassManager.getInstance().isFeatureEnabled()) {
            if (position == 3) {
                // The dialog cannot be cancelled by back or by an outside touch, so the only way
                // out is its "离开" button.
                Dialog dialog = DialogHelper.createConfirmDialog(MessageActivity.this, "您不是本部门成员", "离开", null, new ClearAndExitListener(this));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendMessageView.onPause();
        // Publishes the resumed conversation's ids through the static fields.
        MessageActivity.currentGroupId = groupId;
        MessageActivity.currentFriendId = friendId;
        AppNotificationManager.getInstance().cancelByType(3);
    }

    @Override
    public void onPause() {
        super.onPause();
        sendMessageView.reset();
        MessageActivity.currentGroupId = -1L;
        MessageActivity.currentFriendId = -1L;
    }

    private void startBackgroundTask() {
        new Thread(new LoadMessageListRunnable(this)).start();
    }

    final void startSyncThread() {
        LoadMoreMessagesThread thread = new LoadMoreMessagesThread(this);
        thread.start();
    }

    private void refreshGroupMembers() {
        // A zero friendId means a group conversation; the profile fetch passes a null callback, so
        // nothing here handles its result.
        if (friendId == 0) {
            MessageController.getInstance().fetchGroupProfile(groupId, null);
        }
    }

    private void updateReadStatus() {
        // Read state is keyed by the friend, group and session triple.
        ChatMessageManager.getInstance().markRead(friendId, groupId, sessionId);
    }

    private void registerChangeReceiver() {
        // These action strings must match exactly what the senders broadcast through
        // LocalBroadcastManager.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_MESSAGE_CHANGED");
        intentFilter.addAction("ACTION_PROFILE_CACHE_CHANGED");
        intentFilter.addAction("ACTION_PROFILE_CHANGED");
        intentFilter.addAction("ACTION_LOADED");
        changeReceiver = new MessageChangeReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(changeReceiver, intentFilter);
    }

    private void unregisterChangeReceiver() {
        if (changeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(changeReceiver);
        }
    }

    private void scrollToBottom() {
        if (autoScroll) {
            // The header occupies list position 0, so selecting adapter.getCount() lands on the
            // last message: with 10 messages, positions 1 to 10 are messages and setSelection(10)
            // shows the last one.
            messageListView.setSelection(messageAdapter.getCount());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXIT) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_NAME) {
            // A returned name is inserted into the input as a mention, but only when it is
            // non-empty and the send view exists.
            if (resultCode == RESULT_OK && data != null) {
                String name = data.getStringExtra("name");
                if (!StringUtils.isEmpty(name) && sendMessageView != null) {
                    sendMessageView.insertMention(name, true);
                }
            }
        } else if (requestCode == REQUEST_CLOSE_ALL) {
            if (resultCode == RESULT_OK) {
                // Passes RESULT_OK back to this screen's own caller before finishing, so the close
                // request travels up the chain.
                MessageActivity.this.setResult(RESULT_OK);
                MessageActivity.this.finish();
            }
        } else {
            if (sendMessageView != null) {
                sendMessageView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The send view gets the back press first; only when it does not consume it does the
        // screen leave. With the feature flag on, it leaves by bringing BureauMainTabActivity
        // forward with CLEAR_TOP and tab index 0 instead of finishing normally.
        if ((sendMessageView == null) || ! sendMessageView.onBackPressed()) {
            if (ClassManager.getInstance().isFeatureEnabled()) {
                Intent intent = new Intent(this, BureauMainTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("index", 0);
                this.startActivity(intent);
            } else {
                super.onBackPressed();
            }
        }
    }

    private class MessageChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                MessageEntity entity = null;
                String action = intent.getAction();
                if ("ACTION_MESSAGE_CHANGED".equals(action)) {
                    entity = (MessageEntity) intent.getSerializableExtra("entity");
                    boolean shouldUpdate = false;
                    // Group chats match on gid alone. One-to-one chats need the same friend id and
                    // session id and a non-positive gid, so group messages never land in a private
                    // chat.
                    if (groupId > 0) {
                        shouldUpdate = (groupId == entity.gid);
                    } else {
                        shouldUpdate = ((friendId == entity.getFriendId()) && sessionId.equals(entity.sid) && (entity.gid <= 0));
                    }

                    if (shouldUpdate) {
                        if (messageAdapter == null || entity == null) {
                            return;
                        }

                        // Status -1 empties both message lists, status 6 removes the one entity,
                        // and any other status appends it and scrolls to the bottom.
                        if (entity.status == -1) {
                            messages = new ArrayList<MessageEntity>();
                            tempMessages = new ArrayList<MessageEntity>();
                            messageAdapter.setMessages(messages);
                            messageAdapter.notifyDataSetInvalidated();

                        } else if (entity.status == 6) {
                            messages = messageAdapter.removeMessage(entity);
                            messageAdapter.notifyDataSetInvalidated();

                        } else {
                            messages = messageAdapter.addMessage(entity);
                            scrollToBottom();
                            // Message types 12, 13 and 14 trigger a new check of the right button.
                            if ((entity.type == 12) || (entity.type == 13)
                                    || (entity.type == 14)) {
                                updateRightButton();
                            }
                        }
                    }

                } else if ("ACTION_PROFILE_CACHE_CHANGED".equals(action)) {
                    // The profile is fetched again, and the rows are redrawn so sender names and
                    // avatars refresh.
                    loadProfile();
                    if (messageAdapter != null) {
                        messageAdapter.notifyDataSetChanged();
                    }

                } else if ("ACTION_PROFILE_CHANGED".equals(action)) {
                    if (intent.hasExtra("entity")) {
                        UserProfileMiniEntity changedProfile = (UserProfileMiniEntity) intent.getSerializableExtra("entity");
                        // Only a profile for this exact group and user replaces the stored profile
                        // and retitles the screen; any other profile change just redraws the rows.
                        if (changedProfile.gid == groupId && changedProfile.uid == friendId) {
                            profile = changedProfile;
                            refreshGroupInfo();
                        } else {
                            if (messageAdapter != null) {
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                } else if ("ACTION_LOADED".equals(action)) {
                    if (messageAdapter != null) {
                        messageAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    public static String removeWhitespace(String str) {
        String result = "";
        if (str != null) {
            // Because \s* also matches empty runs, replaceAll strips every whitespace character:
            // "a b\tc\n" becomes "abc", and a null input returns "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            result = m.replaceAll("");
        }
        return result;
    }

    private void updateAlertIcon(int alert) {
        TextView title = (TextView) findViewById(R.id.sub_title_bar_tv_title);

        if (title != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_group_chat_alert_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // With the feature flag on, the alert icon is never shown, whatever the alert value.
            if (alert != 0 && !ClassManager.getInstance().isFeatureEnabled()) {
                title.setCompoundDrawables(null, null, drawable, null);
            } else {
                title.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so this handler is
     * already set when scheduleRefresh runs.
     */
    private Handler delayHandler = new AnnouncementHideHandler(this);

    final private String touchDownState = "TOUCH_STATE_DOWN";
    final private String touchUpState = "TOUCH_STATE_UP";

    final private String initState = "STATE_INIT";
    final private String defaultState = "STATE_DEFAULT";
    final private String loadingState = "STATE_LOADING";
    final private String topState = "STATE_TOP";

    /**
     * The load state starts at initState and the touch state at touchUpState.
     */
    String loadState = initState;
    String touchState = touchUpState;

    // counts the messages that have no formatted time yet
    int countUnformatted(List<MessageEntity> src) {
        Iterator<MessageEntity> it = src.iterator();
        int count = 0;
        while (it.hasNext()) {
            MessageEntity e = it.next();
            if (TextUtils.isEmpty(e.formateTime)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Starts true, so scrollToBottom moves to the newest message until something clears it.
     */
    boolean autoScroll = true;

    Handler messageHandler = new MessageListHandler(this);

    private AbsListView.OnScrollListener scrollListener = new MessageScrollListener(this);

}
