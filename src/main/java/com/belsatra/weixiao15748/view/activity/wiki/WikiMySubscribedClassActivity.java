/*
 * Lists the wiki classes the current user follows, in a pull-to-refresh list loaded one page at a
 * time. onCreate sets up the views and fetches page 0. loadPage requests one page from
 * subscribedWiki with a resource-defined size and passes the page number into the callback.
 * showClasses records each non-null response's last value in UserSession, then either starts a new
 * list or appends to the held one. loadPage, stopRefreshing and showClasses are package-private,
 * so helper classes in the package can reach them.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiClassAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WikiMySubscribedClassActivity extends BaseActivity {
    private XListView listView;
    private WikiClassAdapter adapter;

    WikiClassListEntity classList;

    RelativeLayout loadingLayout;

    private XListView.XListViewListener refreshListener = new SubscribedClassRefreshListener(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatisticsManager.getInstance().report(6021);
        initViews();
        loadData();
    }

    private void initViews() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_my_wiki_subscribed_class);
        updateSubTitleBar(getIntent().getStringExtra("title"), -1, null);
        listView = (XListView) findViewById(R.id.lv_wiki);
        listView.setPullRefreshEnable(true);
        // Load-more is enabled only after a response says hasNext.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(refreshListener);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
    }

    private void loadData() {
        loadPage(0);
    }

    final void loadPage(int page) {
        // Parsed from a string resource; a non-numeric value throws NumberFormatException.
        int size = Integer.valueOf(getString(R.string.size));
        WikiController.getInstance().subscribedWiki(page, size, new SubscribedClassCallback(this, page));
    }

    final void stopRefreshing() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // The refresh time is shown as month-day hour:minute in the device locale.
        String timeStr = new SimpleDateFormat("MM-dd HH:mm", getResources()
                .getConfiguration().locale).format(new Date());
        listView.setRefreshTime(timeStr);
    }

    final void showClasses(int page, WikiClassListEntity results) {
        if (results != null) {
            // Saved for every non-null response, load-more pages included, before the
            // replace-or-append choice is made.
            UserSession.getInstance().saveWikiSubscribedLast(results.last);
            // Replaces on page 0 or when nothing is held yet, and otherwise appends. For example,
            // 20 rows followed by a second page of 20 show 40 rows.
            if (page == 0 || classList == null) {
                classList = results;
                adapter = new WikiClassAdapter(this, results.list);
                listView.setAdapter(adapter);
                listView.setPullLoadEnable(classList.hasNext);
                if (adapter.getCount() == 0) {
                    // The empty tip can only appear on a replace; the append branch always hides
                    // tips.
                    showTipsView("暂未订阅名师\n订阅作者跟踪最新知识点");
                }
                else {
                    hideTipsView();
                }
            }
            else {
                classList.list.addAll(results.list);
                classList.count = results.count;
                classList.last = results.last;
                classList.hasNext = results.hasNext;
                classList.page = results.page;
                classList.size = results.size;
                adapter.notifyDataSetChanged();
                listView.setPullLoadEnable(classList.hasNext);
                hideTipsView();
            }
        }
    }
}
