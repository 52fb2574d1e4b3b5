/*
 * Shows the class tab. It holds a pull-to-refresh list of the user's classes, an empty-state
 * header with a join or cancel button, and, for parents and students, the first class's detail
 * drawn by a ClassDetailFragment helper. onCreateView builds the views and posts a message;
 * ClassListHandler answers it by calling startLoading. loadClasses then asks MyClassController for
 * the list, and ClassListCallback writes classes, module and applies back before calling
 * updateView and sendTabChanged. A local broadcast receiver reloads the list on
 * CLASS_CHANGED_ACTION and only redraws on chat or class updates. The package-private fields are
 * shared with the listener and callback classes in this package.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ApplyEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.MyClassAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;
import com.belsatra.weixiao15748.view.fragment.ClassDetailFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 班级Tab页面
 */
public class ClassListFragment extends BaseFragment {
	public static final String CLASS_CHANGED_ACTION = "CLASS_CHANGED";

	/**
	 * Created lazily by getInstance; clearInstance drops it so that the next getInstance builds a
	 * new fragment.
	 */
	private static ClassListFragment instance = null;

	public static ClassListFragment getInstance() {
		if (instance == null) {
			instance = new ClassListFragment();
		}
		return instance;
	}

	public static void clearInstance() {
		instance = null;
	}

	// 控件
	private View rootView;
	private XListView listView;
	private Context context;

	List<MyClassEntity> classes;
	/**
	 * Loading overlay, shown before each request; ClassListCallback hides it, and
	 * CancelApplyCallback hides it on a failed cancel.
	 */
	RelativeLayout loadingLayout;
	MyClassAdapter adapter;

	private RelativeLayout noMsgLayout;
	private ImageView noMsgImage;
	private TextView noMsgText;

	private Button actionButton;
	private LinearLayout listLayout;

	String module;
	ArrayList<ApplyEntity> applies;

