/*
 * Paged list of the wiki classes the user has favourited. The first page loads on create, and each
 * request asks for a page of the size stored as text in R.string.size. onClassesLoaded either
 * replaces the list and adapter or appends to them, and turns pull-to-load-more on or off from
 * hasNext. A "paid_class" local broadcast reloads page 0, and pull gestures go through
 * FavoriteClassRefreshListener.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiClassAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

/*------------------------“我”维基的收藏知识列表（课程）----------------------*/
public class WikiMyFavoriteClassActivity extends BaseActivity {
	private XListView listView;
	private WikiClassAdapter adapter;
	WikiClassListEntity classList;
	RelativeLayout loadingLayout;
	private PaidClassReceiver paidClassReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(6022);
		registerPaidClassReceiver();
		initViews();
		loadFirstPage();
	}

	private void initViews() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_my_wiki_subscribed_class);
		updateSubTitleBar(getIntent().getStringExtra("title"), -1, null);
		listView = (XListView) findViewById(R.id.lv_wiki);
		listView.setPullRefreshEnable(true);
		// Load-more starts disabled; onClassesLoaded enables it only when the server reports
		// hasNext.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(refreshListener);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
	}

	private void loadFirstPage() {
		loadClasses(0);
	}

	final void loadClasses(int page) {
		// The page size is read from a string resource, so a non-numeric value there throws
		// NumberFormatException.
		int size = Integer.valueOf(getString(R.string.size));
		WikiController.getInstance().favoriteWiki(page, size, new FavoriteClassCallback(this, page));
	}

	final void stopRefreshing() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// Uses the configuration locale to format the refresh time as month-day hour:minute in
		// 24-hour form.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", getResources().getConfiguration().locale);
		String date = dateFormat.format(new Date());
		listView.setRefreshTime(date);
	}

	final void onClassesLoaded(int page, WikiClassListEntity result) {
		if (result != null) {
			// Page 0, or any page arriving while no list is held yet, replaces the list and
			// adapter; a page 2 that arrives with classList still null is treated as a first page.
			if (page == 0 || this.classList == null) {
				this.classList = result;
				adapter = new WikiClassAdapter(this, result.list);
				listView.setAdapter(adapter);
				listView.setPullLoadEnable(this.classList.hasNext);
				// An empty first page shows the empty-favourites tip instead of a blank list.
				if (adapter.getCount() == 0) {
					showTipsView("您还未收藏任何知识点");
				} else {
					hideTipsView();
				}
			} else {
				// Appends the new items and copies every paging field from the latest response, so
				// hasNext and page always reflect the newest page rather than the first.
				this.classList.list.addAll(result.list);
				this.classList.count = result.count;
				this.classList.last = result.last;
				this.classList.hasNext = result.hasNext;
				this.classList.page = result.page;
				this.classList.size = result.size;
				adapter.notifyDataSetChanged();
				listView.setPullLoadEnable(this.classList.hasNext);
				hideTipsView();
			}
			// Runs after both branches, so the adapter exists here; a null result skips the whole
			// block and leaves the list unchanged.
			adapter.setLongClickable(true);
		}
	}

	private XListView.XListViewListener refreshListener = new FavoriteClassRefreshListener(this);

	//Recevier
	private void registerPaidClassReceiver() {
		// The null check keeps a repeated call from registering a second receiver.
		if (paidClassReceiver == null) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("paid_class");
			paidClassReceiver = new PaidClassReceiver();
			LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(paidClassReceiver, intentFilter);
		}
	}

	private void unregisterPaidClassReceiver() {
		if (paidClassReceiver != null) {
			LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(paidClassReceiver);
		}
	}

	//Recevier End
	@Override
	protected void onDestroy() {
		unregisterPaidClassReceiver();
		super.onDestroy();
	}

	private class PaidClassReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				// Reloading page 0 goes through the replace branch of onClassesLoaded, which
				// discards any appended pages.
				loadClasses(0);
			}

		}
	}
}
