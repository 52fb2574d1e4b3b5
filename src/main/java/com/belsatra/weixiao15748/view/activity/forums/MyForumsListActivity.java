/*
 * Shows a paged, pull-to-refresh list of forum threads that ForumsController fetches for a subview
 * named in the launching intent, and lets the user delete threads they own. onCreate builds the
 * views and loads offset 0; ForumsListCallback hands each page to onForumsLoaded, and
 * MyForumsRefreshListener asks for more pages by offset. Deletion runs through package fields:
 * ForumsItemLongClickListener sets pendingForumId and pendingPosition, DeleteForumDialogListener
 * sends the request, and DeleteForumCallback removes the row and broadcasts DELETE_ACTION.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.MyForumsListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyForumsListActivity extends BaseActivity {

	/**
	 * Action of the local broadcast that DeleteForumCallback sends after a thread is deleted.
	 */
	public static String DELETE_ACTION = "MyForumsListDel";

	private Context context;
	/**
	 * False only when subview is "me"; it picks the statistics event and is passed to the adapter.
	 */
	private boolean fromOthers = false;
	private String subview;
	String forumsTitle;
	XListView listView;
	RelativeLayout loadingView;

	MyForumsListAdapter adapter;
	ArrayList<ForumsListEntity> forumsList;
	/**
	 * Id and list index of the thread awaiting delete confirmation, written on long press and read
	 * by the dialog listener and the delete callback.
	 */
	long pendingForumId;
	int pendingPosition;
	ForumsController forumsController;
	Dialog loadingDialog, deleteDialog;

	AdapterView.OnItemClickListener itemClickListener = new ForumsItemClickListener(this);
	AdapterView.OnItemLongClickListener itemLongClickListener = new ForumsItemLongClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		loadingView.setVisibility(View.VISIBLE);
		loadForums(0);
	}

	private void initView() {
		context = this;
		View view = LayoutInflater.from(context).inflate(R.layout.activity_my_forums_list, null);
		setContentView(view);

		forumsController = new ForumsController();

		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		subview = intent.getStringExtra("subview");
		forumsTitle = intent.getStringExtra("forumsTitle");
		// Any subview other than "me", null included, makes fromOthers true.
		fromOthers = !("me".equals(subview));

		updateSubTitleBar(title, -1, null);
		if (fromOthers) {
			StatisticsManager.getInstance().report(5003);
		} else {
			StatisticsManager.getInstance().report(5002);
		}
		listView = (XListView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(itemClickListener);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new MyForumsRefreshListener(this));
		listView.setHeaderBackgroundResource(R.drawable.bg_main_common);
		loadingView = (RelativeLayout) findViewById(R.id.rl_loading);

		listView.setOnItemLongClickListener(itemLongClickListener);
		createDeleteDialog();
		loadingDialog = DialogHelper.createLoadingDialog(this);
		// The loading dialog is built here and hidden, so DeleteForumDialogListener only has to
		// show it.
		loadingDialog.hide();
	}

	final void loadForums(int position) {
		// The page size comes from a string resource parsed as an integer, so a non-numeric value
		// would throw NumberFormatException.
		int size = Integer.valueOf(getString(R.string.size));
		forumsController.getForums(AppConstants.serverAppId, subview, position, size,
				new ForumsListCallback(this, position));
	}

	/**
	 * Offset 0 replaces the list and adapter and toggles the empty tip. Any other offset appends
	 * the page, for example 20 rows plus a page of 5 giving 25, builds the adapter if there is
	 * none yet, and toasts when the page is empty.
	 */
	final void onForumsLoaded(ForumsEntity entity, int position) {
		if (position == 0) {
			forumsList = entity.list;
			adapter = new MyForumsListAdapter(forumsList, context, fromOthers);
			listView.setAdapter(adapter);
			if (forumsList == null || forumsList.size() == 0) {
				showTipsView(getString(R.string.tips_class_thread));
			} else {
				hideTipsView();
			}
		} else {
			ArrayList<ForumsListEntity> tempList = entity.list;
			// A load-more that arrives before any first page succeeded starts the list from this
			// page.
			if (forumsList == null || adapter == null) {
				forumsList = tempList;
				adapter = new MyForumsListAdapter(forumsList, context, fromOthers);
				listView.setAdapter(adapter);
			} else if (tempList != null) {
				forumsList.addAll(tempList);
				adapter.setForums(forumsList);
				adapter.notifyDataSetChanged();
			}

			if (tempList == null || tempList.size() == 0) {
				ToastUtils.showShortCustomText(getString(R.string.add_list_empty));
			}
		}
	}

	private void createDeleteDialog() {
		deleteDialog = DialogHelper.createConfirmDialog(this, getString(R.string.tip_del_forum),
				getString(R.string.ok), getString(R.string.cancel), new DeleteForumDialogListener(
						this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		forumsController = null;
	}

	final void stopRefreshing() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// The refresh label shows the current month-day and hour:minute.
		String timeStamp = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		listView.setRefreshTime(timeStamp);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A RESULT_OK from a started activity reloads from offset 0 with the loading view shown.
		if (resultCode == Activity.RESULT_OK) {
			loadingView.setVisibility(View.VISIBLE);
			loadForums(0);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
