/*
 * Shows the paged history of total scores for one class and number, with pull-to-refresh and
 * load-more. initViews reads cid and number and sets up the XListView with item-click and refresh
 * listeners. It also gives TotalScoreAdapter the ReadRecordManager and the number. loadPage
 * requests one page through SpaceController.totalScoreList, using a callback that remembers the
 * page. updateList and onRefreshComplete redraw the list afterwards.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.ExamScoreListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.TotalScoreAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 全部成绩页面
 *
 */
public class TotalScoreListActivity extends BaseActivity {
	RelativeLayout loadingLayout;
	XListView listView;
	TotalScoreAdapter adapter;
	/**
	 * The loaded score list; updateList reads it and does nothing while it is null.
	 */
	ExamScoreListEntity entity;
	private SpaceController controller;
	ReadRecordManager replyController;
	long cid;
	long number;
	private AdapterView.OnItemClickListener itemClickListener = new TotalScoreListItemClick(this);
	private XListView.XListViewListener refreshListener = new TotalScoreListRefreshListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();
		this.loadData();

		StatisticsManager.getInstance().report(23010);
	}

	private void initViews() {
		this.setContentView(R.layout.activity_total_score_list);

		// Both extras default to 0 when missing.
		cid = getIntent().getLongExtra("cid", 0l);
		number = getIntent().getLongExtra("number", 0L);
		updateSubTitleBar("历史成绩", -1, null);

		listView = (XListView) findViewById(R.id.lv_list);
		listView.setOnItemClickListener(itemClickListener);
		// Load-more starts enabled; updateList later switches it from hasNext.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(refreshListener);
		listView.setHeaderBackgroundResource(R.drawable.bg_main_common);

		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);

		controller = new SpaceController();
		replyController = new ReadRecordManager();
		// The adapter shares this activity's ReadRecordManager and gets the number passed in.
		adapter = new TotalScoreAdapter(this, replyController, number);
		listView.setAdapter(adapter);
	}

	private void loadData() {
		loadPage(0);
	}

	final void loadPage(int page) {
		// The page size comes from the size string resource, and parseInt throws
		// NumberFormatException if it is not a whole number. cid is sent as a string.
		int size = Integer.parseInt(getString(R.string.size));
		controller.totalScoreList("" + cid, page, size, number, new TotalScoreListCallback(this, page));
	}

	/**
	 * start 0 replaces the adapter's data with entity. Other values only notify the adapter, so
	 * new rows appear only if entity was extended in place. Load-more follows hasNext.
	 */
	final void updateList(int start) {
		if (entity != null) {
			if (start == 0) {
				adapter.setScoreList(entity);
			} else {
				adapter.notifyDataSetChanged();
			}
			listView.setPullLoadEnable(entity.hasNext);
		}
	}

	/**
	 * Stops both pull animations and stamps the header with the current local time as month-day
	 * and 24-hour hour:minute.
	 */
	final void onRefreshComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		String refreshTime = sdf.format(new Date());
		listView.setRefreshTime(refreshTime);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// References are dropped after the base class has been destroyed.
		controller = null;
		replyController = null;
	}
}
