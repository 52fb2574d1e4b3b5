/*
 * Shows a paged, pull-to-refresh list of leave requests in one of three modes: all requests of a
 * class, the user's own, or one other member's within a time range. onCreate reads the extras and
 * builds the views, then requests the leave options rather than the list itself. loadPage sends
 * the query for the current mode, and showList either replaces or extends the rows from
 * listEntity. The first page reloads on RESULT_OK for request 0 and on the REFUSE_TRANSMIT_ACTION
 * broadcast.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.LeaveListEntity;
import com.belsatra.weixiao15748.model.jentity.LeaveOptionsEntity;
import com.belsatra.weixiao15748.model.jentity.LeaveSomeListEntity;
import com.belsatra.weixiao15748.view.adapter.LeaveListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.CustomPopup;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LeaveListActivity extends BaseActivity {

	ArrayList<LeaveOptionsEntity> optionList;
	ArrayList<LeaveSomeListEntity> leaveList;
	private LinearLayout titleLayout;
	TextView titleText;
	ImageView titleArrow;
	private XListView listView;
	RelativeLayout loadingLayout;
	private LeaveListAdapter adapter;
	/**
	 * Latest page response; showList reads it, so it must be set before showList is called.
	 */
	LeaveListEntity listEntity;

	private LeaveListRefreshReceiver refreshReceiver;

	private long classId;
	/**
	 * Applied only in the TYPE_ALL query.
	 */
	long filterId;
	int type;
	/**
	 * Index of the last requested page; showList uses it to decide between replacing and
	 * appending.
	 */
	int page;
	private long startTime;
	private long endTime;
	private long otherId;
	private LinearLayout centerTitleLayout;

	public static final int TYPE_ALL = 0;
	public static final int TYPE_MINE = 1;
	public static final int TYPE_OTHER = 2;

	String[] filterNames;
	PopupWindow filterPopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();
		loadLeaveList();
		registerRefreshReceiver();
	}

	/**
	 * Requests only the leave options for the class; the list itself is fetched later through
	 * loadPage.
	 */
	private void loadLeaveList() {
		LeaveRequests.getInstance().getLeaveOptions(classId, new LeaveOptionsCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 returning OK reloads the first page.
		if (resultCode == Activity.RESULT_OK && requestCode == 0) {
			loadPage(0);
		}
	}

	/**
	 * Besides reading the extras, this sets the content view and looks up the views, so it must
	 * run before anything else touches them.
	 */
	private void readIntentExtras() {
		classId = getIntent().getLongExtra("cid", 0);
		type = getIntent().getIntExtra("type", TYPE_ALL);
		startTime = getIntent().getLongExtra("start", 0);
		endTime = getIntent().getLongExtra("end", 0);
		otherId = getIntent().getLongExtra("other", 0);
		setContentView(R.layout.activity_leave_list);
		titleLayout = (LinearLayout)findViewById(R.id.ll_title);
		titleText = (TextView)findViewById(R.id.tv_title);
		titleArrow = (ImageView)findViewById(R.id.iv_title);
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		titleLayout.setOnClickListener(new LeaveListRefreshClickListener(this));
		// Only TYPE_ALL leaves the title empty and shows the tappable filter title; the other two
		// modes use fixed titles and hide it.
		if (type == TYPE_ALL) {
			updateSubTitleBar("", -1, null);
			titleLayout.setVisibility(View.VISIBLE);
		} else if (type == TYPE_MINE){
			updateSubTitleBar("我的请假", -1, null);
			titleLayout.setVisibility(View.GONE);
		} else {
			updateSubTitleBar("请假详情", -1, null);
			titleLayout.setVisibility(View.GONE);
		}
		listView = (XListView)findViewById(R.id.lv_leave);
		listView.setXListViewListener(new LeaveListRefreshListener(this));
		listView.setOnItemClickListener(new LeaveListItemClickListener(this));
	}

	final void loadPage(int index) {
		// The page size is parsed from a string resource and throws NumberFormatException if that
		// resource is not an integer.
		int size = Integer.valueOf(getString(R.string.size));
		page = index;
		if (type == TYPE_ALL) {
			LeaveRequests.getInstance().getLeaves(classId, index, size, filterId, new LeaveListLoadCallback(this));
		} else if (type == TYPE_MINE){
			LeaveRequests.getInstance().getMyLeaves(classId, index, size, new LeaveListCallback(this));
		} else {
			LeaveRequests.getInstance().getSomeoneLeaves(classId, otherId, index, size, startTime, endTime, new LeaveListRefreshCallback(this));
		}
	}

	/**
	 * Page 0, or a missing adapter, swaps in a fresh adapter. Later pages append: page 0 with 20
	 * rows and then page 1 with 20 more leaves 40. Load-more stays enabled only while hasNext is
	 * true.
	 */
	final void showList() {
		if (page == 0 || adapter == null) {
			leaveList = listEntity.list;
			adapter = new LeaveListAdapter(this, leaveList, type);
			listView.setAdapter(adapter);
		} else {
			leaveList.addAll(listEntity.list);
			adapter.setList(leaveList);
			adapter.notifyDataSetChanged();
		}
		listView.setPullLoadEnable(listEntity.hasNext);
		finishRefresh();
	}

	/**
	 * Shows the empty tip when the list is null or has no rows.
	 */
	final void updateEmptyTips() {
		if (leaveList == null || leaveList.isEmpty()) {
			showTipsView("暂无记录");
		} else {
			hideTipsView();
		}
	}

	final void showFilterPopup() {
		// The popup is built once and reused. Its width offset is 200 × density / 2, so a density
		// of 2.0 shifts it 200 px to the left of the centre title.
		if (filterPopup == null) {
			filterPopup = CustomPopup.createClassPopup(this, filterNames, new LeaveOptionItemClickListener(this));
			filterPopup.setOnDismissListener(new LeaveListPopupDismissListener(this));
		}
		int width = (int) (200.0F * UserSession.getInstance().getDensity() / 2.0F);
		centerTitleLayout = (LinearLayout)findViewById(R.id.ll_title_center);
		filterPopup.showAsDropDown(centerTitleLayout, -width, 0);
		titleArrow.setImageResource(R.drawable.item_list_spread);
	}

	private void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// The refresh time is shown as month-day hour:minute in the default locale.
		String dateStr = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		listView.setRefreshTime(dateStr);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration done in onCreate.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
	}

	private void registerRefreshReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(LeaveDetailActivity.REFUSE_TRANSMIT_ACTION);
		refreshReceiver = new LeaveListRefreshReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
	}

	private class LeaveListRefreshReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// A refusal or transfer elsewhere reloads from the first page, which replaces the
			// current rows.
			if (!StringUtils.isEmpty(action) && action.equals(LeaveDetailActivity.REFUSE_TRANSMIT_ACTION)) {
				loadPage(0);
			}
		}
	}



}
