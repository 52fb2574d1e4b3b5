/*
 * Shows the explore (or office) tab: a pull-to-refresh XListView of module groups loaded through
 * ModuleManager. For accounts that are neither parent nor student, and only outside feature mode,
 * a footer lists group chats under an add-group row. The fragment is a lazily created singleton;
 * onCreate registers a local broadcast receiver and onDestroy unregisters it, while onCreateView
 * runs title, views and data setup in that order. Footer chats load along a fixed path:
 * loadChatList starts a ChatListLoader thread that fills chatList and signals chatListHandler, and
 * refreshFooter rebuilds the rows with index-bound listeners. Broadcasts for chat, profile,
 * circle, check-in and teacher-application changes trigger the matching reload.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ExploreModuleEntity;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;
import com.belsatra.weixiao15748.view.adapter.ChatListAdapter;
import com.belsatra.weixiao15748.view.adapter.ExploreModuleAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExploreFragment extends BaseFragment {
    /**
     * Single shared instance handed out by getInstance; clearInstance drops it so the next call
     * builds a fresh fragment.
     */
    private static ExploreFragment instance;
    /**
     * Passed to the module adapter in initViews, possibly while still null; setCurrentModule skips
     * a null list, null groups and null entries.
     */
    ArrayList<ArrayList<ExploreModuleEntity>> moduleGroups;
    ExploreModuleAdapter adapter;
    /**
     * Created only by initFooter, so it stays null for parent or student accounts and in feature
     * mode; refreshFooter checks it before use.
     */
    ChatListAdapter groupAdapter;
    private View rootView;
    private XListView listView;

    public static ExploreFragment getInstance() {
        if (instance == null) {
            instance = new ExploreFragment();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver's lifetime runs from onCreate to onDestroy, independent of the view's
        // lifetime.
        registerActionReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterActionReceiver();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_explore, container, false);
        setRootView(rootView);
        StatisticsManager.getInstance().report(11001);

        // Order matters: initViews creates loadingLayout and the adapter, and initData uses
        // loadingLayout.
        initTitle();
        initViews();
        initData();
        return rootView;

    }

    @Override
    public void onResume() {
        // Module rows are redrawn on every resume; adapter is null until initViews has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void initTitle() {
        String name;
        // Feature mode always shows 办公. Otherwise the third comma-separated role name is the
        // title, falling back to 发现 when it is empty or there are fewer than three names. For
        // "a,b,c" the title is "c". For "a,b," split drops the trailing empty string, leaving two
        // names, so the title is 发现.
        if (ClassManager.getInstance().isFeatureEnabled()) {
            name = "办公";
        } else {
            String[] roles = AccountManager.getInstance().getRoleNames().split(",");
            if (roles.length > 2) {
                name = roles[2];
                if (StringUtils.isEmpty(name)) {
                    name = "发现";
                }
            } else {
                name = "发现";
            }
        }


        setTitleBar(rootView, name, -1, null);
        setLeftVisibility(rootView, View.INVISIBLE);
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
        // In feature mode without permission, modules are never loaded. The spinner is hidden;
        // checked 0 shows a wait-for-approval tip and 2 asks for an application. Any other checked
        // value shows no tip.
        if (ClassManager.getInstance().isFeatureEnabled() && !SessionHelper.hasPermission()) {
            loadingLayout.setVisibility(View.GONE);
            if (SessionHelper.buildAccountEntity().checked == 0) {
                showTips(rootView, "请耐心等待审批。");
            } else if (SessionHelper.buildAccountEntity().checked == 2) {
                showTips(rootView, "您还未获得教师身份，请递交申请。");
            }
        } else {
            loadData(false);
        }
    }

    RelativeLayout loadingLayout;
    private ActionReceiver receiver;
    public static final String exploreTabAction = "EXPLORE_TAB_NEW";
    private XListView.XListViewListener refreshListener = new ExploreRefreshListener(this);

    private void initViews() {
        listView = (XListView) rootView.findViewById(R.id.list_view);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.rl_loading);
        // The spinner shows while modules load; initData hides it on the no-permission path.
        loadingLayout.setVisibility(View.VISIBLE);
        adapter = new ExploreModuleAdapter(getActivity(), moduleGroups);

        // The chat footer is created only here. Where it is skipped, footerLayout stays null and
        // both loadChatList and refreshFooter do nothing.
        if (!SessionHelper.isParentOrStudent() && !ClassManager.getInstance().isFeatureEnabled()) {
            initFooter();
            loadChatList();
        }

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setXListViewListener(refreshListener);
        listView.setPullRefreshEnable(true);
        // Load-more stays off, matching the empty onLoadMore in the refresh listener.
        listView.setPullLoadEnable(false);
        listView.setHeaderBackgroundResource(R.color.common_bg);
    }

    private View.OnClickListener addGroupListener = new GroupCreateClickListener(this);

    private LinearLayout footerLayout;
    /**
     * Created with the fragment, so it is bound to the Looper of the thread that constructs the
     * fragment; ChatListLoader signals it after filling chatList.
     */
    Handler chatListHandler = new RefreshFooterHandler(this);
    /**
     * Replaced as a whole by ChatListLoader on a worker thread; footer row listeners index into it
     * by row position.
     */
    ArrayList<MessageChatEntity> chatList;

    private void initFooter() {
        groupAdapter = new ChatListAdapter(getActivity());
        footerLayout = (LinearLayout) View.inflate(getActivity(), R.layout.footer_explore_fragment, null);
        // Added as a non-selectable footer with null data, so the list's item click listener
        // ignores it and its rows carry their own click listeners.
        listView.addFooterView(footerLayout, null, false);
    }

    final void loadChatList() {
        if (footerLayout != null) {
            // Each call starts a new thread; overlapping calls each replace chatList in turn.
            new Thread(new ChatListLoader(this)).start();
        }
    }

    final void refreshFooter() {
        FragmentActivity activity = getActivity();

        // This can run from broadcasts while the fragment is detached and getActivity returns
        // null, so the activity, footer and adapter are all checked.
        if (footerLayout != null && groupAdapter != null && activity != null) {
            // The footer is rebuilt from scratch: the add-group row first, then one view per chat
            // taken directly from the adapter's getView without recycling.
            footerLayout.removeAllViews();
            groupAdapter.setChatList(chatList);
            int length = groupAdapter.getCount();

            View headerView = View.inflate(activity, R.layout.footer_explore_fragment_add_group, null);
            headerView.setOnClickListener(addGroupListener);
            View anchorView = headerView.findViewById(R.id.iv_header_line);

            // The line view in the add-group row is hidden when no chats follow it; INVISIBLE
            // keeps its space.
            if (groupAdapter.getCount() == 0) {
                anchorView.setVisibility(View.INVISIBLE);
            } else {
                anchorView.setVisibility(View.VISIBLE);
            }

            footerLayout.addView(headerView);

            for (int i = 0; i < length; i++) {
                View view = groupAdapter.getView(i, null, null);
                // Listeners capture index i and read chatList only when used.
                view.setOnClickListener(new ChatItemClickListener(this, i));
                view.setOnLongClickListener(new ChatLongClickListener(this, i));
                footerLayout.addView(view);
            }

            // Each rebuild re-announces the red-dot state.
            broadcastTabChanged();
        }
    }

    // 显示删除对话框
    void showDeleteDialog(final MessageChatEntity chatEntity) {
        // The chosen chat is handed to DeleteMessageClickListener, which serves as the listener
        // for the dialog's buttons.
        dialog = DialogHelper.createConfirmDialog(getActivity(), "删除群将删除里面的聊天记录", "删除", "取消",
                new DeleteMessageClickListener(this, chatEntity));
        dialog.show();
    }

    private Dialog dialog;

    private Handler refreshHandler = new ExploreMessageHandler(this);

    void loadData(boolean forceRefresh) {
        // The result arrives in ModuleGroupsCallback. Pull-to-refresh, check-in changes and the
        // teacher-application result pass true; initData passes false.
        ModuleManager.getInstance().loadModulesWithCache(forceRefresh, new ModuleGroupsCallback(this));
    }

    final void setCurrentModule() {
        if (moduleGroups != null) {
            // Groups are scanned in order. The name of the first module of type 19 becomes the
            // found name, and the labeled break exits both loops at that match, so later type-19
            // modules are ignored. With no match, the stored name is left as it was.
            first_loop:
            for (ArrayList<ExploreModuleEntity> group : moduleGroups) {
                if (group != null) {
                    for (ExploreModuleEntity module : group) {
                        if (module != null && module.type == 19) {
                            UserSession.getInstance().setFoundName(module.name);
                            break first_loop;
                        }
                    }
                }
            }
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new ExploreModuleClickListener(this);

    void openModule(ExploreModuleEntity module) {

        // Module types without a registered activity route show a please-wait toast and open
        // nothing.
        Class<?> gotoClass = AppConstants.activityRoutes.get(module.type);

        if (gotoClass == null) {
            ToastUtils.showShortResWithFlag(R.string.please_wait, false);
            return;
        }

        Intent intent = new Intent(getActivity(), gotoClass);
        intent.putExtra("title", module.name);
        intent.putExtra("status", module.state);
        // The tab extra is added for every module type, not only check-in.
        intent.putExtra("tab", CheckInActivity.TAB_CHECK_IN_LIST);
        // The growth screens ask for one class's space: the signed-in role's class.
        if (module.type == AppConstants.GROWTH_MAIN || module.type == AppConstants.SPACE_LIST) {
            intent.putExtra("cid", UserSession.getInstance().getCid());
        }
        // Type 10001 gets only the common extras. The chain below adds per-type extras or clears a
        // notice flag; unmatched types pass through with the common extras only.
        if (module.type != 10001) {
            if (module.type == 9) {
                intent.putExtra("uid", UserSession.getInstance().getUid());
            } else if (module.type == 10003) {
                intent.putExtra("type", 1);
            } else if (module.type == 10004) {
                // module.extra serves as the base URL and takes the common query after '?', so it
                // is treated as having no query of its own.
                intent.putExtra("url", module.extra + "?" + AppConstants.buildCommonQuery());
                intent.putExtra("type", 5);
            } else if (module.type == 10007) {
                UserSession.getInstance().setNoticeSeenA(false);
                StatisticsManager.getInstance().report(24001);
                int cgrade = UserSession.getInstance().getGrade();
                // The common query is joined with '&', so module.url is treated as already
                // carrying a query; cid is fixed at 0, unlike the growth screens above.
                intent.putExtra("url", module.url + "&" + AppConstants.buildCommonQuery() + "&uid=" + UserSession.getInstance().getUid() + "&sid=" + AppConstants.serverAppId + "&cid=" + 0 + "&grade=" + cgrade);
            } else if (module.type == 10008) {
                // An empty url stops here with the please-wait toast, so no activity starts and
                // the module rows are not redrawn.
                if (TextUtils.isEmpty(module.url)) {
                    ToastUtils.showShortResWithFlag(R.string.please_wait, false);
                    return;
                } else {
                    // Same parameters as type 10007 but joined with '?', so this url is treated as
                    // having no query yet.
                    intent.putExtra("url", new StringBuilder(module.url).append("?").append(AppConstants.buildCommonQuery()).append("&uid=").append(UserSession.getInstance().getUid()).append("&sid=").append(AppConstants.serverAppId).append("&cid=").append("0").append("&grade=").append(UserSession.getInstance().getGrade()).toString());
                }

                intent.putExtra("hideRightButton", true);
            } else if (module.type == 10011 || module.type == AppConstants.WEB_VIEW_23
                    || module.type == AppConstants.WEB_VIEW_30 || module.type == AppConstants.WEB_VIEW_38) {
                intent.putExtra("url", module.url);
            } else if (module.type == 10012) {
                UserSession.getInstance().setNoticeSeenB(false);
            } else if (module.type == 10013) {
                UserSession.getInstance().setNoticeSeenC(false);
            } else if (module.type == 39) {
                intent.putExtra("type", 666);
            } else if (module.type == 10014) {
                UserSession.getInstance().setNoticeSeenD(false);
            }
        }

        // Module rows are redrawn on every successful open, including when a notice flag was
        // cleared above.
        adapter.notifyDataSetChanged();
        startActivity(intent);
    }

    final void broadcastTabChanged() {
        // The broadcast carries no extras. The new red-dot flag is stored in AccountManager before
        // sending, so any receiver reading it gets the updated value.
        Intent intent = new Intent("ACTION_TAB_NEW");

        boolean hasNew = RedDotManager.getInstance().hasAnyNew();
        AccountManager.getInstance().setHasNewRedDot(hasNew);

        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK redraws the modules; other results leave them as they are.
        if (resultCode == FragmentActivity.RESULT_OK) {
            adapter.notifyDataSetChanged();
        }
    }

    void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(exploreTabAction);
        filter.addAction("ACTION_CHAT_CHANGED");
        filter.addAction("ACTION_PROFILE_CACHE_CHANGED");
        filter.addAction("ACTION_PROFILE_CHANGED");
        filter.addAction("teacher_apply_result");
        filter.addAction("ACTION_CIRCLE_MESSAGE_CHANGED");
        filter.addAction("ACTION_CHECK_IN_STATUS_CHANGED");
        // Each registration creates a new receiver, and unregisterActionReceiver removes the one
        // registered last.
        receiver = new ActionReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    void unregisterActionReceiver() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
    }

    private class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                // Circle-message and explore-tab broadcasts go through refreshHandler, so the
                // redraw and red-dot broadcast run on that handler's thread.
                if ("ACTION_CIRCLE_MESSAGE_CHANGED".equals(action) || exploreTabAction.equals(action)) {
                    refreshHandler.sendEmptyMessage(0);
                } else if ("ACTION_CHAT_CHANGED".equals(action)) {
                    if (intent.hasExtra("chat")) {
                        MessageChatEntity chatEntity = (MessageChatEntity) intent.getSerializableExtra("chat");
                        if (chatEntity != null) {
                            // A chat update reloads the footer only when the chat's position is 0;
                            // a broadcast without a chat extra always reloads.
                            if (chatEntity.position == 0) {
                                loadChatList();
                            }
                        }
                    } else {
                        loadChatList();
                    }
                } else if ("ACTION_PROFILE_CACHE_CHANGED".equals(action)) {
                    refreshFooter();
                } else if ("ACTION_PROFILE_CHANGED".equals(action)) {
                    if (chatList != null && intent.hasExtra("entity")) {
                        UserProfileMiniEntity profile = (UserProfileMiniEntity) intent.getSerializableExtra("entity");
                        // The footer is rebuilt only when the changed profile's gid matches a
                        // listed chat, and the break ensures it is rebuilt once.
                        for (MessageChatEntity chatEntity : chatList) {
                            if (chatEntity.gid == profile.gid) {
                                refreshFooter();
                                break;
                            }
                        }
                    }
                } else if ("teacher_apply_result".equals(action)) {
                    // In feature mode, the tips are cleared and initData re-runs the permission
                    // check; otherwise the modules force-reload. The title is recomputed in both
                    // cases.
                    if (ClassManager.getInstance().isFeatureEnabled()) {
                        hideTips(rootView);
                        initData();
                    } else {
                        loadData(true);
                    }
                    initTitle();
                } else if ("ACTION_CHECK_IN_STATUS_CHANGED".equals(action)) {
                    loadData(true);
                }
            }
        }
    }

    /**
     * Stops both the refresh and load-more animations, then stamps the header with the current
     * local time as a two-digit month-day and a 24-hour time.
     */
    final void onRefreshComplete() {
        listView.stopRefresh();
        listView.stopLoadMore();

        String timeString = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
        listView.setRefreshTime(timeString);
    }
}
