/*
 * Lists system messages, marks them as seen and lets the user delete one or clear them all.
 * onCreate resets the unread count, builds the list and dialogs, shows a cached first page if it
 * has rows, and then requests page 0 from SystemMessageController. Pages are merged into
 * listEntity and the adapter by handleListPage, and refreshList finishes pull-to-refresh state,
 * the empty tip and the clear button. deleteMessage and onActivityResult both index into
 * listEntity.list, so they need a page to have been loaded first.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.SystemMessageController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;
import com.belsatra.weixiao15748.model.jentity.SystemMessageListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.SystemMessageAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SystemMessageActivity extends BaseActivity {
    /**
     * Both listeners are built during field initialisation and keep a reference to this activity.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SystemMessageItemClickListener(this);
    private AdapterView.OnItemLongClickListener itemLongClickListener = new SystemMessageItemLongClickListener(this);

    private XListView listView;
    SystemMessageAdapter adapter;
    RelativeLayout loadingLayout;

    Dialog deleteDialog;
    ReadRecordManager messageState;
    /**
     * Set to -1 in initData and handed to every adapter this class builds.
     */
    long selectedType;
    /**
     * Row index that deleteMessage reads from listEntity.list; it must be a valid index when
     * deleteMessage runs.
     */
    int selectedIndex;
    SystemMessageListEntity listEntity;
    /**
     * Stays 0 until a first page arrives with last > 0 and at least one row; refreshList shows the
     * clear button only when it is positive.
     */
    long lastTimestamp;
    private long type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatisticsManager.getInstance().report(11004);
        // Opening this screen clears the stored unread message count before any list data is
        // loaded.
        AccountManager.getInstance().setUnreadMessageCount(0);

        initViews();
        initData();
    }

    private void initViews() {
        // The type extra defaults to 0 and becomes the key that saveLastRead uses for the notify
        // time.
        type = getIntent().getLongExtra("type", 0);
        setContentView(R.layout.activity_system_message);

        messageState = new ReadRecordManager();

        listView = (XListView) findViewById(R.id.lv_message);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        listView.setOnItemClickListener(itemClickListener);
        listView.setHeaderBackgroundResource(R.color.white);
        listView.setOnItemLongClickListener(itemLongClickListener);
        // Load-more starts disabled; refreshList enables it only when a response reports hasNext.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new SystemMessageRefreshListener(this));

        deleteDialog = DialogHelper.createConfirmDialog(this,
                getString(R.string.tip_del_message),
                getString(R.string.btn_del),
                getString(R.string.cancel),
                new SystemMessageDeleteDialogListener(this));
    }

    /**
     * Page 0 replaces listEntity and builds a new adapter; any other page appends to the current
     * list, or builds the adapter if none exists yet. A null entity returns early and leaves the
     * loading layout visible.
     */
    final void handleListPage(SystemMessageListEntity entity, int page) {
        if(entity == null) {
            return;
        }
        if(page == 0) {
            // 重刷
            listEntity = entity;
            // The server's last value is saved whenever it is positive, but lastTimestamp only
            // changes when that page also has rows. A positive last with an empty list therefore
            // keeps the clear button hidden.
            if (entity.last > 0) {
                AccountManager.getInstance().saveLast(entity.last);
                if(entity.list != null && entity.list.size()>0)
                lastTimestamp = entity.last;
            }
            adapter = new SystemMessageAdapter(entity.list, this, messageState, selectedType);
            listView.setAdapter(adapter);
        }
        else {
            // 一般加载
            if (adapter == null) {
                listEntity = entity;
                adapter = new SystemMessageAdapter(entity.list, this, messageState, selectedType);
                listView.setAdapter(adapter);
            }
            else {
                // Appends into listEntity.list, the list the adapter was built with, and then
                // notifies the adapter to redraw.
                listEntity.list.addAll(entity.list);
                adapter.notifyDataSetChanged();
            }
        }
        loadingLayout.setVisibility(View.GONE);
    }

    void refreshList(SystemMessageListEntity entity) {
        listView.stopRefresh();
        listView.stopLoadMore();
        // The refresh label uses month-day hour:minute in the default time zone.
        String timestamp = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
        listView.setRefreshTime(timestamp);

        if(entity != null) {
            // A null response leaves the load-more setting as it was.
            listView.setPullLoadEnable(entity.hasNext);
        }
        updateTipsView();
        if(lastTimestamp > 0) {
            setRightTextTitleBarBtnVisable(View.VISIBLE);
        }
        else {
            setRightTextTitleBarBtnVisable(View.INVISIBLE);
        }
    }

    final void updateTipsView() {
        // The empty tip appears only when there are no rows and no further page; if more pages
        // exist, the tip stays hidden even though the list is empty.
        if (adapter == null || adapter.getCount() == 0) {
            if (listEntity == null || !listEntity.hasNext) {
                showTipsView(getString(R.string.tips_circle_message));
            }
            else {
                hideTipsView();
            }
        }
        else {
            hideTipsView();
        }
    }

    void requestList(final int page) {
        // The page size comes from a string resource, so a non-numeric value there throws
        // NumberFormatException.
        int size = Integer.valueOf(getString(R.string.size));
        SystemMessageController.getInstance().fetchMessageList(page, size, new SystemMessageLoadCallback(this, page));
    }

    final void saveLastRead(SystemMessageListEntity listEntity) {
        if(listEntity.list == null || listEntity.list.size() <= 0) {
            return;
        }
        // Takes the first row's dateline as the newest one, which relies on the list being ordered
        // newest first.
        long maxDateLine = listEntity.list.get(0).dateline;
        AccountManager.getInstance().setNotifyTime(type, maxDateLine);
    }

    final void deleteMessage() {
        loadingLayout.setVisibility(View.VISIBLE);
        ArrayList<SystemMessageEntity> list = listEntity.list;
        // selectedIndex must lie inside list or get throws; the same list object is passed to the
        // removal callback.
        SystemMessageEntity entity = list.get(selectedIndex);
        SystemMessageController.getInstance().delSystemMessage(entity.mid, new SystemMessageRemoveCallback(this, list));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The requestCode is used as the row index; the size check skips codes that fall outside
        // the current list.
        if(resultCode == Activity.RESULT_OK) {
            ArrayList<SystemMessageEntity> list = listEntity.list;
            if(list != null && list.size() > requestCode) {
                SystemMessageEntity entity = list.get(requestCode);
                entity.proc_flag = 1;
                // The row is marked handled with the default text "已处理", and a non-empty action
                // string on the returned intent replaces that text.
                entity.action_result = "已处理";

                if(data != null) {
                    String msg = data.getAction();
                    if(!StringUtils.isEmpty(msg)) {
                        entity.action_result = msg;
                    }
                }
                loadingLayout.setVisibility(View.VISIBLE);
                // Page 0 is requested again while the adapter is notified at once, so the edited
                // row shows its new state before the reload arrives.
                requestList(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initData( ) {
        String title = getIntent().getStringExtra("title");
        updateSubTitleTextBar(title, getString(R.string.clear), new SystemMessageClearAllClickListener(this));
        setRightTextTitleBarBtnVisable(View.INVISIBLE);

        selectedType = -1;

        int size = Integer.valueOf(getString(R.string.size));
        String appId = AppConstants.serverAppId;
        // The cached page is read synchronously with the server app id and shown only if it has
        // rows; the network request for page 0 is made either way.
        SystemMessageListEntity list = SystemMessageController.getInstance().getMessageList(appId, 0, size);
        if(list != null && list.list != null && list.list.size() != 0) {
            handleListPage(list, 0);
        }
        requestList(0);
    }

    final void showClearAllDialog() {
        // Builds a new confirm dialog on every call rather than reusing one.
        Dialog clearDialog  = DialogHelper.createConfirmDialog(this,
                getString(R.string.clear_all_message),
                getString(R.string.clear),
                getString(R.string.cancel),
                new SystemMessageClearClickListener(this));
        clearDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the read-record manager when the activity is destroyed.
        messageState = null;
    }
}
