/*
 * Shows the user's favorite schools in a list with a search header above it. onCreate registers a
 * local receiver for OtherSchoolNewsActivity.favoriteChangedAction, builds the views, adds the
 * header and requests the favorites through WikiApiService with SchoolListCallback. showResult
 * handles the reply: it builds a fresh adapter for the list, or shows a tips view for a server
 * message or bad result. Each favorite-changed broadcast repeats the same request, so the list
 * stays in step with changes made on the news screen. The receiver stays registered until
 * onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.school2school;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.controller.request2.WikiApiService;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.OtherSchoolAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class SchoolContactListActivity extends BaseActivity {
    private OtherSchoolAdapter adapter;
    private View headerView;
    private ListView listView;
    private LinearLayout contentLayout;
    private RelativeLayout loadingLayout;
    private TextView tipsText;
    private WikiApiService api;
    /**
     * The latest favorite list from showResult; it is replaced by each load, not merged.
     */
    ArrayList<OtherSchoolEntity> contacts;
    private FavoriteChangedReceiver receiver;

    private android.view.View.OnClickListener headerClickListener = new SearchEntryClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new ContactItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered before the first load, so a favorite change broadcast during
        // the first request still triggers a reload.
        registerFavoriteReceiver();
        initViews();
        // The header is added before any adapter is set, because older ListView versions only
        // accept header views before setAdapter.
        addHeader();
        loadContacts();
        StatisticsManager.getInstance().report(14001);
    }

    private void initViews() {
        setContentView(R.layout.activity_school_contact);
        api = new WikiApiService();
        listView = (ListView) findViewById(R.id.list_view);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        tipsText = (TextView) findViewById(R.id.tv_tips_text);
        tipsText.setVisibility(View.GONE);
        listView.setOnItemClickListener(itemClickListener);
        // The title bar's right icon hands clicks to WikiRegionsClickListener.
        updateSubTitleBar(getIntent().getStringExtra("title"), R.drawable.icon_add_right, new WikiRegionsClickListener(this));
    }

    private void loadContacts() {
        api.favoriteSchool(new SchoolListCallback(this));
    }

    private void addHeader() {
        headerView = LayoutInflater.from(this).inflate(R.layout.header_school_contact_list, null);
        headerView.setOnClickListener(headerClickListener);
        listView.addHeaderView(headerView);
    }

    /**
     * Handles the favorites reply and always hides the loading layout at the end. A ResultEntity
     * shows its message in the tips view. A list becomes a new adapter, and the empty-list tips
     * text is shown only when the adapter has no rows, so an empty list still shows the header
     * with the tips text. Any other object, null included, shows the generic network or server
     * error.
     */
    final void showResult(Object result) {
        if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        } else if (result instanceof ArrayList<?>) {
            // Unchecked cast: the list's elements are assumed to be OtherSchoolEntity and are not
            // checked here.
            contacts = (ArrayList<OtherSchoolEntity>) result;
            if (contacts != null) {
                bindAdapter();
                if (adapter.getCount() == 0) {
                    tipsText.setVisibility(View.VISIBLE);
                } else {
                    tipsText.setVisibility(View.GONE);
                }
            } else {
                showTipsView(getString(R.string.network_or_server_error));
            }
        } else {
            showTipsView(getString(R.string.network_or_server_error));
        }
        loadingLayout.setVisibility(View.GONE);
    }

    private void bindAdapter() {
        // A new adapter is built on each load instead of updating the old one; this also covers
        // reloads started by the receiver.
        adapter = new OtherSchoolAdapter(this, contacts);
        listView.setAdapter(adapter);
    }

    private class FavoriteChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any non-null intent triggers a reload; the action is not checked again, because the
            // filter only lets favoriteChangedAction through.
            if (intent != null) {
                loadContacts();
            }
        }
    }

    private void registerFavoriteReceiver() {
        if (receiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(OtherSchoolNewsActivity.favoriteChangedAction);
            receiver = new FavoriteChangedReceiver();
            // The receiver is registered with the application context's LocalBroadcastManager, so
            // it lives beyond this activity and must be unregistered in onDestroy.
            LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(receiver, intentFilter);
        }
    }

    private void unregisterFavoriteReceiver() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so no reload can start once the
        // activity is being torn down.
        unregisterFavoriteReceiver();
        api = null;
        super.onDestroy();
    }
}
