/*
 * Shows the current user's published wiki classes in a pull-to-refresh list, fetched one page at a
 * time. onCreate builds the views and requests page 0. loadPage asks WikiController for one page,
 * sized by a string resource, and hands the page number to a new callback. showClasses either
 * replaces the held list (page 0, or nothing held yet) or appends to it, and stopRefreshing ends
 * the header and footer animations. Those three methods are package-private, so the listener and
 * callback classes of this package can call them.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiClassAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WikiMyPublishedClassActivity extends BaseActivity {
    private XListView listView;
    private WikiClassAdapter adapter;

    WikiClassListEntity classList;

    RelativeLayout loadingLayout;

    /**
     * Created during field initialisation and attached to the list in initViews.
     */
    private XListView.XListViewListener refreshListener = new PublishedClassRefreshListener(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatisticsManager.getInstance().report(6025);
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
        // Load-more stays off until a response reports hasNext.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(refreshListener);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
    }

    private void loadData() {
        loadPage(0);
    }

    final void loadPage(int page) {
        // The page size is a string resource parsed as an integer; a non-numeric value would throw
        // NumberFormatException.
        int size = Integer.valueOf(getString(R.string.size));
        WikiController.getInstance().publishedWiki(page, size, new PublishedClassCallback(this, page));
    }

    final void stopRefreshing() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Stamps the refresh header with month, day, hour and minute, formatted for the device's
        // current locale.
        String timeStr = new SimpleDateFormat("MM-dd HH:mm", getResources()
                .getConfiguration().locale).format(new Date());
        listView.setRefreshTime(timeStr);
    }

    final void showClasses(int page, WikiClassListEntity results) {
        // A null response changes nothing, so the list and any tip stay as they were.
        if (results != null) {
            // Page 0 is a fresh load and replaces everything, and a later page that arrives with
            // no list held is treated the same way. For example, 20 rows on page 0 followed by 20
            // rows on page 1 give 40 rows.
            if (page == 0 || classList == null) {
                classList = results;
                adapter = new WikiClassAdapter(this, results.list);
                listView.setAdapter(adapter);
                listView.setPullLoadEnable(classList.hasNext);
                if (adapter.getCount() == 0) {
                    showTipsView("暂未发布任何知识点");
                }
                else {
                    hideTipsView();
                }
            }
            else {
                // Appends the new rows and copies the paging fields, so hasNext and page always
                // follow the latest response.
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
