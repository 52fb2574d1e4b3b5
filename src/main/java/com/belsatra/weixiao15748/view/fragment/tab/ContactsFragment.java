/*
 * Shows the contacts tab: a pull-to-refresh list of recent contacts below a header whose rows open
 * search, the circle, the class list and group chats. Contacts load only when SessionHelper grants
 * permission. In that case initData creates a SocialController and starts the load, and
 * ResultForwardCallback hands the reply to onContactsLoaded. A local receiver registered in
 * onCreate updates the circle's new-item dot and the tab badge. It also reruns initData when a
 * teacher application result arrives, so contacts can load once permission is granted.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SocialController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.OrgContactsAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 通讯录Tab
 */
public class ContactsFragment extends BaseFragment {
	public static final String TYPE_PERSON = "person";
	public static final String TYPE_GROUP = "group";

	/**
	 * Created lazily by getInstance; clearInstance resets it so that the next call builds a new
	 * fragment.
	 */
	private static ContactsFragment instance = null;

	public static ContactsFragment getInstance() {
		if (instance == null) {
			instance = new ContactsFragment();
		}
		return instance;
	}

	public static void clearInstance() {
		instance = null;
	}

	// 控件
	private View rootView;

	private RelativeLayout loadingLayout;
	private XListView listView;

	// 数据加载控制器
	private SocialController dataLoader;

	// 适配器
	private OrgContactsAdapter adapter;
	/**
	 * Last loaded contacts; SearchContactsClickListener hands this list to SearchContactsActivity,
	 * and it stays null until a List reply arrives.
	 */
	ArrayList<ContactsPersonEntity> contacts;

