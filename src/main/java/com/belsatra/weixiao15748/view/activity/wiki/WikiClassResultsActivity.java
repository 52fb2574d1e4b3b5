/*
 * Shows knowledge items matching a search keyword passed in the intent, in a pull-to-refresh
 * XListView that pages through loadResults and onResultsLoaded. onCreate registers a "paid_class"
 * local broadcast receiver, sets up the views, then reads the intent and loads the first page. The
 * receiver reloads from offset 0 and is removed in onDestroy. Tapping the search bar is handled by
 * ResultsSearchClickListener.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTagsEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.WikiClassAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WikiClassResultsActivity extends BaseActivity {

	private XListView resultListView;

	private String keyword;
	WikiClassListEntity resultList;
	/**
	 * Read from the intent as a serializable extra; it is not sent with the query.
	 */
	WikiTagsEntity tags;
	RelativeLayout loadingView;

	private WikiClassAdapter adapter;
	private ResultsRefreshReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		registerFilterReceiver();
		initViews();
		// readIntent runs after initViews because it starts the first load, and the result
		// handling uses the list view and loading view set up there.
		readIntent();
	}

	private void initViews() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_wiki_class_results);
		
		updateSubTitleBar("知识点", -1, null);

		resultListView = (XListView) findViewById(R.id.lv_wiki);
		resultListView.setPullRefreshEnable(true);
		// Load-more stays off until a loaded page reports hasNext.
		resultListView.setPullLoadEnable(false);

		resultListView.setXListViewListener(refreshListener);
		loadingView = (RelativeLayout) findViewById(R.id.rl_loading);
		
		LinearLayout searchLayout = (LinearLayout)findViewById(R.id.ll_search);
		searchLayout.setOnClickListener(new ResultsSearchClickListener(this));
	}
	
	private void readIntent() {
		Intent intent = getIntent();
		keyword = intent.getStringExtra("keyword");
		tags = (WikiTagsEntity)intent.getSerializableExtra("tags");
		loadResults(0);
	}

	final void loadResults(int offset) {
		int size = Integer.valueOf(getString(R.string.size));
		// Category, course and grade are sent as empty strings, where WikiClassActivity sends "0",
		// so only the keyword filters the results.
		WikiController.getInstance().wikiItems(offset, size, "", "",
				"", keyword, new ResultsListCallback(this, offset));
	}

	final void finishRefresh() {
		resultListView.stopRefresh();
		resultListView.stopLoadMore();
		String time = new SimpleDateFormat("MM-dd HH:mm", getResources().getConfiguration().locale)
				.format(new Date());
		resultListView.setRefreshTime(time);
	}

	/**
	 * Same merge as the class list: offset 0 or no kept result replaces everything, and any other
	 * offset appends. An empty first page also shows the no-results icon. A null result changes
	 * nothing.
	 */
	final void onResultsLoaded(int offset, WikiClassListEntity result) {
		WikiClassListEntity list = result;
		if (null != list) {
			if (offset == 0 || resultList == null) {
				resultList = list;
				adapter = new WikiClassAdapter(this, list.list);
				resultListView.setAdapter(adapter);
				resultListView.setPullLoadEnable(resultList.hasNext);
				if (adapter.getCount() == 0) {
					showTipsView("没有相关的内容");
					setTipsIcon(R.drawable.icon_no_search_results);
				} else {
					hideTipsView();
				}
			} else {
				// Appends into the first page's list object, the one the adapter was built on, and
				// copies the paging fields from the new page; e.g. 20 rows held plus 20 more gives
				// 40 rows, with pull-up left on only if the new page has a next one.
				resultList.list.addAll(list.list);
				resultList.count = list.count;
				resultList.last = list.last;
				resultList.hasNext = list.hasNext;
				resultList.page = list.page;
				resultList.size = list.size;
				adapter.notifyDataSetChanged();
				resultListView.setPullLoadEnable(resultList.hasNext);
				
				hideTipsView();
			}
		}
	}

	private XListView.XListViewListener refreshListener = new ResultsRefreshListener(this);
	
	private void registerFilterReceiver() {
		if (null == receiver) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("paid_class");
			receiver = new ResultsRefreshReceiver();
			LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(receiver, intentFilter);
		}
	}
	
	private void unregisterFilterReceiver() {
		if (null != receiver) {
			// Removes the receiver from the process-wide LocalBroadcastManager, which would
			// otherwise keep it, and through it this activity, after destroy.
			LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(receiver);
		}
	}
	
	@Override
	protected void onDestroy() {
		unregisterFilterReceiver();
		super.onDestroy();
	}
	
	private class ResultsRefreshReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Any "paid_class" broadcast repeats the keyword search from the first page; the
			// intent's extras are not read.
			if (intent != null) {
				loadResults(0);
			}
		}
	}
}
