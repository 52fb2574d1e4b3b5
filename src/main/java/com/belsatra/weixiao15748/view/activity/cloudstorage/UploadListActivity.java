/*
 * Shows the active upload tasks held by CloudFileManager and keeps that list current. It loads the
 * tasks at creation and reloads them whenever a local broadcast announces a deleted document. Long
 * presses on a row lead through a confirm dialog to task removal, handled by
 * UploadListLongClickListener and UploadListDeleteListener. The receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.UploadListAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.util.ArrayList;
import java.util.List;

public class UploadListActivity extends BaseActivity {
    /**
     * Local broadcast action that, like ACTION_DELETE_LOCAL_DOCUMENT, makes this screen reload its
     * task list.
     */
    public static final String DELETE_DOCUMENT_ACTION = "ACTION_DELETE_DOCUMENT";

    private UploadListChangeReceiver      receiver;

    private String                    title;

    private XListView                 listView;
    /**
     * Package-visible because the long-click and delete listeners index it by row id;
     * loadDocuments replaces the whole list object.
     */
    List<FileEntity>                  documents            = new ArrayList<FileEntity>();
    private UploadListAdapter      adapter;

    // 活动间传递过来的Intent
    private Intent                    intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_document_list);

        // initView must run before updateAdapter, which uses listView. The null check in initView
        // sees the initial empty list, so updateAdapter settles the tips view afterwards.
        initIntent();
        initView();
        loadDocuments();
        updateAdapter();
        registerDocumentReceiver();
    }

    private void loadDocuments() {
        this.documents = CloudFileManager.getInstance().getActiveTasks();
    }

    private void initIntent() {
        this.intent = this.getIntent();
        this.title = "上传列表";
    }

    private void initView() {
        updateSubTitleBar(title, -1, null);
        if (this.documents == null) {
            showTipsView("暂无文件");
        } else {
            hideTipsView();
        }
        listView = (XListView) this.findViewById(R.id.lv_document_list);
        listView.setOnItemLongClickListener(new UploadListLongClickListener(this));
        // Pull-to-refresh and load-more are both off, so updates come only through the broadcast
        // receiver.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        StatisticsManager.getInstance().report(8039);
    }

    private void updateAdapter() {
        // The adapter is created once, and later loads hand the new list to it and redraw.
        if (adapter == null) {
            adapter = new UploadListAdapter(this, this.documents);
            listView.setAdapter(adapter);
        } else {
            adapter.setFiles(this.documents);
            adapter.notifyDataSetChanged();
        }

        // A null or empty list shows the no-files tips text.
        if ((this.documents == null) || this.documents.isEmpty()) {
            showTipsView("暂无文件");
        } else {
            hideTipsView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here to match the registration made in onCreate.
        unregisterDocumentReceiver();
    }

    private class UploadListChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadDocuments();
            updateAdapter();
        }
    }

    /**
     * The row id is passed on so the delete listener can pick the task from documents once
     * deletion is confirmed.
     */
    final void confirmDelete(long position) {
        Dialog dialog = DialogHelper.createConfirmDialog(UploadListActivity.this,
                "确定删除该文件？", "是", "否", new UploadListDeleteListener(this, position));
        dialog.show();
    }

    private void registerDocumentReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DELETE_DOCUMENT_ACTION);
        // Deletions of local documents also trigger a reload.
        intentFilter.addAction("ACTION_DELETE_LOCAL_DOCUMENT");
        this.receiver = new UploadListChangeReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.receiver, intentFilter);
    }

    private void unregisterDocumentReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
