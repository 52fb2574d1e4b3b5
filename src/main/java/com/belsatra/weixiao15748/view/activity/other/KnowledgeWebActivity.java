/*
 * Hosts a full-screen WebView that opens the URL from the launching intent and reports page
 * progress, title and errors through two main-thread handlers. The WebViewClient follows http(s)
 * links inside the view, adds a common query to two listed hosts and closes the screen on two
 * payment callback pages. The WebChromeClient handles video fullscreen, location prompts and image
 * picking, and the picked result comes back through onActivityResult. Downloads run on a worker
 * thread that writes to a file and posts progress to myHandler. A local broadcast receiver reloads
 * the last page once connectivity returns after an error.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.web.WebJsInterface;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class KnowledgeWebActivity extends BaseActivity {

	/**
	 * Holds the last URL loaded through shouldOverrideUrlLoading; the receiver reloads it in
	 * preference to the starting url.
	 */
	String urlNew;

	public static final String WEB_CONNECTION_CHANGE = "WEB_CONNECTION_CHANGE";

	WebView web_view;

	/**
	 * Pending callback for the older single-Uri file chooser; onActivityResult sets it back to
	 * null once it has been answered.
	 */
	private ValueCallback<Uri> uploadMsg;   
	/**
	 * Pending callback for the multi-Uri file chooser, answered and cleared in the same way as
	 * uploadMsg.
	 */
	private ValueCallback<Uri[]> filePathCallback;
	RelativeLayout rl_title_parent;
	private Receiver Reciever;
	RelativeLayout rl_loading;
	String path;
	Dialog downloadProgress;
	TextView tv_progressvalue;
	ProgressBar progress;

	ProgressBar progressBar;
	/**
	 * True while a page video is shown in a custom full-screen view; it keeps show and hide from
	 * running twice.
	 */
	boolean isFull;
	public static final int TYPE_LOADING = 1;

	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initData();
		initView();
		registerReceiver();
	}

	private void initData() {
		// May be null or empty, and in that case initView loads nothing and installs no clients,
		// listeners or JS interface.
		url = getIntent().getStringExtra("url");
	}

	private void initView() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_knowledge_web, null);
		setContentView(contentView);
		updateSubTitleBar("", -1, null);
		rl_title_parent = (RelativeLayout) findViewById(R.id.rl_title_parent);
		// The title bar stays hidden until a load error makes it visible; the receiver uses that
		// visibility as its signal to reload.
		rl_title_parent.setVisibility(View.GONE);

		rl_loading = (RelativeLayout) findViewById(R.id.rl_loading);
		rl_loading.setVisibility(View.VISIBLE);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		web_view = (WebView) this.findViewById(R.id.web_view);

		WebViewUtils.configureWebView(web_view);
		if (!StringUtils.isEmpty(url)) {
			web_view.loadUrl(url);
			// The interface is exposed to pages as window.WebView, the name that the script
			// injected by addAutoPlay calls.
			final WebJsInterface jsInterface = new WebJsInterface(this, web_view);
			web_view.addJavascriptInterface(jsInterface, "WebView");

			WebViewClient webViewClient = new WebViewClient(){
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					if (!StringUtils.isEmpty(url)) {
						String strUrl = url.toLowerCase();
						// Only links starting with "http" are loaded; every other scheme is
						// consumed and dropped, because the method always returns true.
						if (strUrl.startsWith("http")) {
							if (strUrl.startsWith("http://www.campus-app.example/") || strUrl.startsWith("https://test.campus-app.example/")) {
								// The common query is appended with "&", and only for URLs that
								// start with one of the two listed hosts.
								url = url + "&" + AppConstants.buildCommonQuery();
							}
							// The bridge receives both the starting URL and the new URL before the
							// new page loads.
							WebViewUtils.updateJsBridge(view, jsInterface, KnowledgeWebActivity.this.url, url);
							view.loadUrl(url);
							urlNew = url;
							// Reaching either payment callback page closes this screen, although
							// the load has already been started.
							if (urlNew.indexOf("campus/alipay/call_interrupt.php") != -1 ||urlNew.indexOf("campus/alipay/call_back_url.php")!= -1){
								finish();
							}
						}
					}

					return true;
				}

				@Override
				public void onLoadResource(WebView view, String url) {
					super.onLoadResource(view, url);
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// The video hook is installed on every finished page, and the loading overlay
					// is hidden even when the page failed.
					addAutoPlay(view);
					rl_loading.setVisibility(View.GONE);
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description, failingUrl);
					// Showing the title bar here is what later lets Receiver reload the page after
					// a WEB_CONNECTION_CHANGE broadcast.
					showTipsView(getString(R.string.network_or_server_error));
					rl_title_parent.setVisibility(View.VISIBLE);
				}
			};

			web_view.setWebViewClient(webViewClient);

			setWebChromeClient();

			web_view.setDownloadListener(new DownloadListener() {
				@Override
				public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
											long contentLength) {
					showDownloadProgress(url, contentDisposition);
				}
			});
		}
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	public void addAutoPlay(final WebView webView) {
		if (webView != null) {
			webView.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (webView != null) {
						String jSequence = "javascript:(function(){ var v=document.getElementsByTagName('video')[0]; v.addEventListener('playing', function() { window.WebView.startPlayVideo()}, true); })()";
						webView.loadUrl(jSequence);
					}

				}

			}, 1000);
		}
	}

	private void setWebChromeClient() {
		WebChromeClient webChromeClient = new WebChromeClient(){
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// The title is posted with what 0, but handler only acts on TYPE_LOADING, so
				// titles are not shown here.
				handler.sendMessage(handler.obtainMessage(0, title));
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
				if (!isFull) {
					WebViewUtils.showCustomView(web_view, KnowledgeWebActivity.this, view, callback);
					isFull = true;
				}
			}

			@Override
			public void onHideCustomView() {
				super.onHideCustomView();
				if (isFull) {
					WebViewUtils.hideCustomView(false, web_view, KnowledgeWebActivity.this);
					isFull = false;
				}
			}

			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				WebViewUtils.askLocation(KnowledgeWebActivity.this, origin, callback);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				if (newProgress > 0) {
					// Zero progress is skipped. Other values reach handler as arg1, where 100
					// hides the bar.
					handler.sendMessage(handler.obtainMessage(TYPE_LOADING, newProgress, 0, null));
				}
			}

			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
				openImageChoose5(filePathCallback);
				// Returning true tells the WebView that filePathCallback will be answered, which
				// happens in onActivityResult.
				return true;
			}

			// These unannotated openFileChooser overloads are found by name by older WebViews. All
			// of them use the single-Uri path.
			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
				openImageChoose(uploadMsg);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
				openImageChoose(uploadMsg);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				openImageChoose(uploadMsg);
			}

		};

		web_view.setWebChromeClient(webChromeClient);
	}

	/**
	 * Both pickers use request code 0. onActivityResult tells them apart only by which callback
	 * field is non-null.
	 */
	final void openImageChoose5(ValueCallback<Uri[]> uploadMsg) {
		this.filePathCallback = uploadMsg;
		Intent imageIntent = new Intent(Intent.ACTION_PICK, null);
		imageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
		startActivityForResult(imageIntent, 0);
	}



	final void openImageChoose(ValueCallback<Uri> uploadMsg) {
		this.uploadMsg = uploadMsg;
		Intent imageIntent = new Intent(Intent.ACTION_PICK, null);
		imageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
		startActivityForResult(imageIntent, 0);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Landscape turns fullscreen on and portrait turns it off; any other orientation changes
		// nothing.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			WebViewUtils.enableFullscreen(this);
		} else if (this.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_PORTRAIT) {
			WebViewUtils.disableFullscreen(this);
		}
	}

	public static final int FLG_MAIN_DOWNLOAD_PROCESS = 108;
	public static final int FLG_MAIN_DOWNLOAD_FINISHED = 109;

	final void showDownloadProgress(String apkUrl, String contentDisposition) {
		// The name is taken after the last '='. For example, attachment; filename="docs/a.pdf"
		// becomes "docs/a.pdf", then docs/a.pdf once the quotes are removed, then a.pdf after the
		// last '/'.
		String name = contentDisposition.substring(contentDisposition.lastIndexOf("=") + 1, contentDisposition.length());
		name = name.replace("\"", "").trim();
		name = name.substring(name.lastIndexOf('/') + 1);
		// Empty names, "." and ".." are rejected, so path never points at a directory reference.
		if (StringUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
			return;
		}

		if (StringUtils.isEmpty(apkUrl)) {
			return;
		}

		downloadProgress = new Dialog(this, R.style.defined_dialog);
		downloadProgress.setContentView(R.layout.download_apk);
		tv_progressvalue = (TextView) downloadProgress.findViewById(R.id.tv_progressvalue);
		progress = (ProgressBar) downloadProgress.findViewById(R.id.progress);
		// The dialog cannot be cancelled; only myHandler dismisses it, on failure or when the
		// download finishes.
		downloadProgress.setCancelable(false);
		downloadProgress.show();
		// path is a field so that myHandler can open the same file once FLG_MAIN_DOWNLOAD_FINISHED
		// arrives.
		path = FileUtils.getDownloadFilePath(name);
		final Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					URL nUrl = new URL(apkUrl);
					HttpURLConnection connection = (HttpURLConnection) nUrl.openConnection();
					connection.connect();
					int maxLength = connection.getContentLength();
					InputStream ins = connection.getInputStream();
					FileOutputStream fos;

					try {
						fos = new FileOutputStream(path);
					} catch (Exception e) {
						LogUtils.d("Exception", e.toString());
						// An arg1 of -100 is the failure sentinel; myHandler shows a toast and
						// closes the dialog.
						Message msg = Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_PROCESS, -100, -1);
						msg.sendToTarget();
						return;
					}
					byte[] buffer = new byte[1024];
					int count = 0;
					while (true) {
						int len = ins.read(buffer);
						count += len;
						// Percent of the reported length. For example, 512000 of 1024000 bytes
						// gives 50.
						int process = (int) ((float) count / maxLength * 100);
						Message msg = Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_PROCESS, process, -1);
						msg.sendToTarget();
						// read returns -1 at end of stream. Progress is posted before this check,
						// so the last progress message comes just before the finish message.
						if (len <= 0) {
							Message finishMsg = Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_FINISHED, path);
							finishMsg.sendToTarget();
							fos.close();
							ins.close();
							return;
						}
						fos.write(buffer, 0, len);
					}
				} catch (Exception e) {
					LogUtils.d("Exception", e.toString());
					Message msg = Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_PROCESS, -100, -1);
					msg.sendToTarget();
				}
			}
		});
		thread.start();
	}

	/**
	 * Created during construction on the main thread, so worker messages are handled where the
	 * dialog views can be touched.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case FLG_MAIN_DOWNLOAD_PROCESS:
					if (msg.arg1 == -100) {
						ToastUtils.showCustomText("下载失败，请检查网络。");
						downloadProgress.dismiss();
						return;
					}
					// Capped at 100 so the label and bar never go past full.
					if (msg.arg1 > 100) {
						msg.arg1 = 100;
					}
					tv_progressvalue.setText(getString(R.string.download_size) + msg.arg1 + "%");
					progress.setProgress(msg.arg1);
					break;
				case FLG_MAIN_DOWNLOAD_FINISHED:
					downloadProgress.dismiss();
					Intent openFileIntent = FileUtils.getOpenFileIntent(path);
					// Uses request code 0, but with no picker callback pending, onActivityResult
					// does nothing with this result.
					startActivityForResult(openFileIntent, 0);
					break;
			}
		}
	};

	// 更新网页加载进度条
	Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if (msg.what == TYPE_LOADING) {
				progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(msg.arg1);
				progressBar.postInvalidate();
				if (msg.arg1 >= 100) {
					progressBar.setVisibility(View.GONE);
				}
			}
		}
	};

	@Override
	protected void onResume() {
		if (web_view != null) {
			// WebView.onResume and onPause need API 11, hence the version check in both methods.
			if (android.os.Build.VERSION.SDK_INT >= 11) web_view.onResume();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		if (web_view != null) {
			if (android.os.Build.VERSION.SDK_INT >= 11) web_view.onPause();
		}

		// Leaving the screen always exits video fullscreen and resets isFull, so the next
		// onShowCustomView can enter it again.
		if (isFull) {
			WebViewUtils.hideCustomView(false, web_view, KnowledgeWebActivity.this);
			isFull = false;
		}

		super.onPause();  
	}

	@Override  
	protected void onDestroy() {
		if (web_view != null) {
			web_view.setVisibility(View.GONE);
			// The view is hidden before destroy. The receiver is then unregistered so that
			// broadcasts no longer reach a destroyed view.
			web_view.destroy();
		}
		unRegisterReceiver();
		hideSoftKeyBoard(this);

		super.onDestroy();  
	}  

	// 先通知页面，再按默认方式返回
	@Override
	public void onBackPressed(){
		if (web_view != null) {
			// Runs the page's loadUrl() script before default back handling; the script is queued,
			// and the page is not waited on.
			goBack();
		}
		super.onBackPressed();
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" , "AddJavascriptInterface" })
	private void goBack() {
		String jSequence="javascript:loadUrl()";
		web_view.loadUrl(jSequence);
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" , "AddJavascriptInterface" })
	private void viewMore() {
		// Runs the page's newViewMore() script; it is only reached from onActivityResult with
		// request code 3 and needReload set.
		String jSequence="javascript:newViewMore()";
		web_view.loadUrl(jSequence);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request code 3 is handled separately from the picker code 0 and only causes viewMore
		// when the result carries needReload.
		if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				boolean typeSucceed = intent.getBooleanExtra("needReload", false);
				if (typeSucceed) {
					viewMore();
				}
			}
		} else {
			if (uploadMsg != null) {
				if (resultCode == RESULT_OK) {
					Uri result = intent.getData();
					uploadMsg.onReceiveValue(result);
				} else {
					// A cancel or failure still answers the callback with null, so the page's
					// chooser is released and can be opened again.
					uploadMsg.onReceiveValue(null);
				}
				uploadMsg = null;

			} else if(filePathCallback != null) {
				if (resultCode == RESULT_OK) {
					// Only one picked image is returned, wrapped in a one-element array.
					Uri[] results = new Uri[]{intent.getData()};
					filePathCallback.onReceiveValue(results);
				} else {
					filePathCallback.onReceiveValue(null);
				}
				filePathCallback = null;
			}
		}
	}

	/**
	 * Reacts only to WEB_CONNECTION_CHANGE, and only while the error title bar is showing and
	 * isBreak is false.
	 */
	private class Receiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (StringUtils.isEmpty(action)) {
				return;
			}

			if (WEB_CONNECTION_CHANGE.equals(action)) {

				boolean isBreak = intent.getBooleanExtra("isBreak", false);
				if(rl_title_parent.getVisibility() == View.VISIBLE && !isBreak) {
					hideTipsView();
					rl_title_parent.setVisibility(View.GONE);
					// Falls back to the starting url when no link has been followed yet.
					if (urlNew == null) {
						web_view.loadUrl(url);
					}else{
						web_view.loadUrl(urlNew);
					}

				}

			}

		}

	}

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(WEB_CONNECTION_CHANGE);
		Reciever = new Receiver();
		// Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach it.
		LocalBroadcastManager.getInstance(this).registerReceiver(Reciever, filter);
	}

	private void unRegisterReceiver() {
		// Paired with registerReceiver in onCreate, and called from onDestroy.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(Reciever);
	}

}
