/*
 * Shows a school's headline list with pull-to-refresh and paging. onCreate registers the base
 * receivers with the handler, reads type and mid and builds the views. loadLocalNews then shows
 * any first page that loadHeadlines returns before loadPage(0) fetches page 0 from the network.
 * Each HeadlineListCallback carries its page number. showResult replaces the list for page 0 and
 * appends for later pages, then updates the empty tip, the load-more switch and the refresh
 * indicators. A school picked in onActivityResult changes schoolId and reloads page 0.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.DensityUtils;
import com.belsatra.weixiao15748.model.jentity.HeadlineListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.NewsAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeadlineListActivity extends BaseActivity {

	/**
	 * Message codes for the handler; MSG_HIDE_PROGRESS is the only one posted from this class.
	 */
	static final int MSG_FADE_END = 3;
	static final int MSG_LOAD_DONE = 4;
	static final int MSG_HIDE_PROGRESS = 5;
	static final int MSG_SHOW_LOADING = 6;

	private XListView listView;
	private NewsAdapter adapter;

	ProgressBar progressBar;
	RelativeLayout loadingLayout;

	/**
	 * Starts at 0. playRefreshAnimation moves 0 to 2 without animating, and only state 1 slides
	 * the progress bar out.
	 */
	int refreshState = 0;

	Handler handler = new HeadlineListHandler(this);

	private Context context;

	/**
	 * Stays 0 until the school picker returns a "school" extra; every page request sends it.
	 */
	private long schoolId;
	private NewsController newsController;

	HeadlineListEntity headlineList;

	private ReadRecordManager readController;
	private int type;
	private long moduleId;

	String title;

	AdapterView.OnItemClickListener itemClickListener = new HeadlineListItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerBaseReceivers(HeadlineListActivity.class.getName(), handler);

		Intent intent = getIntent();
		type = intent.getIntExtra("type", 0);
		moduleId = intent.getLongExtra("mid", 0L);
		refreshState = 0;

		newsController = new NewsController();
		readController = new ReadRecordManager();
		initViews();
		loadingLayout.setVisibility(View.VISIBLE);
		StatisticsManager.getInstance().report(3001, title);
		loadLocalNews();
	}

	private void loadLocalNews() {
		// The page size is the R.string.size resource parsed as an int, so a non-numeric value
		// throws NumberFormatException.
		int pageCount = Integer.valueOf(getString(R.string.size));
		HeadlineListEntity result = newsController.loadHeadlines(schoolId, 0, pageCount);
		// Only a non-empty result is shown and animated. Page 0 is fetched from the network either
		// way, so an empty result leaves the overlay up until that reply arrives.
		if(result != null && result.list != null && result.list.size() != 0) {
			showResult(result, 0);
			showFirstLoadAnimation();
		}
		loadPage(0);
	}

	final void loadPage(int page) {
		int pageCount = Integer.valueOf(getString(R.string.size));
		newsController.fetchHeadlines(schoolId, page, pageCount, new HeadlineListCallback(this, page));
	}

	private void showFirstLoadAnimation() {
		// Slides the bar in from 32 dp to the right over 500 ms; HeadlineListFadeEndListener
		// receives the end of the animation.
		int dip32 = DensityUtils.dipToPx(this, 32);
		TranslateAnimation trans = new TranslateAnimation(dip32, 0, 0, 0);
		trans.setDuration(500);
		trans.setAnimationListener(new HeadlineListFadeEndListener(this));
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setAnimation(trans);
	}

	final void playRefreshAnimation() {
		if(refreshState == 0) {
			refreshState = 2;
		}else if(refreshState == 1) {
			int dip32 = DensityUtils.dipToPx(this, 32);
			TranslateAnimation trans = new TranslateAnimation(0, dip32, 0, 0);
			trans.setDuration(500);
			trans.setAnimationListener(new HeadlineListHideListener(this));
			progressBar.setVisibility(View.VISIBLE);
			progressBar.clearAnimation();
			progressBar.setAnimation(trans);
			// The 550 ms delay lands 50 ms after the 500 ms slide-out ends.
			handler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 550);
		}
	}

	private void initViews() {
		context = this;
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_news_list, null);
		setContentView(contentView);

		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		updateSubTitleTextBar(title, "学校", new HeadlineListSchoolClickListener(this));

		progressBar = (ProgressBar)this.findViewById(R.id.pb_first_load);
		listView = (XListView)findViewById(R.id.lv_school_news);
		listView.setOnItemClickListener(itemClickListener);
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(new HeadlineListRefreshListener(this));

		loadingLayout = (RelativeLayout)this.findViewById(R.id.rl_loading);
		AppNotificationManager.getInstance().cancelByType(1);
	}

	final void stopListLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// The pattern MM-dd HH:mm gives a two-digit month, day, hour and minute for the refresh
		// header.
		String current = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		listView.setRefreshTime(current);
	}

	@Override
	protected void onDestroy() {
		if(adapter != null) {
			adapter.reset();
		}
		newsController = null;
		readController = null;
		super.onDestroy();
	}

	final void showResult(HeadlineListEntity result, int page) {
		if(result != null) {
			// Page 0 replaces headlineList and later pages append to it. A later page that arrives
			// before any adapter exists becomes the whole list.
			if(page == 0) {
				headlineList = result;
				if(adapter == null) {
					adapter = new NewsAdapter(headlineList.list, context, moduleId, readController);
					listView.setAdapter(adapter);
				}else {
					adapter.setNews(headlineList.list);
					adapter.notifyDataSetChanged();
				}
				// Passes 0 as the second argument, where NewsDetailActivity passes a news id.
				RedDotManager.getInstance().markSchoolRead(moduleId, 0);
			}else {
				if(adapter == null) {
					headlineList = result;
					adapter = new NewsAdapter(headlineList.list, context, moduleId,readController);
					listView.setAdapter(adapter);
				}else {
					if(result.list != null) {
						// headlineList.list is grown in place and then handed to the adapter
						// again.
						headlineList.list.addAll(result.list);
					}
					adapter.setNews(headlineList.list);
					adapter.notifyDataSetChanged();
				}
			}
		}
		// Judged on this response only: a null result, a null list or an empty list, such as a
		// page 2 with zero items, shows the tip.
		if(result == null || result.list == null || result.list.size() == 0) {
			showTipsView("一条信息也没有\n管理员不勤快");
		}else {
			hideTipsView();
		}
		if(result != null) {
			listView.setPullLoadEnable(result.hasNext);
		}
		// The indicators stop and the overlay hides for every outcome, null included.
		stopListLoading();
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK) {
			// The int extra widens into the long field; a missing extra gives 0.
			schoolId = data.getIntExtra("school", 0);

			String name = data.getStringExtra("schoolname");
			updateTitleText(name);
			loadPage(0);
		}
	}
}
