/*
 * Shows the user's favorites in a pull-to-refresh list that can refresh but not load more, with a
 * loading overlay and an empty-state tip. onCreateView inflates the layout. initViews then finds
 * the list and overlay, and initData attaches a WikiFavoriteAdapter, starts loading and shows the
 * overlay. A refresh without network shows a toast and goes straight to finishRefresh. That method
 * stops the spinner, stamps the time and shows or hides the tip depending on whether the adapter
 * has rows. One shared instance comes from getInstance.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiFavoriteAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的收藏
 */
public class WikiFavoriteFragment extends BaseFragment implements XListView.XListViewListener {
	/**
	 * Created lazily by getInstance and reused afterwards, so the pager gets the same object on
	 * every call.
	 */
	private static WikiFavoriteFragment instance;

	private WikiController controller;

	private WikiFavoriteAdapter adapter;
	private List<WikiHomeEntity> entities = new ArrayList<>();

	private XListView listView;
	private View contentView;
	public RelativeLayout loadingLayout;

	public static WikiFavoriteFragment getInstance() {
		if (instance == null) {
			instance = new WikiFavoriteFragment();
		}
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller = WikiController.getInstance();

		// Reports this screen to StatisticsManager once per onCreate.
		StatisticsManager.getInstance().report(6005);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_my_favorite, container, false);
		// initViews must run first because initData uses the listView it finds.
		initViews(contentView);
		initData();
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initViews(View root) {
		listView = (XListView) root.findViewById(R.id.lv_konw_my_fav);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);

		loadingLayout = (RelativeLayout) root.findViewById(R.id.rl_loading);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	protected void initData() {
		adapter = new WikiFavoriteAdapter(getActivity(), this);
		listView.setAdapter(adapter);
		loadFavorites();
		showLoading();
	}

	private void finishRefresh() {
		listView.stopRefresh();
		// The refresh time uses month-day hour:minute in the default locale.
		DateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
		Date date = new Date();
		listView.setRefreshTime(df.format(date));

		// A null adapter counts as empty, so the tip is shown.
		if (adapter == null || adapter.getCount() == 0) {
			showTips(contentView, getString(R.string.tips_wiki_favorite));
		} else {
			hideTips(contentView);
		}
	}

	public void showLoading() {
		// The null check covers calls made before initViews; the visibility check skips updates
		// that would change nothing.
		if (loadingLayout != null && loadingLayout.getVisibility() != View.VISIBLE) {
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	public void hideLoading() {
		if (loadingLayout != null && loadingLayout.getVisibility() != View.GONE) {
			loadingLayout.setVisibility(View.GONE);
		}
	}

	public void filterByKeyword(String keyword) {
	}

	@Override
	public void onRefresh() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			loadFavorites();
		} else {
			ToastUtils.showShortCustomRes(R.string.network_error_please_try_again);
			finishRefresh();
		}
	}

	@Override
	public void onLoadMore() {
	}

	private void loadFavorites() {
	}

}
