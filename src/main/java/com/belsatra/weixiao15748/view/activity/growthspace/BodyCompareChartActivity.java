/*
 * Loads body comparison chart entries for one class and lists them, reusing the score chart
 * layout. onCreate builds the views and controller, then requests bodyCompareChart with
 * BodyCompareChartCallback. showList renders the entities field, creating the adapter once and
 * giving it new entries on later calls.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.BodyChartEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.BodyCompareChartAdapter;

import java.util.List;

public class BodyCompareChartActivity extends BaseActivity {

	List<BodyChartEntity> entities;
	private BodyCompareChartAdapter adapter;
	private long classId;
	private SpaceController controller;
	private ListView listView;
	RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		//统计
		StatisticsManager.getInstance().report(23022);
	}

	private void initViews() {
		setContentView(R.layout.activity_score_chart);
		// A missing cid becomes 0, which is passed unchanged to the request.
		classId = getIntent().getLongExtra("cid", 0);
		updateSubTitleBar("最新记录对比图", -1, null);
		listView = (ListView) findViewById(R.id.lv_list);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		
		controller = new SpaceController();
	}

	private void loadData() {
		requestData();
	}

	private void requestData() {
		controller.bodyCompareChart(classId, new BodyCompareChartCallback(this));
	}

	/**
	 * entities must already hold the loaded data; the adapter is created on the first call and
	 * only updated with new entries afterward.
	 */
	final void showList() {
		if (adapter == null) {
			adapter = new BodyCompareChartAdapter(this, entities);
			listView.setAdapter(adapter);
		} else {
			adapter.setEntries(entities);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		controller = null;
	}
}
