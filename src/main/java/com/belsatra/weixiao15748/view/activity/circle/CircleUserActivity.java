/*
 * Shows one user's posts in a pull-to-refresh list for the uid passed in the intent.
 * loadFootprints requests a page through CircleApi, with UserFootprintsCallback handling the
 * reply, and refreshList builds or refreshes the adapter from the footprints field. A local
 * broadcast receiver is registered in onCreate and unregistered in onDestroy. It bumps the message
 * count, reloads page 0 after a new post, or drops a removed post from the list. Viewing one's own
 * uid adds a message icon button to the title bar.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.FootprintsEntity;
import com.belsatra.weixiao15748.model.jentity.FootprintsItemEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.FootprintsAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CircleUserActivity extends BaseActivity {

	public static final String ACTION_NEW_CIRCLE = "new_circle";
	public static final String ACTION_REMOVE_CIRCLE = "remove_circle";
	/**
	 * Latest loaded data read by refreshList and the receiver; it is null until a reply is stored.
	 */
	FootprintsEntity footprints;
	long uid;

	private XListView listView;
	private FootprintsAdapter adapter;
	RelativeLayout loadingLayout;
	private Dialog dialog;
	private CircleApi controller;
	private XListView.XListViewListener loadMoreListener = new UserListRefreshListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
		// Registered after the first load request, so broadcasts are handled from then until
		// onDestroy.
		registerNewCircleReceiver();
	}

	@Override
	protected void onDestroy() {
		unregisterNewCircleReceiver();
		controller = null;
		super.onDestroy();
	}

	private void initViews() {
		setContentView(R.layout.activity_circle_user);
		dialog = DialogHelper.createLoadingDialog(CircleUserActivity.this);
		listView = (XListView)findViewById(R.id.list_view);
		listView.setXListViewListener(loadMoreListener);
		listView.setHeaderBackgroundResource(R.color.common_bg);
		listView.setBackgroundResource(R.color.common_bg);
		controller = new CircleApi();
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	//初始化数据
	private void initData(){
		uid =  getIntent().getLongExtra("uid", -1);
		String title = getString(R.string.personal_status);
		// Own timeline: reports a different statistics event, uses a fixed title with the message
		// icon button, and hides the right button.
		if (uid == UserSession.getInstance().getUid()) {
			StatisticsManager.getInstance().report(12007);
			title = "我的动态";
			updateSubTitleBar(title, R.drawable.icon_circle_message, new UserMessageClickListener(this));
			setRightTitleBarBtnVisable(View.GONE);
		} else {
			StatisticsManager.getInstance().report(12008);
			updateSubTitleBar(title, -1, null);
		}

		loadFootprints(0);
	}

	final void notifyExploreTabNew() {
		Intent intent = new Intent("EXPLORE_TAB_NEW");
		LocalBroadcastManager.getInstance(CircleUserActivity.this).sendBroadcast(intent);
	}

	/**
	 * 更新列表
	 *
	 * @param page 页码，0 为首页
	 */
	final void refreshList(int page) {
		if (footprints != null) {
			if (adapter == null) {
				adapter = new FootprintsAdapter(footprints.data.list, this);
				adapter.setCallback(new PostTypeDialogCallback(this));
				listView.setAdapter(adapter);
			} else {
				if (page == 0) {
					adapter.setItems(footprints.data.list);
					adapter.notifyDataSetChanged();
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			// A positive messageCount shows the new-message icon, and hasNext decides whether
			// pull-to-load stays enabled.
			if (footprints.profile.messageCount > 0) {
				setIconNewVisible(View.VISIBLE);
			} else {
				setIconNewVisible(View.GONE);
			}
			listView.setPullLoadEnable(footprints.data.hasNext);
		}
	}

	final void stopRefreshing() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// Shows the refresh time as month-day hour:minute.
		String currentTime = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
		listView.setRefreshTime(currentTime);
	}

	final void loadFootprints(int page) {
		// Page size comes from a string resource, so a non-numeric value throws
		// NumberFormatException.
		int size = Integer.valueOf(getString(R.string.size));
		controller.userCircle(uid, page, size, new UserFootprintsCallback(CircleUserActivity.this, page));
	}

	// 添加个人动态入口
	public void addPersonalEntry(){
		// Staff with checked == 1, and parents or students with a positive student number id, get
		// a placeholder item at the top with uid 0 and the current time in seconds. footprints
		// must already be loaded.
		if (SessionHelper.isTeacherRole() || SessionHelper.isSchoolAdminRole() || SessionHelper.isBureauRole()) {
			if (SessionHelper.buildAccountEntity().checked == 1) {
				FootprintsItemEntity footprintsItemEntity = new FootprintsItemEntity();
				footprintsItemEntity.uid = 0;
				footprintsItemEntity.dateline = System.currentTimeMillis() / 1000;
				footprints.data.list.add(0, footprintsItemEntity);
			}
		} else if (SessionHelper.isParentOrStudent()) {
			if (UserSession.getInstance().getStudentNumberId() > 0) {
				FootprintsItemEntity footprintsItemEntity = new FootprintsItemEntity();
				footprintsItemEntity.uid = 0;
				footprintsItemEntity.dateline = System.currentTimeMillis() / 1000;
				footprints.data.list.add(0, footprintsItemEntity);
			}
		}
	}

	private void registerNewCircleReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_NEW_CIRCLE);
		filter.addAction(ACTION_REMOVE_CIRCLE);
		filter.addAction("ACTION_CIRCLE_MESSAGE_CHANGED");
		receiver = new UserCircleReceiver();
		LocalBroadcastManager.getInstance(CircleUserActivity.this).registerReceiver(receiver, filter);
	}

	private void unregisterNewCircleReceiver() {
		if (receiver != null) {
			LocalBroadcastManager.getInstance(CircleUserActivity.this).unregisterReceiver(receiver);
		}
	}

	private class UserCircleReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Only the local count is raised; the icon is shown without reloading.
			if ("ACTION_CIRCLE_MESSAGE_CHANGED".equals(action)) {
				if (footprints != null && footprints.profile != null) {
					footprints.profile.messageCount += 1;
					setIconNewVisible(View.VISIBLE);
				}
			} else if (ACTION_NEW_CIRCLE.equals(action)) {
				CircleUserActivity.this.setRightTitleBarBtnVisable(View.GONE);
				loadingLayout.setVisibility(View.VISIBLE);
				loadFootprints(0);
			} else if (ACTION_REMOVE_CIRCLE.equals(action)) {
				CircleItemEntity entity = (CircleItemEntity)intent.getSerializableExtra("entity");
				FootprintsItemEntity item = null;
				if (entity != null && footprints != null && footprints.data.list != null) {
					for (FootprintsItemEntity itemEntity : footprints.data.list) {
						if (entity.id == itemEntity.tid) {
							item = itemEntity;
						}
					}
				}
				if (item != null) {
					footprints.data.list.remove(item);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	private UserCircleReceiver receiver;


}
