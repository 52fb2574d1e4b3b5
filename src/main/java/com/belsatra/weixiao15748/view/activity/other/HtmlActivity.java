/*
 * Fetches the HTML for a module, identified by sid and title, through NewsController and shows it
 * in a WebView, handling back navigation and rotation around it. initViews shows the loading
 * layout, configures the WebView and requests the content with an HtmlCallback bound to this
 * activity. showContent renders the HTML with its URL list and only then installs
 * HtmlChromeClient. The WebView is paused, resumed and destroyed along with the activity. Back
 * presses first walk the WebView's history, skipping untitled pages, and only then leave the
 * screen.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class HtmlActivity extends BaseActivity {

	WebView webView;
	
	/**
	 * When true, rotating to landscape leaves the title bar visible.
	 */
	boolean fullScreen;
	
	private String sid;
	
	private String title;
		
	RelativeLayout loadingLayout;
	
	private NewsController newsController;
	
	private String currentPageTitle;
	
	/**
	 * Counts the history steps taken by one back press; it is reset on every press and capped at
	 * 20.
	 */
	private int backPressCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	private void initViews() {
		View view = LayoutInflater.from(this).inflate(R.layout.activity_web_view, null);
		setContentView(view);
		
		newsController = new NewsController();
		
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		sid = intent.getStringExtra("sid");
		// Module rows of the app's own school pass no sid.
		if (StringUtils.isEmpty(sid)) {
			sid = AppConstants.serverAppId;
		}
		
		updateSubTitleBar(title, -1, null);
		
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		
		webView = (WebView) findViewById(R.id.web_view);
		WebViewUtils.configureWebView(webView);
		
		loadContent();
	}
	private void loadContent() {
		newsController.innerLinkModule(sid, title, new HtmlCallback(this));
	}
	
	final void showContent(String html, ArrayList<String> urls) {
		// An empty result leaves the WebView and its chrome client untouched.
		if (!StringUtils.isEmpty(html)) {
			WebViewUtils.loadHtml(this, webView, html, title, urls);
			setChromeClient();
		}
	}
	
	
	private void setChromeClient() {
		HtmlChromeClient chromeClient = new HtmlChromeClient(this);
		webView.setWebChromeClient(chromeClient);
	}


	@Override
	protected void onResume() {
		// WebView.onResume and onPause exist only from API 11 (Honeycomb), hence the version
		// check; onPause below uses the same guard.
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
			webView.setVisibility(View.GONE);
			webView.destroy();
		}
		newsController = null;
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		backPressCount = 0;
		if (webView == null || !goBackInHistory()){
			super.onBackPressed();
		}
	}
	
	/**
	 * Reads the title of the entry before the current one, the page about to be shown, then goes
	 * back; if that title is empty it recurses to step back again. Example: history A (titled), B
	 * (untitled), C (current): one press reads B's empty title, moves to B, recurses, reads A's
	 * title, moves to A and returns true. It returns false when no history remains or after 20
	 * steps, and onBackPressed then falls back to the default back handling.
	 */
	private boolean goBackInHistory() {
		boolean result = false;
		backPressCount++;
		if (backPressCount <= 20 && webView.canGoBack()) {
			WebBackForwardList history = webView.copyBackForwardList();
			currentPageTitle = history.getItemAtIndex(history.getCurrentIndex() - 1).getTitle();
			webView.goBack();
			//跳过没有标题的页面
			if (TextUtils.isEmpty(currentPageTitle)) {
				return goBackInHistory();
			} else {
				return true;
			}
		}
		return result;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		//第一个数字代表竖屏,数字为2的时候代表横屏
        if (getResources().getConfiguration().orientation == 2) {
			// Landscape turns on full screen and hides the title bar unless fullScreen is set;
			// portrait turns full screen off and shows the bar again.
			WebViewUtils.enableFullscreen(HtmlActivity.this);
			View title = findViewById(R.id.rl_title_parent);
			if (!fullScreen && title != null){
				title.setVisibility(View.GONE); //横屏；隐藏标题栏
			}
		} else if (getResources().getConfiguration().orientation == 1) {
			WebViewUtils.disableFullscreen(HtmlActivity.this);
			View title = findViewById(R.id.rl_title_parent);
			if (title != null){
				title.setVisibility(View.VISIBLE); //竖屏；显示标题栏
			}
		}
	}
	
}
