/*
 * Lists the teachers the user subscribes to, paged through a pull-to-refresh list. loadPage asks
 * WikiController.subscribedTeachers for one page and gives the callback the page number.
 * showResult then sorts the answer by type: teacher lists go to showTeachers, and anything else
 * becomes a tip message. Whatever the outcome, showResult hides the loading layout and ends the
 * refresh animations. A RESULT_OK from any started activity triggers a full reload from page 0.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiTeacherAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WikiMySubscribedTeachersActivity extends BaseActivity {

    private XListView listView;

    private WikiTeacherAdapter adapter;

    private XListView.XListViewListener refreshListener = new SubscribedTeachersRefreshListener(this);

    WikiTeacherListEntity teacherList;

    private RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatisticsManager.getInstance().report(6023);
        initViews();
        loadData();
    }

    private void initViews() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_wiki_teacher_list);
        final String title = getIntent().getStringExtra("title");
        // Falls back to a fixed title when the intent carries no title or an empty one.
        updateSubTitleBar(StringUtils.isEmpty(title) ? "我订阅的教师" : title, -1, null);
        listView = (XListView) findViewById(R.id.lv_wiki);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(refreshListener);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
    }

    private void loadData() {
        loadPage(0);
    }

    final void loadPage(int page) {
        int size = Integer.valueOf(getString(R.string.size));
        WikiController.getInstance().subscribedTeachers(page, size, new SubscribedTeachersCallback(this, page));
    }

    /**
     * Package-private, so callback classes of this package can call it. A ResultEntity supplies
     * its own message, while null or any other type gets the generic network/server error text.
     */
    void showResult(int page, Object result) {
        if (result instanceof WikiTeacherListEntity) {
            showTeachers(page, (WikiTeacherListEntity) result);
        }
        else if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        }
        else {
            showTipsView(getString(R.string.network_or_server_error));
        }
        // Runs after every branch, so a failed request also clears the overlay and stops the pull
        // animation.
        loadingLayout.setVisibility(View.GONE);
        stopRefreshing();
    }

    private void stopRefreshing() {
        listView.stopRefresh();
        listView.stopLoadMore();
        String timeStr = new SimpleDateFormat("MM-dd HH:mm", getResources()
                .getConfiguration().locale).format(new Date());
        listView.setRefreshTime(timeStr);
    }

    private void showTeachers(int page, WikiTeacherListEntity results) {
        // Page 0, or a first response arriving when nothing is held, rebuilds the adapter. Later
        // pages append rows and copy the paging fields onto the held list.
        if (page == 0 || teacherList == null) {
            teacherList = results;
            adapter = new WikiTeacherAdapter(this, teacherList);
            // The adapter receives the whole list entity, not just its rows, and is told to show
            // the subscription status.
            adapter.setShowStatus(true);
            listView.setAdapter(adapter);
            listView.setPullLoadEnable(teacherList.hasNext);
        }
        else {
            teacherList.list.addAll(results.list);
            teacherList.count = results.count;
            teacherList.last = results.last;
            teacherList.hasNext = results.hasNext;
            teacherList.page = results.page;
            teacherList.size = results.size;
            adapter.notifyDataSetChanged();
            listView.setPullLoadEnable(teacherList.hasNext);
        }
        // The tip is decided by the rows of this response alone, on first and later pages alike.
        if (results.list.isEmpty()) {
            showTipsView("暂未订阅名师\n订阅作者跟踪最新知识点");
        }
        else {
            hideTipsView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code counts. The loading overlay is shown again until showResult hides it.
        if (resultCode == RESULT_OK) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadPage(0);
        }
    }
}
