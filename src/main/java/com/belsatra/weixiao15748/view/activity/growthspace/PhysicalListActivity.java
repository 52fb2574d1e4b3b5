/*
 * Lists a class's physical test records, with pull-to-refresh and load-more paging. onCreate reads
 * the class id and number, then loads page 0 through SpaceController.physicalList with a
 * PhysicalListLoadCallback that carries the page. showList reads the entity field, so entity must
 * be set before it runs; onLoadFinished stops both list spinners and stamps the refresh time. Item
 * taps and refresh or load-more gestures go to listener classes that hold this activity.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.PhysicalListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.PhysicalListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhysicalListActivity extends BaseActivity {
	RelativeLayout loadingLayout;
	
	private XListView listView;
	PhysicalListAdapter adapter;
	ReadRecordManager recordController;
	private SpaceController controller;
	long number;
	PhysicalListEntity entity;
	
	long classId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(23025);
	}

	private void initViews() {
		setContentView(R.layout.activity_body_list);
		updateSubTitleBar("历史记录", -1, null);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		listView = (XListView) findViewById(R.id.lv_list);
		listView.setOnItemClickListener(itemClickListener);
		listView.setXListViewListener(refreshListener);
		listView.setPullRefreshEnable(true);
		listView.setHeaderBackgroundResource(R.drawable.bg_main_common);
		
		classId = getIntent().getLongExtra("cid", 0);
		number = getIntent().getLongExtra("number", 0);
		
		controller = new SpaceController();
		recordController = new ReadRecordManager();
		
		AppNotificationManager.getInstance().cancelByType(6);
	}
	
	private void loadData() {
		loadPage(0);
	}

	final void loadPage(int page) {
		// The page size is parsed from a string resource, so a non-numeric value there throws
		// NumberFormatException.
		int size = Integer.valueOf(getString(R.string.size));
		controller.physicalList(classId, page, size, number, new PhysicalListLoadCallback(this, page));
	}

	final void showList(int page) {
		if(entity != null) {
			// Page 0 (first load or pull-to-refresh) or a missing adapter builds a new adapter and
			// resets the list; any later page is handed to setPhysicalList instead.
			if(page == 0 || adapter == null) {
				adapter = new PhysicalListAdapter(this, entity, recordController, number);
				listView.setAdapter(adapter);
			} else {
				adapter.setPhysicalList(entity);
			}
			// Load-more stays enabled only while the entity reports another page.
			listView.setPullLoadEnable(entity.hasNext);
		}
	}
	
	final void onLoadFinished() {
		listView.stopRefresh();
		listView.stopLoadMore();
		
		// Formats the current time in the default locale and time zone, e.g. "03-07 14:05".
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		String currentTime = format.format(new Date());
		listView.setRefreshTime(currentTime);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		controller = null;
		recordController = null;
	}
	
	/**
	 * Both listeners are created at construction, so they are non-null when initViews attaches
	 * them.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new PhysicalListItemClickListener(this);
	
	private XListView.XListViewListener refreshListener = new PhysicalListRefreshListener(this);

}
