/*
 * Shows the people the user subscribes to in a pull-to-refresh list with a loading overlay and an
 * empty-state tip. In onCreate it registers a PeopleUpdateReceiver with LocalBroadcastManager, so
 * an ACTION_UPDATE_SUBUID_PLE broadcast sent from elsewhere calls loadData. It unregisters that
 * receiver in onDestroy. View setup runs initViews first; initData then attaches a PeopleAdapter,
 * loads and shows the overlay. A refresh without network shows a toast and ends the refresh at
 * once.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.WikiPeopleEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.PeopleAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WikiPeopleFragment extends BaseFragment implements XListView.XListViewListener {
	/**
	 * Action shared with PeopleUpdateReceiver; senders use it to ask this fragment to reload.
	 */
	public static final String ACTION_UPDATE_SUBUID_PLE = "action_update_subuid_ple";

	/**
	 * Single shared instance handed out by getInstance.
	 */
	private static WikiPeopleFragment instance;

	private WikiController controller;

	private PeopleAdapter adapter;
	private List<WikiPeopleEntity> peoples = new ArrayList<>();
	/**
	 * Created with the fragment, so the same object is registered in onCreate and unregistered in
	 * onDestroy.
	 */
	private BroadcastReceiver receiver = new PeopleUpdateReceiver(this);

	private XListView listView;
	private View contentView;
	private RelativeLayout loadingLayout;

	public static WikiPeopleFragment getInstance() {
		if (instance == null) {
			instance = new WikiPeopleFragment();
		}
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller = WikiController.getInstance();
		IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_SUBUID_PLE);
		// Registration needs an attached activity; it pairs with the unregister in onDestroy.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);

		StatisticsManager.getInstance().report(6004);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_wiki_watchful_pepole, container, false);
		initViews(contentView);
		initData();
		return contentView;
	}

	/**
	 * There is no null check here, so callers must run after initViews has found loadingLayout.
	 */
	private void showLoading() {
		if (loadingLayout.getVisibility() != View.VISIBLE) {
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	private void hideLoading() {
		if (loadingLayout.getVisibility() != View.GONE) {
			loadingLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	private void finishRefresh() {
		listView.stopRefresh();
		// The refresh time uses month-day hour:minute in the default locale.
		DateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
		Date date = new Date();
		listView.setRefreshTime(df.format(date));

		// A null adapter counts as empty, so the subscribe-people tip is shown.
		if (adapter == null || adapter.getCount() == 0) {
			showTips(contentView, getString(R.string.tips_wiki_subscribe_people));
		} else {
			hideTips(contentView);
		}
	}

	public void filterByKeyword(String keyword) {
	}

	@Override
	public void onRefresh() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			loadData();
		} else {
			ToastUtils.showShortCustomRes(R.string.network_error_please_try_again);
			finishRefresh();
		}
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	protected void initViews(View root) {
		listView = (XListView) root.findViewById(R.id.lv_wiki_watchful);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);

		loadingLayout = (RelativeLayout)root.findViewById(R.id.rl_loading);

	}
	
	@Override
	protected void initData() {
		adapter = new PeopleAdapter(getActivity(), this);
		listView.setAdapter(adapter);
		loadData();
		showLoading();
	}

	/**
	 * Package-private and final so that PeopleUpdateReceiver can call it directly.
	 */
	final void loadData() {
	}

	@Override
	public void onDestroy() {
		// Uses the same LocalBroadcastManager as onCreate and runs before super.onDestroy while
		// the activity is still reachable.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
		super.onDestroy();
	}
}
