/*
 * Shows one module's news list for a school. Any cached first page is drawn at once, and page 0 is
 * then always fetched from the server, with later pages appended as the user loads more. Network
 * answers come back through NewsListLoadCallback, which is built with the requested page number.
 * The loadState field, the handler and the animation listeners decide how the small top progress
 * bar slides in and out. A local broadcast with ACTION_REFRESH_NAME reaches a reload receiver that
 * is registered in onCreate and removed in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DensityUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.NewsListJEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.NewsListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsListActivity extends BaseActivity {

    /**
     * Action of the local broadcast this screen listens for; NewsListReloadReceiver handles it.
     */
    public static final String ACTION_REFRESH_NAME = "ACTION_REFRESH";

    /**
     * Message codes for the handler; within this class only MSG_HIDE_PROGRESS is sent, 550 ms
     * after the slide-out starts.
     */
    static final int MSG_FADE_END = 3;
    static final int MSG_LOAD_DONE = 4;
    static final int MSG_HIDE_PROGRESS = 5;
    static final int MSG_SHOW_LOADING = 6;

    private XListView listView;

    private Context context;
    NewsListJEntity entity;
    NewsListAdapter adapter;
    RelativeLayout loadingLayout;
    String title;
    /**
     * Module id from the "mid" extra, default 0; it is sent to the server as a string and used to
     * mark the module read.
     */
    long moduleId;
    ProgressBar progressBar;
    int listType;
    String moduleName;

    private NewsController newsService;
    ReadRecordManager adapterData;
    String schoolId;
    Handler handler = new NewsListHandler(this);

    /**
     * True only when a non-empty sid differs from this app's own id; it hides the edit button and
     * skips marking the module read.
     */
    boolean isOtherSchool = false;
    /**
     * Progress-bar state read by hideLoadingIndicator: 0 at start, moved to 2 if a hide arrives
     * while still 0, and 1 is the state in which the bar is animated out.
     */
    int loadState = 0;
    AdapterView.OnItemClickListener itemClickListener = new NewsListItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBaseReceivers(NewsListActivity.class.getName(), handler);
        listType = getIntent().getIntExtra("type", 0);
        schoolId = getIntent().getStringExtra("sid");
        moduleId = getIntent().getLongExtra("mid", 0L);
        moduleName = getIntent().getStringExtra("moduleName");
        // A missing "sid" extra is this app's own school (the module screens pass none).
        if (!StringUtils.isEmpty(schoolId) && !AppConstants.serverAppId.equals(schoolId)) {
            isOtherSchool = true;
        }
        // An empty sid falls back to this app's own school.
        if (StringUtils.isEmpty(schoolId)) {
            schoolId = AppConstants.serverAppId;
        }
        loadState = 0;
        newsService = new NewsController();
        adapterData = new ReadRecordManager();
        // initViews must run before the report and the cache load, which both use the title it
        // reads; it also reads isOtherSchool, so it has to follow the school check above.
        initViews();
        loadingLayout.setVisibility(View.VISIBLE);
        StatisticsManager.getInstance().report(3001, title);
        loadCachedList();

        registerRefreshReceiver();
    }

    private void loadCachedList() {
        // The page size is a string resource parsed as an integer; a non-numeric value throws
        // NumberFormatException.
        int size = Integer.valueOf(getString(R.string.size));
        // The cached read returns synchronously, so a non-empty cache is drawn before the network
        // request below is even made.
        NewsListJEntity entity = newsService.loadNewsList(schoolId, 0, size, "" + moduleId);
        if (entity != null && entity.getList() != null && entity.getList().size() != 0) {
            applyEntity(entity, 0);
            // The progress bar slides in only over cached rows; with no cache, the full loading
            // layout stays up instead.
            showLoadingIndicator();
        }
        // Page 0 is requested whether or not a cache existed, so cached rows get replaced by the
        // server's.
        loadPage(0, listType);
    }

    void loadPage(int page, int type) {
        int size = Integer.valueOf(getString(R.string.size));
        // The intent title goes out as the tag, and the callback keeps the page number so
        // applyEntity can replace or append.
        newsService.fetchNewsListByTag(schoolId, page, size, title,
                "" + moduleId, new NewsListLoadCallback(this, page));
    }

    private void showLoadingIndicator() {
        // Slides the bar in from 32 dp right of its place to its place over 500 ms;
        // NewsListFadeEndListener receives the end of the animation.
        int translate = DensityUtils.dp2px(this, 32);
        TranslateAnimation anim = new TranslateAnimation(translate, 0, 0, 0);
        anim.setDuration(500);
        anim.setAnimationListener(new NewsListFadeEndListener(this));
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setAnimation(anim);
    }

    final void hideLoadingIndicator() {
        if (loadState == 0)
            loadState = 2;
        else if (loadState == 1) {
            int translate = DensityUtils.dp2px(this, 32);
            TranslateAnimation anim = new TranslateAnimation(0, translate, 0, 0);
            anim.setDuration(500);
            anim.setAnimationListener(new NewsListHideListener(this));
            progressBar.setVisibility(View.VISIBLE);
            // Clearing the running animation first lets the slide-out replace any slide-in still
            // in progress.
            progressBar.clearAnimation();
            progressBar.setAnimation(anim);
            handler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 550);
        }
    }

    private void initViews() {
        context = this;
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_news_list, null);
        setContentView(contentView);
        title = getIntent().getStringExtra("title");
        // The edit button opening the send screen appears only for bureau-role users viewing their
        // own school.
        if (SessionHelper.isBureauRole() && !isOtherSchool) {
            updateSubTitleBar(title, R.drawable.icon_edit_forums, new NewsListSendClickListener(this));
        } else {
            updateSubTitleBar(this.title, -1, null);
        }
        progressBar = (ProgressBar) findViewById(R.id.pb_first_load);
        listView = (XListView) findViewById(R.id.lv_school_news);
        listView.setOnItemClickListener(itemClickListener);
        // Load-more stays off until a response reports that a next page exists.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new NewsListRefreshListener(this));
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        AppNotificationManager.getInstance().cancelByType(1);
        // The adapter starts with no rows; applyEntity supplies them.
        adapter = new NewsListAdapter(null, context, moduleId, adapterData);
        listView.setAdapter(adapter);
    }

    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Stamps the pull header with the current month-day and hour:minute.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        String date = format.format(new Date());
        listView.setRefreshTime(date);
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.onRefresh();
        }
        newsService = null;
        adapterData= null;
        unregisterRefreshReceiver();
        super.onDestroy();
    }

    void applyEntity(NewsListJEntity e, int page) {
        if (e != null) {
            // Page 0 replaces the list, as does any page arriving before a first one; a later page
            // is appended, so 20 rows plus a page of 20 give 40.
            if (page == 0 || entity == null) {
                entity = e;
                // Only a first page of the own school marks the module read.
                if (!isOtherSchool) {
                    RedDotManager.getInstance().markSchoolRead(moduleId, 0L);
                }
            } else {
                entity.getList().addAll(e.getList());
            }
            adapter.setNews(entity.getList());
            adapter.notifyDataSetChanged();
        }

        // The tip depends on the adapter count, so it is decided even when e is null; a failed
        // first load with no cache shows it.
        if (adapter.getCount() == 0) {
            showTipsView("一条信息也没有\n管理员不勤快");
        } else {
            hideTipsView();
        }

        // Load-more is only updated when an entity came back; otherwise it keeps its state.
        if (e != null)
            listView.setPullLoadEnable(e.isHasNext());
        finishRefresh();
        loadingLayout.setVisibility(View.GONE);
    }

    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH_NAME);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
    }

    private void unregisterRefreshReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Initialised at construction, before onCreate runs, so it is non-null when registered even
     * though it is declared last.
     */
    private BroadcastReceiver refreshReceiver = new NewsListReloadReceiver(this);

}
