package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.BureauNewsNotifyEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.BureauNewsAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * News list: shows cached news first, then replaces it with a network load.
 */
public class BureauNewsNotifyListActivity extends BaseActivity {

    public static final String ACTION_REFRESH_NAME = "ACTION_REFRESH";
    private static final String TYPE_NEWS_NOTIFY = "TYPE_NEWS_NOTIFYCATION";

    ReadRecordManager newsListService;
    String title;
    String sid;

    BureauNewsNotifyEntity newsEntity;
    BureauNewsAdapter newsAdapter;

    private XListView listView;

    private NewsController newsService;

    RelativeLayout loadingLayout;

    private long type;

    private String moduleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        initViews();

        loadCachedNews();
        registerRefreshReceiver();
    }

    private void initData(){
        Intent intent = getIntent();
        newsService = new NewsController();
        newsListService = new ReadRecordManager();
        title = "公告通知";
        sid = intent.getStringExtra("sid");
        if(StringUtils.isEmpty(sid)) {
            // Falls back to the application's own server id when no sid is given.
            sid = AppConstants.serverAppId;
        }

        type = intent.getLongExtra("type", 0);

        moduleName = getIntent().getStringExtra("moduleName");
    }

    private void initViews(){
        setContentView(R.layout.activity_bureau_news_list);

        updateSubTitleBar(title, -1, null);

        listView = (XListView) findViewById(R.id.lv_edu_news);
        listView.setXListViewListener(new NewsNotifyListRefreshListener(this));
        listView.setOnItemClickListener(itemClickListener);

        listView.setHeaderBackgroundResource(R.color.common_bg);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        // Clears pending system notifications of type 1 on opening this list.
        AppNotificationManager.getInstance().cancelByType(1);

        // A null initial list; setNewsEntity fills it later.
        newsAdapter = new BureauNewsAdapter(this, null);
        listView.setAdapter(newsAdapter);
    }

    private void loadCachedNews(){
        int limit = Integer.valueOf(getString(R.string.size));
        BureauNewsNotifyEntity bureauNewsNotifyEntity = newsService.loadBureauNews(sid, 0, limit);
        // The cache is shown only when it has at least one item; the network load runs anyway.
        if (bureauNewsNotifyEntity != null && bureauNewsNotifyEntity.list != null && bureauNewsNotifyEntity.list.size() != 0) {
            setNewsEntity(bureauNewsNotifyEntity, 0);
        }
        loadNews(0);
    }

    void loadNews(int index){
        int limit = Integer.valueOf(getString(R.string.size));
        newsService.fetchBureauNewsList(sid, index, limit, newsListService, new NewsNotifyLoadCallback(this, index));
    }


    void markNewsRead(BureauNewsNotifyEntity entity) {
        if(entity.list != null && entity.list.size() > 0) {
            // The first item's dateline is saved as the latest read time for this type.
            long dateline = entity.list.get(0).dateline;
            AccountManager.getInstance().setNotifyTime(type, dateline);
        }
    }

    final void setNewsEntity(BureauNewsNotifyEntity entity, int index) {
        if(entity != null) {
            // A non-zero index appends to the current list; otherwise the entity replaces it.
            if(index != 0 && newsEntity != null){
                newsEntity.list.addAll(entity.list);
            } else {
                newsEntity = entity;
            }
            newsAdapter.setNews(newsEntity.list);
            newsAdapter.notifyDataSetChanged();
        }
        if(newsAdapter.getCount() == 0) {
            String showText =  "暂无信息";
            showTipsView(showText);
        }else {
            hideTipsView();
        }
        // entity is dereferenced here even though it is checked for null above, so callers must
        // not pass null.
        listView.setPullLoadEnable(entity.hasNext);

        stopListRefresh();
    }

    final void stopListRefresh(){
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    AdapterView.OnItemClickListener itemClickListener = new NewsNotifyItemClickListener(this);

    private BroadcastReceiver receiver = new NewsNotifyReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterRefreshReceiver();
    }

    private void registerRefreshReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH_NAME);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private void unregisterRefreshReceiver(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

}
