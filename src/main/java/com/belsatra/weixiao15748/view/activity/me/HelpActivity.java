/*
 * Shows a help page in a WebView. initView sets the layout and the bar title from the "title"
 * extra, then turns on UTF-8 text and turns off zoom and the zoom controls. Only then does it hand
 * the help_url string resource, with this activity, to HelpLoadUrlRunnable on a new thread.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class HelpActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(11017);

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        LayoutInflater inflator = LayoutInflater.from(this);
        setContentView(inflator.inflate(R.layout.activity_help, null));

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        updateSubTitleBar(title, -1, null);

        webView = (WebView) findViewById(R.id.web_view);

        // These settings are applied before the loader thread starts.
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        String url = getString(R.string.help_url);
        new Thread(new HelpLoadUrlRunnable(this, url)).start();
    }

}
