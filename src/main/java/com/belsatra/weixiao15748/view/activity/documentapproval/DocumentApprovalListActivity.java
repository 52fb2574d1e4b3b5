/*
 * Shows a paged, pull-to-refresh list of document approvals in one of two modes read from the
 * intent. TYPE_APPROVAL is filtered by an option picked from a title popup; TYPE_MINE has a fixed
 * title and no filter. onCreate shows the loading layer and requests the options first.
 * OptionsCallback fills options and optionNames, selects the first option and calls loadPage(0),
 * so both modes wait for that request before any page loads. Page callbacks store listResult and
 * call bindList, which replaces or appends items, and a local ACTION_STATUS_CHANGE broadcast
 * reloads page 0.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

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
import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationSomeListEntity;
import com.belsatra.weixiao15748.model.jentity.DocumentAppprovalOptionEntity;
import com.belsatra.weixiao15748.view.adapter.ApprovalListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.CustomPopup;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DocumentApprovalListActivity extends BaseActivity {
    private XListView listView;
    private ApprovalListAdapter adapter;
    RelativeLayout loadingLayout;
    private long cid;
    private LinearLayout titleLayout;
    TextView titleText;
    ImageView arrowImage;
    /**
     * options and optionNames are parallel: the name at index i is the value of the option at i,
     * and popup positions index both.
     */
    ArrayList<DocumentAppprovalOptionEntity> options;
    String[] optionNames;
    PopupWindow optionPopup;
    int type;
    public static final int TYPE_APPROVAL = 0;
    public static final int TYPE_MINE = 1;
    private LinearLayout titleCenterLayout;
    /**
     * Id of the chosen filter option, sent only with TYPE_APPROVAL requests; it stays 0 until
     * options arrive.
     */
    long selectedOptionId;
    ArrayList<CarPoolingApplicationSomeListEntity> items;
    CarPoolingApplicationListEntity listResult;
    private ListStatusReceiver statusReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();
        initViews();
        loadOptions();
        registerStatusReceiver();
    }

    private void readExtras() {
        type = getIntent().getIntExtra("type", TYPE_APPROVAL);
        cid = getIntent().getLongExtra("cid", 0);
    }

    private void initViews() {
        setContentView(R.layout.activity_document_approve_list);
        updateSubTitleTextBar("", null, null);
        titleLayout = (LinearLayout)findViewById(R.id.ll_title);
        titleText = (TextView)findViewById(R.id.tv_title);
        arrowImage = (ImageView)findViewById(R.id.iv_title);
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        titleLayout.setOnClickListener(new ListRetryClickListener(this));
        if (type == TYPE_APPROVAL) {
            updateSubTitleBar("", -1, null);
            titleLayout.setVisibility(View.VISIBLE);
        } else if (type == TYPE_MINE) {
            updateSubTitleBar("我的文件", -1, null);
            titleLayout.setVisibility(View.GONE);
        }
        listView = (XListView)findViewById(R.id.lv_document_approval);
        listView.setXListViewListener(new ListPullRefreshListener(this));
        listView.setOnItemClickListener(new ListItemClickListener(this));
    }

    private void loadOptions() {
        ApplicationController.getInstance().getApprovalOptions(new OptionsCallback(this));
    }

    /**
     * Page 0 is the first page, and bindList treats it as a replace. The page size is parsed from
     * a string resource, so that resource must hold an integer. A type other than the two
     * constants sends no request.
     */
    final void loadPage(final int page) {
        int size = Integer.valueOf(getString(R.string.size));
        if (type == TYPE_APPROVAL) {
            ApplicationController.getInstance().documentApprovalList(page, size, selectedOptionId,
                    new ListPageCallback(this, page));
        } else if (type == TYPE_MINE) {
            ApplicationController.getInstance().myDocumentApprovalList(page, size,
                new MyListPageCallback(this, page));
        }
    }

    final void showEmptyTips() {
        if (items == null || items.isEmpty()) {
            showTipsView("暂无记录");
        } else {
            hideTipsView();
        }
    }

    /**
     * Page 0, or no adapter yet, replaces items with the new list and a new adapter; later pages
     * append to the same items list. For example, 20 rows on page 0 and 5 on page 1 leave 25 rows.
     * Load-more stays enabled only while hasNext is true.
     */
    final void bindList(int page) {
        if (page == 0 || adapter == null) {
            items = listResult.list;
            adapter = new ApprovalListAdapter(DocumentApprovalListActivity.this, items);
            listView.setAdapter(adapter);
        } else {
            items.addAll(listResult.list);
            adapter.setEntities(items);
            adapter.notifyDataSetChanged();
        }
        listView.setPullLoadEnable(listResult.hasNext);
        finishRefresh();
    }

    /**
     * Stops both the pull-down and load-more indicators and stamps the current time as month-day
     * hour:minute.
     */
    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date();
        String refreshTime = format.format(date);
        listView.setRefreshTime(refreshTime);
    }

    final void showOptionPopup() {
        // The popup is built once, with the names present when it first opens, and is reused
        // afterwards.
        if (optionPopup == null) {
            optionPopup = CustomPopup.createClassPopup(DocumentApprovalListActivity.this, optionNames, new OptionItemClickListener(this));
            optionPopup.setOnDismissListener(new OptionDismissListener(this));
        }
        // Shifts the popup left by half of 200 scaled by density: with density 2.0, (int)(200 *
        // 2.0 / 2) gives 200 pixels.
        int width = (int)(200*UserSession.getInstance().getDensity()/2);
        titleCenterLayout = (LinearLayout)findViewById(R.id.ll_title_center);
        optionPopup.showAsDropDown(titleCenterLayout, -width, 0);
        // OptionDismissListener switches the arrow back when the popup closes.
        arrowImage.setImageResource(R.drawable.item_list_spread);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
    }

    private void registerStatusReceiver() {
        //注册广播接收者把广播与界面绑定
        IntentFilter intentFilter = new IntentFilter();
        // Same literal as DocumentApprovalDetailActivity.STATUS_CHANGE_ACTION, so one broadcast
        // refreshes both screens.
        intentFilter.addAction("ACTION_STATUS_CHANGE");
        statusReceiver = new ListStatusReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, intentFilter);
    }

    private class ListStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_STATUS_CHANGE".equals(intent.getAction())) {
                // Reloads the first page with the current filter, replacing the list rather than
                // appending, and without showing the loading layer.
                loadPage(0);
            }
        }
    }
}
