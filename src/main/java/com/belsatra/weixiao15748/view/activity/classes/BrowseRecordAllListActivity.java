/*
 * Shows, for one class and target, two lists of people: those who have viewed it and those who
 * have not, each in its own ListView, switched by two count labels that act as tabs. onCreate
 * reads the ids and builds empty adapters, then sets up the views, shows the loading overlay with
 * the tabs disabled, and asks ForumsController.threadAllHistory for both lists. It passes a
 * callback bound to this activity. The two record fields are package-visible and are read by
 * showRecords. showRecords pushes them into the adapters, writes the counts into the labels,
 * enables the tabs and returns to the viewed tab.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.BrowseRecordAdapter;

import java.util.ArrayList;

public class BrowseRecordAllListActivity extends BaseActivity {
	
	private TextView unBrowseCountText;
	private TextView browseCountText;
	private ListView unBrowseListView;
	private ListView browseListView;
	private LinearLayout buttonsLayout;
	/**
	 * Package-visible and null until filled from outside this class; showRecords and switchTab
	 * treat null the same as an empty list.
	 */
	ArrayList<BrowseRecordEntity> unBrowseRecords;
	ArrayList<BrowseRecordEntity> browseRecords;
	private BrowseRecordAdapter unBrowseAdapter;
	private BrowseRecordAdapter browseAdapter;
	RelativeLayout loadingLayout;
	private ForumsController controller;
	private long classId;
	private long targetId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readIntent must run first because initViews hands unBrowseAdapter and browseAdapter to
		// the list views and would otherwise attach null adapters.
		readIntent();
		initViews();
		loadRecords();
	}

	private void initViews() {
		setContentView(R.layout.activity_browse_record_all_list);
		
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		unBrowseListView = (ListView) findViewById(R.id.lv_un_browse);
		unBrowseListView.setAdapter(unBrowseAdapter);
		browseListView = (ListView) findViewById(R.id.lv_browse);
		browseListView.setAdapter(browseAdapter);
		buttonsLayout = (LinearLayout) findViewById(R.id.ll_btns);
		
		unBrowseCountText = (TextView) findViewById(R.id.tv_un_browse_count);
		browseCountText = (TextView) findViewById(R.id.tv_browse_count);
		
		unBrowseCountText.setOnClickListener(clickListener);
		browseCountText.setOnClickListener(clickListener);
		
        updateSubTitleBar("浏览记录", -1, null);
        
        browseListView.setOnItemClickListener(itemClickListener);
        unBrowseListView.setOnItemClickListener(itemClickListener);
        
        // The tab strip stays hidden and the tabs disabled until showRecords runs, so neither list
        // can be picked before any data exists.
        buttonsLayout.setVisibility(View.GONE);
        
        switchTab(0);
        
        loadingLayout.setVisibility(View.VISIBLE);
        setTabsEnabled(false);
	}
	
	private void readIntent() {
		controller = new ForumsController();
		Intent intent = getIntent();
		// A missing extra falls back to 0 for both ids, and that 0 is sent to the request as is.
		classId = intent.getLongExtra("cid", 0);
		targetId = intent.getLongExtra("tid", 0);
		
		unBrowseAdapter = new BrowseRecordAdapter(null, this);
		browseAdapter = new BrowseRecordAdapter(null, this);
	}
	
	private void loadRecords() {
		controller.threadAllHistory(classId, targetId, new BrowseRecordAllListCallback(this));
	}
	
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Taps are ignored while the loading overlay is visible, even if the tabs are enabled.
			if (loadingLayout.getVisibility() == View.VISIBLE) {
				return;
			}
			
			// The label ids map onto switchTab codes: tapping the unviewed count selects tab 1,
			// and tapping the viewed count selects tab 0.
			if (v.getId() == R.id.tv_un_browse_count) {
				switchTab(1);
			}
			else if (v.getId() == R.id.tv_browse_count) {
				switchTab(0);
			}
		}
	};
	
	private AdapterView.OnItemClickListener itemClickListener = new BrowseRecordAllItemClickListener(this);
	
	/**
	 * Refreshes both the labels and the adapters from the current fields, so it can be called
	 * again after they are replaced. For example, 3 viewed records give the label "浏览过的人(3)".
	 */
	final void showRecords() {
		buttonsLayout.setVisibility(View.VISIBLE);
		
		// A null list shows the bare label with no count, while an empty list shows "(0)".
		if (unBrowseRecords == null) {
			unBrowseCountText.setText("未浏览过的人");
		} else {
			unBrowseCountText.setText("未浏览过的人" + "(" + unBrowseRecords.size() + ")");
		}
		
		if (browseRecords == null) {
			browseCountText.setText("浏览过的人");
		} else {
			browseCountText.setText("浏览过的人" + "(" + browseRecords.size() + ")");
		}
		
		browseAdapter.setRecords(browseRecords);
		browseAdapter.notifyDataSetChanged();
		
		unBrowseAdapter.setRecords(unBrowseRecords);
		unBrowseAdapter.notifyDataSetChanged();
		
		setTabsEnabled(true);
		
		switchTab(0);//默认显示浏览过的人
	}
	
	
	@Override
	protected void onDestroy() {
		controller = null;
		super.onDestroy();
	}
	
	/** 0 已浏览， 1 未浏览 */
	private void switchTab(int type) {
		if (type == 0) {//浏览过的人
			unBrowseCountText.setSelected(false);
			browseCountText.setSelected(true);
			
			unBrowseCountText.setTextColor(getResources().getColor(R.color.blue_common));
			browseCountText.setTextColor(getResources().getColor(R.color.white));
			
			browseListView.setVisibility(View.VISIBLE);
			unBrowseListView.setVisibility(View.GONE);
			
			if (browseRecords == null || browseRecords.size() == 0) {
				showTipsView("暂无浏览记录");
			} else {
				hideTipsView();
			}
			
		} else if (type == 1) {//未浏览过的人
			unBrowseCountText.setSelected(true);
			browseCountText.setSelected(false);
			
			unBrowseCountText.setTextColor(getResources().getColor(R.color.white));
			browseCountText.setTextColor(getResources().getColor(R.color.blue_common));
			
			browseListView.setVisibility(View.GONE);
			unBrowseListView.setVisibility(View.VISIBLE);
			
			if (unBrowseRecords == null || unBrowseRecords.size() == 0) {
				showTipsView("没有未浏览记录");
			} else {
				hideTipsView();
			}
		}
		
	}
	
	/**
	 * Used to lock both tab labels while loading and to unlock them once records are shown.
	 */
	private void setTabsEnabled(boolean enabled) {
		unBrowseCountText.setEnabled(enabled);
		browseCountText.setEnabled(enabled);
	} 
	
}
