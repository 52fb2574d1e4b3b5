/*
 * Lists forum threads for a school id with pull-to-refresh paging. A top area shows the current
 * user's name and avatar and counts of their threads and replies. onCreate builds the views,
 * requests page 0, registers a local broadcast receiver and creates the delete dialog.
 * ForumsLoadCallback passes each response to bindList, which replaces the list on page 0 and
 * appends otherwise. The list is reloaded when a child returns RESULT_OK, and the receiver is
 * unregistered in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ForumsEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ForumsListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ForumsListActivity extends BaseActivity {

    /**
     * Broadcast actions that this screen listens for; senders must use the same strings.
     */
    public static final String ACTION_REFRESH_REPLY = "action_refresh_reply";
    public static final String ACTION_REFRESH_SEND = "action_refresh_send";

    int pageIndex;
    RelativeLayout loadingLayout;
    XListView listView;
    ForumsController requester;
    ArrayList<ForumsListEntity> forumsList;
    ForumsListAdapter adapter;

    String sid;
    boolean isSubordinate;
    TextView sendCountView;
    TextView replyCountView;
    /**
     * Updated from each response's mythreads and shown in sendCountView.
     */
    int myThreadCount;
    private Context context;
    /**
     * Not assigned in this class.
     */
    long forumsId;
    Dialog deleteDialog;
    Dialog loadingDialog;
    String title;

    private View.OnClickListener clickListener = new MyForumsClickListener(this);

    AdapterView.OnItemLongClickListener longClickListener = new ForumsListLongClickListener(this);

    AdapterView.OnItemClickListener itemClickListener = new ForumsListItemClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        loadingLayout.setVisibility(View.VISIBLE);
        requestList(0);
        registerRefreshReceiver();
        initDeleteDialog();
        // Reports one of two statistics event codes, chosen by isSubordinate.
        if (this.isSubordinate) {
            StatisticsManager.getInstance().report(18005);
        } else {
            StatisticsManager.getInstance().report(5001);
        }
    }

    private void initViews() {
        this.context = this;
        View view = LayoutInflater.from(this).inflate(R.layout.activity_forums_list, null);
        setTransparentContentView(view);
        // The system bar spacer is sized to the status bar height because the content view is
        // transparent behind the status bar.
        LinearLayout systemLayout = (LinearLayout) findViewById(R.id.ll_system_bar);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        systemLayout.setLayoutParams(llParams);
        requester = new ForumsController();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        isSubordinate = intent.getBooleanExtra("isSubordinate", false);
        // sid comes from the intent only in subordinate mode; otherwise it is
        // AppConstants.serverAppId.
        if (isSubordinate) {
            sid = intent.getStringExtra("sid");
        } else {
            sid = AppConstants.serverAppId;
        }
        setNeedSetTitleColor(false);
        // The edit button appears only with permission. Subordinate mode then resets the title bar
        // without a button, so both conditions must hold for the button to show.
        if (SessionHelper.hasPermission()) {
            updateSubTitleBar(title, R.drawable.icon_edit_forums, new SendClickListener(this));
        } else {
            updateSubTitleBar(title, -1, null);
        }
        if (isSubordinate) {
            updateSubTitleBar(title, -1, null);
        }
        listView = (XListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(longClickListener);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new ForumsListRefreshListener(this));
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        LinearLayout layoutTop = (LinearLayout) findViewById(R.id.ll_formus_list_top);
        LinearLayout layoutBg = (LinearLayout) findViewById(R.id.ll_bg);
        sendCountView = (TextView) findViewById(R.id.tv_faqi_count);
        replyCountView = (TextView) findViewById(R.id.tv_huiying_count);
        TextView nameView = (TextView) findViewById(R.id.tv_name);

        nameView.setText(SessionHelper.getUserDisplayLabel());
        findViewById(R.id.ll_faqi).setOnClickListener(clickListener);
        findViewById(R.id.ll_huiying).setOnClickListener(clickListener);

        NetworkImageView avatarView = (NetworkImageView) findViewById(R.id.iv_avatar);
        SessionHelper.loadCurrentUserAvatar(avatarView);
        // Subordinate mode hides the user's summary area. The background is chosen by mode and by
        // ClassManager's feature flag.
        if (isSubordinate) {
            layoutTop.setVisibility(View.GONE);
            layoutBg.setBackgroundResource(R.drawable.btn_title_d);
        } else {
            layoutTop.setVisibility(View.VISIBLE);
            if (ClassManager.getInstance().isFeatureEnabled()) {
                layoutBg.setBackgroundResource(R.color.bureau_common_title_bg);
            } else {
                layoutBg.setBackgroundResource(R.drawable.icon_forums_header_bg);
            }
        }
        // The dialog is created up front and hidden until it is needed.
        this.loadingDialog = DialogHelper.createLoadingDialog(this);
        this.loadingDialog.hide();
    }

    private void initDeleteDialog() {
        deleteDialog = DialogHelper.createConfirmDialog(this, getString(R.string.tip_del_forum), getString(R.string.ok), getString(R.string.cancel),
                new ForumsDeleteClickListener(this));
    }

    /**
     * lastLabel is always null here, so paging relies on newPage alone. The limit is parsed from
     * the size string resource.
     */
    final void requestList(int newPage) {
        int limit = Integer.valueOf(getString(R.string.size));
        String lastLabel = null;
        requester.getForums(sid, lastLabel, newPage, limit, new ForumsLoadCallback(this, newPage));
    }

    /**
     * The user's counts are refreshed from every response. Page 0 replaces the list and shows a
     * toast when it is empty. A later page appends to the list and shows a different toast when it
     * adds nothing. In both cases the tips view appears when the whole list is empty.
     */
    final void bindList(ForumsEntity listEntity, final int newPage) {
        myThreadCount = listEntity.mythreads;
        sendCountView.setText("" + myThreadCount);
        replyCountView.setText("" + listEntity.myposts);
        if (newPage == 0) {
            forumsList = listEntity.list;
            adapter = new ForumsListAdapter(forumsList, context);
            listView.setAdapter(adapter);
            if (forumsList == null || forumsList.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.load_list_empty));
            }
        } else {
            ArrayList<ForumsListEntity> addList = listEntity.list;
            // Without an existing list and adapter, an appended page becomes the whole list.
            if (forumsList != null && adapter != null) {
                if (addList != null) {
                    forumsList.addAll(addList);
                }
                adapter.setForums(forumsList);
                adapter.notifyDataSetChanged();
            } else {
                forumsList = addList;
                adapter = new ForumsListAdapter(forumsList, context);
                listView.setAdapter(adapter);
            }
            if (addList == null || addList.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.add_list_empty));
            }
        }
        if (forumsList == null || forumsList.size() == 0) {
            showTipsView(getString(R.string.tips_class_thread));
        } else {
            hideTipsView();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterRefreshReceiver();
        requester = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Uses the configuration locale for the month-day hour:minute stamp, and updates the
     * empty-list tips just as bindList does.
     */
    final void finishRefresh(){
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", getResources().getConfiguration().locale);
        String time = sdf.format(new Date());
        listView.setRefreshTime(time);
        if (forumsList == null || forumsList.size() == 0) {
            showTipsView(getString(R.string.tips_class_thread));
        } else {
            hideTipsView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful child result triggers a full reload from page 0.
        if (resultCode == RESULT_OK) {
            loadingLayout.setVisibility(View.VISIBLE);
            requestList(0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    private void registerRefreshReceiver() {
        // The receiver listens for three actions: reply refresh, send refresh and
        // MyForumsListActivity.DELETE_ACTION.
        IntentFilter intentFilter = new IntentFilter(ACTION_REFRESH_REPLY);
        intentFilter.addAction(ACTION_REFRESH_SEND);
        intentFilter.addAction(MyForumsListActivity.DELETE_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, intentFilter);
    }

    private void unregisterRefreshReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Field initializers run at construction, so this is set before onCreate registers it even
     * though it is declared last.
     */
    private BroadcastReceiver refreshReceiver = new ForumsRefreshReceiver(this);

}