	/**
	 * A ClassDetailFragment that is not added through a fragment transaction here; it is given
	 * this fragment's root view and draws the first class's detail into it.
	 */
	ClassDetailFragment headerHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_class, container, false);
		setRootView(rootView);
		StatisticsManager.getInstance().report(8001);
		// The receiver is registered on each view creation; registerChangeReceiver first
		// unregisters any earlier receiver.
		registerChangeReceiver();
		initTitleBar();
		initViews();
		initHeaderHelper();
		// Loading starts from a posted message, so startLoading runs only after onCreateView has
		// returned the view.
		handler.sendEmptyMessage(0);
		return rootView;
	}

	@Override
	public void onResume() {
		if (headerHelper != null)
			headerHelper.refresh();
		super.onResume();
	}

	private void initTitleBar() {
		setTitleBar(rootView, "班级", -1, null);
		setLeftVisibility(rootView, View.INVISIBLE);
	}

	private void setupTitleBar() {
		String name = !(StringUtils.isEmpty(module)) ? module : "班级";
		setTitleBar(rootView, name, R.drawable.icon_add_right, new JoinClassClickListener(this));
		if (SessionHelper.isParentOrStudent())
			setRightVisibility(rootView, View.INVISIBLE);
		else
			setRightVisibility(rootView, View.VISIBLE);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initViews(View view) {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	protected void initData() {
	}

	private Handler handler = new ClassListHandler(this);

	/**
	 * First-load path: it shows the overlay and loads with the refresh flag false, while
	 * pull-to-refresh and broadcasts pass true.
	 */
	final void startLoading() {
		// 网络请求
		loadingLayout.setVisibility(View.VISIBLE);
		loadClasses(false);
	}

	private void initViews() {
		context = getActivity();
		listView = (XListView) rootView.findViewById(R.id.lv_classes);
		// Clearing the adapter makes the next updateView build a new one for the list that was
		// just inflated.
		adapter = null;
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new ClassListRefreshListener(this));
		listView.setOnItemClickListener(itemClickListener);

		View headerView = View.inflate(getActivity(), R.layout.header_fragment_class, null);
		// The header is added with selectable set to false, so taps on the empty-state area are
		// not delivered as item clicks.
		listView.addHeaderView(headerView, null, false);
		noMsgLayout = (RelativeLayout) headerView.findViewById(R.id.no_msg);
		noMsgImage = (ImageView) headerView.findViewById(R.id.iv_no_msg);
		actionButton = (Button) headerView.findViewById(R.id.btn_class);
		noMsgText = (TextView) headerView.findViewById(R.id.tv_class);

		listLayout = (LinearLayout) rootView.findViewById(R.id.list_layout);

		loadingLayout = (RelativeLayout) rootView.findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		listView.setHeaderBackgroundResource(R.color.common_bg);
	}

	private AdapterView.OnItemClickListener itemClickListener =  new ClassItemClickListener(this);

	/**
	 * Called after every class-list reply, so the pull header goes back to idle and shows the time
	 * of the last finished request.
	 */
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		String curtime = sdf.format(new Date());
		listView.setRefreshTime(curtime);
	}

	@Override
	public void onDestroy() {
		unregisterChangeReceiver();
		adapter = null;
		if (headerHelper != null)
			headerHelper.stop();
		super.onDestroy();
	}

	/**
	 * Every load, first or refresh, also asks RedDotManager for new red dots; the reply goes to a
	 * new ClassListCallback.
	 */
	void loadClasses(boolean isRefresh) {
		RedDotManager.getInstance().requestRedDots();
		MyClassController.getInstance().loadMyClassList(isRefresh, new ClassListCallback(this));
	}

	/**
	 * For user types 0 and 6 the empty view offers an action. With no pending application it shows
	 * a join button, using department wording when ClassManager's feature flag is on. Otherwise it
	 * shows the first application's tagname and a cancel button. Other user types see only an
	 * image, picked by whether ClassManager reports any school type.
	 */
	private void updateEmptyView(boolean isEmpty) {
		if (isEmpty) {
			if (UserSession.getInstance().getUserType() == 0
					|| UserSession.getInstance().getUserType() == 6) {
				noMsgImage.setVisibility(View.GONE);
				ApplyEntity apply = null;
				if (applies != null && applies.size() != 0)
					apply = applies.get(0);
				if (apply == null) {
					String tip = "您还未加入任何班级，\n点击加入班级。";
					String btnTip = "加入班级";
					if (ClassManager.getInstance().isFeatureEnabled()) {
						tip = "您还未加入任何部门，\n点击加入部门。";
						btnTip = "加入部门";
					}
					noMsgText.setText(tip);
					actionButton.setText(btnTip);
					actionButton.setOnClickListener(new ChooseClassClickListener(this));
				} else {
					noMsgText.setText(apply.tagname);
					actionButton.setText("取消申请");
					actionButton.setOnClickListener(new CancelApplyClickListener(this, apply));
				}
				noMsgText.setVisibility(View.VISIBLE);
				actionButton.setVisibility(View.VISIBLE);
				noMsgLayout.setVisibility(View.VISIBLE);
			} else {
				noMsgImage.setVisibility(View.VISIBLE);
				noMsgLayout.setVisibility(View.VISIBLE);
				noMsgText.setVisibility(View.GONE);
				actionButton.setVisibility(View.GONE);

				if (!ClassManager.getInstance().isAnySchoolType()) {
					noMsgImage.setImageResource(R.drawable.choose_department);
				} else {
					noMsgImage.setImageResource(R.drawable.choose_class);
				}
			}
		} else {
			noMsgText.setVisibility(View.GONE);
			actionButton.setVisibility(View.GONE);
			noMsgLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the overlay and sends the cancel request; CancelApplyCallback reloads on a
	 * ResultEntity reply and hides the overlay otherwise.
	 */
	void cancelApply(long cid, long applyId) {
		loadingLayout.setVisibility(View.VISIBLE);
		MyClassController.getInstance().cancelApply(cid, applyId, new CancelApplyCallback(this));
	}


	// 广播接收器
	private BroadcastReceiver changeReceiver = null;

	/**
	 * Three actions are registered, and any earlier receiver is unregistered first, so a second
	 * onCreateView does not leave two receivers listening.
	 */
	void registerChangeReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(CLASS_CHANGED_ACTION);
		myIntentFilter.addAction("ACTION_CHAT_CHANGED");
		myIntentFilter.addAction("ACTION_UPDATE_CLASS");
		unregisterChangeReceiver();
		changeReceiver = new ClassChangeReceiver();
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeReceiver, myIntentFilter);
	}

	void unregisterChangeReceiver() {
		if (changeReceiver != null)
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeReceiver);
	}

	private class ClassChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				// Chat and class updates only redraw the rows and recompute the tab badge;
				// CLASS_CHANGED_ACTION, the only other registered action, reloads the whole list.
				if ("ACTION_CHAT_CHANGED".equals(action)
						|| "ACTION_UPDATE_CLASS".equals(action)) {
					if (adapter != null)
						adapter.notifyDataSetChanged();
					sendTabChanged();
				} else {
					loadingLayout.setVisibility(View.VISIBLE);
					loadClasses(true);
				}
			}
		}
	}

	private void initHeaderHelper() {
		headerHelper = new ClassDetailFragment();
		headerHelper.setRootView(rootView);
		headerHelper.setDetailVisibility(View.GONE);
		headerHelper.setResultCallback(new ReloadCallback(this));
	}

	/**
	 * For parents and students, a class list with at least one class puts the first class's detail
	 * in place of list_layout, and an empty list brings list_layout back. Example: with classes
	 * [A, B], A's detail is started and loaded, and list_layout is hidden.
	 */
	private void updateHeaderHelper() {
		if (headerHelper != null) {
			if (classes != null && classes.size() > 0) {
				long cid = Long.valueOf(classes.get(0).tagid);
				headerHelper.setArguments(getActivity(), true, cid, classes.get(0).tagname);
				headerHelper.setDetailVisibility(View.VISIBLE);
				headerHelper.start();
				headerHelper.reloadData(false);
				listLayout.setVisibility(View.GONE);
			}else{
				headerHelper.setDetailVisibility(View.GONE);
				listLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Stores in AccountManager whether the class tab has something new, then broadcasts
	 * ACTION_TAB_NEW so the tab bar can read it.
	 */
	final void sendTabChanged() {
		Intent intent = new Intent("ACTION_TAB_NEW");
		AccountManager.getInstance().setClassNew(hasDisplayedItems());
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
	}

	/**
	 * For user types 6 and 0 the answer comes from the embedded detail's hasItems, and it is false
	 * with no classes or no helper. For other types it comes from the adapter's hasNewClass, and
	 * it is false before an adapter exists.
	 */
	private boolean hasDisplayedItems() {
		if (UserSession.getInstance().getUserType() == 6
				|| UserSession.getInstance().getUserType() == 0) {
			if (classes == null || classes.size() == 0)
				return false;
			if (headerHelper != null)
				return headerHelper.hasItems();
		} else {
			if (adapter != null)
				return adapter.hasNewClass();
		}
		return false;
	}

	/**
	 * Called after each successful list load: it sets the title, switches the empty view and feeds
	 * the adapter, then shows either the embedded detail or the list depending on the user's role.
	 */
	final void updateView() {
		setupTitleBar();
		updateEmptyView(classes == null || classes.isEmpty());

		if (adapter == null) {
			adapter = new MyClassAdapter(classes, context);
			listView.setAdapter(adapter);
		} else {
			adapter.setClasses(classes);
			adapter.notifyDataSetChanged();
		}

		if (SessionHelper.isParentOrStudent())
			updateHeaderHelper();
		else {
			listLayout.setVisibility(View.VISIBLE);
			headerHelper.setDetailVisibility(View.GONE);
		}

	}


}
