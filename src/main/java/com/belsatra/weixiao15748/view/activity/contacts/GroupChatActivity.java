/*
 * Lists the group chats of one class, taken from the "cid" extra, and keeps that list current
 * while the activity lives. onCreate builds the views, attaches a ChatListAdapter with click and
 * long-click listeners, starts a background GroupChatLoadRunnable, registers a local broadcast
 * receiver and asks ChatMessageController to sync. ChatChangeReceiver reloads on chat changes for
 * this class and only redraws on profile changes that touch a listed group. updateTipsView shows a
 * hint text whenever chatList is null or empty, and the static isVisible flag is true from
 * onCreate until onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ChatListAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

/**
 * 群聊右上角新建群聊列表界面
 */
public class GroupChatActivity extends BaseActivity {

	/** 群聊列表 */
	private ListView listView;
	/** 加载动画 */
	RelativeLayout loadingLayout;
	/** 班级id */
	long classId;
	/** 是否运行中, 外界访问 */
	public static boolean isVisible = false;
	/** 聊天列表adapter */
	ChatListAdapter adapter;
	/** 聊天列表list */
	ArrayList<MessageChatEntity> chatList;
	/** 长按监听 */
	private AdapterView.OnItemLongClickListener longClickListener = new GroupChatLongClickListener(this);
	/** 点击监听 */
	private AdapterView.OnItemClickListener itemClickListener = new GroupChatItemClickListener(this);
	/** dialog */
	private Dialog deleteDialog;
	/** 广播接收器 */
	private ChatChangeReceiver receiver;
	Handler handler = new GroupChatHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 统计
		StatisticsManager.getInstance().report(16001);

		// initViews has to run first, since setupAdapter uses listView and the listeners need the
		// views in place.
		initViews();
		setupAdapter();
		registerChatReceiver();
		GroupChatActivity.isVisible = true;
		// 同步数据，服务器那边的
		ChatMessageController.getInstance().syncMessages();
	}

	@Override
	protected void onDestroy() {
		unregisterChatReceiver();
		super.onDestroy();
		GroupChatActivity.isVisible = false;
	}

	private void initViews() {
		setContentView(R.layout.activity_class_group);

		listView = (ListView) findViewById(R.id.list_view);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		Intent intent = getIntent();
		// A missing "cid" extra gives classId 0, which the receiver then compares against the cid
		// of each changed chat.
		classId = intent.getLongExtra("cid", 0);
		String ctitle = intent.getStringExtra("title");

		// A null or empty title falls back to "班级群聊"; the right icon opens
		// GroupChatSettingClickListener.
		updateSubTitleBar(StringUtils.isEmpty(ctitle) ? "班级群聊" : ctitle, R.drawable.icon_add_right, new GroupChatSettingClickListener(this));// 上方的添加栏

	}

	private void setupAdapter(){
		adapter = new ChatListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnItemLongClickListener(longClickListener);

		// Loading starts as soon as the adapter is attached, which is before onCreate registers
		// the receiver.
		loadChats();
	}

	/**
	 * 显示删除群的对话框
	 */
	final void showDeleteDialog(MessageChatEntity entity){
		// Each call creates a new dialog and replaces the one held in deleteDialog; the chosen
		// entity is passed on to GroupChatDeleteDialogListener.
		deleteDialog = DialogHelper.createConfirmDialog(this
				, "删除群将删除里面的聊天记录"
				, "删除"
				, "取消"
				, new GroupChatDeleteDialogListener(this, entity));
		deleteDialog.show();
	}

	/**==========================================================================================
	 *                                      广播处理
	 *========================================================================================== */
	/**
	 * 注册广播接收器
	 */
	 private void registerChatReceiver() {
		 // 1.定义IntenFilter对象
		 IntentFilter filter = new IntentFilter();
		 // 2.将需要监听的intent加入到IntentFilter中
		 filter.addAction("ACTION_CHAT_CHANGED");
		 filter.addAction("ACTION_PROFILE_CACHE_CHANGED");
		 filter.addAction("ACTION_PROFILE_CHANGED");
		 // 3.创建并注册监听器
		 receiver = new ChatChangeReceiver();
		 LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
	 }

	/**
	 * 清除广播接收器
	 */
	private void unregisterChatReceiver() {
		if (receiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		}
	}

	/**
	 * 聊天状态改变监听
	 */
	private class ChatChangeReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent == null){
				return;
			}

			String action = intent.getAction();
			if ("ACTION_CHAT_CHANGED".equals(action)) {
				// A change carrying a "chat" extra reloads only when that chat's cid equals
				// classId, e.g. cid 12 on a class 12 screen; a change without the extra always
				// reloads.
				if(intent.hasExtra("chat")){
					MessageChatEntity entity = (MessageChatEntity) intent.getSerializableExtra("chat");
					if(entity != null && entity.cid == classId){
						loadChats();
					}
				}else{
					loadChats();
				}
			}
			else if ("ACTION_PROFILE_CACHE_CHANGED".equals(action)) {
				// Profile cache changes need no reload, only a redraw of the rows already held.
				if(adapter != null){
					adapter.notifyDataSetChanged();
					updateTipsView();
				}
			}
			else if ("ACTION_PROFILE_CHANGED".equals(action)) {
				// Without a loaded chatList or an "entity" extra there is nothing to match
				// against, so the broadcast is dropped.
				if(chatList == null || !intent.hasExtra("entity")){
					return;
				}
				UserProfileMiniEntity entity = (UserProfileMiniEntity) intent.getSerializableExtra("entity");
				boolean hasData = false;// 是否含有该群
				// A linear scan by gid: with listed gids 5 and 8, a profile with gid 8 triggers a
				// redraw and one with gid 9 does not.
				for(MessageChatEntity chatEntity : chatList){
					if(chatEntity.gid == entity.gid){
						hasData = true;
						break;
					}
				}

				if(hasData && adapter != null){
					adapter.notifyDataSetChanged();
					updateTipsView();
				}
			}
		}
	}

	private void loadChats(){
		// Each call starts its own thread, so changes arriving close together start several loads
		// that can run at the same time.
		Thread thread = new Thread(new GroupChatLoadRunnable(this));
		thread.start();
	}

	// 重置提示内容
	final void updateTipsView(){
		// Null and empty lists both show the hint asking the user to create a group chat.
		if(chatList == null || chatList.isEmpty()){
			showTipsView("您还没有加入任何群聊，\n点击右上角创建一个试试吧！");
		}
		else{
			hideTipsView();
		}
	}
}
