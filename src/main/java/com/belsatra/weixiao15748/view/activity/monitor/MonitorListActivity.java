/*
 * Shows a list of monitors. onCreate sets up the views, shows the loading overlay, titles the bar
 * from the "title" extra and then asks MonitorListLoader for the list. MonitorListCallback stores
 * the result in monitorList, hides the overlay and fills the ListView. MonitorItemClickListener
 * reads that same monitorList to open a stream.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MonitorListLoader;
import com.belsatra.weixiao15748.model.jentity.MonitorListEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

// 监控子列表
public class MonitorListActivity extends BaseActivity {

	ListView monitorListView;
	RelativeLayout loadingLayout;

	/**
	 * Null until the loader delivers a MonitorListEntity; package-visible so the callback and the
	 * click listener can reach it.
	 */
	MonitorListEntity monitorList;
	private MonitorListLoader monitorController;

	private AdapterView.OnItemClickListener itemClickListener = new MonitorItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_monitor_list);
		// initViews runs before the request because the callback writes to the views found there.
		initViews();
		loadMonitorList();
	}

	private void initViews() {
		monitorListView = (ListView)this.findViewById(R.id.lv_monitor);
		loadingLayout = (RelativeLayout)this.findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		monitorListView.setOnItemClickListener(itemClickListener);

		Intent intent = getIntent();
		updateSubTitleBar(intent.getStringExtra("title"), -1, null);
	}

	private void loadMonitorList() {
		monitorController = new MonitorListLoader();
		monitorController.loadMonitorList(new MonitorListCallback(this));
	}

}
