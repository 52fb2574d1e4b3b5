/*
 * Shows an HTML example page in a WebView. The HTML, title and picture list come from the three
 * extras named by its constants. The content is passed to WebViewUtils.loadHtml with a key made
 * from the title, an underscore and AppConstants.serverAppId. The WebView's onResume, onPause and
 * destroy calls are tied to the activity lifecycle.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 以网页形式展示范例内容
 */
public class EduinModelActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_MODEL_DATA = "extra_model_data";
    public static final String EXTRA_MODEL_TITLE = "extra_model_title";
    public static final String EXTRA_MODEL_PICS = "extra_model_pics";

    private WebView             webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eduin_webview);

        String webData = this.getIntent().getStringExtra(EXTRA_MODEL_DATA);
        String title  = this.getIntent().getStringExtra(EXTRA_MODEL_TITLE);
        ArrayList<String> pics  = this.getIntent().getStringArrayListExtra(EXTRA_MODEL_PICS);
        webView = (WebView) findViewById(R.id.wv_eduin);
        // A null title extra still forms a key, as "null_" followed by the app id.
        WebViewUtils.loadHtml(EduinModelActivity.this, webView, webData, title + "_" + AppConstants.serverAppId, pics);
        updateSubTitleBar(title, -1, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onResume() {
        // WebView.onResume and onPause exist from API 11, so older devices skip them. The WebView
        // is resumed before super.onResume.
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is hidden and then destroyed before super.onDestroy, and only when setup
        // assigned it.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        super.onDestroy();
    }
}
