/*
 * Shows a paged list of a class's discussion threads in a pull-to-refresh XListView. onCreate
 * reads the class id, title and message id from the intent, wires the listeners and a
 * ForumThreadAdapter over the threads list, then requests page 0. The request goes through
 * ForumsController.classThreads with a ClassForumsLoadCallback that is told which page it answers.
 * The title bar always carries an edit icon handled by ThreadSendClickListener. A local broadcast
 * receiver for the reply and send actions is registered in onCreate and unregistered in onDestroy,
 * which also drops the controller.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ForumThreadAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @description: 班级讨论列表
 * 
 */
public class ClassThreadActivity extends BaseActivity {

	// 数据变量
	ArrayList<ForumsListEntity> threads = new ArrayList<ForumsListEntity>();
	private static final int VALUE_ZERO = 0;
	private static final int VALUE_ONE = 1;
	int pageCount = 0;
	/**
	 * The page requested when the screen opens; it is reset to 0 in onCreate before the first
	 * load.
	 */
	int currentPage = 0;
	/**
	 * Built once in initViews over the threads list itself, so changing threads and notifying the
	 * adapter updates the view.
	 */
	ForumThreadAdapter adapter;

	String title;
	
	long classId;
	long messageId;
	long lastId;
	// UI 组件
	XListView listView;
	RelativeLayout loadingLayout;
	Dialog deleteDialog;
	Dialog progressDialog;

	int pageIndex;
	
	ForumsController forumsController;

	/*
	 * activity创建时的初始化工作.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(8032);
		initViews();
		currentPage = 0;
		loadingLayout.setVisibility(View.VISIBLE);
		// Shows the overlay before the first request.
		loadThreads(currentPage);
		// This registration pairs with stopRefreshBroadcast in onDestroy.
		listenRefreshBroadcast();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered before super.onDestroy so LocalBroadcastManager does not
		// keep delivering to a destroyed activity.
		stopRefreshBroadcast();
		forumsController = null;
		super.onDestroy();
	}

	/**
	 * @description 读取传进来的参数，并对UI组件进行初始化
	 **/
	private void initViews() {
		LayoutInflater factory = LayoutInflater.from(this);
		View view = factory.inflate(R.layout.activity_class_thread_list, null);
		setContentView(view);
		forumsController = new ForumsController();
		Intent i = getIntent();
		classId = i.getLongExtra("cid", 0);
		title = i.getStringExtra("title");
		// The default is the field's own value, which is still 0 here, so a missing "mid" leaves
		// messageId at 0.
		messageId = i.getLongExtra("mid", messageId);
		
		// Unlike the news list, the edit icon is shown whatever the user's role.
		updateSubTitleBar(title, R.drawable.icon_edit_forums, new ThreadSendClickListener(this));
		
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		listView = (XListView) findViewById(R.id.list_view);
		listView.setXListViewListener(refreshListener);
		// Pull-up loading is enabled so refreshListener can be asked for further pages.
		listView.setPullLoadEnable(true);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnItemLongClickListener(itemLongClickListener);
		adapter = new ForumThreadAdapter(threads, this);
		listView.setAdapter(adapter);
		
		initDeleteDialog();
		progressDialog = DialogHelper.createLoadingDialog(this);
		// Created up front and hidden, so it can be shown later without being rebuilt.
		progressDialog.hide();
	}

	/**
	 * @description 创建删除留言对话框
	 **/
	private void initDeleteDialog() {
		// The confirm dialog is built once and reused; ThreadDeleteDialogListener decides what OK
		// and cancel do.
		deleteDialog = DialogHelper.createConfirmDialog(this, getString(R.string.tip_del_inform),
				getString(R.string.ok), getString(R.string.cancel), new ThreadDeleteDialogListener(this));
	}
	
	final void loadThreads(int pageIndex){
		// The page size is parsed from the size string resource and throws NumberFormatException
		// if the resource is not a plain integer.
		int pageSize = Integer.valueOf(getString(R.string.size));
		// The callback keeps pageIndex so the response can be matched to the page that was asked
		// for.
		forumsController.classThreads("" + classId, pageIndex, pageSize,
				new ClassForumsLoadCallback(this, pageIndex));
	}

	
	private void listenRefreshBroadcast(){

		IntentFilter intentFilter = new IntentFilter(ACTION_REFRESH_CLASS_REPLY);
		// The action strings match those in ClassNewsActivity, so one broadcast refreshes both
		// lists when both are registered.
		intentFilter.addAction(ACTION_REFRESH_CLASS_SEND);

		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, intentFilter);
	}
	
	private void stopRefreshBroadcast(){
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
	}
	
	final void finishLoading(){
		// Stops whichever indicator was running, pull-down or pull-up, then stamps the time in
		// month-day hour:minute form.
		listView.stopRefresh();
		listView.stopLoadMore();
		String refreshTime = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		listView.setRefreshTime(refreshTime);
	}
	
	///////////////////////////////////////////////////////////////
	//Listener
	///////////////////////////////////////////////////////////////
	
	private AdapterView.OnItemClickListener itemClickListener = new ThreadItemClickListener(this);
	/**
	 * Listener fields are set at construction, before onCreate, so initViews can attach them.
	 */
	AdapterView.OnItemLongClickListener itemLongClickListener = new ThreadItemLongClickListener(this);

	private XListView.XListViewListener refreshListener = new ClassThreadRefreshListener(this); 
	
	///////////////////////////////////////////////////////////////
	//Broadcast Receiver
	///////////////////////////////////////////////////////////////

	public static final String ACTION_REFRESH_CLASS_REPLY = "action_refresh_class_reply";
	public static final String ACTION_REFRESH_CLASS_SEND = "action_refresh_class_send";
	private BroadcastReceiver refreshReceiver = new ClassThreadRefreshReceiver(this);
}
