/*
 * Shows one forum thread: a list header with the opening post (title, author, time, counts, HTML
 * content and an optional .amr voice clip) above a pull-to-refresh list of replies, plus a
 * SendView for posting replies. onCreate builds the views, reads the intent extras, attaches the
 * header and requests page 0. The reply callback hands each response to bindReplyList, which
 * copies the thread fields into topEntity, rebinds the header, and either replaces or extends the
 * adapter's reply list. Lifecycle calls are forwarded to the header WebView and the SendView.
 * Saved state carries the reply entity, the top entity and the head replies so they can be rebound
 * after recreation.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.DownloadTask;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ForumDetailAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ForumsDetailActivity extends BaseActivity {

    XListView listView;
    RelativeLayout loadingLayout;
    ForumDetailAdapter adapter;
    ForumsReplyListEntity replyListEntity;
    ForumsTopEntity topEntity;
    ArrayList<ForumsReplyEntity> replyList;
    private ForumsController requester;
    /**
     * Page cursor sent with every request past the first. It is 0 until a response's posts.last is
     * bound.
     */
    private int lastPage;
    long forumsId;
    /**
     * Read from the intent. When true, the send view is hidden and a different statistics event is
     * reported.
     */
    boolean isSubordinate;
    /**
     * Passed unchanged to every forumsDetail request. It is null when the intent has no "sid"
     * extra.
     */
    private String sid;
    SendView sendView;
    Dialog loadingDialog;
    boolean isReadOnly;
    /**
     * Created in a field initializer so it exists before onCreate hands it to sendView.
     */
    private ResultCallback sendCallback = new ReplySubmitCallback(this);
    private LinearLayout rootLayout;
    private HeaderHolder headerHolder;
    private View headerView;

    /**
     * Given to the adapter as head replies on every bind. It is cleared before each bind unless
     * the order is descending, and it is saved and restored with the instance state.
     */
    ArrayList<ForumsReplyEntity> tempReplies = new ArrayList<ForumsReplyEntity>();

    /**
     * Set from the "desc" order value in bindReplyList and used only there.
     */
    boolean isDescOrder = false;

    private AdapterView.OnItemClickListener itemClickListener = new ReplyItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: initViews creates listView, requester and forumsId, which
        // initHeaderViews and requestReplies use. readIntentExtras sets sid before the first
        // request is sent.
        initViews();
        readIntentExtras();
        initHeaderViews();

        // The loading layout is shown before the first page request.
        loadingLayout.setVisibility(View.VISIBLE);
        requestReplies(0);

        long uid = UserSession.getInstance().getUid();
        RelativeLayout mediaWrapper = (RelativeLayout) findViewById(R.id.inc_media_layout);
        sendView= (SendView) findViewById(R.id.send_view);
        // Passing forumsId ties submitted replies to this thread. The loading dialog is shared
        // with the activity.
        sendView.setup(this, uid, forumsId, loadingDialog, SendView.REPLY_TYPE_FORUM);
        sendView.setVoiceWapper(mediaWrapper);
        sendView.setCallBack(sendCallback);
        sendView.setReplyWatcher(new SendModeListener(this));

        // The send view stays visible only when the user has permission and the screen is not in
        // subordinate mode.
        if (!SessionHelper.hasPermission()) {
            sendView.setVisibility(View.GONE);
        } else {
            if (isSubordinate) {
                sendView.setVisibility(View.GONE);
            }
        }

        // Reports one of two statistics event codes, chosen by isSubordinate.
        if (isSubordinate) {
            StatisticsManager.getInstance().report(18006);
        } else {
            StatisticsManager.getInstance().report(5004);
        }

        AppInfo.addKeyboardListener(rootLayout, this, new KeyboardVisibilityListener(this));
    }

    private void initHeaderViews() {
        // The header is inflated without a parent and added before any adapter is set in
        // bindReplyList, so it always sits above the replies.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_forum_detail, null);

        headerHolder = new HeaderHolder();
        headerHolder.topLayout = (RelativeLayout) headerView.findViewById(R.id.rl_top);
        headerHolder.titleView = (TextView) headerView.findViewById(R.id.tv_title);
        headerHolder.avatarView = (NetworkImageView) headerView.findViewById(R.id.iv_avatar_top);
        headerHolder.nameView = (TextView) headerView.findViewById(R.id.tv_name_top);
        headerHolder.timeView = (TextView) headerView.findViewById(R.id.tv_time_top);
        headerHolder.viewCountView = (TextView) headerView.findViewById(R.id.tv_liu_lan_count);
        headerHolder.replyCountView = (TextView) headerView.findViewById(R.id.tv_ping_lun_count);
        headerHolder.copyView = (TextView) headerView.findViewById(R.id.tv_copy);
        headerHolder.contentView = (TextView) headerView.findViewById(R.id.tv_content);
        headerHolder.contentWebView = (WebView) headerView.findViewById(R.id.wv_content);

        headerHolder.voiceLayout = (LinearLayout) headerView.findViewById(R.id.ll_sender_voice);
        headerHolder.voiceLengthView = (TextView) headerView.findViewById(R.id.tv_ptt_length_top);
        headerHolder.voiceProgress = (ProgressBar) headerView.findViewById(R.id.progress_circular_top);
        headerHolder.voiceIcon = (ImageView) headerView.findViewById(R.id.icon_recive_horn_nor_top);

        headerHolder.browseLayout = (RelativeLayout) headerView.findViewById(R.id.rl_browse_records);
        headerHolder.browseRecordsLayout = (LinearLayout) headerView.findViewById(R.id.ll_browse_records);
        headerHolder.viewersGrid = (GridView) headerView.findViewById(R.id.gv_viewers);
        headerHolder.browseCountView = (TextView) headerView.findViewById(R.id.tv_browse_count);
        headerHolder.browseListLayout = (LinearLayout) headerView.findViewById(R.id.ll_browse_list);

        listView.addHeaderView(headerView);
    }


    /**
     * Shows the voice row only when pic is non-empty and ends with ".amr". If the clip exists at
     * its local path, the row shows the duration and a play listener, and the horn animation runs
     * only while the player is playing that same path. Otherwise a progress spinner is shown, a
     * DownloadTask saves the clip to that local path with TopEntityCallback, and the click
     * listener is removed. For example, "a.amr" with no local file shows the spinner and starts a
     * download.
     */
    void showTopVoice(HeaderHolder holder, ForumsTopEntity entity) {
        if (!TextUtils.isEmpty(entity.pic) && entity.pic.endsWith(".amr")) {
            holder.voiceLayout.setVisibility(View.VISIBLE);
            String sPath = FileUtils.getLocalPath(entity.pic);
            if (new File(sPath).exists()) {
                int duration = AudioPlayer.getDurationSeconds(sPath);
                holder.voiceLengthView.setText(duration + getString(R.string.media_ptt_time));
                holder.voiceProgress.setVisibility(View.GONE);
                holder.voiceIcon.setVisibility(View.VISIBLE);
                // The cast requires the icon's background to be an AnimationDrawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.voiceIcon.getBackground();
                boolean canPlay = AudioPlayer.getInstance().isPlaying(sPath);
                if (canPlay) {
                    animationDrawable.start();
                } else {
                    // Selecting frame 0 before stopping resets the icon to its first frame instead
                    // of leaving it on a middle frame.
                    animationDrawable.selectDrawable(0);
                    animationDrawable.stop();
                }
                holder.voiceLayout.setOnClickListener(new VoicePlayClickListener(this, sPath, holder));
            } else {
                holder.voiceProgress.setVisibility(View.VISIBLE);
                holder.voiceIcon.setVisibility(View.GONE);
                DownloadTask downloadTask = new DownloadTask(sPath, new TopEntityCallback(this, holder, entity));
                downloadTask.execute(entity.pic);
                // Removing the click listener means nothing can be played until the download has
                // produced the file.
                holder.voiceLayout.setOnClickListener(null);
            }
        } else {
            holder.voiceLayout.setVisibility(View.GONE);
        }
    }

    private void readIntentExtras() {
        isSubordinate = getIntent().getBooleanExtra("isSubordinate", false);
        sid = getIntent().getStringExtra("sid");
    }

    /**
     * Only the avatar is preset on topEntity from the intent; every other field is filled in by
     * bindReplyList. forumsId defaults to 0 when the extra is missing.
     */
    private void initViews() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_forums_detail, null);
        setContentView(view);
        rootLayout = (LinearLayout) findViewById(R.id.ll_bg_all);
        requester = new ForumsController();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        topEntity = new ForumsTopEntity();
        topEntity.avatar = intent.getStringExtra("authorAvatar");
        forumsId = intent.getLongExtra("forumsId", 0);
        // A resource id of -1 and a null listener give a title bar with no right button.
        updateSubTitleBar(title, -1, null);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        listView = (XListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(itemClickListener);
        // Load-more starts enabled and is later set from each response's hasNext.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new ForumsDetailRefreshListener(this));

        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    /**
     * Fills the header from entity. The content goes both to a TextView and to the WebView, which
     * receives tid as a string and the picture list. The browse section is always hidden, and
     * tapping the top area triggers a reload.
     */
    private void bindTopEntity(ForumsTopEntity entity) {
        headerHolder.titleView.setText(entity.subject);
        headerHolder.timeView.setText(entity.time);
        headerHolder.viewCountView.setText(entity.viewnum);
        headerHolder.replyCountView.setText(entity.replynum);
        headerHolder.contentView.setText(entity.content);
        WebViewUtils.loadHtml(this, headerHolder.contentWebView, entity.content, entity.tid + "", entity.pics);
        showTopVoice(headerHolder, entity);
        headerHolder.nameView.setText(entity.name);
        headerHolder.copyView.setVisibility(View.VISIBLE);
        headerHolder.copyView.setOnClickListener(new CopyContentClickListener(this, entity));
        SessionHelper.loadAvatar(headerHolder.avatarView, entity.avatar);
        headerHolder.avatarView.setOnClickListener(new UserProfileClickListener(this, entity));
        headerHolder.browseLayout.setVisibility(View.GONE);
        headerHolder.topLayout.setOnClickListener(new ReloadClickListener(this));
    }

    /**
     * Does nothing when entity is null. The order and lastPage values are read from the
     * replyListEntity field, while thread and post data come from the argument. Page 0 builds a
     * new adapter over the response's own list, so later appends change that same list object.
     * Other pages append to replyList and notify the adapter; if there is no list or adapter yet,
     * this branch builds one just as page 0 does.
     */
    void bindReplyList(ForumsReplyListEntity entity, int pageIndex) {
        if (entity != null) {
            if (replyListEntity.order != null) {
                isDescOrder = replyListEntity.order.equals("desc");
            }
            if (replyListEntity.posts != null) {
                lastPage = replyListEntity.posts.last;
            }
            if (topEntity != null) {
                topEntity.uid = entity.thread.uid;
                topEntity.content = entity.thread.message;
                topEntity.subject = entity.thread.subject;
                // dateline is in seconds. Casting to long before multiplying avoids int overflow:
                // 1,500,000,000 × 1000 would not fit in an int.
                topEntity.time = DateUtils.formatTime((long) entity.thread.dateline * 1000);
                topEntity.name = entity.thread.username;
                topEntity.viewnum = entity.thread.viewnum;
                topEntity.replynum = entity.thread.replynum;
                topEntity.pic = entity.thread.pic;
                topEntity.pics = entity.thread.pics;
                // Integer.parseInt throws NumberFormatException if posts.count is null or not
                // numeric.
                topEntity.count = Integer.parseInt(entity.posts.count);
            }
            bindTopEntity(topEntity);
            // Head replies are kept across binds only for descending order.
            if (!isDescOrder) {
                tempReplies.clear();
            }
            if (pageIndex == 0) {
                replyList = entity.posts.list;
                adapter = new ForumDetailAdapter(replyList, 1, topEntity, this);
                adapter.selectedId = forumsId;
                adapter.setHeadReplies(tempReplies);
                listView.setAdapter(adapter);
            } else {
                ArrayList<ForumsReplyEntity> appendList = entity.posts.list;
                if ((replyList != null) && (adapter != null)) {
                    if (appendList != null) {
                        replyList.addAll(appendList);
                    }
                    adapter.setReplies(replyList);
                    adapter.setHeadReplies(tempReplies);
                    adapter.setTopEntity(topEntity);
                    adapter.notifyDataSetChanged();
                } else {
                    replyList = appendList;
                    adapter = new ForumDetailAdapter(replyList, 1, topEntity, this);
                    adapter.selectedId = forumsId;
                    adapter.setHeadReplies(tempReplies);
                    listView.setAdapter(adapter);
                }
            }
            // The response's hasNext turns load-more on or off.
            listView.setPullLoadEnable(entity.posts.hasNext);
        }
    }

    /**
     * The limit is parsed from the size string resource. pageIndex and a page cursor are both
     * sent: the cursor is 0 on a refresh and lastPage otherwise. For example, pageIndex 2 with
     * lastPage 17 sends page 17.
     */
    void requestReplies(int pageIndex) {
        int limit = Integer.valueOf(getString(R.string.size));
        int page = lastPage;
        if (pageIndex == 0) {
            page = 0;
        }
        requester.forumsDetail(forumsId, sid, pageIndex, limit, page, new ReplyListCallback(this, pageIndex));
    }

    /**
     * Resets the send view only when the user has permission, since it is hidden otherwise.
     */
    final void refreshSendView() {
        if (SessionHelper.hasPermission()) {
            sendView.resetIfLoggedIn();
        }
    }

    /**
     * Stops both the pull-refresh and the load-more indicators. It stamps the refresh label with
     * the month, day, hour and minute in the default locale.
     */
    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String time = sdf.format(new Date());
        listView.setRefreshTime(time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The send view gets the result first, so a photo chosen for a reply reaches it.
        sendView.onPhotoPicked(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // WebView.onResume and onPause are called only on API 11 and above.
        if ((this.headerHolder.contentWebView != null) && (Build.VERSION.SDK_INT >= 11)) {
            this.headerHolder.contentWebView.onResume();
        }
        sendView.focusVisibleView();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the send view's media before pausing, so no playback continues while the screen is
        // not in front.
        sendView.stopMedia();
        if ((this.headerHolder.contentWebView != null) && (Build.VERSION.SDK_INT >= 11)) {
            this.headerHolder.contentWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden, has its cache cleared (false keeps disk files) and is destroyed
        // before the activity goes away.
        if (this.headerHolder.contentWebView != null) {
            this.headerHolder.contentWebView.setVisibility(View.GONE);
            this.headerHolder.contentWebView.clearCache(false);
            this.headerHolder.contentWebView.destroy();
        }
        requester = null;
        sendView.releaseControllers();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the send view's handleBack returns true, so the send view
        // can consume the back press.
        if (sendView.handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Creates and shows a new loading dialog for each delete. The dialog and the reply id go to
     * DeleteReplyCallback.
     */
    void deleteForum(long id) {
        Dialog dialog = DialogHelper.createLoadingDialog(this);
        dialog.show();
        requester.delForumReply(id, new DeleteReplyCallback(this, dialog, id));
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        sendView.saveState(state);
        // Requires the three objects to be Serializable.
        state.putSerializable("listEntity", replyListEntity);
        state.putSerializable("topEntity", topEntity);
        state.putSerializable("list_temp", tempReplies);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        replyListEntity = (ForumsReplyListEntity) savedInstanceState.getSerializable("listEntity");
        topEntity = (ForumsTopEntity) savedInstanceState.getSerializable("topEntity");
        tempReplies = (ArrayList<ForumsReplyEntity>) savedInstanceState.getSerializable("list_temp");

        // Rebinds with pageIndex 1, which takes the append branch. In a recreated activity
        // replyList is null, so a new adapter is built from the saved list. If nothing was ever
        // loaded, the null entity makes the bind do nothing.
        bindReplyList(replyListEntity, 1);
        loadingLayout.setVisibility(View.GONE);
        finishRefresh();
        sendView.restoreState(savedInstanceState);
    }

    /**
     * Holds the header views, which are looked up once in initHeaderViews and reused by every
     * bind.
     */
    class HeaderHolder {
        RelativeLayout topLayout;
        TextView titleView;
        NetworkImageView avatarView;
        TextView nameView;
        TextView timeView;
        TextView viewCountView;
        TextView replyCountView;
        TextView copyView;
        TextView contentView;
        WebView contentWebView;

        LinearLayout voiceLayout;
        TextView voiceLengthView;
        ProgressBar voiceProgress;
        ImageView voiceIcon;

        RelativeLayout browseLayout;
        LinearLayout browseRecordsLayout;
        GridView viewersGrid;
        TextView browseCountView;
        LinearLayout browseListLayout;
    }
}
