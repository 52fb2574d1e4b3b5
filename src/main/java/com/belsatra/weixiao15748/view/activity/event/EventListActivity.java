/*
 * Shows a paged, pull-to-refresh list of events under four tab buttons. If the session lacks
 * permission, onCreate shows the denial message and finishes; otherwise it builds the views and
 * selects tab 0. Selecting a tab restyles and disables the buttons, reports a statistics event,
 * then loads from offset 0 through EventController. EventListCallback later fills eventList and
 * the adapter, re-enables the tabs and ends the list animations. The package-private fields are
 * read and written directly by the listener and callback classes.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.EventController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EventEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.EventListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EventListActivity extends BaseActivity {

	Context context;
	RelativeLayout loadingLayout;
	XListView listView;
	EventListAdapter eventAdapter;
	/**
	 * Null until the first successful load; EventListCallback then replaces it or appends to it.
	 */
	ArrayList<EventEntity> eventList;
	private Button allButton;
	private Button nowButton;
	private Button overButton;
	private Button mineButton;
	private EventController eventController;
	/**
	 * Offset for the next load-more, set by EventListRefreshListener to the number of events held.
	 */
	int listOffset = 0;
	/**
	 * Index 0 to 3 of the selected tab, also sent as the tab argument of loadEventList.
	 */
	private int currentTab = 0;
	private View.OnClickListener tabClickListener = new EventTabClickListener(this);
	AdapterView.OnItemClickListener itemClickListener = new EventItemClickListener(this);
	String titleText;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without permission, initViews never runs, so the view fields stay null.
		if (!SessionHelper.hasPermission()) {
			ToastUtils.showShortCustomText(SessionHelper.getPowerDeniedMessage());
			finish();
		} else {
			initViews();
			selectTab(0);
		}
	}
	
	void loadEvents(int offset) {
		// The page size is a string resource parsed as an integer; a non-numeric value throws
		// NumberFormatException.
		int size = Integer.valueOf(getString(R.string.size));
		// The callback keeps offset and size so it can tell a replacement from an append and
		// decide whether to offer another page.
		eventController.loadEventList(offset, size, currentTab, new EventListCallback(this, offset, size));
	}
	
	private void initViews() {
		context = this;
		View v = LayoutInflater.from(this).inflate(R.layout.activity_event_list, null);
		setContentView(v);
		// titleText comes from the incoming intent and is passed on to each detail screen as its
		// "title" extra.
		titleText = this.getIntent().getStringExtra("title");
		updateSubTitleBar(titleText, -1, null);
		listView = (XListView) findViewById(R.id.lv_school_activities);
		listView.setOnItemClickListener(itemClickListener);
		// Load-more starts enabled; EventListCallback turns it off after a failure or a short
		// page.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new EventListRefreshListener(this));

		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

		allButton = (Button) findViewById(R.id.btn_all);
		nowButton = (Button) findViewById(R.id.btn_now);
		overButton = (Button) findViewById(R.id.btn_over);
		mineButton = (Button) findViewById(R.id.btn_mine);
		allButton.setOnClickListener(tabClickListener);
		nowButton.setOnClickListener(tabClickListener);
		overButton.setOnClickListener(tabClickListener);
		mineButton.setOnClickListener(tabClickListener);

		eventController = new EventController();
	}
	
	/**
	 * Tabs are disabled while a request is in flight and re-enabled by EventListCallback when the
	 * reply arrives.
	 */
	void setTabsEnabled(boolean enabled) {
		allButton.setEnabled(enabled);
		nowButton.setEnabled(enabled);
		overButton.setEnabled(enabled);
		mineButton.setEnabled(enabled);
	}
	
	/**
	 * Ids outside 0 to 3 skip the restyling but still disable the tabs and load with that id as
	 * currentTab.
	 */
	private void selectTab(int id) {
		hideTipsView();
		loadingLayout.setVisibility(View.VISIBLE);

		if (id == 0) {
			allButton.setBackgroundResource(R.drawable.btn_activities_p);
			nowButton.setBackgroundResource(R.drawable.btn_activities_d);
			overButton.setBackgroundResource(R.drawable.btn_activities_d);
			mineButton.setBackgroundResource(R.drawable.btn_activities_d);

			allButton.setTextColor(getResources().getColor(R.color.white_6_ffffff));
			nowButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			overButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			mineButton.setTextColor(getResources().getColor(R.color.btn_activities_d));

		} else if (id == 1) {
			allButton.setBackgroundResource(R.drawable.btn_activities_d);
			nowButton.setBackgroundResource(R.drawable.btn_activities_p);
			overButton.setBackgroundResource(R.drawable.btn_activities_d);
			mineButton.setBackgroundResource(R.drawable.btn_activities_d);

			allButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			nowButton.setTextColor(getResources().getColor(R.color.white_6_ffffff));
			overButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			mineButton.setTextColor(getResources().getColor(R.color.btn_activities_d));

		} else if (id == 2) {
			allButton.setBackgroundResource(R.drawable.btn_activities_d);
			nowButton.setBackgroundResource(R.drawable.btn_activities_d);
			overButton.setBackgroundResource(R.drawable.btn_activities_p);
			mineButton.setBackgroundResource(R.drawable.btn_activities_d);

			allButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			nowButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			overButton.setTextColor(getResources().getColor(R.color.white_6_ffffff));
			mineButton.setTextColor(getResources().getColor(R.color.btn_activities_d));

		} else if (id == 3) {
			allButton.setBackgroundResource(R.drawable.btn_activities_d);
			nowButton.setBackgroundResource(R.drawable.btn_activities_d);
			overButton.setBackgroundResource(R.drawable.btn_activities_d);
			mineButton.setBackgroundResource(R.drawable.btn_activities_p);

			allButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			nowButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			overButton.setTextColor(getResources().getColor(R.color.btn_activities_d));
			mineButton.setTextColor(getResources().getColor(R.color.white_6_ffffff));

		}
		// The tabs are disabled before the request, so no other tab can start a second load while
		// this one is pending.
		setTabsEnabled(false);

		currentTab = id;
		requestEvents();
	}	
	
	private void requestEvents() {
		// 发统计数据
		if(currentTab == 0)
			StatisticsManager.getInstance().report(4001);
		else if(currentTab == 1)
			StatisticsManager.getInstance().report(4002);
		else if(currentTab == 2)
			StatisticsManager.getInstance().report(4003);
		else if(currentTab == 3)
			StatisticsManager.getInstance().report(4004);
		
		// Every tab switch loads from offset 0, so the callback replaces the list instead of
		// appending.
		loadEvents(0);
	}

	final void onTabSelected(int id) {
		// A click on the tab already selected does nothing; reloading it is left to
		// pull-to-refresh.
		if (id != currentTab) {
			selectTab(id);
		}
	}

	/**
	 * EventListCallback calls this on every reply, success or failure, to end both list animations
	 * and stamp the refresh time.
	 */
	final void onLoadFinished() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// Uses month-day hour:minute in the default locale and time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
		String time = dateFormat.format(new Date());
		listView.setRefreshTime(time);		
	}
	
	@Override
	protected void onDestroy() {
		// The adapter exists only after a successful load, so it is released only when set.
		if(eventAdapter != null)
			eventAdapter.release();
		eventController = null;
		super.onDestroy();
	}

}
