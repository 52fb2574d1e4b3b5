/*
 * Shows a pull-to-refresh list of subscriptions, loaded in batches through SubscriptionCache. Each
 * request carries an item offset. SubscriptionListCallback replaces the held
 * SubscriptionListEntity for offset 0 and appends to it otherwise, then calls showList to feed the
 * adapter and stop the refresh indicators. SubscriptionRefreshListener drives reloads and
 * load-more, and SubscriptionItemClickListener opens a row's article list. The listEntity, adapter
 * and loadingLayout fields have package access so these helpers can use them.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SubscriptionCache;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.model.jentity.SubscriptionListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.SubscriptionAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SubscriptionActivity extends BaseActivity {
    private XListView listView;
    private SubscriptionCache subscriptionService;
    private String title;
    /**
     * Id passed to RedDotManager on destroy. It is 0 when the intent carries no "mid" extra.
     */
    private long mid;

    /**
     * Accumulated list across batches. It stays null until the first successful response.
     */
    SubscriptionListEntity listEntity;
	SubscriptionAdapter adapter;
	RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadData();
        StatisticsManager.getInstance().report(15001);
    }

    private void initViews() {
        setContentView(R.layout.activity_subscription);
        listView = (XListView) findViewById(R.id.list_view);
        // Load-more starts disabled. showList turns it on only when the response's hasNext is
        // true.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(refreshListener);
        adapter = new SubscriptionAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        title = getIntent().getStringExtra("title");
        updateSubTitleBar(title, -1, null);
        subscriptionService = new SubscriptionCache();
        mid = getIntent().getLongExtra("mid", 0);
    }

    private void loadData() {
		loadingLayout.setVisibility(View.VISIBLE);
		loadPage(0);
    }

    /**
     * The argument is an item offset, not a page number: load-more passes the current list size.
     * Batch size comes from a string resource parsed as an integer, so a non-numeric value there
     * throws NumberFormatException. Example: with 20 items shown and a size of 20, loadPage(20)
     * asks for the next 20, and the callback appends them.
     */
    final void loadPage(int pageCount) {
        int size = Integer.valueOf(getString(R.string.size));
  		subscriptionService.fetchSubscriptionList(pageCount, size, new SubscriptionListCallback(this,pageCount));
    }

    private void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Stamps the refresh header with the current local time as month-day hour:minute.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        String dateTime = format.format(new Date());
        listView.setRefreshTime(dateTime);
    }

    /**
     * Field initializers run during construction, before onCreate, so both listeners already exist
     * when initViews registers them.
     */
    public AdapterView.OnItemClickListener itemClickListener = new SubscriptionItemClickListener(this);

    private XListView.XListViewListener refreshListener = new SubscriptionRefreshListener(this);

    final void showList() {
        if (listEntity != null) {
            // An empty list shows a tip but still reaches the adapter, so old rows are replaced. A
            // null list only skips the tip.
            if (listEntity.list != null && listEntity.list.size() == 0)
                showTipsView("没有相关内容");
            listView.setPullLoadEnable(listEntity.hasNext);
            adapter.setSubscriptions(listEntity.list);
            finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks this mid's red dot as read on leaving, then drops the activity's reference to the
        // cache.
        RedDotManager.getInstance().markSchoolRead(mid, 0);
        subscriptionService = null;
    }
}
