/*
 * Shows the check-in entry screen in one of four layouts, chosen from a CheckInStatusEntity passed
 * in the launching intent. onCreate registers a local broadcast receiver, reads intent extras and
 * binds views, reads the status, then calls updateViews. updateViews picks one layout: a web page
 * when school is 0, a master menu when authority is positive, the calendar pager when a card is
 * bound, and the card binding form otherwise. A status-changed broadcast marks the card as bound
 * and reruns updateViews, which moves the screen to the calendar branch. onDestroy unregisters the
 * receiver, releases the pager controller and clears the shared selected check-in date.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.CheckInStatusEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class CheckInActivity extends BaseActivity {
    /**
     * CheckInTeacherRecordCalendarActivity listens for the same literal action value, so one
     * broadcast reaches both screens.
     */
    public static final String STATUS_CHANGED_ACTION = "ACTION_CHECK_IN_STATUS_CHANGED";
    /**
     * Static, so each instance's initViews overwrites the value for the whole process, and it
     * outlives this activity.
     */
    public static int tabIndex = 0;
    public static int TAB_CHECK_IN_LIST = 1;
    public static int TAB_MY_CHECK_IN = 2;
    private LinearLayout checkInListLayout;
    private LinearLayout myCheckInLayout;
    private LinearLayout masterLayout;
    private LinearLayout bindLayout;
    private LinearLayout viewPagerLayout;
    private CardBindHelper bindPresenter;
    /**
     * Created only in the calendar branch of updateViews; it stays null otherwise, which is why
     * onDestroy checks it before release.
     */
    private CheckInPagerController calendarPresenter;
    private RelativeLayout loadingLayout;
    private FrameLayout webViewContainer;
    ProgressBar progressBar;
    private WebView webView;
    private View rootView;
    private String url;
    private String title;
    long classId;
    CheckInStatusEntity status;
    private CheckInStatusReceiver statusReceiver;
    int selectedTab = 0;
    Handler handler = new CheckInProgressHandler(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered before status is read; onReceive ignores broadcasts while status is still
        // null, so an early broadcast has no effect.
        registerStatusReceiver();
        initViews();
        readStatus();
        updateViews();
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

    private void initViews() {
        rootView = View.inflate(this, R.layout.activity_check_in, null);
        setContentView(rootView);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Missing extras fall back to 0, both for the tab index and for the class id.
        tabIndex = getIntent().getIntExtra("tab", 0);
        classId = getIntent().getLongExtra("cid", 0);
        updateSubTitleBar(title, -1, null);

        masterLayout = (LinearLayout) findViewById(R.id.ll_master);
        myCheckInLayout = (LinearLayout) findViewById(R.id.ll_my_check_in);
        checkInListLayout = (LinearLayout) findViewById(R.id.ll_check_in_list);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        bindLayout = (LinearLayout) findViewById(R.id.ll_bind);
        viewPagerLayout = (LinearLayout) findViewById(R.id.ll_check_in_view_pager);
        webView = (WebView) findViewById(R.id.web_view);
        webViewContainer = (FrameLayout) findViewById(R.id.fl_web_view);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Shown only briefly, because updateViews runs right after in onCreate and hides it again;
        // the status comes from the intent, not from a request.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void readStatus() {
        status = (CheckInStatusEntity) getIntent().getSerializableExtra("status");
    }

    private void updateViews() {
        loadingLayout.setVisibility(View.GONE);

        // The status is null when the "status" extra is absent, and then only the error tip is
        // shown.
        if (status == null) {
            showTipsView(getString(R.string.network_or_server_error));
        } else {
            updateSubTitleBar(title, -1, null);
            hideTipsView();

            // A school value of 0 takes the web page branch whatever authority and card hold.
            if (status.school == 0) {
                masterLayout.setVisibility(View.GONE);
                bindLayout.setVisibility(View.GONE);
                viewPagerLayout.setVisibility(View.GONE);
                webViewContainer.setVisibility(View.VISIBLE);
                WebViewUtils.configureWebView(webView);
                webView.loadUrl(url);
                webView.setWebViewClient(new TelLinkWebViewClient(this));
                initWebChrome();
            } else {
                webViewContainer.setVisibility(View.GONE);
                // A positive authority wins over a bound card, so that user gets the master menu
                // and never the calendar.
                if (status.authority > 0) {
                    masterLayout.setVisibility(View.VISIBLE);
                    bindLayout.setVisibility(View.GONE);
                    viewPagerLayout.setVisibility(View.GONE);
                    myCheckInLayout.setOnClickListener(new CheckInRecordClickListener(this));
                    checkInListLayout.setOnClickListener(new CheckInTeachersStatsClickListener(this));
                } else {
                    masterLayout.setVisibility(View.GONE);
                    if (status.card > 0) {
                        // Overwrites the field, so any later updateViews run uses this title
                        // rather than the one from the intent.
                        title = "我的考勤";
                        updateSubTitleTextBar(title, "管理", new CheckInManageClickListener(this));
                        bindLayout.setVisibility(View.GONE);
                        viewPagerLayout.setVisibility(View.VISIBLE);
                        calendarPresenter = new CheckInPagerController();
                        calendarPresenter.setClassId(classId);
                        calendarPresenter.init(rootView, this);
                    } else {
                        bindLayout.setVisibility(View.VISIBLE);
                        viewPagerLayout.setVisibility(View.GONE);
                        bindPresenter = new CardBindHelper();
                        bindPresenter.init(this, rootView, classId);
                    }
                }
            }
        }
    }

    private void initWebChrome() {
        CheckInWebChromeClient webChromeClient = new CheckInWebChromeClient(this);
        webView.setWebChromeClient(webChromeClient);
    }

    void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(STATUS_CHANGED_ACTION);
        statusReceiver = new CheckInStatusReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, filter);
    }

    void unregisterStatusReceiver() {
        if (statusReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        }
    }

    private class CheckInStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Setting card to 1 sends the rerun of updateViews to the calendar branch, but only
            // when school is non-zero and authority is not positive. Otherwise the same layout as
            // before is rebuilt.
            if (intent != null && STATUS_CHANGED_ACTION.equals(intent.getAction()) && status != null) {
                status.card = 1;
                updateViews();
            }
        }
    }
}
