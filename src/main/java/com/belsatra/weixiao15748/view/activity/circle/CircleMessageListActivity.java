/*
 * Lists circle notification messages page by page, with pull-to-refresh, load-more, delete-one and
 * clear-all. loadMessages sends each page index with a CircleMessageListLoadCallback. showList
 * rebuilds the adapter for page 0 and only notifies it for later pages, and updateTips picks the
 * empty, error or list state and shows or hides the clear button. The clear and delete dialogs are
 * built once in initViews; their listeners can call clear and deleteMessage, which use messageList
 * and the position field.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.CircleMessageEntity;
import com.belsatra.weixiao15748.model.jentity.CircleMessageListEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.MessageListAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 班级圈消息列表界面
 */
public class CircleMessageListActivity extends BaseActivity {

    private CircleApi circleApi;

    private View.OnClickListener menuClickListener = new CircleMessageListMenuClickListener(this);
    private XListView.XListViewListener refreshListener = new CircleMessageListRefreshListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new CircleMessageItemClickListener(this);
    private AdapterView.OnItemLongClickListener itemLongClickListener = new CircleMessageItemLongClickListener(this);

    MessageListAdapter adapter;
    private XListView listView;
    RelativeLayout loadingLayout;
    /**
     * Null until a page has loaded; showList and updateTips check for this, but clear, hasMessages
     * and deleteMessage read it without a check.
     */
    CircleMessageListEntity messageList;

    Dialog clearDialog; //清空消息对话框
    Dialog deleteDialog; //删除消息对话框


    private long cid; //圈子id
    private long mid; //圈子消息id
    /**
     * Index into messageList.list of the message to delete; deleteMessage reads it without a range
     * check.
     */
    int position; //点击索引

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    private void initViews() {
        setContentView(R.layout.activity_circle_message_list);
        listView = (XListView) this.findViewById(R.id.list_view);
        listView.setXListViewListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // The overlay starts visible and is shown again before each clear, delete or reload.
        loadingLayout.setVisibility(View.VISIBLE);

        // Both confirm dialogs are built once here and reused on every show.
        clearDialog = DialogHelper.createConfirmDialog(this,
                getString(R.string.clear_all_message), getString(R.string.clear), getString(R.string.cancel),
                new CircleMessageClearConfirmListener(this));

        deleteDialog = DialogHelper.createConfirmDialog(this,
                getString(R.string.tip_del_message), getString(R.string.btn_del), getString(R.string.cancel),
                new CircleMessageDeleteConfirmListener(this));
        circleApi = new CircleApi();
    }

    final void clear() {
        // 全部清空
        loadingLayout.setVisibility(View.VISIBLE);
        // The current list is handed to the callback together with the request.
        final ArrayList<CircleMessageEntity> messages = messageList.list;
        // The first entry's mid is sent as the newest one, or 0 when the list is empty or null.
        long newestMid = hasMessages() ? messages.get(0).mid : 0;
        circleApi.clearCircleMessages(newestMid, new CircleMessageBatchDeleteCallback(this, messages));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        cid = getIntent().getLongExtra("cid", 0L);
        mid = getIntent().getLongExtra("mid", 0L);
        String title = intent.getStringExtra("title");

        // A null or empty title falls back to the default; the clear button starts invisible until
        // updateTips decides.
        updateSubTitleTextBar(StringUtils.isEmpty(title) ? getString(R.string.circle_messages) : title, getString(R.string.clear), menuClickListener);
        setRightTextTitleBarBtnVisable(View.INVISIBLE);
        loadMessages(0);
    }

    final boolean hasMessages() {
        // Expects messageList itself to be non-null; a null or empty list gives false.
        return messageList.list != null && !messageList.list.isEmpty();
    }

    /**
     * 更新消息列表显示
     */
    final void showList(int pageindex) {
        if (messageList == null) return;
        // Page 0 always gets a new adapter, so a refresh replaces the old one; later pages reuse
        // it and only notify.
        if (pageindex == 0 || adapter == null) {
            adapter = new MessageListAdapter(messageList.list, this);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // hasNext decides whether pull-to-load-more stays on.
        listView.setPullLoadEnable(messageList.hasNext);
    }

    /**
     * Ends both pull states in one call and stamps the current time as "MM-dd HH:mm".
     */
    final void onLoadComplete() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String date = simpleDateFormat.format(new Date());
        listView.setRefreshTime(date);
    }

    final void loadMessages(int pageIndex) {
        // The page size is a string resource parsed to an integer, so it must hold digits only.
        int size = Integer.valueOf(getString(R.string.size));
        circleApi.circleMessages(pageIndex, size, new CircleMessageListLoadCallback(this, pageIndex));

    }

    final void updateTips() {
        // No list at all means the load failed, and the error tip is shown.
        if (messageList == null) {
            showTipsView(this.getString(R.string.network_or_server_error));
        } else if ((adapter == null || adapter.getCount() == 0) && !messageList.hasNext) {
            // The empty tip shows only when nothing is displayed and the server reports no more
            // pages; the clear button is hidden then.
            this.showTipsView(this.getString(R.string.tips_circle_message));
            setRightTextTitleBarBtnVisable(View.INVISIBLE);
        } else {
            // Any other state shows the list and lets the user clear it.
            hideTipsView();
            setRightTextTitleBarBtnVisable(View.VISIBLE);
        }
    }

    final void deleteMessage() {
        loadingLayout.setVisibility(View.VISIBLE);
        final ArrayList<CircleMessageEntity> messages = messageList.list;
        // position must be a valid index into the loaded list, or get throws.
        CircleMessageEntity message = messages.get(position);
        circleApi.delCircleMessage(message.mid, new CircleMessageDeleteCallback(this, messages));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request 0 returning OK reloads from page 0 behind the loading overlay.
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 0:
                        loadingLayout.setVisibility(View.VISIBLE);
                        loadMessages(0);
                        break;
                    default:
                        break;
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            LogUtils.logError("Exception", e.toString());
        }
    }

}
