/*
 * Shows a paged, pull-to-refresh list of exam scores for one course in one class, using the cid,
 * course and name extras of the launching intent. onCreate builds the views and requests page 0.
 * The refresh listener and the per-page load callback are both built with this activity. loadPage,
 * updateList and onRefreshComplete are the package-level entry points they can drive, and
 * scoreList is the shared data that updateList reads.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.ExamScoreListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ExamScoreAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SingleScoreActivity extends BaseActivity {
	RelativeLayout loadingLayout;
	private XListView listView;
	private ExamScoreAdapter adapter;
	private SpaceController controller;
	ExamScoreListEntity scoreList;
	private long cid;
	private long courseId;
	private String courseName;
	private XListView.XListViewListener refreshListener = new SingleScoreRefreshListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();
		this.loadData();

		StatisticsManager.getInstance().report(23009);
	}

	private void initViews() {
		this.setContentView(R.layout.activity_single_score_list);

		// Missing id extras default to 0. A missing name is null, and string concatenation then
		// makes the title "null成绩".
		cid = getIntent().getLongExtra("cid", 0l);
		courseId = getIntent().getLongExtra("course", 0l);
		courseName = getIntent().getStringExtra("name");
		updateSubTitleBar(courseName + "成绩", -1, null);

		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);

		listView = (XListView) findViewById(R.id.lv_list);
		// Load-more starts enabled; updateList later switches it on or off from hasNext.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(refreshListener);
		listView.setHeaderBackgroundResource(R.drawable.bg_main_common);

		adapter = new ExamScoreAdapter(this);
		listView.setAdapter(adapter);

		controller = new SpaceController();
	}

	private void loadData() {
		loadPage(0);
	}

	/**
	 * Requests the given page with a fixed size of 10. cid is turned into a string by
	 * concatenation, so 42 becomes "42". Each request gets its own callback carrying the page
	 * number.
	 */
	final void loadPage(int page) {
		controller.singleScoreList("" + cid, courseId, page, 10, new SingleScoreLoadCallback(this, page));
	}

	/**
	 * A null scoreList leaves the list untouched. Page 0 hands the whole entity to the adapter.
	 * Later pages only notify the adapter, so new rows appear only if the data it already holds
	 * was extended in place.
	 */
	final void updateList(int page) {
		if (scoreList != null) {
			if (page == 0) {
				adapter.setExamScore(scoreList);
			} else {
				adapter.notifyDataSetChanged();
			}
			listView.setPullLoadEnable(scoreList.hasNext);
		}
	}

	/**
	 * Stops both the pull-down and pull-up animations, then stamps the header with the current
	 * local time as two-digit month-day and 24-hour hour:minute.
	 */
	final void onRefreshComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		String refreshTime = sdf.format(new Date());
		listView.setRefreshTime(refreshTime);
	}
}
