/*
 * Shows leave statistics for a selectable date range that defaults to the span from the first day
 * of the current month to the end of today. The range is kept as year, month and day fields with
 * 1-based months, plus Unix-second timestamps. The header's two date rows open pickers through
 * showDatePicker. The date fields, text views and loadStats are package-visible, so the separate
 * listener classes in this package can reach them. Each load sends both timestamps to
 * LeaveRequests, and onStatsLoaded hands the data and the range to the grid adapter.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.LeaveStatsEntity;
import com.belsatra.weixiao15748.view.adapter.LeaveStatsGridAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.Calendar;

/**
 * 请假统计列表页
 */
public class LeaveStatsActivity extends BaseActivity {
	RelativeLayout loadingLayout;
	private LinearLayout startTimeLayout;
	private LinearLayout endTimeLayout;
	private LinearLayout headerLayout;
	private String title;
	private ListView listView;
	TextView startTimeText;
	TextView endTimeText;
	int startYear;
	int startMonth;
	int startDay;
	int endYear;
	int endMonth;
	int endDay;
	long startTimestamp = 0;
	long endTimestamp = 0;
	private Calendar calendar;
	LeaveStatsEntity statsEntity;
	String startAfterEndMessage = "开始时间不能大于结束时间";
	private LeaveStatsGridAdapter adapter;
	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_stats);
		// initDates must run before initViews, because the title bar and the header text read the
		// title and date fields it sets.
		initDates();
		initViews();
		loadStats();
	}



	private void initDates() {
		title = getIntent().getStringExtra("title");
		calendar = Calendar.getInstance();
		endYear = calendar.get(Calendar.YEAR);
		// Calendar months are 0-based, so 1 is added here; showDatePicker subtracts it again.
		endMonth = calendar.get(Calendar.MONTH) + 1;
		endDay = calendar.get(Calendar.DAY_OF_MONTH);
		// Today's midnight in seconds plus 86399 gives the last second of today, so the whole day
		// falls in the range. If midnight parses to T, the end is T + 86399.
		endTimestamp = Long.valueOf(DateUtils.parseDateToUnixSeconds(formatDate(endYear, endMonth, endDay), "yyyy-MM-dd")) + 60 * 60 * 24 - 1;

		startYear = calendar.get(Calendar.YEAR);
		startMonth = calendar.get(Calendar.MONTH) + 1;
		startDay = 1;
		// The start is midnight on day 1 of the current month, with no extra seconds added.
		startTimestamp = Long.valueOf(DateUtils.parseDateToUnixSeconds(formatDate(startYear, startMonth, startDay), "yyyy-MM-dd"));

	}

	/**
	 * Pads a single-digit month or day with a leading zero so the string fits the yyyy-MM-dd
	 * pattern used in parsing. Month 3 with day 15 gives "-03-15" after the year, while 11 and 12
	 * stay as they are.
	 */
	final String formatDate(int year, int month, int day) {
		if (month < 10 && day < 10) {
			return year + "-0" + month + "-0" + day;
		} else if (month < 10 && day >= 10) {
			return year + "-0" + month + "-" + day;
		} else if (month >= 10 && day < 10) {
			return year + "-" + month + "-0" + day;
		} else {
			return year + "-" + month + "-" + day;
		}
	}

	final void loadStats() {
		LeaveRequests.getInstance().getLeaveStats(startTimestamp, endTimestamp, new LeaveStatsCallback(this));
	}

	final void onStatsLoaded(LeaveStatsEntity entity) {
		// The adapter gets entity.message together with the current range, so the range it shows
		// matches the one that was requested.
		adapter.setData(entity.message, startTimestamp, endTimestamp);
		hideTipsView();
	}


	private void initViews() {
		updateSubTitleBar(title, -1, null);
		listView = (ListView) findViewById(R.id.lv_stats);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		initHeader();
		// The adapter starts with null data and is filled only in onStatsLoaded. It must exist
		// before loadStats runs, which is why onCreate calls loadStats last.
		adapter = new LeaveStatsGridAdapter(this, null);
		listView.setAdapter(adapter);
		loadingDialog = DialogHelper.createLoadingDialog(this);
	}

	//初始化头视图布局
	private void initHeader() {
		View headerView = LayoutInflater.from(this).inflate(R.layout.header_leave_stats, null);
		startTimeLayout = (LinearLayout) headerView.findViewById(R.id.ll_start_time);
		endTimeLayout = (LinearLayout) headerView.findViewById(R.id.ll_end_time);
		startTimeText = (TextView) headerView.findViewById(R.id.tv_start_time);
		endTimeText = (TextView) headerView.findViewById(R.id.tv_end_time);
		// The header is added before setAdapter and is made unselectable.
		listView.addHeaderView(headerView, null, false);
		startTimeLayout.setOnClickListener(new LeaveStatsStartDateClickListener(this));
		endTimeLayout.setOnClickListener(new LeaveStatsEndDateClickListener(this));
		startTimeText.setText(formatDate(startYear, startMonth, startDay));
		endTimeText.setText(formatDate(endYear, endMonth, endDay));
	}

	public void showDatePicker(int type, int year, int month, int day) {
		// Stored months are 1-based but the picker expects 0-based months, hence month - 1. type
		// is passed to LeaveStatsDateSetListener unchanged.
		Dialog dialog = new LeaveStatsDatePickerDialog(this, this,
				new LeaveStatsDateSetListener(this, type), year, month - 1, day);
		((DatePickerDialog) dialog).setTitle("选择日期");
		dialog.show();
	}

}
