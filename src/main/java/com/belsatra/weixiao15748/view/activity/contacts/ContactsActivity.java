/*
 * Hosts the contacts screen. It adds a ContactBarFragment into its frame, reports a statistics
 * event, forces a chat sync and listens for local broadcasts about chat-deletion mode. The title
 * bar's right icon is wired to ContactsRefreshClickListener, and showPopup builds a drop-down menu
 * under that area whose delete entry appears only while ContactBarFragment.selectedTab is 0.
 * setEditMode swaps the right icon for a "完成" text button and back, and QuitChatsReceiver calls
 * setEditMode(false) when ACTION_DELETE_CHATS_QUIT arrives. The static isVisible flag is true from
 * onCreate until onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseFragmentActivity;
import com.belsatra.weixiao15748.view.fragment.contacts.ContactBarFragment;

/**
 * 通讯录页面
 */
public class ContactsActivity extends BaseFragmentActivity {

	/** 删除群聊 */
	public static final String ACTION_DELETE_CHATS = "ACTION_DELETE_CHATS";
	public static final String ACTION_DELETE_CHATS_QUIT = "ACTION_DELETE_CHATS_QUIT";

	/**
	 * Static, so every instance shares it; onCreate sets it and onDestroy clears it, which means
	 * the first instance destroyed clears it for all.
	 */
	public static boolean isVisible = false;
	private RelativeLayout titleBarRight;
	PopupWindow popupWindow;
	/**
	 * One listener object serves both the group row and the delete row of the popup.
	 */
	View.OnClickListener popupClickListener = new ContactsMenuClickListener(this);
	/** 广播接收器 */
	private BroadcastReceiver receiver = null;
	/** 视图对象 */
	private LinearLayout deleteLayout;
	private ImageView lineView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts);
		// The chat and contact tabs live in ContactBarFragment, under the title bar.
		if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.fl_contacts, new ContactBarFragment()).commit();
		// 上报统计数据
		StatisticsManager.getInstance().report(9001);

		// titleBarRight is looked up after the title bar is set up, and showPopup anchors the menu
		// below it.
		updateSubTitleBar("", R.drawable.icon_add_right, new ContactsRefreshClickListener(this));
		titleBarRight = (RelativeLayout) super.findViewById(R.id.sub_title_bar_ll_right);

		isVisible = true;
		// 强制同步一次聊天数据
		ChatMessageController.getInstance().syncMessages();
		// Registered in onCreate and removed in onDestroy, so the receiver stays live while the
		// activity sits stopped in the background.
		registerChatsReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isVisible = false;
		unregisterChatsReceiver();
	}

	final void showPopup() {
		// The popup and its views are built once and reused; lineView and deleteLayout are only
		// assigned in this branch, so the visibility code below depends on it having run at least
		// once.
		if (popupWindow == null) {
			View popupView = LayoutInflater.from(this).inflate(
					R.layout.layout_contacts_popup, null);
			popupWindow = new PopupWindow(popupView,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			// A background drawable is set because older Android versions need one before outside
			// touches dismiss a PopupWindow.
			popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
			lineView = (ImageView) popupView.findViewById(R.id.iv_line);
			deleteLayout = (LinearLayout) popupView.findViewById(R.id.ll_delete);
			popupView.findViewById(R.id.ll_group).setOnClickListener(popupClickListener);
			popupView.findViewById(R.id.ll_delete).setOnClickListener(popupClickListener);

		}

		// 删除群聊的处理
		if(ContactBarFragment.selectedTab == 0){
			// Only tab 0 shows the delete row and its divider; any other tab hides both with GONE,
			// so the popup shrinks instead of leaving a gap.
			lineView.setVisibility(View.VISIBLE);
			deleteLayout.setVisibility(View.VISIBLE);
		}
		else{
			lineView.setVisibility(View.GONE);
			deleteLayout.setVisibility(View.GONE);
		}

		// Each call shows the same popup again below the right title-bar area.
		popupWindow.showAsDropDown(titleBarRight);
	}
	/**
	 * 设置群聊编辑模式
	 * @param isEditMode
	 */
	void setEditMode(boolean isEditMode){
		// Edit mode hides the icon with INVISIBLE, keeping its space, and shows a text button
		// there; leaving edit mode only toggles visibility and leaves the text and listener as
		// they were.
		if(isEditMode){
			setRightIconVisibility(View.INVISIBLE);
			setRightText("完成");
			setRightTextVisibility(View.VISIBLE);
			setRightTextClickListener(new ContactsQuitClickListener(this));
		}
		else{
			setRightIconVisibility(View.VISIBLE);
			setRightTextVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 注册广播接收器
	 */
	private void registerChatsReceiver() {
		// 1.定义IntenFilter对象
		IntentFilter filter = new IntentFilter();
		// 2.将需要监听的intent加入到IntentFilter中
		filter.addAction(ACTION_DELETE_CHATS);
		filter.addAction(ACTION_DELETE_CHATS_QUIT);
		// 3.创建并注册监听器
		receiver = new QuitChatsReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
				filter);
	}

	/**
	 * 清除广播接收器
	 */
	private void unregisterChatsReceiver() {
		// receiver is null only when registration never ran; the field is not cleared after
		// unregistering.
		if (receiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					receiver);
		}
	}

	/**
	 * 监听群列表视图中编辑状态的改变
	 */
	private class QuitChatsReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent == null){
				return;
			}

			String action = intent.getAction();
			// Only the quit action changes state here, turning edit mode off.
			if (ACTION_DELETE_CHATS_QUIT.equals(action)) {
				setEditMode(false);
			}

		}

	}

}
