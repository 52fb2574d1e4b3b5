/*
 * Shows the system settings list built from a string array resource, plus an exit button that
 * opens a logout confirm dialog. When created, the activity starts a background thread that stores
 * cache information in UserSession and then messages cacheHandler. It registers as a
 * FeedbackController listener in onCreate and unregisters in onDestroy, and it refreshes the
 * adapter on feedback, on any activity result and on resume.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.FeedbackController;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.SettingAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class SystemSettingActivity extends BaseActivity implements FeedbackController.FeedbackListener {
    SettingAdapter settingAdapter;
    /**
     * Filled from R.array.setting_list_system in initViews and shared with the adapter.
     */
    public String[] settingItems = null;
    private AdapterView.OnItemClickListener itemClickListener = new SystemSettingItemClickListener(this);

    private Handler cacheHandler = new SystemSettingHandler(this);

    Dialog quitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatisticsManager.getInstance().report(11013);

        initViews();
        loadCacheSize();

        // This registration is paired with removeListener in onDestroy, so the controller does not
        // keep calling a destroyed activity.
        FeedbackController.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FeedbackController.getInstance().removeListener(this);
    }

    private void initViews() {
        setContentView(R.layout.activity_system_setting);

        ListView listView = (ListView) findViewById(R.id.lv_setting);

        settingItems = getResources().getStringArray(R.array.setting_list_system);
        settingAdapter = new SettingAdapter(settingItems, this);
        listView.setAdapter(settingAdapter);
        listView.setOnItemClickListener(itemClickListener);

        findViewById(R.id.btn_exit).setOnClickListener(new SystemSettingClickListener(this));
    }

    private void loadCacheSize() {
        String title = getIntent().getStringExtra("title");
        updateSubTitleBar(title, -1, null);

        // The thread is named "LoadCacheThread" and computes the cache information off the UI
        // thread.
        new CacheClearThread("LoadCacheThread").start();
    }


    private class CacheClearThread extends Thread {
        public CacheClearThread(String threadName) {
            super(threadName);
        }

        @Override
        public void run() {
            String cachePath = FileUtils.getCacheInfo();
            // The result is stored in the session first, and then the empty message with what = 0
            // is posted to cacheHandler.
            UserSession.getInstance().setCacheInfo(cachePath);
            cacheHandler.sendEmptyMessage(0);
        }
    }

    final void showQuitDialog() {
        // The confirm dialog is built on first use and shown again on later calls.
        if (quitDialog == null) {
            quitDialog = DialogHelper.createConfirmDialog(this,
                    getString(R.string.tip_quit),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    new SystemSettingLogoutDialogListener(this));
        }

        quitDialog.show();
    }

    @Override
    public void onFeedback(FeedbackEntity entity) {
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rows are redrawn after any returned activity, whatever its result code.
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(settingAdapter != null) {
            // Rows are redrawn on every resume so they pick up values that changed while the
            // screen was hidden.
            settingAdapter.notifyDataSetChanged();
        }
    }
}
