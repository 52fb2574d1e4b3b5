package com.belsatra.weixiao15748.view.activity.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SubscriptionCache;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionArticleEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionArticleListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.SubscriptionArticleAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//学校的订阅内容列表界面
public class SubscriptionArticleListActivity extends BaseActivity {

	private long loadedNumber;
	private SubscriptionArticleAdapter adapter;
    ArrayList<SubscriptionArticleEntity> articles;
    String subscriptionName;
	long subscriptionNumber;
	private SubscriptionCache subscriptionService;
	private SubscriptionArticleListEntity listEntity;
	private RelativeLayout loadingLayout;
	private XListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(15002);
	}

	private void initViews() {
		View contentView = LayoutInflater.from(SubscriptionArticleListActivity.this).inflate(R.layout.activity_subscription_article_list, null);
		setContentView(contentView);
		listView = (XListView) contentView.findViewById(R.id.list_view);
		listView.setXListViewListener(refreshListener);
		listView.setOnItemClickListener(itemClickListener);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setHeaderBackgroundResource(R.color.common_bg);

		loadingLayout = (RelativeLayout) contentView.findViewById(R.id.rl_loading);
		subscriptionService = new SubscriptionCache();
	}

	private void loadData() {
		Intent intent = getIntent();
		subscriptionName = intent.getStringExtra("name");
		// If the "number" extra is missing, this defaults to 1, unlike the profile screen, which
		// defaults to 0.
		subscriptionNumber = intent.getLongExtra("number", 1);
		updateSubTitleBar(subscriptionName, R.drawable.icon_profile, new SubscriptionArticleProfileClickListener(this));
		loadingLayout.setVisibility(View.VISIBLE);
		loadArticles(0, subscriptionNumber);
	}

	final void loadArticles(int page, long number) {
		int size = Integer.valueOf(getResources().getString(R.string.size));
        subscriptionService.fetchArticleList(page, size, number, new ArticleListCallback(this,page,number));
	}

    final void onArticlesLoaded(int page, long number, Object object) {
        loadingLayout.setVisibility(View.GONE);
        if (object instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) object;
            showTipsView(entity.getMessage());
        } else if (object instanceof SubscriptionArticleListEntity) {
            listEntity = (SubscriptionArticleListEntity) object;
            ArrayList<SubscriptionArticleEntity> article_list = listEntity.list;
            // A first page, or having no earlier list, replaces the list and the adapter; any
            // later page is appended to the existing list.
            if (page == 0 || articles == null) {
                articles = article_list;
                adapter = new SubscriptionArticleAdapter(this, articles);
                listView.setAdapter(adapter);
            } else {
                // article_list may be null here, and addAll would then throw before the null check
                // further down.
                articles.addAll(article_list);
                adapter.setArticles(articles);
            }
            // The cached last marker is stored per subscription number for every page loaded.
            subscriptionService.updateLast(number, listEntity.last);
            listView.setPullLoadEnable(listEntity.hasNext);
            if (page == 0 && articles != null && articles.size() > 0) {
                // The red dot is cleared up to the aid of the first article on page 0, which is
                // taken to be the newest one.
                RedDotManager.getInstance().markNumberRead(number, article_list.get(0).aid);
            }
            if (article_list != null) {
                if (adapter.getCount() == 0)
                    showTipsView("没有相关内容");
            } else {
                showTipsView(getResources().getString(R.string.network_or_server_error));
            }
        } else {
            showTipsView(getResources().getString(R.string.network_or_server_error));
        }
        // Refresh and load-more indicators are stopped on every outcome, error paths included.
        finishRefresh();
    }

	private void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		String dateTime = format.format(new Date());
		listView.setRefreshTime(dateTime);
	}

	private XListView.XListViewListener refreshListener = new ArticleListRefreshListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new ArticleItemClickListener(this);

}
