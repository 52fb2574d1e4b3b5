/*
 * Lets the user pick a school from one of two lists chosen by the intent's type extra: type 0
 * fetches the wiki schools of a region id in a single request into a plain ListView, while type 1
 * pages through other schools into a pull-to-refresh XListView. Both lists share one item click
 * listener. Each load returns through a callback object, and onWikiSchoolsLoaded and
 * onOtherSchoolsLoaded then fill the adapter, show an empty or error tip and hide the loading
 * view.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiApiService;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolSearchEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiSchoolEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.OtherSchoolAdapter;
import com.belsatra.weixiao15748.view.adapter.WikiSchoolAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 选择学校
 *
 */
public class WikiChooseSchoolActivity extends BaseActivity {
	/**
	 * Full type 0 list; replaced on every load.
	 */
	ArrayList<WikiSchoolEntity> wikiSchools;
	/**
	 * Accumulated type 1 pages; offset 0 replaces it and later offsets append to it.
	 */
	ArrayList<OtherSchoolEntity> otherSchools;
	/**
	 * Which list is active, re-read from the intent on each load; a value other than 0 or 1 starts
	 * no request at all.
	 */
	int type;
	private RelativeLayout loadingView;
	private ListView schoolList;
	private XListView wikiSchoolListView;
	private WikiSchoolAdapter wikiSchoolAdapter;
	private OtherSchoolAdapter otherSchoolAdapter;
	private WikiApiService regionController;
	private int rid;
	
	private OtherSchoolSearchEntity searchResult;
	private AdapterView.OnItemClickListener onItemClickListener = new ChooseSchoolItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadSchools(0);
	}

	private void initViews() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_wiki_regions);
		regionController = new WikiApiService();
		schoolList = (ListView) findViewById(R.id.lv_wiki);
		wikiSchoolListView = (XListView)findViewById(R.id.xlv_wiki);
		schoolList.setOnItemClickListener(onItemClickListener);
		wikiSchoolListView.setXListViewListener(refreshListener);
		wikiSchoolListView.setOnItemClickListener(onItemClickListener);
		// Load-more starts disabled and is switched on only when a loaded page reports hasNext.
		wikiSchoolListView.setPullLoadEnable(false);
		wikiSchoolListView.setPullRefreshEnable(true);
		loadingView = (RelativeLayout) findViewById(R.id.rl_loading);
		updateSubTitleBar("选择学校", -1, null);
	}

	/**
	 * offset matters only for type 1; the type 0 request takes no offset.
	 */
	void loadSchools(int offset) {
		type = getIntent().getIntExtra("type", 0);
		rid = getIntent().getIntExtra("rid", 0);
		
		// The page size is kept as a string resource and parsed with Integer.valueOf, so it must
		// hold a decimal integer.
		int size = Integer.valueOf(getString(R.string.size));
		if (type == 0) {
			schoolList.setVisibility(View.VISIBLE);
			wikiSchoolListView.setVisibility(View.GONE);
			WikiController.getInstance().schools(rid, new ChooseSchoolCallback(this));
		} else if (type == 1) {
			schoolList.setVisibility(View.GONE);
			wikiSchoolListView.setVisibility(View.VISIBLE);
			// Searches with an empty keyword and hands offset and size to the callback, so the
			// result can be merged at the right place.
			regionController.otherSchools("", offset, size, rid, new ChooseSchoolPageCallback(this, offset, size));
		}
	}
	
	/**
	 * A ResultEntity carries a server message to show; anything else is cast to the school list,
	 * and null is treated as a network or server error. The loading view is hidden on every path.
	 */
	void onWikiSchoolsLoaded(Object result) {
		if (result instanceof ResultEntity) {
			showTipsView(((ResultEntity)result).getMessage());
		} else {
			wikiSchools = (ArrayList<WikiSchoolEntity>)result;
			if (wikiSchools != null) {
				setWikiSchoolAdapter();
				if (wikiSchoolAdapter.getCount() == 0) {
					showTipsView("没有相关学校");
				} else {
					hideTipsView();
				}
			} else {
				showTipsView(getString(R.string.network_or_server_error));
			}
		}
		loadingView.setVisibility(View.GONE);
	}

	private void setWikiSchoolAdapter() {
		wikiSchoolAdapter = new WikiSchoolAdapter(this, wikiSchools);
		schoolList.setAdapter(wikiSchoolAdapter);
	}

	/**
	 * Handles one page of other schools. Offset 0, or no list yet, starts a new list and adapter;
	 * later pages append to the kept list and pass it back to the adapter. E.g. with 20 rows held,
	 * a page at offset 20 holding 20 more gives 40 rows, and hasNext decides whether pull-up stays
	 * enabled.
	 */
	final void onOtherSchoolsLoaded(int offset, int size, Object result) {
		if (result instanceof ResultEntity) {
			showTipsView(((ResultEntity)result).getMessage());
		} else if (result == null) {
			showTipsView(getString(R.string.network_or_server_error));
		} else {
			searchResult = (OtherSchoolSearchEntity)result;
			ArrayList<OtherSchoolEntity> list = searchResult.list;
			// The null check also covers a load-more that arrives after a failed first page.
			if (offset == 0 || otherSchools == null) {
				// If the page's list is null, the adapter is built on null and the check below
				// reports an error.
				otherSchools = list;
				otherSchoolAdapter = new OtherSchoolAdapter(this, otherSchools);
				wikiSchoolListView.setAdapter(otherSchoolAdapter);
			} else {
				if (list != null) {
					otherSchools.addAll(list);
				}
				otherSchoolAdapter.setSchools(otherSchools);
			}
			// 设置hasNext控制上啦加载更多
			wikiSchoolListView.setPullLoadEnable(searchResult.hasNext);
			if (otherSchools != null) {
				if (otherSchoolAdapter.getCount() == 0) {
					showTipsView("没有相关学校");
				} else {
					hideTipsView();
				}
			} else {
				showTipsView(getString(R.string.network_or_server_error));
			}
		}
		// The spinner and both pull indicators are reset whatever the outcome, so a failed load
		// never leaves the list stuck in a refreshing state.
		loadingView.setVisibility(View.GONE);
		finishRefresh();
	}

	private void finishRefresh() {
		wikiSchoolListView.stopRefresh();
		wikiSchoolListView.stopLoadMore();
		// Labels the pull header with the current month, day and time, formatted in the default
		// locale.
		String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		wikiSchoolListView.setRefreshTime(time);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Released on destroy; a type 1 load must not be started after this point.
		regionController = null;
	}

	/**
	 * Declared after the methods, but like every field initializer it is assigned during
	 * construction, so it is already set when initViews passes it to the XListView.
	 */
	private XListView.XListViewListener refreshListener = new ChooseSchoolRefreshListener(this);
}
