/*
 * Shows the group chats list with a search header and pull-to-refresh, loading it through
 * SocialController.groupChatListBureau with a GroupChatListCallback bound to this activity.
 * onDataLoaded takes the result, fills ContactsAdapter from the first element's data, chooses a
 * toast and a tip text, then stops the list's refresh indicators and stamps the refresh time.
 * ChatListReceiver reloads on any chat change and redraws on profile changes that match a listed
 * group. The receiver is registered first in onCreate and removed in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SocialController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ContactsAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupChatListBureauActivity extends BaseActivity {

	private XListView listView;
	private ContactsAdapter adapter;
	private SocialController controller;
	ArrayList<ContactsPersonEntity> contacts;
	/** 加载动画 */
	private RelativeLayout loadingLayout;
	/** 广播接收器 */
	private ChatListReceiver receiver;
	/** 搜索对象 */
	private LinearLayout searchHeader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		registerChatReceiver();
		initViews();
		setTitleBar();
		// loadData dereferences controller, which exists only once initViews has run, so this call
		// has to stay after initViews.
		loadData();
	}

	/**
	 * 加载班级群聊
	 */
	final void loadData() {
		controller.groupChatListBureau(new GroupChatListCallback(this));
	}

	/**
	 * 群聊加载(回调)结束后的操作
	 * @param result
	 */
	final void onDataLoaded(Object result){
		loadingLayout.setVisibility(View.GONE);
		// A List result is treated as an ArrayList of ContactsPersonEntity and only its first
		// element's data reaches the adapter, so the list needs at least one element.
		if (result instanceof List) {
			contacts = (ArrayList<ContactsPersonEntity>)result;
			adapter.setContacts(contacts.get(0).data);
		} else if(result instanceof ResultEntity){
			// 显示错误提示
			ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
		}
		else {
			// Any other result, null included, shows the generic network-or-server error toast.
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}

		// 显示提示内容
		if(result == null){
			// A null result shows the error tip; otherwise the tip follows the adapter count, so a
			// ResultEntity with no rows loaded shows its toast plus the "not joined" tip.
			showTipsView(getString(R.string.network_or_server_error));
		}
		else if(adapter != null && adapter.getCount() != 0){
			hideTipsView();
		}
		else{
			showTipsView("您还没有加入群里哦~");
		}

		// Runs for every result, so a failed pull-to-refresh still stops its indicator.
		refreshListTime();
	}

	/**
	 * 用于刷新标题的时间戳
	 */
	private void refreshListTime(){
		// Both refresh and load-more states are stopped, even though pull-load is turned off in
		// initViews.
		listView.stopRefresh();
		listView.stopLoadMore();
		// The stamp carries month-day and hour:minute only, with no year or seconds.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		Date date = new Date();
		String refreshTime = format.format(date);
		listView.setRefreshTime(refreshTime);
	}

	private void initViews() {
		setContentView(R.layout.activity_group_chat_list_bureau);

		listView = (XListView) findViewById(R.id.lv_list);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		// The loading layout stays visible until onDataLoaded hides it.
		loadingLayout.setVisibility(View.VISIBLE);

		// listView属性初始化
		listView.setXListViewListener(new GroupChatListRefreshListener(this));// 刷新（向上，向下的刷新）
		// Only pull-down refresh stays active; the load-more footer is off.
		listView.setPullLoadEnable(false);// 禁用上拉加载
		listView.setOnItemClickListener(new GroupChatListItemClickListener(this));// listView子项点击事件

		//添加头部搜索栏
		addSearchHeader();

		adapter = new ContactsAdapter(this);
		listView.setAdapter(adapter);

		// controller is created last here, and loadData depends on it being set.
		controller = new SocialController();
	}

	/**
	 * 添加searchLayout
	 */
	private void addSearchHeader(){
		View view = LayoutInflater.from(this).inflate(R.layout.header_group_chat_edu, null);
		searchHeader = (LinearLayout) view.findViewById(R.id.ll_search);
		searchHeader.setOnClickListener(new GroupChatListSearchClickListener(this));
		// Added as a non-selectable header, which takes list position 0, so positions seen by
		// GroupChatListItemClickListener are one higher than adapter indexes.
		listView.addHeaderView(view, null, false);
	}

	private void setTitleBar() {
		updateSubTitleBar("群聊", -1, null);
	}

	/**
	 * 注册广播接收器
	 */
	void registerChatReceiver() {
		// 1.定义IntenFilter对象
		IntentFilter filter = new IntentFilter();
		// 2.将需要监听的intent加入到IntentFilter中
		filter.addAction("ACTION_PROFILE_CACHE_CHANGED");
		filter.addAction("ACTION_PROFILE_CHANGED");
		filter.addAction("ACTION_CHAT_CHANGED");
		// 3.创建并注册监听器
		receiver = new ChatListReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
				filter);
	}

	/**
	 * 清除广播接收器
	 */
	void unregisterChatReceiver() {
		if (receiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					receiver);
		}
	}

	@Override
	public void onDestroy() {
		// The receiver is removed before the base class teardown runs.
		unregisterChatReceiver();
		super.onDestroy();
	}

	/**
	 * 监听系统各广播, 刷新相关个人信息
	 *
	 */
	private class ChatListReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent == null){
				return;
			}

			String action = intent.getAction();
			if ("ACTION_CHAT_CHANGED".equals(action)) {
				// Every chat change reloads the whole list through loadData, with no filter by
				// chat.
				loadData();
			}
			else if ("ACTION_PROFILE_CACHE_CHANGED".equals(action)) {
				// Profile cache changes only redraw the rows already held.
				if(adapter != null){
					adapter.notifyDataSetChanged();
				}
			}
			else if ("ACTION_PROFILE_CHANGED".equals(action)) {
				// Without loaded contacts or an "entity" extra there is nothing to match, so the
				// broadcast is dropped.
				if(contacts == null || contacts.isEmpty() || !intent.hasExtra("entity")){
					return;
				}
				UserProfileMiniEntity entity = (UserProfileMiniEntity) intent.getSerializableExtra("entity");
				boolean hasData = false;// 此个人信息有无联系人包含此群聊
				for(ContactsPersonEntity chatEntity : contacts.get(0).data){
					// A row matches when its id equals the profile's gid and the profile's uid is
					// 0: with ids 12 and 30, gid 30 with uid 0 redraws, while gid 30 with uid 7
					// does not.
					if(chatEntity.id == entity.gid && 0L == entity.uid){
						hasData = true;
						break;
					}
				}

				if(hasData && adapter != null){
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

}
