/*
 * Shows a paged, pull-to-refresh list of inspection records and reloads it from page 0 when a
 * screen launched with request code 0 returns RESULT_OK. The role extra decides which of four
 * record queries loadRecords issues, each with its own callback object. updateList turns the
 * fetched recordEntity into adapter contents. The uid extra decides the title bar: uid 0 gives
 * school admins an add button and enables long-press on items, while a nonzero uid shows a filter
 * toggle. That filter's date range is picked through the start and end date listeners and is sent
 * as startTime and endTime with every query.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduinRecordEntity;
import com.belsatra.weixiao15748.model.jentity.RecordListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.RecordAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EduinRecordActivity extends BaseActivity {
    ArrayList<RecordListEntity> recordList;
    private RecordAdapter adapter;
    
    private XListView listView;
    
    private long uid;
    private String name;
    EduinRecordEntity recordEntity;
    
    int role;
    String title;
    
    /**
     * Holds the page last requested by loadRecords. A value of 0 makes updateList replace the list
     * instead of appending to it.
     */
    int currentPage;
    /**
     * loadRecords resets this to 0 before each query and passes it along with the page number.
     */
    long offset;
    int pageCount;
    
    //时间筛选相关参数
    LinearLayout screenLayout;
    private LinearLayout startTimeLayout;
    TextView startTimeView;
    private LinearLayout endTimeLayout;
    TextView endTimeView;
    private Button screenButton;
    DatePickerDialog datePicker;
    /**
     * Holds today's date as set by initDate, with the month counted from 1, so March is 3.
     */
    int year;
    int month;
    int day;
    /**
     * Together with endTime, bounds every record query. Both hold Java's default of 0 until the
     * filter listeners assign them.
     */
    long startTime;
    long endTime;
    
    //等待界面
    private RelativeLayout loadingLayout;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadRecords(0);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 combined with RESULT_OK triggers a reload from the first page; every
        // other result is ignored here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                loadRecords(0);
            }
        }
    }
    
    private void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        role = intent.getIntExtra("role", 0);
        uid = intent.getLongExtra("uid", 0);
        name = intent.getStringExtra("name");
        setContentView(R.layout.activity_eduin_record);
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        TextView filterButton = (TextView)findViewById(R.id.sub_title_bar_btn_right);
        listView = (XListView)findViewById(R.id.lv_record);
        // A uid of 0 adds the add button (for admin roles only) and the long-press handler. A
        // nonzero uid swaps these for a filter toggle tied to filterButton.
        if (uid == 0) {
            if (SessionHelper.isSchoolAdminRole()) {
                updateSubTitleBar(title, R.drawable.icon_add_right, new RecordSendClickListener(this));
            } else {
                updateSubTitleBar(title, -1, null);
            }
            listView.setOnItemLongClickListener(new RecordItemLongClickListener(this));
        } else {
            updateSubTitleTextBar(title, "筛选", new FilterToggleClickListener(this, filterButton));
        }
        listView.setXListViewListener(new RecordListPullListener(this));
        listView.setOnItemClickListener(new RecordItemClickListener(this));
        
        screenLayout = (LinearLayout) findViewById(R.id.ll_screen);
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeLayout = (LinearLayout) findViewById(R.id.ll_end_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        screenButton = (Button) findViewById(R.id.btn_screen);
        startTimeLayout.setOnClickListener(new StartDatePickerClickListener(this));
        endTimeLayout.setOnClickListener(new EndDatePickerClickListener(this));
        initDate();
        screenButton.setOnClickListener(new FilterConfirmClickListener(this, filterButton));
    }
    
    /**
     * Called with the reply to deleting entity. On success, the entity is removed from recordList
     * and the adapter is refreshed. The server message is toasted whether or not the delete
     * succeeded, and a result that is not a ResultEntity shows a network error.
     */
    final void onDeleteResult(Object result, RecordListEntity entity) {
        if (result instanceof ResultEntity) {
            ResultEntity re = (ResultEntity) result;
            boolean isSuccess = re.isResult();
            if (isSuccess) {
                recordList.remove(entity);
                adapter.notifyDataSetChanged();
            }
            ToastUtils.showShortCustomText(re.getMessage());
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }
    
    final void loadRecords(int page) {
        // The page size is read from the string resource R.string.size, which must parse as a
        // decimal integer.
        int size = Integer.valueOf(getString(R.string.size));
        currentPage = page;
        offset = 0;
        
        // Role 1 queries by the uid from the intent. Roles 2 and 3 each have their own query, and
        // every other role value falls through to the attendance query.
        if (role == 1) {
            EduinController.getInstance().getPatrolRecords(uid, offset, page, size, startTime, endTime, new RecordFetchCallback(this));  
        } else {
            // When the ClassManager feature is enabled, the uid from the intent is used; otherwise
            // the logged-in user's uid from UserSession is used.
            long userId = ClassManager.getInstance().isFeatureEnabled() ? uid : UserSession.getInstance().getUid();
            if (role == 2) {
                EduinController.getInstance().getLectureRecords(userId, offset, page, size, startTime, endTime, new RecordSaveCallback(this));
            } else if (role == 3) {
                EduinController.getInstance().getSupervisoryRecords(userId, offset, page, size, startTime, endTime, new RecordPublishCallback(this));
            } else {
                EduinController.getInstance().getSteeringAttendanceRecords(userId, offset, page, size, startTime, endTime, new RecordRevokeCallback(this));
            }
        }
    }
    
    final void updateList() {
        // For a first page, or when no adapter exists yet, recordList is replaced by the fetched
        // list and a new adapter is built. Later pages are appended to it: page 0 with 10 items
        // followed by page 1 with 10 items gives 20.
        if (currentPage == 0 || adapter == null) {
            recordList = recordEntity.list;
            adapter = new RecordAdapter(EduinRecordActivity.this, recordList, role, uid, name);
            listView.setAdapter(adapter);
        } else {
            recordList.addAll(recordEntity.list);
            adapter.setRecords(recordList);
            adapter.notifyDataSetChanged();
        }
        
        // The server's hasNext flag alone decides whether load-more stays enabled.
        listView.setPullLoadEnable(recordEntity.hasNext);
        finishRefresh();
        // recordList can be null when a first page's list is null, so the empty tip also covers
        // that case.
        if (recordList == null || recordList.isEmpty()) {
            showTipsView("暂无记录");
        } else {
            hideTipsView();
        }
        loadingLayout.setVisibility(View.GONE);
    }
    
    /**
     * Ends both the pull-down and the load-more animations, then stamps the list header with the
     * current time in MM-dd HH:mm form.
     */
    private void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
        String refreshTime = df.format(new Date());
        listView.setRefreshTime(refreshTime);
    }
    
    /**
     * Splits the current time into year, month and day by formatting it with three separate
     * patterns. The month is 1-based, while DatePickerDialog expects a 0-based month.
     */
    private void initDate() {
        java.sql.Date date = new java.sql.Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        year = Integer.valueOf(sdf.format(date));
        sdf = new SimpleDateFormat("MM");
        month = Integer.valueOf(sdf.format(date));
        sdf = new SimpleDateFormat("dd");
        day = Integer.valueOf(sdf.format(date));
    }
}