	private LinearLayout searchLayout;
	private LinearLayout circleLayout;
	private LinearLayout classListLayout;
	private LinearLayout groupChatLayout;
	private ImageView newIconImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver lives from onCreate to onDestroy, across any recreation of the view.
		registerChangeReceiver();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_contacts_bureau, container, false); // 界面布局文件
		setRootView(rootView);
		initViews(rootView);
		// initViews must run first, because initData uses the loading overlay and list that it
		// sets up.
		initData();
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initViews(View view) {
		// 标题栏
		initTitleBar();

		loadingLayout = (RelativeLayout) view.findViewById(R.id.rl_loading);

		listView = (XListView) view.findViewById(R.id.lv_list);
		listView.setXListViewListener(new ContactsRefreshListener(this));
		listView.setPullLoadEnable(false); // 不能加载

		// 列表头部
		initHeader();

		// 适配器
		adapter = new OrgContactsAdapter(getActivity());
		adapter.setCallback(loadCallback);
		listView.setAdapter(adapter);
	}

	private void updateNewIcon() {
		if (RedDotManager.getInstance().hasFoundNew())
			newIconImage.setVisibility(View.VISIBLE);
		else
			newIconImage.setVisibility(View.GONE);
	}

	private void initTitleBar() {
		setTitleBar(rootView, "联系人", -1, null);
		setLeftVisibility(rootView, View.INVISIBLE);
	}

	private void initHeader() {
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_contacts_bureau, null);
		searchLayout = (LinearLayout) headerView.findViewById(R.id.ll_search);
		circleLayout = (LinearLayout) headerView.findViewById(R.id.ll_circle_edu);
		classListLayout = (LinearLayout) headerView.findViewById(R.id.ll_class_list_edu);
		groupChatLayout = (LinearLayout) headerView.findViewById(R.id.ll_group_chat_list_edu);
		newIconImage = (ImageView) headerView.findViewById(R.id.iv_new_icon_circle);
		searchLayout.setOnClickListener(new SearchContactsClickListener(this));
		circleLayout.setOnClickListener(new CircleClickListener(this));

		classListLayout.setOnClickListener(new ClassListBureauClickListener(this));
		groupChatLayout.setOnClickListener(new GroupChatListClickListener(this));

		// Added with selectable set to false, so the header itself is not treated as a list item;
		// its rows handle taps through their own listeners.
		listView.addHeaderView(headerView, null, false);
	}

	/**
	 * With permission, it creates the loader, refreshes the circle dot and tab badge, starts the
	 * load and shows the overlay. Without permission it shows a tip chosen by the account's
	 * checked value: 0 asks the user to wait for approval and 2 asks the user to apply for the
	 * teacher role. Any other value shows nothing.
	 */
	@Override
	protected void initData() {
		if (SessionHelper.hasPermission()) {
			// A new loader is created on each permitted call, including reruns triggered by the
			// teacher-result broadcast.
			dataLoader = new SocialController();
			updateNewIcon();
			sendTabChanged();
			loadContacts();
			loadingLayout.setVisibility(View.VISIBLE);
		} else {
			if (SessionHelper.buildAccountEntity().checked == 0) {
				showTips(rootView, "请耐心等待审批。");
			} else if (SessionHelper.buildAccountEntity().checked == 2) {
				showTips(rootView, "您还未获得教师身份，请递交申请。");
			}
		}
	}

	private ResultCallback loadCallback = new ContactSelectCallback(this);

	/**
	 * Without permission initData creates no dataLoader, and a refresh only ends the pull.
	 */
	final void loadContacts() {
		if (dataLoader == null) {
			finishRefresh();
			return;
		}
		// The reply reaches onContactsLoaded through ResultForwardCallback.
		dataLoader.loadRecentContacts(new ResultForwardCallback(this));
	}

	/**
	 * A List reply replaces the contacts and the adapter data, a ResultEntity shows its message,
	 * and anything else shows the network error toast. A separate check then shows the error tip
	 * over the page only for a null reply, and hides any tip otherwise, including the approval
	 * tips from initData. The pull animation is stopped on every path.
	 */
	void onContactsLoaded(Object result) {
		loadingLayout.setVisibility(View.GONE);

		if (result instanceof List) {
			contacts = ((ArrayList<ContactsPersonEntity>) result);
			adapter.setData(contacts, false);
		} else if (result instanceof ResultEntity) {
			ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}

		if (result == null) {
			showTips(rootView, getString(R.string.network_or_server_error));
		} else {
			hideTips(rootView);
		}

		finishRefresh();
	}

	/**
	 * The same pull-end and timestamp routine as in ClassListFragment.
	 */
	private void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		String time = sdf.format(new Date());
		listView.setRefreshTime(time);
	}

	@Override
	public void onDestroy() {
		unregisterChangeReceiver();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		// Redraws the rows each time the tab resumes, without a network request.
		if (adapter != null)
			adapter.notifyDataSetChanged();
		super.onResume();
	}

	// 广播接收器
	private ContactsChangeReceiver changeReceiver;

	void registerChangeReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("EXPLORE_TAB_NEW");
		myIntentFilter.addAction("ACTION_CIRCLE_MESSAGE_CHANGED");
		myIntentFilter.addAction("teacher_apply_result");
		changeReceiver = new ContactsChangeReceiver();
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeReceiver, myIntentFilter);
	}

	void unregisterChangeReceiver() {
		if (changeReceiver != null)
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeReceiver);
	}

	/**
	 * Copies RedDotManager's new-item state into AccountManager before broadcasting
	 * ACTION_TAB_NEW, so the tab bar reads the current value.
	 */
	private void sendTabChanged() {
		Intent intent = new Intent("ACTION_TAB_NEW");
		boolean newFound = RedDotManager.getInstance().hasFoundNew();
		AccountManager.getInstance().setFoundNew(newFound);
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
	}

	private class ContactsChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				// Circle or explore news only refresh the dot and the badge. A teacher application
				// result reruns initData, which loads contacts if permission is now granted or
				// shows the matching tip.
				if ("ACTION_CIRCLE_MESSAGE_CHANGED".equals(action)
						|| "EXPLORE_TAB_NEW".equals(action)) {
					updateNewIcon();
					sendTabChanged();
				} else if ("teacher_apply_result".equals(action)) {
					initData();
				}
			}
		}
	}

	Handler messageHandler = new ContactsMessageHandler(this);

}
