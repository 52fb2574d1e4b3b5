/*
 * Hosts a web page in a full-screen activity with its own title bar and a padded status-bar area.
 * onCreate reads the title, the hideTitle flag and the url from the intent, and configures the
 * WebView through WebViewUtils. It then loads the url and exposes a WebJsInterface to page scripts
 * as "WebView", with custom web and chrome clients. Back presses walk the page history, skipping
 * untitled entries, until ignoreBack stops them. An activity result reloads the starting url.
 * Destroying the activity sends a local "CLASS_CHANGED" broadcast.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.web.WebJsInterface;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class VIPWebViewActivity extends BaseActivity {

    WebView webView;
    private String url;
    /**
     * While true, goBackInPage returns false, so Back closes the activity instead of going back in
     * the page. Nothing in this class sets it to false. It is set to true at creation and again on
     * every reload from onActivityResult.
     */
    boolean ignoreBack = true;
    ProgressBar progressBar;
    /**
     * Set to the entry being returned to before each goBack. It is set to null once no earlier
     * history remains.
     */
    String previousUrl;
    String previousTitle;
    private String title;
    public static final int REQUEST_CODE = 6;
    private boolean hideTitle = false;
    RelativeLayout titleLayout;
    boolean titleHidden;
    LinearLayout statusBar;

    Handler handler = new VipWebViewHandler(this);
    /**
     * Caps how many history steps one back press may take. onBackPressed resets it, and each
     * recursive goBackInPage call adds one.
     */
    private int backPressCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }


    private void initViews() {
        this.setTransparentContentView(R.layout.activity_vip_web_view);

        statusBar = (LinearLayout) findViewById(R.id.ll_system_bar);
        // The placeholder view is given the status bar's exact height, because the content view is
        // laid out as transparent.
        statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.getStatusBarHeight()));

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        hideTitle = intent.getBooleanExtra("hideTitle", false);
        setNeedSetTitleColor(false);
        updateSubTitleBar(title, -1, null);

        url = intent.getStringExtra("url");

        ignoreBack = true;
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title_parent);
        // This hides the title only at creation. Turning the device to portrait makes
        // rl_title_parent visible again regardless of hideTitle.
        if (hideTitle) {
            titleLayout.setVisibility(View.GONE);
        }

        webView = (WebView) findViewById(R.id.web_view);
        WebViewUtils.configureWebView(webView);
        WebViewUtils.configureViewport(webView);
        webView.loadUrl(url);
        jsInterface = new WebJsInterface(this);
        webView.addJavascriptInterface(jsInterface, "WebView");

        RelativeLayout loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.GONE);

        // The client gets the loading overlay, which starts hidden.
        webView.setWebViewClient(new VipWebViewClient(this,loadingLayout));

        ((ImageView) findViewById(R.id.sub_title_bar_img_left)).setBackgroundResource(R.drawable.btn_close);

        setupChromeClient();
    }

    private void setupChromeClient() {
        VipWebChromeClient webChromeClient = new VipWebChromeClient(this);
        webView.setWebChromeClient(webChromeClient);

    }

    @Override
    protected void onResume() {
        // WebView.onResume and onPause exist only from Honeycomb on. The version check keeps older
        // devices from calling them.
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
        if (webView != null) {
            // The view is hidden before destroy so it is no longer shown once destroyed.
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        // Sent on every destroy, whatever the page did. It goes only to receivers in this app
        // process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("CLASS_CHANGED"));
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Each press starts a fresh budget of 20 history steps.
        backPressCount = 0;

        // Falls back to the default Back, which finishes the activity, when there is no WebView or
        // no in-page step was taken.
        if (webView == null || !goBackInPage()) {
            super.onBackPressed();
        }
    }

    private WebJsInterface jsInterface;

    /** Only pages on the host of the url passed in get the JavaScript bridge. */
    final void updateJsBridge(String link) {
        // The url this activity was started with is the reference; link is the page about to be
        // shown.
        WebViewUtils.updateJsBridge(webView, jsInterface, url, link);
    }

    //返回一级页面按一次可退出。
    private boolean goBackInPage() {
        // Each call steps back one history entry. If that entry's title is empty, it calls itself
        // to step again, so untitled entries such as redirects are passed over. The chain ends at
        // the first titled entry, when history runs out, or once the counter passes 20.
        backPressCount++;
        if(backPressCount > 20) {
            return false;
        }
        if (!ignoreBack && webView.canGoBack()) {
            final WebBackForwardList history = webView.copyBackForwardList();
            int currentIndex = history.getCurrentIndex();
            // This runs only after canGoBack returned true, so currentIndex is at least 1 and the
            // index one below it exists.
            previousTitle = history.getItemAtIndex(currentIndex - 1).getTitle();
            previousUrl = history.getItemAtIndex(currentIndex - 1).getUrl();
            // The bridge is updated for the target page before navigating to it.
            updateJsBridge(previousUrl);
            webView.goBack();
            if (!webView.canGoBack()) previousUrl = null;
            if (!TextUtils.isEmpty(previousTitle)) return true;
            else return goBackInPage();
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the activity goes full screen and hides the title bar unless titleHidden is
        // set. In portrait it leaves full screen and always shows the title bar.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WebViewUtils.enableFullscreen(this);
            View titleBar = this.findViewById(R.id.rl_title_parent);
            if (!titleHidden && titleBar != null) titleBar.setVisibility(View.GONE);

        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WebViewUtils.disableFullscreen(this);
            View titleBar = this.findViewById(R.id.rl_title_parent);
            if (titleBar != null) titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, whatever its request code, reloads the starting url and re-arms ignoreBack.
        if (webView != null) {
            ignoreBack = true;
            webView.loadUrl(url);
        }
    }

}
