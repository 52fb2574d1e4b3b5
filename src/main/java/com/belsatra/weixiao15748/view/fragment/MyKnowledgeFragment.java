/*
 * Shows wiki posts in two tabs, TAB_MY and TAB_OTHER, each with its own XListView, adapter, item
 * list and offset. Only one tab is visible at a time, and currentTab routes refresh and load-more
 * to it. onCreate builds the adapters and lists and registers updateReceiver; onDestroy
 * unregisters it. onCreateView resets the tab state, wires views in initViews and starts the first
 * tab's load in initData. The second tab loads on its first selection.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.WikiPostListAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyKnowledgeFragment extends BaseFragment implements View.OnClickListener, XListView.XListViewListener {
    public static final String ACTION_UPDATE_NOHELP = "action_update_nohelp";
    public static final String ACTION_UPDATE_SUBUID_HOME = "action_update_subuid_home";
    public static final String ACTION_UPDATE_ZAN = "action_update_zan";
    public static final String EXTRA_UPDATE_CURR_STATUS_HOME = "extra_update_curr_status_home";
    public static final String EXTRA_UPDATE_CURR_TID = "extra_update_curr_tid";
    public static final String EXTRA_UPDATE_CURR_UID_HOME = "extra_update_curr_uid_home";
    public static final String EXTRA_UPDATE_NOHELP = "extra_update_nohelp";
    public static final String EXTRA_UPDATE_ZAN = "extra_update_zan";
    public static final int PAGE_SIZE = 10;
    /**
     * Values of currentTab. onRefresh and onLoadMore only test for TAB_MY, so any other value is
     * handled as TAB_OTHER.
     */
    public static final int TAB_MY = 0;
    public static final int TAB_OTHER = 1;
    /**
     * Created by the first getInstance call; every later call returns the same object.
     */
    private static MyKnowledgeFragment instance;
    WikiPostListAdapter myAdapter;
    /**
     * Offset of the next first-tab page. It is 0 on view creation and refresh, and the current
     * item count on load-more.
     */
    private int myOffset;
    private TextView myTabText;
    private ImageView myTabIcon;
    private XListView myListView;
    private List<WikiHomeEntity> myItems;
    private int otherOffset;
    WikiPostListAdapter otherAdapter;
    private TextView otherTabText;
    private ImageView otherTabIcon;
    /**
     * True until the second tab is first selected. onCreateView sets it again, so a recreated view
     * reloads that tab on its next selection.
     */
    private boolean otherTabNeedsLoad;
    private XListView otherListView;
    private List<WikiHomeEntity> otherItems;
    private RelativeLayout loadingLayout;
    private View rootView;
    private WikiController wikiManager;
    private int currentTab = TAB_MY;
    /**
     * Registered in onCreate for ACTION_UPDATE_ZAN and ACTION_UPDATE_SUBUID_HOME through
     * LocalBroadcastManager. It lives as long as the fragment, not just its view.
     */
    private BroadcastReceiver updateReceiver = new ZanUpdateReceiver(MyKnowledgeFragment.this);
    
    
    public static MyKnowledgeFragment getInstance() {
        if (instance == null) {
            instance = new MyKnowledgeFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters and item lists are built before any view exists, so they survive view
        // recreation and initViews only attaches them.
        this.myAdapter = new WikiPostListAdapter(getActivity(), this);
        this.otherAdapter = new WikiPostListAdapter(getActivity(), this);
        this.myItems = new ArrayList();
        this.otherItems = new ArrayList();
        this.wikiManager = WikiController.getInstance();
        IntentFilter filter = new IntentFilter(ACTION_UPDATE_ZAN);
        filter.addAction(ACTION_UPDATE_SUBUID_HOME);
        // Must be paired with the unregister in onDestroy; both use the same LocalBroadcastManager
        // instance for the activity.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.updateReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each new view starts on the first tab, with both offsets at 0 and the second tab marked
        // for a fresh load.
        this.otherTabNeedsLoad = true;
        this.myOffset = 0;
        this.otherOffset = 0;
        this.currentTab = 0;
        this.rootView = inflater.inflate(R.layout.fragment_my_konwledge, container, false);
        initViews(this.rootView);
        // Must follow initViews, because initData calls showLoading, which needs loadingLayout
        // found there.
        initData();
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        this.myListView = ((XListView) view.findViewById(R.id.lv_konw_my_konwledge));
        this.otherListView = ((XListView) view.findViewById(R.id.lv_konw_my_konwledge_other));
        this.myListView.setPullLoadEnable(true);
        this.myListView.setXListViewListener(this);
        this.otherListView.setPullLoadEnable(true);
        this.otherListView.setXListViewListener(this);
        this.myListView.setVisibility(View.VISIBLE);
        this.otherListView.setVisibility(View.GONE);
        LinearLayout myTabLayout = (LinearLayout) view.findViewById(R.id.ll_know_bxzsk);
        LinearLayout otherTabLayout = (LinearLayout) view.findViewById(R.id.ll_know_gxzsk);
        this.myTabIcon = ((ImageView) view.findViewById(R.id.iv_wiki_bxzsk));
        this.otherTabIcon = ((ImageView) view.findViewById(R.id.iv_wiki_fxzsk));
        this.myTabText = ((TextView) view.findViewById(R.id.tv_wiki_home_bszsk));
        this.otherTabText = ((TextView) view.findViewById(R.id.tv_wiki_home_gxzsk));
        this.loadingLayout = ((RelativeLayout) view.findViewById(R.id.rl_loading));
        this.myListView.setAdapter(this.myAdapter);
        this.otherListView.setAdapter(this.otherAdapter);
        myTabLayout.setOnClickListener(this);
        otherTabLayout.setOnClickListener(this);
        // These override the true settings above, so both lists end with pull-to-load-more turned
        // off.
        this.myListView.setPullLoadEnable(false);
        this.otherListView.setPullLoadEnable(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clears the wiki controller's tags when the fragment becomes invisible. The null check
        // covers calls that arrive before onCreate has set wikiManager.
        if ((!isVisibleToUser) && (this.wikiManager != null))
            this.wikiManager.clearTags();
    }

    /**
     * Changes visibility only when it differs, so repeated calls are cheap.
     */
    private void showLoading() {
        if (this.loadingLayout.getVisibility() != View.VISIBLE)
            this.loadingLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (this.loadingLayout.getVisibility() != View.GONE)
            this.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        loadMyPage(0);
        showLoading();
    }

    private void loadMyPage(int offset) {
    }

    private void loadOtherPage(int offset) {
    }

    public void setKeyword(String keyword) {
    }

    /**
     * Ends both the refresh and load-more animations and stamps the refresh time as month-day
     * hour:minute in the default locale. It then shows the wiki tip if the first adapter is
     * missing or empty, and hides it otherwise.
     */
    private void onMyLoadComplete() {
        this.myListView.stopRefresh();
        this.myListView.stopLoadMore();
        this.myListView.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        if ((this.myAdapter == null) || (this.myAdapter.getCount() == 0))
            showTips(this.rootView, getString(R.string.tips_wiki));
        else
            hideTips(this.rootView);
    }

    /**
     * Unlike onMyLoadComplete, this always hides the tips, even when the second list is empty.
     */
    private void onOtherLoadComplete() {
        this.otherListView.stopRefresh();
        this.otherListView.stopLoadMore();
        this.otherListView.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        hideTips(this.rootView);
    }

    @Override
    public void onRefresh() {
        // A refresh resets both offsets to 0 but reloads only the visible tab.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            this.myOffset = 0;
            this.otherOffset = 0;
            if (this.currentTab == TAB_MY) {
                loadMyPage(this.myOffset);
            } else {
                loadOtherPage(this.otherOffset);
            }
        } else {
            // Offline, the refresh shows a toast and settles the first list through
            // onMyLoadComplete.
            ToastUtils.showShortCustomRes(R.string.network_error_please_try_again);
            onMyLoadComplete();
        }
    }

    @Override
    public void onLoadMore() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (this.currentTab == TAB_MY) {
                // The next page starts after the items already held; for example, 20 items in
                // myItems give offset 20.
                this.myOffset = this.myItems.size();
                loadMyPage(this.myOffset);
                return;
            } else {
                this.otherOffset = this.otherItems.size();
                loadOtherPage(this.otherOffset);
                return;
            }
        }
        // Reached only when no network is available, because both branches above return.
        onMyLoadComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_know_bxzsk:
                // Selecting the first tab never reloads it. It swaps visibility and tab styling
                // and reports statistics event 6001.
                currentTab = TAB_MY;
                myListView.setVisibility(View.VISIBLE);
                otherListView.setVisibility(View.GONE);
                myTabIcon.setBackgroundResource(R.drawable.icon_bxzsk_p);
                otherTabIcon.setBackgroundResource(R.drawable.icon_fxzsk_d);
                myTabText.setTextColor(getResources().getColor(R.color.wiki_titlle_press_grey));
                otherTabText.setTextColor(getResources().getColor(R.color.wiki_titlle_nor_grey));
                StatisticsManager.getInstance().report(6001);
                break;
            case R.id.ll_know_gxzsk:
                currentTab = TAB_OTHER;
                // The other tab is loaded lazily on its first selection
                if (this.otherTabNeedsLoad) {
                    // Cleared before the load starts, so later selections only switch visibility
                    // and styling.
                    otherTabNeedsLoad = false;
                    loadOtherPage(0);
                    showLoading();
                }
                myListView.setVisibility(View.GONE);
                otherListView.setVisibility(View.VISIBLE);
                myTabIcon.setBackgroundResource(R.drawable.icon_bxzsk_d);
                otherTabIcon.setBackgroundResource(R.drawable.icon_fxzsk_p);
                myTabText.setTextColor(getResources().getColor(R.color.wiki_titlle_nor_grey));
                otherTabText.setTextColor(getResources().getColor(R.color.wiki_titlle_press_grey));
                // Reported on every selection of this tab, not only the first one.
                StatisticsManager.getInstance().report(6002);

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in onCreate; the activity is still attached at this
        // point, so getActivity returns it.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.updateReceiver);
        super.onDestroy();
    }
}
