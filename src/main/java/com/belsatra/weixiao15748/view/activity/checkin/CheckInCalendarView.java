/*
 * Shows one month of check-in data: a date grid, a month title, a count line and a record list for
 * the chosen day. start must run after setRootView and before setMonthOffset or showMonth, because
 * it registers the broadcast receiver and binds the views those calls use. showMonth builds the
 * month's date entries, then loadDetail requests the month's records; DetailLoadCallback merges
 * them into the entries and calls refreshViews. A tapped day goes through DateSelectCallback,
 * which marks the day, fills the list and sends a local PAGER_CHANGE_ACTION broadcast; every
 * registered instance answers it with refreshViews. The selected day is stored in AccountManager,
 * so all instances share it.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarDetailEntity;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordEntity;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordListEntity;
import com.belsatra.weixiao15748.model.jentity.SignInDataEntity;
import com.belsatra.weixiao15748.view.adapter.CheckInRecordAdapter;
import com.belsatra.weixiao15748.view.customview.charting.utils.CalendarTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class CheckInCalendarView {

    /**
     * Local broadcast action sent when a day is picked; each instance listens for it, so all pages
     * follow one selection.
     */
    public final static String PAGER_CHANGE_ACTION = "ACTION_PAGER_CHANGE";
    Activity activity;
    private View rootView;

    /**
     * A moment inside the shown month; its year and month choose the records to load.
     */
    private Date selectedDate;
    private CalendarTool calendarTool;
    CalendarGridBuilder gridBuilder;
    ArrayList<SignInDataEntity> dateEntities;

    private ImageView prevMonthButton;
    private ImageView nextMonthButton;
    private TextView dateText;
    private Point currentYearMonth;

    /**
     * Page position; showMonth subtracts CheckInPagerController.INITIAL_POSITION, so the initial
     * position shows the current month.
     */
    private int monthOffset;

    private TextView signInDaysText;
    private ListView recordListView;
    CheckInRecordAdapter recordAdapter;
    private long classId;
    private long userId;
    /**
     * Month data stored by DetailLoadCallback; null until the first reply arrives.
     */
    CheckInCalendarDetailEntity detailEntity;
    private ArrayList<CheckInCalendarRecordListEntity> selectedRecords;
    private ResultCallback monthChangeCallback;

    RelativeLayout loadingLayout;

    public CheckInCalendarView(Activity activity, long classId, long userId) {
        this.activity = activity;
        this.classId = classId;
        this.userId = userId;
    }

    public CheckInCalendarView(Activity activity) {
        this.activity = activity;
    }

    /**
     *  设置userID
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     *  设置班级id
     */
    public void setClassId(long classId) {
        this.classId = classId;
    }

    /**
     *  设置offset
     */
    public void setMonthOffset(int monthOffset) {
        this.monthOffset = monthOffset;
        // Shows the month right away, so start must already have run.
        showMonth(monthOffset);
    }

    /**
     *  设置根view
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * 初始化
     */
    public void start() {
        // Registered here and unregistered in destroy, so the receiver lives as long as this view.
        registerPagerReceiver();
        bindViews();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        // The grid is built before the click callback is set, so the callback attaches to cells
        // that already exist.
        gridBuilder = new CalendarGridBuilder();
        gridBuilder.buildGrid(activity, rootView);
        gridBuilder.setCellClickCallback(new DateSelectCallback(this));

        prevMonthButton = (ImageView) rootView.findViewById(R.id.iv_previours_month);
        nextMonthButton = (ImageView) rootView.findViewById(R.id.iv_next_month);
        // Both arrows share one listener class, which tells them apart by view id.
        prevMonthButton.setOnClickListener(new MonthArrowClickListener());
        nextMonthButton.setOnClickListener(new MonthArrowClickListener());

        dateText = (TextView) rootView.findViewById(R.id.tv_date);
        loadingLayout = (RelativeLayout)rootView.findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.GONE);

        signInDaysText = (TextView) rootView.findViewById(R.id.tv_sign_in_days);
        recordListView = (ListView) rootView.findViewById(R.id.lv_sign_in_record);
    }

    /**
     * 显示单月
     */
    public void showMonth(int monthOffset) {
        Calendar c = Calendar.getInstance();
        // Shifts today by the distance from INITIAL_POSITION; e.g. INITIAL_POSITION plus 2 moves
        // two months ahead, and Calendar rolls the year over when needed.
        c.add(Calendar.MONTH, monthOffset - CheckInPagerController.INITIAL_POSITION);
        selectedDate = new Date(c.getTimeInMillis());
        calendarTool = new CalendarTool(activity, selectedDate);
        // The point holds the year in x and the month in y, which then select the entry list.
        currentYearMonth = calendarTool.getNowCalendar();
        dateEntities = calendarTool.getDateEntityList(currentYearMonth.x, currentYearMonth.y);

        gridBuilder.setDateEntities(dateEntities);

        dateText.setText(currentYearMonth.x + "年" + currentYearMonth.y + "月");
        // A new adapter for each month, empty until refreshViews or a date tap gives it data.
        recordAdapter = new CheckInRecordAdapter(activity, userId);
        recordListView.setAdapter(recordAdapter);

        loadDetail();
    }

    /**
     * 加载数据
     */
    public void loadDetail() {
        // The request covers the whole month of selectedDate; the loading overlay stays until
        // DetailLoadCallback hides it.
        String date = DateUtils.formatYearMonth(selectedDate.getTime());

        loadingLayout.setVisibility(View.VISIBLE);
        CampusServiceController.getInstance().teacherCheckInRecord(classId, userId, date, new DetailLoadCallback(this));
    }

    /**
     * 合并记录
     */
    final void mergeRecords() {
        // Copies status, record list and date from each server record onto the grid entry with the
        // same date string. Records with no matching day are ignored, and nothing happens while
        // either list is missing.
        if (detailEntity != null && dateEntities != null && detailEntity.records != null) {
            for (CheckInCalendarRecordEntity record : detailEntity.records) {
                for (SignInDataEntity entity : dateEntities) {
                    if (record.date.equals(entity.date)) {
                        entity.status = record.status;
                        entity.list = record.list;
                        entity.date = record.date;
                    }
                }
            }
        }
    }

    /**
     * 根据指定日期查找某些记录
     */
    private void findRecordsByDate(String date) {
        // Reset first, so a date with no record gives null rather than an earlier day's records.
        selectedRecords = null;
        if (detailEntity != null && !StringUtils.isEmpty(date)
                && detailEntity.records != null && detailEntity.records.size() > 0) {
            Iterator<CheckInCalendarRecordEntity> it = detailEntity.records.iterator();
            while (it.hasNext()) {
                CheckInCalendarRecordEntity record = it.next();
                // Null records are skipped, and the search stops at the first record whose date
                // matches.
                if (record != null && record.date.equals(date)) {
                    selectedRecords = record.list;
                    break;
                }
            }
        }
    }

    /**
     * Saves the date in AccountManager, then sets isMark 1 on matching entries and 0 on all
     * others; it needs dateEntities from showMonth.
     */
    final void markSelectedDate(String date) {
        AccountManager.getInstance().setCheckInSelectedDate(date);
        for (SignInDataEntity entity : dateEntities) {
            if (date.equals(entity.date)) {
                entity.isMark = 1;
            } else {
                entity.isMark = 0;
            }
        }
    }

    private class PagerChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to true.
            boolean isNowDate = intent.getBooleanExtra("isnowdate", true);
            refreshViews(isNowDate);
        }
    }

    /**
     * With no saved selection, it loads records for selectedDate's own day. Otherwise it marks the
     * saved date and loads that date's records. It then repaints the grid and the list and writes
     * the count line.
     */
    void refreshViews(boolean isNowDate) {
        if (StringUtils.isEmpty(AccountManager.getInstance().getCheckInSelectedDate())) {
            findRecordsByDate(DateUtils.formatIsoDate(selectedDate.getTime()));
        } else {
            markSelectedDate(AccountManager.getInstance().getCheckInSelectedDate());
            findRecordsByDate(AccountManager.getInstance().getCheckInSelectedDate());
        }
        gridBuilder.setDateEntities(dateEntities);
        recordAdapter.setData(selectedRecords, isNowDate);

        if (detailEntity != null && detailEntity.count != 0) {
            String count = String.valueOf(detailEntity.count);
            String text;
            int color;
            if (CheckInActivity.tabIndex == 1) {
                text = "本月迟到/早退" + count + "天";
                color = activity.getResources().getColor(R.color.text_tip_check_in);
            } else {
                text = "本月已考勤" + count + "天";
                color = activity.getResources().getColor(R.color.common_tab);
            }
            // The prefixes contain no digits, so indexOf finds the number itself; e.g. count 12
            // colours the two digits right after the prefix.
            int start = text.indexOf(count);
            int end = start + count.length();
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            signInDaysText.setText(style);
        } else {
            // With no data yet or a zero count, the line shows zero in the plain secondary colour.
            if (CheckInActivity.tabIndex == 1) {
                signInDaysText.setText("本月迟到/早退0天");
            } else {
                signInDaysText.setText("本月已考勤0天");
            }
            signInDaysText.setTextColor(activity.getResources().getColor(R.color.text_second_color));
        }
    }

    /**
     * 月份变化回调
     */
    public void setMonthChangeCallback(ResultCallback cb) {
        this.monthChangeCallback = cb;
    }

    /**
     * 销毁类
     */
    public void destroy() {
        // The adapter exists only after showMonth, hence the null check.
        if(recordAdapter != null) {
            recordAdapter.unregisterNoteReceiver();
        }
        unregisterPagerReceiver();
    }

    void registerPagerReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(PAGER_CHANGE_ACTION);
        pagerReceiver = new PagerChangeReceiver();
        LocalBroadcastManager.getInstance(activity).registerReceiver(pagerReceiver, filter);
    }

    void unregisterPagerReceiver(){
        // pagerReceiver is still null if start never ran.
        if(pagerReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(pagerReceiver);
        }
    }

    private PagerChangeReceiver pagerReceiver;

    class MonthArrowClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_previours_month:
                    // Reports 0 for the previous month and 1 for the next; the callback must be
                    // set before either arrow is tapped.
                    monthChangeCallback.onCallback(0);
                    break;
                case R.id.iv_next_month:
                    monthChangeCallback.onCallback(1);
                    break;
                default:
                    break;
            }
        }
    }
}
