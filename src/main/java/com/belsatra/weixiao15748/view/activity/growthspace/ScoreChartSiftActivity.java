/*
 * Lists the courses that can filter the score chart. initViews reads the class id and the current
 * course id from the intent. loadData asks SpaceController.chartSiftList with a
 * ScoreChartSiftCallback. showCourses reads courseList, so courseList must be set before it runs,
 * and item taps go to ScoreChartSiftItemClickListener.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.SiftCourseEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.SiftClassAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class ScoreChartSiftActivity extends BaseActivity {
	private ListView listView;
	SiftClassAdapter adapter;
	private SpaceController controller;
	
	RelativeLayout loadingLayout;
	
	List<SiftCourseEntity> courseList;
	private long classId;
	long courseId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(23013);
	}

	private void initViews() {
		setContentView(R.layout.activity_chart_sift);
		updateSubTitleBar("筛选", -1, null);
		
		classId = getIntent().getLongExtra("cid", 0);
		// Defaults to 0 when the extra is absent; the value is passed to the adapter in
		// showCourses.
		courseId = getIntent().getLongExtra("course", 0);
		
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		listView = (ListView) findViewById(R.id.lv_list);
		listView.setOnItemClickListener(itemClickListener);
		controller = new SpaceController();
	}
	
	private void loadData() {
		controller.chartSiftList(classId + "", new ScoreChartSiftCallback(this));
	}

	final void showCourses() {
		// Each call builds a fresh adapter and replaces the old one rather than updating it.
		adapter = new SiftClassAdapter(courseList, this, courseId);
		listView.setAdapter(adapter);
	}
	
	/**
	 * Created at construction, so it is non-null when initViews attaches it.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ScoreChartSiftItemClickListener(this);
}
