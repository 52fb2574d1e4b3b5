/*
 * Lists a class's homework in two tabs: index 0 ("mine", editable) and index 1 ("all", read-only).
 * currentTab decides which statistics event loadList reports and which request it sends, and also
 * which of the mineItems/mineAdapter or allItems/allAdapter pairs showList stores the reply into.
 * Each tab has its own XListView whose listeners reload or page through that tab. A local
 * broadcast receiver listens for homework change and delete actions, including those sent by
 * HomeworkEditActivity. Teachers see the tab buttons and an add button, other roles see neither,
 * and the "all" tab is selected at start.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.CacheManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.model.jentity.TaskEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.HomeworkAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * 作业列表
 */
public class HomeworkListActivity extends BaseActivity {

	private TextView mineTab;
	private TextView allTab;
	private LinearLayout tabButtons;
	private Context context;

	XListView mineList;
	XListView allList;
	int currentTab = 0;

	/**
	 * Created with the activity; registered at the end of onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver receiver = new HomeworkListReceiver(this);
	ForumsController controller;
	int count;
	long memberId;
	String title;
	String subtitle;
	long classId;
	boolean spaceEnabled;

	ArrayList<HomeworkContentEntity> mineItems;
	ArrayList<HomeworkContentEntity> allItems;
	HomeworkAdapter mineAdapter;
	HomeworkAdapter allAdapter;
	RelativeLayout loadingView;

	/**
	 * One listener is shared by both tab views.
	 */
	private View.OnClickListener tabClickListener = new HomeworkListTabClickListener(this);
	TaskEntity task;
	Dialog loadingDialog;
	Dialog deleteDialog;
	String deleteTid;
	int deleteIndex;

	public static String ACTION_REFRESH_REPLY = "action_refresh_reply";
	public static final String ACTION_DELETE_HOMEWORK = "ACTION_DELETE_HOMEWORK";

	/**
	 * Static forwarders that let the helper listener and callback classes reach loadList,
	 * finishRefresh and setTabsEnabled.
	 */
	static void access$3300(HomeworkListActivity activity, int start) {
		activity.loadList(start);
	}

	static void access$3500(HomeworkListActivity activity, XListView list) {
		activity.finishRefresh(list);
	}

