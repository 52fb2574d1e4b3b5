package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CheckInStatusEntity;
import com.belsatra.weixiao15748.model.jentity.ModuleEntity;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;
import com.belsatra.weixiao15748.view.adapter.MainModuleAdapter;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * 消息Tab: the school's module list (ModuleManager), each row routed by AppConstants.activityRoutes.
 */
public class ModuleListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private static ModuleListFragment instance;

    private View rootView;
    private RelativeLayout loadingLayout;
    private MainModuleAdapter adapter;
    private BroadcastReceiver receiver;

    public static ModuleListFragment getInstance() {
        if (instance == null) {
            instance = new ModuleListFragment();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_module_list, container, false);
        setRootView(rootView);
        String[] roles = AccountManager.getInstance().getRoleNames().split(",");
        setTitleBar(rootView, roles.length > 0 && !StringUtils.isEmpty(roles[0]) ? roles[0] : "消息", -1, null);
        setLeftVisibility(rootView, View.INVISIBLE);
        initViews(rootView);
        initData();
        registerModuleReceiver();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroyView();
    }

    @Override
    protected void initViews(View view) {
        loadingLayout = (RelativeLayout) view.findViewById(R.id.rl_loading);
        ListView listView = (ListView) view.findViewById(R.id.lv_module);
        adapter = new MainModuleAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // getModules answers from the stored list at once and, when it is empty, asks the server;
        // the fresh list then arrives through MODULE_CHANGED_ACTION.
        showModules(ModuleManager.getInstance().getModules());
    }

    final void showModules(ArrayList<ModuleEntity> modules) {
        if (modules != null && !modules.isEmpty()) {
            loadingLayout.setVisibility(View.GONE);
        }
        adapter.setModules(modules);
        sendTabChanged();
    }

    /**
     * Stores whether the tab has something unread, then tells the tab bar to re-read it.
     */
    final void sendTabChanged() {
        AccountManager.getInstance().setHasNewBureau(adapter.hasUnreadInSchool());
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("ACTION_TAB_NEW"));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModuleEntity module = (ModuleEntity) adapter.getItem(position);
        Class<?> cls = AppConstants.activityRoutes.get(module.type);
        if (cls == null) {
            ToastUtils.showShortResWithFlag(R.string.please_wait, false);
            return;
        }
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("title", module.name);
        intent.putExtra("mid", module.id);
        intent.putExtra("url", module.url);
        if (cls == CheckInActivity.class) {
            // The stored modules carry no check-in status: pass the one the check-in notification passes.
            CheckInStatusEntity status = new CheckInStatusEntity();
            status.school = 1;
            status.card = 1;
            intent.putExtra("status", status);
        }
        // The growth screens ask for one class's space: the signed-in role's class.
        if (module.type == AppConstants.GROWTH_MAIN || module.type == AppConstants.SPACE_LIST) {
            intent.putExtra("cid", UserSession.getInstance().getCid());
        }
        startActivity(intent);
    }

    private void registerModuleReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ModuleManager.MODULE_CHANGED_ACTION);
        filter.addAction("ACTION_CHAT_CHANGED");
        receiver = new ModuleReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    private class ModuleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new module list (the "list" extra) replaces the rows; a chat change only repaints
            // the unread counts.
            if (ModuleManager.MODULE_CHANGED_ACTION.equals(intent.getAction())) {
                showModules((ArrayList<ModuleEntity>) intent.getSerializableExtra("list"));
            } else {
                adapter.notifyDataSetChanged();
                sendTabChanged();
            }
        }
    }
}
