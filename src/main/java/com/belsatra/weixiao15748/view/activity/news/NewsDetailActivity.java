/*
 * Shows one news article with comment and share buttons in the title bar. onCreate reads
 * fromOtherSchool and the school id, defaulting to AppConstants.serverAppId, then creates the
 * controllers and builds the views. It then starts the article and reply-count requests and
 * registers a local receiver for ACTION_REPLY_COUNT_CHANGED, which onDestroy unregisters.
 * Package-visible fields and the static updateNewCount and displayNews pass state and display
 * calls to the NewsDetail helper classes built with this activity.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.share.ShareHelper;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.umeng.socialize.UMShareAPI;

public class NewsDetailActivity extends BaseActivity {

	private WebView contentView;

	/**
	 * Starts at 1 and is sent as the page number in newsDetailFromSid.
	 */
	private int page = 1;

	private TextView newCountView;
	RelativeLayout loadingLayout;
	private ReadRecordManager readController;

	private NewsController newsController;
	String schoolId;
	long newsId;
	String moduleName;
	private String newsNum;
	NewsEntity newsEntity;
	private String title;

	private BroadcastReceiver replyReceiver = new NewsDetailReplyReceiver(this);
	View.OnClickListener commentClickListener = new NewsDetailReplyClickListener(this);
	View.OnClickListener shareClickListener = new NewsDetailShareClickListener(this);

	boolean fromOtherSchool;

	ShareHelper shareHelper;

	// Lets the helper classes of this package reach the private display methods
	static void updateNewCount(NewsDetailActivity activity, int newCount) {
		activity.showNewCount(newCount);
	}

	static void displayNews(NewsDetailActivity activity, NewsEntity news) {
		activity.showNews(news);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareHelper = ShareHelper.getInstance(this);

		fromOtherSchool = getIntent().getBooleanExtra("fromOtherSchool", false);

		// isFromNotification comes from BaseActivity. Notice 12 is cleared only when ClassManager
		// reports its feature as enabled.
		if (isFromNotification && ClassManager.getInstance().isFeatureEnabled()) {
			ChatMessageManager.getInstance().clearNotice(12);
		}

		Intent intent = getIntent();
		schoolId = intent.getStringExtra("sid");
		if (StringUtils.isEmpty(schoolId)) {
			schoolId = AppConstants.serverAppId;
		}
		newsController = new NewsController();
		readController = new ReadRecordManager();

		initViews();
		initData();
		registerReplyReceiver();
	}

	private void initData() {
		loadNewsPage();
	}

	private void initViews() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_news_detail, null);
		setContentView(contentView);

		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		newsId = intent.getLongExtra("newsId", 0);
		moduleName = intent.getStringExtra("moduleName");
		newsNum = intent.getStringExtra("num");

		// mid is used only for red dots and read records. A value of 0 or less skips RedDotManager
		// but is still passed to markRead.
		long moduleId = getIntent().getLongExtra("mid", 0);
		if(moduleId > 0) {
			RedDotManager.getInstance().markSchoolRead(moduleId, newsId);
		}
		updateSubTitleBar(title, -1, null);

		newCountView = (TextView)this.findViewById(R.id.tv_first_new_count);
		loadingLayout = (RelativeLayout)this.findViewById(R.id.rl_loading);
		this.contentView = (WebView)this.findViewById(R.id.tv_content);
		this.contentView.setVerticalScrollBarEnabled(true);
		WebViewUtils.configureWebView(this.contentView);

		StatisticsManager.getInstance().report(3002, title);

		// The article is marked read as soon as the views are built, before its content has
		// loaded.
		readController.markRead(moduleId, newsId);
	}

	void showNews(NewsEntity news) {
		if(news != null) {
			// setTitleBarButtons reads the newsEntity field, not the news argument, so newsEntity
			// must be set before showNews runs.
			setTitleBarButtons();
			WebViewUtils.loadHtmlWithId(this, contentView, news.message, ""+newsId, news.pics, newsId, new NewsDetailHideCallback(this));
		}
	}

	private void setTitleBarButtons() {
		updateSubTitleTwoRightBtnBar(title, R.drawable.icon_news_comment, commentClickListener, R.drawable.icon_share, shareClickListener);
		// A nonzero iscomment shows the comment button and its new-count badge; 0 hides both.
		if(newsEntity.iscomment != 0) {
			setTitleBtnRightFirstVisible(View.VISIBLE);
			setFirstBtnIconNewVisible(View.VISIBLE);
		}else {
			setTitleBtnRightFirstVisible(View.GONE);
			setFirstBtnIconNewVisible(View.GONE);
		}

		// Sharing is hidden for articles opened from another school, or when
		// ShareHelper.shareEnabled is false.
		if(fromOtherSchool || ShareHelper.shareEnabled == false) {
			setTitleBtnRightSecondVisible(View.GONE);
		}else {
			setTitleBtnRightSecondVisible(View.VISIBLE);
		}
	}

	void showNewCount(int newCount) {
		// Concatenating with "" turns the count into text, so setText gets a String and not the
		// int overload that treats its argument as a resource id.
		newCountView.setText(""+newCount);
	}

	private void loadNewsPage() {
		loadingLayout.setVisibility(View.VISIBLE);
		// fromOtherSchool sends 0 instead of 1 as the second argument. page is still 1 here
		// because nothing in this class changes it.
		newsController.newsDetailFromSid(newsNum, fromOtherSchool ? 0 : 1, page, schoolId, newsId, new NewsDetailLoadCallback(this));
		// The reply-count request goes out together with the article request, not after it.
		loadReplyCount();
	}

	/**
	 * Package-visible so the helper classes can request the count again.
	 */
	final void loadReplyCount() {
		newsController.newsCount(schoolId, newsId, new NewsDetailCountCallback(this));
	}

	@Override
	protected void onResume() {
		// WebView.onResume and onPause were added in API level 11, so older versions skip the
		// call.
		if (contentView != null && android.os.Build.VERSION.SDK_INT >= 11) {
			contentView.onResume();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		if (contentView != null && android.os.Build.VERSION.SDK_INT >= 11) {
			contentView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if(contentView != null) {
			contentView.setVisibility(View.GONE);
			contentView.clearCache(false);
			contentView.destroy();
		}
		newsController = null;
		unregisterReplyReceiver();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// While the share panel is showing, Back closes the panel instead of leaving the activity.
		if (shareHelper != null && ShareHelper.panelShowing) {
			shareHelper.hidePanel();
		}else {
			super.onBackPressed();
		}
	}

	private void registerReplyReceiver() {
		IntentFilter filter = new IntentFilter("ACTION_REPLY_COUNT_CHANGED");
		// LocalBroadcastManager delivers only broadcasts sent within this app's process.
		LocalBroadcastManager.getInstance(this).registerReceiver(replyReceiver, filter);
	}

	private void unregisterReplyReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(replyReceiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards activity results to UMShareAPI so that share flows started from this screen can
		// complete.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
