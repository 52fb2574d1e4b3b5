/*
 * Lists the replies to one news item and lets the user send a new reply or delete one. The "type"
 * extra picks between two server endpoints, one for normal news and one for circle posts, for both
 * loading and deleting. Loaded pages arrive through the load callbacks into applyReplies. Replies
 * the user sends are kept apart in newReplyItems and given to the adapter as pending rows. Each
 * change in the count is shown in the title and sent as a local broadcast, and a reader from
 * another school gets no send bar and a read-only list.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.NewsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.NewsReplyAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 Shows the replies to a news item and lets the user reply to it.
 */
public class NewsReplyActivity extends BaseActivity {

    /**
     * TYPE_CIRCLE routes loading and deleting to the school-radio endpoints and gives SendView its
     * circle reply type; any other value uses the news endpoints.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CIRCLE = 1;

    // Broadcast action sent when the reply count changes.
    public static final String ACTION_REPLY_COUNT_CHANGED_NAME = "ACTION_REPLY_COUNT_CHANGED";

    private NewsController newsService;

    RelativeLayout loadingLayout;//加载中布局
    XListView listView;
    /**
     * Replies loaded from the server; null until the first page arrives, and a request at offset 0
     * replaces the list rather than adding to it.
     */
    ArrayList<NewsReplyItemEntity> replyItems;
    /**
     * Replies sent from this screen, held apart from loaded pages; a pull refresh clears them
     * before reloading from offset 0.
     */
    ArrayList<NewsReplyItemEntity> newReplyItems = new ArrayList<NewsReplyItemEntity>();

    SendView sendView;
    private boolean fromOtherSchool; // accessed from a different school's news
    private String sid;
    private LinearLayout bottomBar;

    NewsReplyAdapter replyAdapter;
    private long nid;
    private int type;
    /**
     * While true, sent replies go to the top of the pending list and are added to the load-more
     * offset; otherwise they go to the end.
     */
    boolean isReverseOrder = true;//时间排序的始末
    private int lastId;

