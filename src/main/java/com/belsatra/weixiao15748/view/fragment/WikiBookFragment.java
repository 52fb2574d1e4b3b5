/*
 * Shows the wiki book post list in a pull-to-refresh XListView, with a loading overlay and an
 * empty-state tip. onCreate registers a local broadcast receiver whose update action calls
 * loadData, and onDestroy unregisters it. onCreateView inflates the layout, binds the views, then
 * sets up the adapter and starts loading. A pull to refresh reloads when the device is connected;
 * otherwise it shows a toast and closes the refresh state through updateViewState, which also
 * chooses between the list and the tip.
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
import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiPostListAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WikiBookFragment extends BaseFragment implements XListView.XListViewListener {

    /**
     * Both the receiver's intent filter and BookUpdateReceiver check this action, so senders must
     * use exactly this value on the local broadcast manager.
     */
    public static final String ACTION_UPDATE_BOOK = "action_update_subuid_book";

    private XListView listView;
    private RelativeLayout loadingLayout;

    private WikiPostListAdapter adapter;
    private View rootView;

    private List<WikiHomeEntity> wikiHomes;
    private WikiController dataController;

    private BroadcastReceiver updateReceiver = new BookUpdateReceiver(this);

    private static WikiBookFragment instance;

    /**
     * Lazily creates one fragment kept in a static field, and later calls return that same object
     * instead of a new fragment.
     */
    public static WikiBookFragment getInstance() {
        if (instance == null) {
            instance = new WikiBookFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataController = WikiController.getInstance();
        /* 注册监听 */
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_BOOK);
        // Uses the process-local broadcast manager, so only broadcasts sent through
        // LocalBroadcastManager reach the receiver; the unregister call in onDestroy pairs with
        // this one.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateReceiver, intentFilter);

        StatisticsManager.getInstance().report(6003);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wiki_book, container, false);
        // initViews must run before initData, because initData uses listView and loadingLayout.
        initViews(rootView);
        initData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void showLoading() {
        // Visibility is only set when it actually changes.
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

    private void updateViewState() {
        listView.stopRefresh();
        // Stamps the refresh label with the current time as month-day hour:minute in the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String today = format.format(new Date());
        listView.setRefreshTime(today);
        // The tip appears when the adapter is missing or has no items, and it hides once the
        // adapter holds at least one item.
        if (adapter != null && adapter.getCount() != 0) {
            hideTips(rootView);
        } else {
            showTips(rootView, getString(R.string.tips_wiki_subscribe_content));
        }
    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isConnected(getActivity())) {
            loadData();
        } else {
            ToastUtils.showShortCustomRes(R.string.network_error_please_try_again);
            // Offline, the refresh is still stopped through updateViewState, so the header does
            // not stay in its refreshing state.
            updateViewState();
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void initViews(View rootView) {
        listView = (XListView) rootView.findViewById(R.id.lv_wiki_book);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.rl_loading);
    }

    @Override
    protected void initData() {
        // The adapter is created with a null list before any data is loaded.
        adapter = new WikiPostListAdapter(getActivity(), null);
        listView.setAdapter(adapter);
        loadData();
        showLoading();
    }

    final void loadData() {
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, while getActivity() still returns the host that was
        // used at registration.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

}
