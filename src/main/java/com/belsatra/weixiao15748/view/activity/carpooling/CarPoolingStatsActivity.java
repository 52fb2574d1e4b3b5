/*
 * Shows the carpooling applications within a date range that is picked in the list header.
 * initData sets the default range, from the first day of the current month to the last second of
 * today. initViews builds the list, its header and the loading dialog, then loadData requests the
 * range and StatsLoadCallback fills the adapter or shows a tip. Tapping the start or end label
 * opens a date picker, and its DateSetListener writes the year, month, day and bound fields here
 * directly, then reloads when the range is valid. The order initData, initViews, loadData matters:
 * the header labels format the date fields, and the callback uses the views.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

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
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.CarPoolingApplicationAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.Calendar;

/**
 * 拼车统计页面
 */
public class CarPoolingStatsActivity extends BaseActivity {
    private ListView listView;
    RelativeLayout loadingLayout;
    private CarPoolingApplicationAdapter adapter;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    TextView startTimeText;
    TextView endTimeText;
    private Calendar calendar;
    /**
     * Months in these fields are 1-based, taken from Calendar.MONTH + 1, while Calendar and
     * DatePicker use 0-based months.
     */
    int startYear;
    int startMonth;
    int startDay;
    int endYear;
    int endMonth;
    int endDay;
    /**
     * Inclusive lower bound in Unix seconds, at the first second of the start day. It is written
     * by initData and DateSetListener.
     */
    long startMillis = 0L;
    /**
     * Inclusive upper bound in Unix seconds, at the last second of the end day, which is that
     * day's first second plus 86399.
     */
    long endMillis = 0L;
    private String title;
    private int page;
    /**
     * Holds the last list received, set by StatsLoadCallback before it displays the list.
     */
    CarPoolingApplicationListEntity applicationList;
    Dialog loadingDialog;
    /**
     * Overwritten by DateSetListener with the message that matches the side of the range that was
     * just changed.
     */
    String errorMessage = "开始时间不能大于结束时间";
    private LinearLayout unusedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_pooling_stats);
        initData();
        initViews();
        loadData(0);
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The "yyyy-MM-dd" text parses to the first second of today; adding 86400 − 1 moves the
        // bound to that day's last second, so today's entries are included.
        endMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(formatDate(endYear, endMonth, endDay), "yyyy-MM-dd")) + 86400L - 1L;
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        // The start bound defaults to day 1 of the current month.
        startDay = 1;
        startMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(formatDate(startYear, startMonth, startDay), "yyyy-MM-dd"));
    }

    /**
     * Zero-pads month and day to two digits, giving the "yyyy-MM-dd" text that
     * parseDateToUnixSeconds parses and the header shows. For example, (y, 3, 7) gives "y-03-07"
     * and (y, 12, 15) gives "y-12-15". The month must be 1-based.
     */
    final String formatDate(int year, int month, int day) {
        String monthString = "";
        String dayString = "";
        String dateString;
        if (month < 10 && day < 10) {
            monthString = "0" + month;
            dayString = "0" + day;
            dateString = year + "-" + monthString + "-" + dayString;
        } else if (month < 10 && day >= 10) {
            monthString = "0" + month;
            dayString = day + "";
            dateString = year + "-" + monthString + "-" + dayString;
        } else if (month >= 10 && day < 10) {
            monthString = month + "";
            dayString = "0" + day;
            dateString = year + "-" + monthString + "-" + dayString;
        } else {
            monthString = month + "";
            dayString = day + "";
            dateString = year + "-" + monthString + "-" + dayString;
        }
        return dateString;
    }

    /**
     * Sends the current start and end bounds with page index what and a fixed count argument of
     * 100000. The reply arrives in StatsLoadCallback.
     */
    void loadData(int what) {
        this.page = what;
        CarPoolingController.getInstance().applyCarPooling(startMillis, endMillis, what, 100000, new StatsLoadCallback(this));
    }

    /**
     * Replaces every adapter entry with entity.list and hides any earlier tip view.
     */
    void showList(CarPoolingApplicationListEntity entity) {
        adapter.setEntries(entity.list);
        hideTipsView();
    }

    private void initViews() {
        updateSubTitleBar(title, -1, null);
        listView = (ListView) findViewById(R.id.lv_stats);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        initHeader();
        // The adapter starts with no entries until the first reply arrives.
        adapter = new CarPoolingApplicationAdapter(this, null);
        listView.setAdapter(adapter);
        // Only DateSetListener shows this dialog, before a reload; the first load relies on
        // loadingLayout instead.
        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    private void initHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_car_pooling_stats, null);
        startTimeLayout = (LinearLayout) headerView.findViewById(R.id.ll_start_time);
        endTimeLayout = (LinearLayout) headerView.findViewById(R.id.ll_end_time);
        startTimeText = (TextView) headerView.findViewById(R.id.tv_start_time);
        endTimeText = (TextView) headerView.findViewById(R.id.tv_end_time);
        // Adding the header with isSelectable false keeps taps on the header from counting as list
        // item clicks.
        listView.addHeaderView(headerView, null, false);
        startTimeLayout.setOnClickListener(new StartDateClickListener(this));
        endTimeLayout.setOnClickListener(new EndDateClickListener(this));
        startTimeText.setText(formatDate(startYear, startMonth, startDay));
        endTimeText.setText(formatDate(endYear, endMonth, endDay));
    }

    /**
     * which is 0 for the start bound and 1 for the end bound. The month arrives 1-based and is
     * passed to the dialog as month − 1.
     */
    public void showDatePicker(int which, int year, int month, int day) {
        DatePickerDialog picker = new StatsDatePickerDialog(this, this, new DateSetListener(this, which), year, month - 1, day);
        picker.setTitle("选择日期");
        picker.show();
    }
}
