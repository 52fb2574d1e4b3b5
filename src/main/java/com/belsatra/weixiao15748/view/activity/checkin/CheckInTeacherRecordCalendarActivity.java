/*
 * Shows a user's check-in calendar, or a card binding form when no card is bound. readIntent reads
 * the title, uid, cid and bindCard extras and then calls refreshContent. refreshContent sets the
 * title bar and picks either CardBindHelper or CheckInPagerController. A local status-changed
 * broadcast sets bindCardState to 1 and refreshes, which switches the screen to the calendar.
 * onDestroy unregisters the receiver, releases the pager controller and clears the shared selected
 * check-in date.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class CheckInTeacherRecordCalendarActivity extends BaseActivity {
    private View rootView;
    private CardBindHelper bindPresenter;
    private LinearLayout bindLayout;
    private CheckInPagerController calendarPresenter;
    private LinearLayout viewPagerLayout;
    private Intent intent;
    private long userId;
    private long classId;
    private String title;
    private int bindCardState;
    private CheckInRecordReceiver statusReceiver;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views must exist first because readIntent goes straight into refreshContent, which uses
        // bindLayout and viewPagerLayout. The receiver is registered only after that first render.
        initViews();
        readIntent();
        registerStatusReceiver();
    }

    private void initViews() {
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_checkin_teacher_record, null);
        // These lookups go through rootView before setContentView; they work because the views
        // already belong to the inflated tree.
        bindLayout = (LinearLayout) rootView.findViewById(R.id.ll_bind);
        viewPagerLayout = (LinearLayout) rootView.findViewById(R.id.ll_check_in_view_pager);

        setContentView(rootView);
    }

    private void readIntent() {
        intent = getIntent();
        title = intent.getStringExtra("title");
        userId = intent.getLongExtra("uid", 0);
        classId = intent.getLongExtra("cid", 0);
        bindCardState = intent.getIntExtra("bindCard", 0);

        refreshContent();
    }

    public void refreshContent() {
        updateTitleBar();

        // A missing bindCard extra reads as 0, so it shows the binding form; any positive value
        // shows the calendar.
        if (bindCardState <= 0) {
            bindLayout.setVisibility(View.VISIBLE);
            viewPagerLayout.setVisibility(View.GONE);
            bindPresenter = new CardBindHelper();
            bindPresenter.init(this, rootView, classId);
        } else {
            bindLayout.setVisibility(View.GONE);
            viewPagerLayout.setVisibility(View.VISIBLE);

            // A uid of 0 means the current session user. The substitute is stored in the field, so
            // later refreshes keep it.
            if (userId == 0) {
                userId = UserSession.getInstance().getUid();
            }
            calendarPresenter = new CheckInPagerController();
            // The class id is set only when non-zero, so otherwise the controller keeps its own
            // default.
            if (classId != 0) {
                calendarPresenter.setClassId(classId);
            }
            calendarPresenter.setUserId(userId);
            calendarPresenter.init(rootView, this);
        }
    }

    public void updateTitleBar() {
        // A non-null title wins over bindCardState: for a title "A" the bar reads "A" plus the
        // record suffix and has no manage action, even when a card is bound.
        if (title != null) {
            updateSubTitleBar(title + "的考勤记录", -1, null);
        } else if (bindCardState <= 0) {
            updateSubTitleBar("我的考勤", -1, null);
        } else {
            // The manage action appears only with no title and a bound card.
            updateSubTitleTextBar("我的考勤", "管理", new RecordCalendarClickListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterStatusReceiver();
        if (calendarPresenter != null) {
            calendarPresenter.release();
        }
        AccountManager.getInstance().setCheckInSelectedDate(null);
    }

    void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        // This literal is the same value as CheckInActivity.STATUS_CHANGED_ACTION.
        filter.addAction("ACTION_CHECK_IN_STATUS_CHANGED");
        statusReceiver = new CheckInRecordReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, filter);
    }

    void unregisterStatusReceiver() {
        if (statusReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        }
    }

    private class CheckInRecordReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "ACTION_CHECK_IN_STATUS_CHANGED".equals(intent.getAction())) {
                // No null check is needed, because bindCardState is a primitive. Each broadcast
                // builds a new controller or helper through refreshContent.
                bindCardState = 1;
                refreshContent();
            }
        }
    }
}
