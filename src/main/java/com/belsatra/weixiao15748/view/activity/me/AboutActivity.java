/*
 * Shows the about screen: the app version, a marker for an available update, and four rows that
 * either start an update check or open WebViewActivity with a type and a title. onCreate reports
 * an event, inflates the layout and titles the bar from the "title" extra. It then registers base
 * receivers under this class name with the handler, and only then builds the views. initViews must
 * run after setContentView because it looks up every row by id. It also creates the loading dialog
 * that onDestroy dismisses if it is still showing.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.AppVersion;
import com.belsatra.weixiao15748.controller.utils.UpdateManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built with this activity and handed to registerBaseReceivers in onCreate, keyed by this
     * class's name.
     */
    private Handler handler = new AboutHandler(this);
    private Dialog progressDialog;
    private ImageView updateIcon;

    public static final int UPDATE_TYPE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(11018);
        LayoutInflater inflator = LayoutInflater.from(this);
        setContentView(inflator.inflate(R.layout.activity_about, null));

        String title = getIntent().getStringExtra("title");

        updateSubTitleBar(title, -1, null);

        registerBaseReceivers(AboutActivity.class.getName(), handler);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away avoids Android's
        // leaked-window error. The null check covers destruction before initViews has run.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.txtVersion)).setText(AppVersion.getPackageVersionName());
        (findViewById(R.id.rl_update)).setOnClickListener(this);
        (findViewById(R.id.rl_introduction)).setOnClickListener(this);
        (findViewById(R.id.rl_all_tips)).setOnClickListener(this);
        (findViewById(R.id.rl_copyright)).setOnClickListener(this);
        updateIcon = (ImageView) findViewById(R.id.icon_update);
        // Sets the marker from the session's update flag as soon as its view is found;
        // refreshUpdateIcon can be called again later to bring it back in line.
        refreshUpdateIcon();
        // Created once and kept in progressDialog so that onDestroy can reach it.
        progressDialog = DialogHelper.createLoadingDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every id handled here is registered in initViews; a click from any other id falls
            // through without action.
            case R.id.rl_update:
                checkUpdate();
                break;
            case R.id.rl_introduction:
                Intent updateLogIntent = new Intent();
                StatisticsManager.getInstance().report(11024);
                updateLogIntent.putExtra("type", WebViewActivity.TYPE_INTRODUCTION);
                updateLogIntent.putExtra("title", "更新日志");
                updateLogIntent.putExtra("hideRightButton", true);
                updateLogIntent.setClass(this, WebViewActivity.class);
                // The update log page points at the test host only when
                // AppConstants.isTestServer is set.
                updateLogIntent.putExtra("url", AppConstants.isTestServer ? "https://test.campus-app.example/open/index.php/Home/UpdateLog/index" : "http://www.campus-app.example/open/index.php/Home/UpdateLog/index");
                startActivity(updateLogIntent);
                break;
            case R.id.rl_all_tips:
                Intent licenseIntent = new Intent();
                licenseIntent.putExtra("type", WebViewActivity.TYPE_ALL_TIPS);
                licenseIntent.putExtra("title", getString(R.string.about_license));
                licenseIntent.setClass(this, WebViewActivity.class);
                startActivity(licenseIntent);
                break;
            case R.id.rl_copyright:
                Intent copyrightIntent = new Intent();
                copyrightIntent.putExtra("type", WebViewActivity.TYPE_SERVER);
                copyrightIntent.putExtra("title", getString(R.string.about_copyright_text));
                copyrightIntent.setClass(this, WebViewActivity.class);
                startActivity(copyrightIntent);
                break;
        }
    }

    private void checkUpdate() {
        UpdateManager manager = new UpdateManager(this);
        StatisticsManager.getInstance().report(11019);
        // A new UpdateManager is made on every tap, so this activity keeps no update-check state
        // between taps.
        manager.checkUpdate(true);
    }

    /**
     * Shows the marker when UserSession reports an update and removes it from layout (GONE)
     * otherwise. updateIcon must already be set, so this is only valid after initViews.
     */
    final void refreshUpdateIcon() {
        if (UserSession.getInstance().isUpdateAvailable()) {
            updateIcon.setVisibility(View.VISIBLE);
        } else {
            updateIcon.setVisibility(View.GONE);
        }
    }

}