	static void access$3600(HomeworkListActivity activity, boolean enable) {
		activity.setTabsEnabled(enable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();

		// The loading view is shown and the tabs are disabled during the first load, so the user
		// cannot switch tabs before data arrives.
		this.loadingView.setVisibility(View.VISIBLE);
		this.setTabsEnabled(false);

		this.loadList(0);
		this.registerReceiver();
	}

	private void initViews() {
		this.context = this;
		setContentView(R.layout.activity_task_list);
		this.controller = new ForumsController();

		Intent intent = getIntent();
		this.title = intent.getStringExtra("title");
		this.classId = intent.getLongExtra("cid", 0);
		this.memberId = intent.getLongExtra("mid", 0);
		this.spaceEnabled = intent.getBooleanExtra("space", false);

		this.loadingView = (RelativeLayout) findViewById(R.id.rl_loading);
		this.mineList = (XListView) findViewById(R.id.lv_mine);
		mineList.setPullLoadEnable(true);
		mineList.setHeaderBackgroundResource(R.color.common_bg);
		mineList.setXListViewListener(new HomeworkListMineRefreshListener(this));

		this.allList = (XListView) findViewById(R.id.lv_all);
		allList.setHeaderBackgroundResource(R.color.common_bg);
		allList.setPullLoadEnable(true);
		allList.setXListViewListener(new HomeworkListAllRefreshListener(this));

		this.tabButtons = (LinearLayout) findViewById(R.id.ll_btns);
		this.mineTab = (TextView) findViewById(R.id.tv_mine);
		this.allTab = (TextView) findViewById(R.id.tv_all);
		this.mineTab.setOnClickListener(this.tabClickListener);
		this.allTab.setOnClickListener(this.tabClickListener);

		if (!SessionHelper.isTeacherRole()) {
			updateSubTitleBar(title, -1, null);
			tabButtons.setVisibility(View.GONE);
		} else {
			tabButtons.setVisibility(View.VISIBLE);
			updateSubTitleBar(title, R.drawable.icon_edit_forums, new HomeworkListAddClickListener(this));
		}
		selectTab(1);

		initDeleteDialog();

		loadingDialog = DialogHelper.createLoadingDialog(this);
		// Created up front and kept hidden until a later step shows it.
		loadingDialog.hide();
	}

	/**
	 * start is the offset of the page to fetch, where 0 means the first page; the page size comes
	 * from the R.string.size resource parsed as an int. The callback receives start so the reply
	 * can be shown as a fresh list or as an appended page.
	 */
	void loadList(final int start) {
		if (this.currentTab == 0)
			StatisticsManager.getInstance().report(8019);
		else if (this.currentTab == 1)
			StatisticsManager.getInstance().report(8018);
		int size = Integer.valueOf(this.getString(R.string.size));
		controller.tasks(this.currentTab,
				this.classId,
				start,
				size,
				new HomeworkListLoadCallback(this, start));
	}

	/**
	 * Reads cached JSON stored under the key ctypeHash / cid and the offset, then parses its
	 * "message" field as a TaskEntity. Any parse failure shows the error toast and returns null.
	 */
	private TaskEntity loadCachedTask(final int start, int ctypeHash, int cid) {
		TaskEntity task = null;
		String msg = CacheManager.getInstance().getJsonByType(ctypeHash / cid, start);
		try {
			JSONObject root = new JSONObject(msg);
			task = JsonUtils.fromJson(root.getString("message"),
					TaskEntity.class);
		} catch (Exception e) {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
		return task;
	}

	@Override
	protected void onDestroy() {
		// The receiver is removed before the base class tears down the activity.
		this.unregisterReceiver();
		this.controller = null;
		super.onDestroy();
	}

	/**
	 * Ends both the pull-to-refresh and load-more states, then stamps the header with the current
	 * time as month-day hour:minute.
	 */
	void finishRefresh(XListView list) {
		list.stopRefresh();
		list.stopLoadMore();

		list.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any child activity returning RESULT_OK switches to the "all" tab, clears the cached
		// "mine" items and reloads from offset 0.
		if (resultCode == RESULT_OK) {
			loadingView.setVisibility(View.VISIBLE);
			selectTab(1);
			this.mineItems = null;
			loadList(0);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only indexes 0 and 1 change the views, but currentTab is set to any value passed in.
	 */
	final void selectTab(int index) {
		this.currentTab = index;
		if (index == 0) {
			mineTab.setSelected(true);
			allTab.setSelected(false);
			mineTab.setTextColor(getResources().getColor(R.color.white));
			allTab.setTextColor(getResources().getColor(R.color.blue_common));
			mineList.setVisibility(View.VISIBLE);
			allList.setVisibility(View.GONE);
		} else if (index == 1) {
			mineTab.setSelected(false);
			allTab.setSelected(true);
			mineTab.setTextColor(getResources().getColor(R.color.blue_common));
			allTab.setTextColor(getResources().getColor(R.color.white));
			mineList.setVisibility(View.GONE);
			allList.setVisibility(View.VISIBLE);
		}
	}

	void setTabsEnabled(boolean enable) {
		this.mineTab.setEnabled(enable);
		this.allTab.setEnabled(enable);
	}

	/**
	 * For start 0, the adapter is rebuilt from the page and replaces the old one. For later pages,
	 * the page is appended to the existing items when both items and adapter exist (20 held plus
	 * 20 new gives 40); otherwise a new adapter holds just this page. The result is stored for
	 * whichever tab is current when the reply is shown.
	 */
	final void showList(final int start, TaskEntity taskTemp, ArrayList<HomeworkContentEntity> items,
										 HomeworkAdapter adapter, XListView list) {
		ArrayList<HomeworkContentEntity> entities = null;
		if (start == 0) {
			entities = taskTemp.list;
			adapter = new HomeworkAdapter(entities, context, this.classId, spaceEnabled);
			adapter.setListComplete(taskTemp.hasNext());
			adapter.setTitle(title);
			list.setAdapter(adapter);
		} else {
			entities = taskTemp.list;
			if (items != null && adapter != null) {
				items.addAll(entities);
				adapter.setHomeworks(items);
				adapter.setListComplete(taskTemp.hasNext());
				adapter.notifyDataSetChanged();
				entities = items;
			} else {
				adapter = new HomeworkAdapter(entities, context, this.classId, spaceEnabled);
				adapter.setTitle(title);
				list.setAdapter(adapter);
			}
		}

		if (currentTab == 0) {
			mineItems = entities;
			mineAdapter = adapter;
			mineAdapter.setEditable(true);
			// An empty list shows the tab-specific tip; otherwise the tip is hidden.
			if (adapter.getCount() == 0)
				showTipsView(getString(R.string.tips_homework_sender));
			else
				hideTipsView();

		} else if (currentTab == 1) {
			allItems = entities;
			allAdapter = adapter;
			allAdapter.setEditable(false);
			adapter.notifyDataSetChanged();
			if (adapter.getCount() == 0)
				showTipsView(getString(R.string.tips_homework));
			else
				hideTipsView();
		}

		// Paging up stays enabled only while the server reports more pages.
		list.setPullLoadEnable(taskTemp.hasNext());
	}

	/**
	 * Built once and reused; HomeworkListDialogClickListener handles the confirm button.
	 */
	private void initDeleteDialog() {
		String okStr = getString(R.string.ok);
		String cancelStr = getString(R.string.cancel);
		deleteDialog = DialogHelper.createConfirmDialog(this, getString(R.string.tip_del_task),
				okStr, cancelStr, new HomeworkListDialogClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter(ACTION_REFRESH_REPLY);
		filter.addAction(HomeworkEditActivity.ACTION_HOMEWORK_CHANGED);
		filter.addAction(ACTION_DELETE_HOMEWORK);
		filter.addAction(HomeworkEditActivity.ACTION_HOMEWORK_DELETED);

		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
	}

	private void unregisterReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
	}

	/**
	 * Offers three ways to add homework: manual entry, choosing from the question bank, or
	 * choosing from a question group. The position of each choice is the index
	 * HomeworkMenuClickListener receives.
	 */
	final void showAddMenu() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		CharSequence[] strings;
		strings = new CharSequence[3];
		strings[0] = "手动布置";
		strings[1] = "题库选题";
		strings[2] = "题组选题";
		builder.setItems(strings, new HomeworkMenuClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
