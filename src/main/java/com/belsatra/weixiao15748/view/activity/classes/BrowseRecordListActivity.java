/*
 * Shows a browse record list in one of two modes chosen by the "type" extra. TYPE_SINGLE fetches
 * the whole history once through threadHistory with pull gestures off. TYPE_PAGED turns on
 * XListView pull-to-refresh and load-more and requests pages through newsHistory, starting at page
 * 0. onPageLoaded merges each page into newsRecord, refreshes the adapter and hides the loading
 * overlay.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.model.jentity.BrowseNewsRecordEntity;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.BrowseRecordAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BrowseRecordListActivity extends BaseActivity {
	public static final int TYPE_SINGLE = 0;
	public static final int TYPE_PAGED = 1;
	int type;
	
	private XListView listView;
	
	BrowseNewsRecordEntity newsRecord;
	
	RelativeLayout loadingLayout;
	
	private long classId;
	private long targetId;
	
	BrowseRecordAdapter adapter;
	
	private ForumsController controller;
	
	ArrayList<BrowseRecordEntity> records = new ArrayList<BrowseRecordEntity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		// Runs after initViews because it uses listView, loadingLayout and controller, which
		// initViews creates.
		readIntentAndLoad();
	}

	private void initViews() {
		View view = LayoutInflater.from(this).inflate(R.layout.activity_manage_viewed_personnel, null);
		setContentView(view);
		
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.GONE);
		
		listView = (XListView) findViewById(R.id.lv_members);
		adapter = new BrowseRecordAdapter(null, this);
        listView.setAdapter(adapter);
		
		controller = new ForumsController();
	}
	
	private void readIntentAndLoad() {
		Intent intent = getIntent();
		// Missing ids default to -1, and any other type value is handled like TYPE_SINGLE.
		classId = intent.getLongExtra("cid", -1);
		targetId = intent.getLongExtra("tid", -1);
		type = intent.getIntExtra("type", TYPE_SINGLE);
		
        updateSubTitleBar(getString(R.string.browse_record), -1, null);
        
        listView.setOnItemClickListener(new BrowseRecordItemClickListener(this));
        
        loadingLayout.setVisibility(View.VISIBLE);
        
        if (type == TYPE_PAGED) {
        	listView.setPullLoadEnable(true);
        	listView.setPullRefreshEnable(true);
        	listView.setXListViewListener(new BrowseRecordListListener(this));
        	loadPage(0);
        } else {
        	listView.setPullLoadEnable(false);
        	listView.setPullRefreshEnable(false);
        	loadAllRecords();
        }
	}
	
	private void loadAllRecords() {
		controller.threadHistory(classId, targetId, new BrowseRecordListCallback(this));
	}
	
	final void loadPage(int page) {
		// The page size comes from a string resource, so Integer.valueOf throws if that resource
		// is not a plain integer.
		String size = getString(R.string.size);
		controller.newsHistory(targetId, page, Integer.valueOf(size), new BrowseRecordDetailCallback(this, page));
	}
	
	final void onPageLoaded(int page, BrowseNewsRecordEntity result) {
		// Page 0, or no earlier data, replaces the stored result. A later page, such as page 2
		// after pages 0 and 1, appends its items to the existing list, so the adapter keeps
		// growing.
		if (page == 0 || newsRecord ==  null || newsRecord.list == null) {
			newsRecord = result;
		} else {
			newsRecord.list.addAll(result.list);
		}
		
		adapter.setRecords(newsRecord.list);
		adapter.notifyDataSetChanged();
		
		// Load-more stays enabled only while the server reports another page.
		listView.setPullLoadEnable(result.hasNext);
		
		finishRefresh();
		
		if (newsRecord == null || newsRecord.list.isEmpty()) {
			showTipsView("暂无记录");
		} else {
			hideTipsView();
		}
		
		loadingLayout.setVisibility(View.GONE);
	}
	
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// Stamps the pull header with the current local time as month-day hour:minute.
		String day = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		listView.setRefreshTime(day);
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		controller = null;
	}
}
