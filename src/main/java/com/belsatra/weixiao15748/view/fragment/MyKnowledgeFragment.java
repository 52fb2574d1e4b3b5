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

/**
 * Knowledge page with two tabs, 0 for own items and 1 for the other list, each with its own list,
 * adapter and paging offset.
 */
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
    public static final int TAB_MY = 0;
    public static final int TAB_OTHER = 1;
    /**
     * Single shared instance, kept across calls to getInstance.
     */
    private static MyKnowledgeFragment instance;
    WikiPostListAdapter myAdapter;
    private int myOffset;
    private TextView myTabText;
    private ImageView myTabIcon;
    private XListView myListView;
    private List<WikiHomeEntity> myItems;
    private int otherOffset;
    WikiPostListAdapter otherAdapter;
    private TextView otherTabText;
    private ImageView otherTabIcon;
    private boolean otherTabNeedsLoad;
    private XListView otherListView;
    private List<WikiHomeEntity> otherItems;
    private RelativeLayout loadingLayout;
    private View rootView8;
    private WikiController wikiManager;
    private int currentTab = 0;
    /**
     * Listens for like and sub uid updates; registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver updateReceiver = new ZanUpdateReceiver(MyKnowledgeFragment.this);
    
    
    /**
     * Creates the instance lazily on first call; later calls return the same one.
     */
    public static MyKnowledgeFragment getInstance() {
        if (instance == null) {
            instance = new MyKnowledgeFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters and lists are built here, before onCreateView, so views can bind them at once.
        this.myAdapter = new WikiPostListAdapter(getActivity(), this);
        this.otherAdapter = new WikiPostListAdapter(getActivity(), this);
        this.myItems = new ArrayList();
        this.otherItems = new ArrayList();
        this.wikiManager = WikiController.getInstance();
        // One filter carries both actions so a single receiver serves them.
        IntentFilter filter = new IntentFilter(ACTION_UPDATE_ZAN);
        filter.addAction(ACTION_UPDATE_SUBUID_HOME);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.updateReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // Each new view resets paging and tab state, so the other tab loads again on first
        // selection.
        this.otherTabNeedsLoad = true;
        this.myOffset = 0;
        this.otherOffset = 0;
        this.currentTab = 0;
        this.rootView8 = paramLayoutInflater.inflate(R.layout.fragment_my_konwledge, paramViewGroup, false);
        initViews(this.rootView8);
        initData();
        return this.rootView8;
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
    }

    @Override
    protected void initViews(View paramView) {
        this.myListView = ((XListView) paramView.findViewById(R.id.lv_konw_my_konwledge));
        this.otherListView = ((XListView) paramView.findViewById(R.id.lv_konw_my_konwledge_other));
        // Pull load is enabled then turned off below, so only the last setting holds.
        this.myListView.setPullLoadEnable(true);
        this.myListView.setXListViewListener(this);
        this.otherListView.setPullLoadEnable(true);
        this.otherListView.setXListViewListener(this);
        this.myListView.setVisibility(View.VISIBLE);
        this.otherListView.setVisibility(View.GONE);
        LinearLayout layout1 = (LinearLayout) paramView.findViewById(R.id.ll_know_bxzsk);
        LinearLayout layout2 = (LinearLayout) paramView.findViewById(R.id.ll_know_gxzsk);
        this.myTabIcon = ((ImageView) paramView.findViewById(R.id.iv_wiki_bxzsk));
        this.otherTabIcon = ((ImageView) paramView.findViewById(R.id.iv_wiki_fxzsk));
        this.myTabText = ((TextView) paramView.findViewById(R.id.tv_wiki_home_bszsk));
        this.otherTabText = ((TextView) paramView.findViewById(R.id.tv_wiki_home_gxzsk));
        this.loadingLayout = ((RelativeLayout) paramView.findViewById(R.id.rl_loading));
        this.myListView.setAdapter(this.myAdapter);
        this.otherListView.setAdapter(this.otherAdapter);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        this.myListView.setPullLoadEnable(false);
        this.otherListView.setPullLoadEnable(false);
    }

    /**
     * Tags in the controller are cleared whenever the page becomes hidden.
     */
    @Override
    public void setUserVisibleHint(boolean paramBoolean) {
        super.setUserVisibleHint(paramBoolean);
        if ((!paramBoolean) && (this.wikiManager != null))
            this.wikiManager.clearTags();
    }

    /**
     * Changes visibility only when it differs.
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
        // Starts the first page of the own tab at offset 0.
        loadMyPage(0);
        showLoading();
    }

    private void loadMyPage(int paramInt) {
    }

    private void loadOtherPage(int paramInt) {
    }

    public void setKeyword(String paramString) {
    }

    /**
     * Stops both indicators and stamps the time as month-day hour:minute, for example 03-15 14:05.
     */
    private void onMyLoadComplete() {
        this.myListView.stopRefresh();
        this.myListView.stopLoadMore();
        String str = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date());
        this.myListView.setRefreshTime(str);
        // An empty or missing adapter shows the empty tips.
        if ((this.myAdapter == null) || (this.myAdapter.getCount() == 0))
            showTips(this.rootView8, getString(R.string.tips_wiki));
        else
            hideTips(this.rootView8);
    }

    private void onOtherLoadComplete() {
        this.otherListView.stopRefresh();
        this.otherListView.stopLoadMore();
        String str = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date());
        this.otherListView.setRefreshTime(str);
        // The other tab never shows the empty tips.
        hideTips(this.rootView8);
    }

    /**
     * Refresh resets both offsets to 0 but reloads only the current tab.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            this.myOffset = 0;
            this.otherOffset = 0;
            if (this.currentTab == 0) {
                loadMyPage(this.myOffset);
            } else {
                loadOtherPage(this.otherOffset);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_error_please_try_again);
            // Without network the own list indicator is stopped even when the other tab is
            // showing.
            onMyLoadComplete();
        }
    }

    @Override
    public void onLoadMore() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (this.currentTab == 0) {
                // The next offset is the count already held; with 20 items the next page starts at
                // 20.
                this.myOffset = this.myItems.size();
                loadMyPage(this.myOffset);
                return;
            } else {
                this.otherOffset = this.otherItems.size();
                loadOtherPage(this.otherOffset);
                return;
            }
        }
        // Reached only without network.
        onMyLoadComplete();
    }

    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.ll_know_bxzsk:
                currentTab = 0;
                myListView.setVisibility(View.VISIBLE);
                otherListView.setVisibility(View.GONE);
                myTabIcon.setBackgroundResource(R.drawable.icon_bxzsk_p);
                otherTabIcon.setBackgroundResource(R.drawable.icon_fxzsk_d);
                myTabText.setTextColor(getResources().getColor(R.color.wiki_titlle_press_grey));
                otherTabText.setTextColor(getResources().getColor(R.color.wiki_titlle_nor_grey));
                // Events 6001 and 6002 record which tab was picked.
                StatisticsManager.getInstance().report(6001);
                break;
            case R.id.ll_know_gxzsk:
                currentTab = 1;
                // The other tab is loaded lazily on its first selection
                if (this.otherTabNeedsLoad) {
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
                StatisticsManager.getInstance().report(6002);

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.updateReceiver);
        super.onDestroy();
    }
}
