/*
 * Shows a paged list of a class's news posts in a pull-to-refresh XListView. onCreate reads the
 * class id, title and message id from the intent, then wires the listeners and a
 * ForumThreadAdapter over the forums list. It then requests page 0 through
 * ForumsController.classNews, with a NewsListLoadCallback that is told which page it answers.
 * Teachers get an edit icon in the title bar that triggers NewsSendClickListener. A local
 * broadcast receiver for the reply and send actions is registered in onCreate and unregistered in
 * onDestroy, which also drops the controller.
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
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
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
 * @description: 班级新闻列表
 * 
 */
public class ClassNewsActivity extends BaseActivity {
	
	// 数据变量
	ArrayList<ForumsListEntity> forums = new ArrayList<ForumsListEntity>();
	private static final int VALUE_ZERO = 0;
	private static final int VALUE_ONE = 1;
	int pageCount = 0;
	/**
	 * Built once in initViews over the forums list itself, so code that changes forums and then
	 * notifies the adapter updates the view.
	 */
	ForumThreadAdapter adapter;

	String title;
	
	long classId;
	long messageId;
	// UI 组件
	XListView listView;
	RelativeLayout loadingLayout;
	Dialog deleteDialog;
	Dialog progressDialog;

	int count;
	int pageIndex = 0;
	long pageId;
	
	ForumsController forumsController;

	/*
	 * activity创建时的初始化工作.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(8014);
		initViews();
		// Restarted at 0 so the first request fetches the first page.
		pageIndex = 0;
		loadingLayout.setVisibility(View.VISIBLE);
		loadForums(pageIndex);
		// This registration pairs with stopRefreshBroadcast in onDestroy, so the receiver is held
		// only while the activity exists.
		listenRefreshBroadcast();
		
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered before super.onDestroy so LocalBroadcastManager does not
		// keep delivering to a destroyed activity.
		stopRefreshBroadcast();
		forumsController = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	/**
	 * @description 读取传进来的参数，并对UI组件进行初始化
	 **/
	private void initViews() {
		LayoutInflater factory = LayoutInflater.from(this);
		View view = factory.inflate(R.layout.activity_class_news_list, null);
		setContentView(view);
		forumsController = new ForumsController();
		Intent i = getIntent();
		// Missing extras give classId 0 and messageId 0, and title may be null.
		classId = i.getLongExtra("cid", 0);
		title = i.getStringExtra("title");
		messageId = i.getLongExtra("mid", 0);
		// Only the teacher role gets the edit icon and a click handler. Other roles get no icon
		// (-1) and no listener.
		if(SessionHelper.isTeacherRole()){
			updateSubTitleBar(title, R.drawable.icon_edit_forums, new NewsSendClickListener(this));		
		}else{
			updateSubTitleBar(title, -1, null);
		}
		
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		listView = (XListView) findViewById(R.id.list_view);
		listView.setXListViewListener(refreshListener);
		listView.setOnItemLongClickListener(itemLongClickListener);
		// Pull-up loading is enabled so the list can ask refreshListener for further pages.
		listView.setPullLoadEnable(true);
		listView.setOnItemClickListener(itemClickListener);
		adapter = new ForumThreadAdapter(forums, this);
		listView.setAdapter(adapter);
		initDeleteDialog();
		progressDialog = DialogHelper.createLoadingDialog(this);
		// The dialog is created up front and hidden, so other code can show it later without
		// rebuilding it.
		progressDialog.hide();
		AppNotificationManager.getInstance().cancelByType(2);
	}

	/**
	 * @description 创建删除留言对话框
	 **/
	private void initDeleteDialog() {
		// The confirm dialog is built once and reused; what OK and cancel do lives in
		// NewsDeleteDialogListener.
		deleteDialog = DialogHelper.createConfirmDialog(this, getString(R.string.tip_del_inform),
				getString(R.string.ok), getString(R.string.cancel), new NewsDeleteDialogListener(this));
	}

	final void loadForums(int pageIndex){		
		// The page size comes from the size string resource. Integer.valueOf throws
		// NumberFormatException if that resource is not a plain integer.
		int pageSize = Integer.valueOf(getString(R.string.size));
		// classId is sent as a decimal string. The callback keeps pageIndex so the response can be
		// matched to the page that was asked for.
		forumsController.classNews("" + classId,
				pageIndex, pageSize, new NewsListLoadCallback(
						this, pageIndex));

	}
	
	private void listenRefreshBroadcast(){

		IntentFilter intentFilter = new IntentFilter(ACTION_REFRESH_CLASS_REPLY);
		// Both actions go to the same receiver. The strings match those in ClassThreadActivity, so
		// one broadcast reaches both lists when both are registered.
		intentFilter.addAction(ACTION_REFRESH_CLASS_SEND);

		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, intentFilter);
	}
	
	private void stopRefreshBroadcast(){
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
	}
	
	final void finishLoading(){
		// Stops both the pull-down and the pull-up indicator, whichever was running. It then
		// stamps the refresh time in month-day hour:minute form.
		listView.stopRefresh();
		listView.stopLoadMore();
		String refreshTime = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		listView.setRefreshTime(refreshTime);
	}
	
	///////////////////////////////////////////////////////////////
	//Listener
	///////////////////////////////////////////////////////////////
	
	private AdapterView.OnItemClickListener itemClickListener = new NewsItemClickListener(this);
	/**
	 * Listener fields are set when the activity is constructed, before onCreate, so initViews can
	 * attach them to the list.
	 */
	AdapterView.OnItemLongClickListener itemLongClickListener = new NewsItemLongClickListener(this);

	private XListView.XListViewListener refreshListener = new NewsListRefreshListener(this); 
	
	///////////////////////////////////////////////////////////////
	//Broadcast Receiver
	///////////////////////////////////////////////////////////////

	
	public static final String ACTION_REFRESH_CLASS_REPLY = "action_refresh_class_reply";
	public static final String ACTION_REFRESH_CLASS_SEND = "action_refresh_class_send";
	private BroadcastReceiver refreshReceiver = new NewsRefreshReceiver(this);
}
