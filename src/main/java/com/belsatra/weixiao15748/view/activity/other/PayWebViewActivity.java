/*
 * Shows the page given in the "url" intent extra in a WebView with the title bar hidden, and steps
 * back through the WebView's history before letting the activity close. initView configures the
 * WebView through WebViewUtils, loads the URL and attaches client objects that receive this
 * activity. The lifecycle callbacks resume, pause and destroy the WebView together with the
 * activity. Orientation changes switch fullscreen and the title bar's visibility.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class PayWebViewActivity extends BaseActivity {


	WebView webView;

	public static final int PAY_TYPE_WEB = 6;

	private String url;
	String backTitle;
	String backUrl;
	ProgressBar progressBar;
	boolean isFull;
	Handler myHandler = new PayWebViewHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_web_view);
		// Kept in a field because goBackIfPossible tests this launch URL on every back press.
		url = getIntent().getStringExtra("url");
		RelativeLayout rl_title_parent = (RelativeLayout) findViewById(R.id.rl_title_parent);
		rl_title_parent.setVisibility(View.GONE);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		webView = (WebView) this.findViewById(R.id.web_view);
		WebViewUtils.configureWebView(webView);
		WebViewUtils.configureViewport(webView);
		webView.loadUrl(url);
		RelativeLayout rl_loading = (RelativeLayout) findViewById(R.id.rl_loading);
		rl_loading.setVisibility(View.GONE);
		webView.setWebViewClient(new PayWebViewClient(this, rl_loading));

		ImageView iv_close = (ImageView) findViewById(R.id.sub_title_bar_img_left);
		iv_close.setBackgroundResource(R.drawable.btn_close);

		initWebChromeClient();
	}

	private void initWebChromeClient() {
		PayWebChromeClient webChromeClient = new PayWebChromeClient(this);
		webView.setWebChromeClient(webChromeClient);
	}

	@Override
	protected void onResume() {
		if (webView != null) {
			// WebView.onResume and onPause are public only from API level 11, hence the version
			// check.
			if (android.os.Build.VERSION.SDK_INT >= 11) webView.onResume();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		if (webView != null) {
			if (android.os.Build.VERSION.SDK_INT >= 11) webView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			webView.setVisibility(View.GONE);
			webView.destroy();
		}
		super.onDestroy();
	}

	private int backCount = 0;

	@Override
	public void onBackPressed(){
		// Resets the counter so each press gets a fresh budget of 20 history steps.
		backCount = 0;
		if (webView == null || !goBackIfPossible()) {
			super.onBackPressed();
		}
	}

	/**
	 * Returns true once it has moved back to an entry whose title is non-empty. With history A
	 * (titled), B (untitled) and C current, backTitle is B's empty title, so it goes to B and
	 * recurses, then goes to A and returns true. False lets the activity finish.
	 */
	private boolean goBackIfPossible() {

		// 非常保守的最多限定back20次
		backCount++;
		if (backCount > 20) {
			return false;
		}
		if (webView.canGoBack()) {
			WebBackForwardList forwardList = webView.copyBackForwardList();
			int currentIndex = forwardList.getCurrentIndex();
			// canGoBack is true, so currentIndex is at least 1 and index currentIndex - 1 exists.
			backTitle = forwardList.getItemAtIndex(currentIndex - 1).getTitle();
			backUrl = forwardList.getItemAtIndex(currentIndex - 1).getUrl();
			// If "campus-app" appears after the first character of the launch URL, nothing is
			// navigated and false closes the activity.
			if (url.indexOf("campus-app") <= 0) {
				webView.goBack();
				if (!webView.canGoBack()) {
					// Cleared once the WebView reaches its first history entry.
					backUrl = null;
				}
				if (TextUtils.isEmpty(backTitle)) {
					return goBackIfPossible();
				} else {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			WebViewUtils.enableFullscreen(this);
			View findViewById = findViewById(R.id.rl_title_parent);
			// In landscape, the title bar is hidden only while isFull is false.
			if(!isFull&&findViewById!=null){
				findViewById.setVisibility(View.GONE);
			}


		} else if (this.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_PORTRAIT) {
			WebViewUtils.disableFullscreen(this);
			View findViewById = findViewById(R.id.rl_title_parent);
			if(findViewById!=null){
				findViewById.setVisibility(View.VISIBLE);
			}

		}
	}
}
