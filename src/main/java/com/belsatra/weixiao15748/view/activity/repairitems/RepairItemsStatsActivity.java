/*
 * Lists repair statistics for a date range. initData sets the default range, from the first day of
 * the current month to the last second of today, as second counts. It also keeps the year, month
 * and day parts of both ends for display and for the pickers. initViews attaches a header with two
 * date rows and sets an adapter that starts with no items. loadPage sends the range to
 * RepairService, with StatsQueryCallback receiving the answer, and showList puts the returned list
 * into the adapter. The date rows open showDatePicker through StatsStartDateClickListener and
 * StatsEndDateClickListener.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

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
import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationListEntity;
import com.belsatra.weixiao15748.view.adapter.RepairResultAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.Calendar;

public class RepairItemsStatsActivity extends BaseActivity {
    private String title;

    private ListView listView;
    RelativeLayout loadingLayout;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private LinearLayout extraLayout;
    TextView startTimeView;
    TextView endTimeView;
    private RepairResultAdapter statsAdapter;

    private int page = 0;
    private Calendar calendar;

    /**
     * Despite the names, these hold seconds: they come from parseDateToUnixSeconds, and the end
     * value adds 86400 - 1 to a day start.
     */
    long startMillis = 0;
    long endMillis = 0;
    /**
     * Months here are 1-based (Calendar.MONTH + 1); showDatePicker subtracts 1 before passing the
     * month to the dialog.
     */
    int startYear;
    int startMonth;
    int startDay;

    int endYear;
    int endMonth;
    int endDay;

    Dialog loadingDialog;

    String startAfterEndMessage = "开始时间不能大于结束时间";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_items_stats);
        initData();
        initViews();
        loadPage(0);
    }

    private void initData(){
        title = getIntent().getStringExtra("title");
        calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        // End of the current day
        endMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(formatDate(endYear, endMonth, endDay), "yyyy-MM-dd")) + 86400 - 1;
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = 1;
        // The start is day 1 of the current month, parsed with the "yyyy-MM-dd" pattern, which
        // relies on the zero padding from formatDate.
        startMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(formatDate(startYear, startMonth, startDay), "yyyy-MM-dd"));
    }

    /**
     * Zero-pads the month and day to two digits each: formatDate(Y, 3, 7) gives "Y-03-07", and
     * formatDate(Y, 11, 25) gives "Y-11-25".
     */
    final String formatDate(int year, int month, int date) {
        String fmtDate = null;
        if (month < 10 && date < 10)
            fmtDate = year + "-0" + month + "-0" + date;
        else if (month < 10 && date >= 10)
            fmtDate = year + "-0" + month + "-" + date;
        else if (month >= 10 && date < 10)
            fmtDate = year + "-" + month + "-0" + date;
        else
            fmtDate = year + "-" + month + "-" + date;
        return fmtDate;
    }

    /**
     * Records the page and requests up to 100000 rows at once for the current range.
     */
    void loadPage(int page) {
        this.page = page;
        RepairService.getInstance().loadRepairItemsStats(startMillis, endMillis, page, 100000,
                new StatsQueryCallback(this));
    }

    /**
     * Replaces the adapter's items with applyList.list, so applyList must not be null.
     */
    void showList(RepairItemsApplicationListEntity applyList){
        statsAdapter.setItems(applyList.list);
        hideTipsView();
    }

    private void initViews() {
        this.updateSubTitleBar(title, -1, null);
        listView = (ListView)findViewById(R.id.lv_stats);
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        initHeaderView();
        // The adapter starts with null items until showList supplies a list; the header was
        // already added above, before setAdapter.
        statsAdapter = new RepairResultAdapter(this, null);
        listView.setAdapter(statsAdapter);
        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    private void initHeaderView() {
        View head = LayoutInflater.from(this).inflate(R.layout.header_car_pooling_stats, null);
        startTimeLayout = (LinearLayout) head.findViewById(R.id.ll_start_time);
        endTimeLayout = (LinearLayout) head.findViewById(R.id.ll_end_time);
        startTimeView = (TextView) head.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) head.findViewById(R.id.tv_end_time);
        listView.addHeaderView(head, null, false);
        startTimeLayout.setOnClickListener(new StatsStartDateClickListener(this));
        endTimeLayout.setOnClickListener(new StatsEndDateClickListener(this));
        startTimeView.setText(formatDate(startYear, startMonth, startDay));
        endTimeView.setText(formatDate(endYear, endMonth, endDay));
    }

    /**
     * isStart is passed through to StatsDateSetListener. The 1-based month is turned back into
     * Calendar's 0-based month, so month 3 opens the dialog on month index 2.
     */
    public void showDatePicker(final int isStart, int year, int month, int date) {
        DatePickerDialog dateDialog = new StatsDatePickerDialog(this, this, new StatsDateSetListener(this, isStart),
                year, month - 1, date);
        dateDialog.setTitle("选择日期");
        dateDialog.show();
    }

}
