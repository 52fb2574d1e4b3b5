/*
 * Shows score trend charts for a class. The first load requests course id 0; ScoreChartCallback
 * receives this activity, and showChart reads chartList, so chartList must be set before showChart
 * runs. A RESULT_OK result carrying "course" and "name" extras makes onActivityResult retitle the
 * screen and reload the chart for that course.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.ChartEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ScoreChartAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class ScoreChartActivity extends BaseActivity {
	private ListView listView;
	private ScoreChartAdapter adapter;
	private SpaceController controller;
	
	RelativeLayout loadingLayout;
	
	List<ChartEntity> chartList;
	long courseId;
	long classId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(23012);
	}

	private void initViews() {
		setContentView(R.layout.activity_score_chart);
		classId = getIntent().getLongExtra("cid", 0);
		updateSubTitleTextBar("综合成绩走势", this.getString(R.string.sift), siftClickListener);
		listView = (ListView) findViewById(R.id.lv_list);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		controller = new SpaceController();
	}
	
	private void loadData() {
		// Course id 0 is sent for the first load, matching the title set in initViews.
		loadChart(0);
	}

	private void loadChart(long cid) {
		controller.scoreChart(classId + "", cid, new ScoreChartCallback(this));
	}

	final void showChart() {
		// The adapter is built once; later loads only swap in the new list.
		if(adapter == null) {
			adapter = new ScoreChartAdapter(this, chartList);
			listView.setAdapter(adapter);
		} else {
			adapter.setEntities(chartList);
		}
	}

	private View.OnClickListener siftClickListener = new ScoreChartSiftClickListener(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other result codes leave the current chart and title untouched. The loading layout is
		// shown before the new request goes out.
		if(resultCode == RESULT_OK) {
			loadingLayout.setVisibility(View.VISIBLE);
			// A missing "course" extra falls back to 0, the same id as the first load.
			courseId = data.getLongExtra("course", 0);
			String name = data.getStringExtra("name");
			updateTitleText(name + "成绩走势");
			loadChart(courseId);
		}
	}
	
}
