/*
 * Shows the web page named by the intent's url extra inside a WebView and keeps navigation within
 * it. CreditStoreWebViewClient loads every followed link in the same view and records it in
 * currentUrl. CreditStoreChromeClient sends load progress through progressHandler to the progress
 * bar and sends page titles to the title bar. A back press walks the WebView history, skipping
 * entries without a title, before falling back to the inherited back handling. The WebView is
 * resumed, paused and destroyed along with the activity.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class CreditStoreActivity extends BaseActivity {
    private String pageUrl;
    WebView webView;
    ProgressBar progressBar;
    /**
     * Receives the progress messages posted by CreditStoreChromeClient and drives progressBar.
     */
    Handler progressHandler = new ProgressHandler(this);
    /**
     * Last URL reached by a followed link or by stepping back; set to null once the history has no
     * earlier entry.
     */
    String currentUrl;
    private String currentTitle;
    /**
     * Counts the history steps taken for one back press; onBackPressed resets it and
     * goBackInHistory stops after 20.
     */
    private int backPressCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_web_view);
        pageUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        updateSubTitleBar(title, -1, null);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        webView = (WebView)findViewById(R.id.web_view);
        WebViewUtils.configureWebView(webView);
        WebSettings settings = webView.getSettings();
        // A wide viewport with overview mode lays pages out at their declared width and then zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.loadUrl(pageUrl);
        RelativeLayout loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.GONE);
        CreditStoreWebViewClient webViewClient = new CreditStoreWebViewClient(this, loadingLayout);
        webView.setWebViewClient(webViewClient);
        ((ImageView)findViewById(R.id.sub_title_bar_img_left)).setBackgroundResource(R.drawable.btn_close);
        initChromeClient();
    }

    private void initChromeClient() {
        CreditStoreChromeClient webChromeClient = new CreditStoreChromeClient(this);
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void onResume() {
        // WebView.onResume and onPause exist only from API level 11, hence the version check.
        if (null != webView && Build.VERSION.SDK_INT >= 11) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (null != webView && Build.VERSION.SDK_INT >= 11) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (null != webView) {
            // The view is hidden and destroyed before the activity's own teardown so the WebView's
            // resources are released.
            webView.setVisibility(View.GONE);
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backPressCount = 0;
        // With no WebView, or no titled history entry to return to, the press is handled as a
        // normal back press.
        if (webView == null || !goBackInHistory()) {
            super.onBackPressed();
        }
    }

    /**
     * Steps back one history entry, records that entry's title and URL, and keeps stepping while
     * the reached entry has an empty title. Example: with history A (titled), B (untitled), C
     * (current), the first step lands on B, the empty title causes a recursive call, and that call
     * lands on A and returns true. It returns false when the history runs out or more than 20
     * steps have been taken in one press.
     */
    private boolean goBackInHistory() {
        ++backPressCount;
        boolean result = false;
        if (backPressCount <= 20 && webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            int index = history.getCurrentIndex();
            // The entry before the current index is the one goBack will show, so its title and URL
            // are read before navigating.
            currentTitle = history.getItemAtIndex(index - 1).getTitle();
            currentUrl = history.getItemAtIndex(index - 1).getUrl();

            webView.goBack();
            if (!webView.canGoBack()) {
                currentUrl = null;
            }
            result = !TextUtils.isEmpty(currentTitle) || goBackInHistory();
        }
        return result;
    }
}
