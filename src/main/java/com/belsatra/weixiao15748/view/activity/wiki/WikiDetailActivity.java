/*
 * Loads one wiki item by the id in EXTRA_WIKI_DETAIL_ID and shows it with its HTML body in a
 * WebView, along with thank, not-helpful, favourite and comments actions. A local broadcast
 * receiver for "action_update_zan" and "action_update_nohelp" is registered in onCreate and
 * unregistered in onDestroy. Results come back through callback objects built with this activity;
 * those callbacks can call the package-visible bindDetail and hideLoading and set classEntity and
 * classDetail. The WebView is paused and resumed along with the activity and destroyed when the
 * activity ends.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.WikiClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class WikiDetailActivity extends BaseActivity implements View.OnClickListener {

	WikiClassEntity classEntity;
	WikiClassDetailEntity classDetail;
	private String wikiId;
	private RelativeLayout loadingLayout;
	private LinearLayout detailLayout;
	private LinearLayout detailWrapper;
	private TextView nameView;
	private TextView schoolView;
	private TextView titleView;
	private WebView contentView;
	private NetworkImageView avatarView;
	public static final String EXTRA_WIKI_DETAIL_ID = "extra_wiki_detail_id";

	private final String encoding = "utf-8";
	TextView thanksView;
	TextView nohelpView;

	private WikiController wikiManager;
	private BroadcastReceiver updateReceiver = new DetailUpdateReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wiki_deatil);
		// May be null if the extra is absent; the thank, not-helpful and favourite actions then do
		// nothing, because each checks TextUtils.isEmpty.
		wikiId = getIntent().getStringExtra(EXTRA_WIKI_DETAIL_ID);
		initViews();
		// Both update actions go to the same receiver and are delivered only within this app's
		// process.
		IntentFilter filter = new IntentFilter("action_update_zan");
		filter.addAction("action_update_nohelp");
		LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);
		wikiManager = WikiController.getInstance();
		showLoading();
		loadDetail(wikiId);
		StatisticsManager.getInstance().report(6007);
	}

	private void initViews() {
		updateSubTitleBar(getString(R.string.title_wiki_detail), -1, null);
		nameView = (TextView) findViewById(R.id.tv_wiki_detail_name);
		schoolView = (TextView) findViewById(R.id.tv_wiki_detail_school);
		titleView = (TextView) findViewById(R.id.tv_wiki_detail_title);
		avatarView = (NetworkImageView) findViewById(R.id.iv_know_home_photo);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		detailLayout = (LinearLayout) findViewById(R.id.ll_wiki_detail_);
		// The detail block stays hidden until bindDetail receives a non-null entity.
		detailLayout.setVisibility(View.GONE);
		detailWrapper = (LinearLayout) findViewById(R.id.ll_detail_wapper);
		contentView = (WebView) findViewById(R.id.tv_wiki_detail_content);
		findViewById(R.id.ll_detail_ths).setOnClickListener(this);
		findViewById(R.id.ll_detail_nohelp).setOnClickListener(this);
		findViewById(R.id.ll_detail_collect).setOnClickListener(this);
		findViewById(R.id.ll_detail_talk).setOnClickListener(this);
		thanksView = (TextView) findViewById(R.id.tv_wd_thanks);
		nohelpView = (TextView) findViewById(R.id.tv_wd_nohelp);
	}

	private void showLoading() {
		if (loadingLayout.getVisibility() != View.VISIBLE)
			loadingLayout.setVisibility(View.VISIBLE);
	}

	final void hideLoading() {
		if (loadingLayout.getVisibility() != View.GONE)
			loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		if (contentView != null)
			if (Build.VERSION.SDK_INT >= 11) {
				contentView.onResume();
			}
		super.onResume();
	}

	@Override
	protected void onPause() {
		if (contentView != null)
			if (Build.VERSION.SDK_INT >= 11) {
				contentView.onPause();
			}
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_detail_ths:
			thankWiki(wikiId);
			break;
		case R.id.ll_detail_nohelp:
			notHelpWiki(wikiId);
			break;
		case R.id.ll_detail_collect:
			collectWiki(wikiId);
			break;
		case R.id.ll_detail_talk:
			Intent intent = new Intent(WikiDetailActivity.this, WikiCommentActivity.class);
			// classDetail is filled by the load callback; before the load finishes, the tap is
			// ignored.
			if (classDetail != null) {
				intent.putExtra("wikiClass", classDetail);
				startActivity(intent);
			}
			break;
		}
	}

	/**
	 * 绑定详情的数据
	 */
	void bindDetail(WikiClassEntity detail) {
		// A null entity leaves the detail block hidden and changes nothing.
		if (detail != null) {
			detailLayout.setVisibility(View.VISIBLE);
			detailWrapper.setOnClickListener(new TeacherSpaceClickListener(this));
			nameView.setText(detail.name);
			schoolView.setText(detail.school);
			titleView.setText(detail.title);
			// Appending "" turns the counts into text; passing an int to setText would be treated
			// as a string resource id.
			thanksView.setText(detail.good + "");
			nohelpView.setText(detail.bad + "");
			WebViewUtils.loadHtml(this, contentView, detail.content, wikiId + "", detail.pics);
			SessionHelper.loadAvatar(avatarView, detail.avatar);
		}
	}

	public void loadDetail(String wikiId) {
		wikiManager.wikiItem(wikiId, new DetailLoadCallback(this));
	}

	private void thankWiki(String wikiId) {
		// With no id the overlay is not shown and no request is sent.
		if (!TextUtils.isEmpty(wikiId)) {
			showLoading();
			wikiManager.reviewWiki(wikiId, 1, new WikiLikeCallback(this));
		}
	}

	private void notHelpWiki(String wikiId) {
		if (!TextUtils.isEmpty(wikiId)) {
			showLoading();
			wikiManager.reviewWiki(wikiId, 0, new WikiDislikeCallback(this));
		}
	}

	private void collectWiki(final String wikiId) {
		if (!TextUtils.isEmpty(wikiId) && classEntity != null) {
			// Uses classEntity.kid instead of the wikiId argument, so nothing is sent until
			// classEntity is set.
			wikiManager.addFavoriteWiki("" + classEntity.kid, new WikiDetailActionCallback(this));
		}
	}

	@Override
	protected void onDestroy() {
		if (contentView != null) {
			// The WebView is hidden and destroyed before super.onDestroy so it stops rendering
			// while the activity is torn down.
			contentView.setVisibility(View.GONE);
			contentView.destroy();
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
		super.onDestroy();
	}

}
