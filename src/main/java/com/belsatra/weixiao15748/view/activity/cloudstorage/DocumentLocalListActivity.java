/*
 * Lists local documents through DocumentListAdapter, with pull refresh and load-more switched off.
 * The empty tip is decided once, from whether CloudFileManager holds stored tasks when the screen
 * opens. Taps and long presses go to separate listeners, and confirmDelete opens a confirmation
 * whose listener receives the file. A local delete broadcast makes the adapter reload.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.DocumentListAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

public class DocumentLocalListActivity extends BaseActivity {
	
	public static final String actionDeleteLocalDocument = "ACTION_DELETE_LOCAL_DOCUMENT";
	
	static final int REQUEST_FILE_DETAILS = 1342;

    private Intent intent;

    private LocalDeleteReceiver receiver;

    private String title;
    private long classId;
    
    private XListView listView;
    private RelativeLayout loadingLayout;
    
    DocumentListAdapter adapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);
        // readIntent also finds and configures the views, so it must run before initAdapter, which
        // uses listView and loadingLayout.
        readIntent();
        initAdapter();
        subscribeReceiver();
    }

    private void readIntent() {
        intent = getIntent();
        title = "本地文件";
        classId = intent.getLongExtra("cid", 0);
        // The title is fixed rather than read from the intent, and -1 with a null listener is
        // passed for the right-hand button.
        updateSubTitleBar(title, -1, null);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        listView = (XListView) findViewById(R.id.lv_document_list);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        
        listView.setOnItemClickListener(new DocumentLocalItemClickListener(this));
        listView.setOnItemLongClickListener(new DocumentLocalLongClickListener(this));
        listView.setPullRefreshEnable(false);
        StatisticsManager.getInstance().report(8040);
    }
    
	/**
	 * The confirm listener is given the file, so the chosen entry travels with the dialog.
	 */
	final void confirmDelete(FileEntity file) {
		DialogHelper.createConfirmDialog(this, "确定删除该文件？", "是", "否", new DocumentLocalDeleteListener(this, file)).show();
	}
	
	private void initAdapter() {
		adapter = new DocumentListAdapter(this);
		listView.setAdapter(adapter);
		loadingLayout.setVisibility(View.GONE);
		// The tip is set only here; a later reload from the receiver does not change it.
		if (CloudFileManager.getInstance().getStoredTasks() != null && !CloudFileManager.getInstance().getStoredTasks().isEmpty()) {
			hideTipsView();
		} else {
			showTipsView("暂无文件");
		}
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribeReceiver();
        // Clears the adapter's expanded state after the receiver is unregistered.
        adapter.clearExpanded();
    }

    private class LocalDeleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is not inspected, since only the delete action is registered for this
            // receiver.
            if (adapter != null) {
                adapter.reload();
            }
        }

    }
        
    private void subscribeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionDeleteLocalDocument);
        receiver = new LocalDeleteReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private void unsubscribeReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
    
    
}