    /**
     * Last server response, set by the load callbacks; its count is raised on a send and lowered
     * on a delete.
     */
    NewsReplyEntity replyEntity;
    private Dialog progressDialog;
    private ResultCallback sendCallback = new NewsReplyCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(19003);
        // initViews must come first: it reads sid, type and nid from the intent and builds
        // newsService, all of which the first request needs.
        initViews();
        loadFirstPage();
        // Lets the send bar change its state as the soft keyboard opens or closes.
        AppInfo.addKeyboardListener(bottomBar, this, new ReplyInputCallback(this));
    }

    private void loadFirstPage() {
        requestReplies(0);
    }

    private void initViews() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_news_reply, null);
        setContentView(contentView);
        bottomBar = (LinearLayout) findViewById(R.id.ll_bg_all);
        newsService = new NewsController();

        Intent intent = getIntent();
        fromOtherSchool = intent.getBooleanExtra("fromOtherSchool", false);
        sid = intent.getStringExtra("sid");
        // An empty sid falls back to this app's own server id, as in the news list.
        if (StringUtils.isEmpty(sid))
            sid = AppConstants.serverAppId;
        type = intent.getIntExtra("type", 0);
        nid = intent.getLongExtra("nid", 0);        //获取到要回复的文章的id

        // Shows the bare title until the first page brings a count.
        setTitleCount(0);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (XListView) findViewById(R.id.list_view);
        // Load-more starts enabled; each response then sets it from hasNext.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new ReplyListRefreshListener(this));
        // replyItems is still null here, so the adapter starts empty.
        replyAdapter = new NewsReplyAdapter(replyItems, this);//填充回复的布局
        replyAdapter.setShowPopupMenu(!fromOtherSchool);
        replyAdapter.setReadOnly(fromOtherSchool);
        listView.setAdapter(replyAdapter);
        // The delete-callback slot gets the block wording and the reply-callback slot gets the
        // delete wording; both lead to the same confirm dialog and deleteReply.
        replyAdapter.setDeleteCallback(new ReplyLongClickCallback(this));
        replyAdapter.setReplyCallback(new ReplyDeleteCallback(this));

        // One loading dialog is shared with the send bar and dismissed in onReplyResult.
        progressDialog = DialogHelper.createLoadingDialog(this);

        sendView = (SendView) findViewById(R.id.send_view);
        if (type == TYPE_CIRCLE) {
            sendView.setup(this, 0, -1, progressDialog, SendView.REPLY_TYPE_NEWS_CIRCLE);
        } else {
            sendView.setup(this, 0, -1, progressDialog, SendView.REPLY_TYPE_NEWS);
        }
        sendView.setIconForCircle();
        sendView.setCircleDetail(true);
        sendView.setFid(nid);
        sendView.refreshButtons();
        sendView.setCallBack(sendCallback);
        replyAdapter.setSendView(sendView);
        // The send bar shows only for own-school readers who have permission.
        if (!fromOtherSchool) {
            if (!SessionHelper.hasPermission()) {
                sendView.setVisibility(View.GONE);
            } else {
                sendView.setVisibility(View.VISIBLE);
            }
        } else {
            sendView.setVisibility(View.GONE);
        }
    }

    void setTitleCount(int count) {
        String title;
        // A zero or negative count shows the bare label; 5 shows "评论(5)".
        if (count > 0) {
            title = "评论(" + count + ")";
        } else {
            title = "评论";
        }
        updateSubTitleBar(title, -1, null);
    }

    void applyReplies(NewsReplyEntity replyEntity, int page) {
        if (replyEntity != null) {

            // Callers store the new entity in the field before calling, so this.replyEntity and
            // the parameter are the same object here.
            if (this.replyEntity != null) {
                lastId = this.replyEntity.last;
            }
            // Pending sent replies are dropped on each page only in non-reverse order; in reverse
            // order they stay and count toward the load-more offset.
            if (!isReverseOrder) {
                newReplyItems.clear();
            }
            setTitleCount(this.replyEntity.count);
            // For example, 20 loaded replies plus 10 more fetched at offset 20 give 30 rows, while
            // offset 0 discards the old list.
            if (page == 0 || replyItems == null) {
                replyItems = replyEntity.list;
            } else {
                replyItems.addAll(replyEntity.list);
            }
            replyAdapter.setReplies(replyItems);
            listView.setPullLoadEnable(replyEntity.hasNext);
            updateEmptyTips();
        }
    }

    final void updateEmptyTips() {
        // Treats a missing adapter as empty, so the tip shows.
        int count = replyAdapter != null ? replyAdapter.getCount() : 0;
        if (count == 0) {
            showTipsView("暂无评论");
        } else {
            hideTipsView();
        }
    }

    final void requestReplies(int page) {
        // The page size is a string resource; when the call comes from load-more, the argument is
        // a row offset.
        int size = Integer.valueOf(getString(R.string.size));
        if (type == TYPE_CIRCLE) {
            newsService.schoolRadioReply(sid, page, size, nid, new ReplyPagedLoadCallback(this, page));
        } else {
            newsService.newsReply(sid, page, size, nid, new ReplyLoadCallback(this, page));
        }
    }

    /**
     * The block flag only changes the dialog text and button; confirming always calls deleteReply.
     */
    void confirmReplyAction(long replyId, boolean block) {
        String message = "删除这条回复？";
        String confirmLabel = "删除";
        if (block) {
            message = "屏蔽这条回复？";
            confirmLabel = "屏蔽";
        }
        Dialog dialog = DialogHelper.createConfirmDialog(this, message, confirmLabel, "取消", new DeleteConfirmListener(this, replyId));

        dialog.show();
    }

    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        String date = format.format(new Date());
        listView.setRefreshTime(date);
    }

    @Override
    @TargetApi(11)
    protected void onResume() {
        sendView.focusVisibleView();
        super.onResume();
    }

    @Override
    @TargetApi(11)
    protected void onPause() {
        // Stops any media the send bar is playing when the screen leaves the foreground.
        sendView.stopMedia();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        newsService = null;
        sendView.releaseControllers();
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when the send bar's handleBack returns true; otherwise the send
        // bar keeps the back press.
        if (sendView.handleBack())
            super.onBackPressed();
    }

    void deleteReply(long replyId) {
        // Each delete gets its own loading dialog, which its callback closes when the server
        // answers.
        final Dialog dialog = DialogHelper.createLoadingDialog(this);
        dialog.show();
        if (type == TYPE_CIRCLE) {
            newsService.delReplySchoolRadio(sid, nid, replyId, new DeleteReplyCallback(this, dialog, replyId));
        } else {
            newsService.delNewsReply(sid, nid, replyId, new NewsReplyDeleteCallback(this, dialog, replyId));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sendView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        sendView.restoreState(savedInstanceState);
    }

    void onReplyResult(Object result) {
        // The dialog is closed and the input cleared first, whatever the outcome.
        progressDialog.dismiss();
        sendView.clearInput();
        if (result instanceof NewsReplyItemEntity) {
            NewsReplyItemEntity replyItemEntity = (NewsReplyItemEntity) result;
            // replyEntity may not be loaded yet; the count is then left to the next page load.
            if (replyEntity != null) {
                replyEntity.count++;
                setTitleCount(replyEntity.count);
            }
            // The sent reply is tagged with this news id before it is shown.
            replyItemEntity.tid = nid;
            if (isReverseOrder) {
                //反序
                newReplyItems.add(0, replyItemEntity);
            } else {
                newReplyItems.add(replyItemEntity);
            }
            if (replyAdapter != null) {
                // The adapter gets the current order along with the pending list.
                replyAdapter.setListReversed(isReverseOrder);
                replyAdapter.setPendingReplies(newReplyItems);
                replyAdapter.notifyDataSetChanged();
            }
            hideSoftKeyBoard(this);
            // In reverse order the new reply sits near the top, so the list scrolls to position 1;
            // otherwise it scrolls to the last row, getCount() - 1.
            if (isReverseOrder) {
                listView.setSelection(1);        //把列表框值1
            } else {
                listView.setSelection(replyAdapter.getCount() - 1);
            }
            sendReplyCountBroadcast();
            updateEmptyTips();
        } else if (result instanceof ResultEntity) {
            ResultEntity e = (ResultEntity) result;
            ToastUtils.showShortCustomText(e.getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

    final void sendReplyCountBroadcast() {
        // The broadcast carries only the action; no count is attached.
        Intent intent = new Intent(ACTION_REPLY_COUNT_CHANGED_NAME);
        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(this);
        mgr.sendBroadcast(intent);
    }

}
