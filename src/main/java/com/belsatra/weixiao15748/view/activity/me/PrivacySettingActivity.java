/*
 * Lists privacy settings and offers quitting the school. initViews picks the setting labels by
 * ClassManager's feature flag and wires PrivacySettingItemClickListener, and initTitleBar takes
 * the title from the launching intent. Quitting goes through a confirm dialog built with
 * PrivacySettingDialogListener, while quitSchool shows a loading dialog and calls
 * ModuleManager.quitSchool. A successful activity result redraws the list.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.PrivacySettingAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class PrivacySettingActivity extends BaseActivity {

    private PrivacySettingAdapter adapter;
    public String[] settingItems = null;
    /**
     * Created during construction, before initViews attaches it to the list.
     */
    private AdapterView.OnItemClickListener itemClickListener = new PrivacySettingItemClickListener(this);
    Dialog quitSchoolDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(11007);
        initViews();
        initTitleBar();
    }

    private void initViews() {
        setContentView(R.layout.activity_privacy_setting);
        ListView settingListView = (ListView) findViewById(R.id.lv_setting);

        if (ClassManager.getInstance().isFeatureEnabled()) {
            settingItems = getResources().getStringArray(R.array.setting_list_privacy_edu);
        } else {
            settingItems = getResources().getStringArray(R.array.setting_list_privacy);
        }

        adapter = new PrivacySettingAdapter(settingItems, this);
        settingListView.setAdapter(adapter);
        settingListView.setOnItemClickListener(itemClickListener);
    }

    private void initTitleBar(){
        Intent intent = getIntent();
        // A missing "title" extra yields null, which is passed on to updateSubTitleBar as is.
        String title = intent.getStringExtra("title");
        updateSubTitleBar(title, -1, null);
    }

    /**
     * The dialog and its message are built on first use only, so the flag's state at that moment
     * fixes the text for the rest of this activity's life.
     */
    final void showQuitSchoolDialog() {
        if (quitSchoolDialog == null) {
            String msgString = null;
            if (ClassManager.getInstance().isFeatureEnabled()) {
                msgString = getString(R.string.tip_quit_school_edu);
            } else {
                msgString = getString(R.string.tip_quit_school);
            }

            quitSchoolDialog = DialogHelper.createConfirmDialog(this, msgString, getString(R.string.ok), getString(R.string.cancel),
                    new PrivacySettingDialogListener(this));
        }
        quitSchoolDialog.show();
    }

    final void quitSchool() {
        // A fresh loading dialog on each call, handed to PrivacySettingResultCallback along with
        // the activity.
        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
        loadingDialog.show();
        ModuleManager.getInstance().quitSchool(new PrivacySettingResultCallback(this, loadingDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, redraws the list.
        if (resultCode == RESULT_OK) {
            adapter.notifyDataSetChanged();
        }
    }

}
