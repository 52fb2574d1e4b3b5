/*
 * Shows one wiki item's header (title, author, time, thanks and not-helpful counts) from the
 * serialized "wikiClass" extra, above a pull-to-refresh list of its comments fetched through
 * WikiController, with a SendView for writing replies. onCreate relies on initHeader running
 * first, because initHeader sets classId, which the SendView setup and the first comment load both
 * use. Each request gets a callback object built with this activity. Fields and final methods such
 * as comments, commentAdapter, hideLoading, stopRefreshing and loadComments are package-visible,
 * so those callback classes in this package can reach them.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.WikiClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.WikiItemCommentEntity;
import com.belsatra.weixiao15748.model.jentity.WikiItemCommentListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiCommentAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WikiCommentActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView.XListViewListener {
	private WikiController wikiManager;

	XListView listView;
	List<WikiItemCommentEntity> comments = new ArrayList<WikiItemCommentEntity>();
	WikiCommentAdapter commentAdapter;
	public WikiItemCommentListEntity commentListEntity;
	public WikiClassDetailEntity classDetail;

	TextView commentCountText;
	TextView helpfulText;
	TextView notHelpfulText;
	String classId;
	boolean replyMode;
	String goodCount;
	String badCount;
	SendView sendView;
	private LinearLayout rootLayout;
	private RelativeLayout loadingLayout;
	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(6012);
		View shell = LayoutInflater.from(this).inflate(R.layout.activity_wiki_comment, null);
		// Looked up in the inflated shell; the result is later handed to the keyboard listener.
		rootLayout = (LinearLayout) shell.findViewById(R.id.ll_bg_all);
		setContentView(shell);
		updateSubTitleBar(getString(R.string.title_wiki_comment), -1, null);
		commentAdapter = new WikiCommentAdapter(this);
		wikiManager = WikiController.getInstance();
		loadingLayout = (RelativeLayout) shell.findViewById(R.id.rl_loading);
		RelativeLayout sendLayout = (RelativeLayout) shell.findViewById(R.id.rl_send);
		// The reply bar appears only when SessionHelper.hasPermission() is true; onItemClick
		// checks the same condition before it reacts to taps.
		if (SessionHelper.hasPermission()) {
			sendLayout.setVisibility(View.VISIBLE);
		} else {
			sendLayout.setVisibility(View.GONE);
		}
		listView = (XListView) shell.findViewById(R.id.lv_wiki_comment);
		initHeader();
		// Pulling up to load more starts disabled; only pull-down refresh is active at first.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
		listView.setAdapter(commentAdapter);
		View sendBtn = findViewById(R.id.btn_send);
		sendBtn.setOnClickListener(this);
		loadingDialog = DialogHelper.createLoadingDialog(this);
		sendView = (SendView) findViewById(R.id.sv_comment);
		sendView.setVisibility(View.VISIBLE);
		sendView.setCallBack(sendCallback);
		// classId is the decimal text of classDetail.item.kid, so parseInt needs a value that fits
		// in an int or it throws NumberFormatException.
		sendView.setup(this, 0, Integer.parseInt(classId), loadingDialog, SendView.REPLY_TYPE_WIKI);
		sendView.setCircleDetail(true);
		sendView.setFid(1L);
		sendView.refreshButtons();
		sendView.replyToComment(-1, "", 0);
		sendView.setIconForCircle();
		sendView.hide();
		sendView.setVisibility(View.VISIBLE);
		// The overlay is shown before the first request, which asks for offset 0 with clear set to
		// false.
		showLoading();
		loadComments(classId, 0, false);

		/* 回复输入框相关 */
		sendView.setReplyWatcher(new CommentSendViewListener(this));
		AppInfo.addKeyboardListener(rootLayout, this, new CommentKeyboardListener(this));
	}

	private void initHeader() {
		View headerView = LayoutInflater.from(this).inflate(R.layout.header_wiki_comment, null);
		NetworkImageView avatar = (NetworkImageView) headerView.findViewById(R.id.iv_know_home_photo);
		commentCountText = (TextView) headerView.findViewById(R.id.tv_wiki_comment_count);
		helpfulText = (TextView) headerView.findViewById(R.id.tv_comment_ths);
		notHelpfulText = (TextView) headerView.findViewById(R.id.tv_comment_nohelp);
		TextView titleText = (TextView) headerView.findViewById(R.id.tv_wiki_comment_title);
		TextView contentText = (TextView) headerView.findViewById(R.id.tv_wiki_comment_msg);
		contentText.setVisibility(View.GONE);
		TextView nameText = (TextView) headerView.findViewById(R.id.tv_wiki_comment_name);
		TextView timeText = (TextView) headerView.findViewById(R.id.tv_wiki_comment_time);
		headerView.findViewById(R.id.ll_detail_ths).setOnClickListener(this);
		headerView.findViewById(R.id.ll_detail_nohelp).setOnClickListener(this);
		classDetail = (WikiClassDetailEntity) getIntent().getSerializableExtra("wikiClass");
		classId = String.valueOf(classDetail.item.kid);
		String title = classDetail.item.title;
		String name = classDetail.item.name;
		// dateline is in seconds and is scaled to milliseconds; the long literal 1000l keeps the
		// product in long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 rather than
		// wrapping as an int would.
		String time = DateUtils.formatIsoDate(1000l * classDetail.item.dateline);
		String avatarUrl = classDetail.item.avatar;
		goodCount = String.valueOf(classDetail.item.good);
		badCount = String.valueOf(classDetail.item.bad);
		helpfulText.setText("感谢 " + goodCount);
		notHelpfulText.setText("没有帮助 " + badCount);
		SessionHelper.loadAvatar(avatar, avatarUrl);
		titleText.setText(title);
		contentText.setText("");
		nameText.setText(name);
		timeText.setText(time);
		listView.addHeaderView(headerView);
	}

	private void showLoading() {
		// Checking first avoids redundant visibility changes when the overlay is already shown.
		if (loadingLayout.getVisibility() != View.VISIBLE)
			loadingLayout.setVisibility(View.VISIBLE);
	}

	final void hideLoading() {
		if (loadingLayout.getVisibility() != View.GONE)
			loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The SendView was set up in onCreate, so it is non-null by now and releases its
		// controllers after the base class has finished its own teardown.
		sendView.releaseControllers();
	}

	private ResultCallback sendCallback = new CommentPostCallback(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_detail_ths:
			showLoading();
			thankWiki(classId);
			break;
		case R.id.ll_detail_nohelp:
			showLoading();
			notHelpWiki(classId);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// ListView wraps the adapter when a header is added, and the header row reports id -1, so
		// the header counts as a tap on blank space; any other id is used directly as an index
		// into commentAdapter.
		int reply = (int) id;
		if (SessionHelper.hasPermission()) {
			if (reply < 0) {// 点到空白处
				sendView.resetIfLoggedIn();
			} else {
				WikiItemCommentEntity comment = (WikiItemCommentEntity) commentAdapter.getItem(reply);
				// A tap on one of the user's own comments asks to delete it; a tap on anyone
				// else's comment makes that comment the reply target and opens the keyboard.
				if (UserSession.getInstance().getUid() == comment.uid) {
					DialogHelper.createConfirmDialog(this, "删除这条回复？", "删除", "取消", new CommentDeleteDialogListener(this, comment)).show();
				} else {
					// When replyMode is set, the previous draft is cleared before the reply target
					// changes.
					if (replyMode) {
						sendView.clearInput();
					}
					sendView.replyToComment(comment.uid, comment.name, comment.pid);
					showSoftKeyBoard(this);
				}
			}
		}
	}

	final void stopRefreshing() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// Builds the pull-header label from the current time as month-day hour:minute in 24-hour
		// form, using the device locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
		String date = dateFormat.format(new Date());
		listView.setRefreshTime(date);
	}

	/* ---------------------------------加载评论列表--------------------------------- */
	final void loadComments(String wikiId, int offset, boolean clear) {
		// offset is a count of items, not a page number; the callback receives both offset and
		// clear so it can tell a first load from an appended page.
		wikiManager.wikiItemComments(offset, wikiId, new CommentListCallback(this, offset, clear));
	}

	/* --------------------------发出赞----------------------------------------- */
	private void thankWiki(String wikiId) {
		// A review value of 1 records a thank; notHelpWiki sends 0 for the same endpoint.
		wikiManager.reviewWiki(wikiId, 1, new CommentZanCallback(this, wikiId));
	}

	/* ---------------------- 没有帮助 -------------------------- */
	/**
	 * =====================================================================
	 * 点击“没有帮助”
	 * =====================================================================
	 */
	private void notHelpWiki(String wikiId) {
		wikiManager.reviewWiki(wikiId, 0, new CommentNoHelpCallback(this));
	}

	private int pageIndex;// 当前页面 从0开始

	@Override
	public void onRefresh() {
		// Refresh always restarts from offset 0; pageIndex is only ever reset here.
		pageIndex = 0;
		loadComments(classId, pageIndex, false);
	}

	@Override
	public void onLoadMore() {
		// The next page starts after the comments already held, so with 20 loaded the request uses
		// offset 20.
		int offset = (comments != null) ? comments.size() : 0;
		loadComments(classId, offset, false);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open emoji panel and only leaves the screen when no panel is
		// showing.
		if (sendView != null && sendView.isFaceVisible()) {
			sendView.hideFace();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 删除评论
	 */
	final void deleteComment(final long commentId, final WikiItemCommentEntity comment) {
		// A separate dialog from the loadingDialog field; the delete callback receives it together
		// with the comment.
		Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
		loadingDialog.show();
		WikiController.getInstance().delWikiComment(commentId, new CommentDeleteCallback(this, loadingDialog, comment));
	}
}
