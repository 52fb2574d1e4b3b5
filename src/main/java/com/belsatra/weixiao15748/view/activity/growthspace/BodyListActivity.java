/*
 * Shows the history of body records as a pull-to-refresh, load-more XListView fed page by page
 * through SpaceController.bodyList. Each request carries its page number into its callback, so
 * showList can tell a first page from a later one, and finishRefresh stops both refresh
 * indicators. An "ACTION_EDIT_OK" local broadcast restarts the list from page 0 until onDestroy
 * unregisters the receiver.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.model.jentity.BodyListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.BodyDetailAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BodyListActivity extends BaseActivity {

	private XListView listView;
	private BodyDetailAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener = new BodyListItemClick(this);
    private XListView.XListViewListener refreshListener = new BodyListRefreshListener(this);

	   
    private SpaceController dataController;
    
    long classId;
    long recordNumber;
    RelativeLayout loadingLayout;
    BodyListEntity entity;

    private ReloadReceiver receiver;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadFirstPage();
        registerReloadReceiver();

        StatisticsManager.getInstance().report(23020);
	}

	private void initViews() {
		setContentView(R.layout.activity_body_list);

		updateSubTitleBar("历史记录", -1, null);

		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		listView = (XListView) findViewById(R.id.lv_list);
		listView.setOnItemClickListener(itemClickListener);
		listView.setXListViewListener(refreshListener);
		listView.setPullRefreshEnable(true);
		listView.setHeaderBackgroundResource(R.drawable.bg_main_common);
		classId = getIntent().getLongExtra("cid", 0);
        recordNumber = getIntent().getLongExtra("number", 0);
        dataController = new SpaceController();
	}

	private void loadFirstPage() {
	    loadPage(0);
	}

	/**
	 * The page size comes from a string resource parsed as an int; a non-numeric value would throw
	 * NumberFormatException here.
	 */
	final void loadPage(int page) {
	    int size = Integer.parseInt(getString(R.string.size));
        dataController.bodyList(classId, page, size, recordNumber, new BodyListCallback(this, page));
	}

	/**
	 * Page 0, or no adapter yet, builds a new adapter from entity.list. Later pages hand the new
	 * list to the existing adapter. Load-more stays enabled only while entity.hasNext is true,
	 * which ends paging on the last page.
	 */
	final void showList(int page) {
		if (entity != null) {
			if (page == 0 || adapter == null) {
				adapter = new BodyDetailAdapter(this, entity.list);
				listView.setAdapter(adapter);
			} else {
				adapter.setBodyDetails(entity.list);
			}
			listView.setPullLoadEnable(entity.hasNext);
		}
	}

	final void finishRefresh() {
		// Both indicators are stopped because this activity does not track whether a pull-refresh
		// or a load-more started the request.
		listView.stopRefresh();
		listView.stopLoadMore();
		// Stamps the moment the refresh finished as month-day hour:minute in the device's default
		// locale and time zone.
		SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
		String refreshTime = df.format(new Date());
		listView.setRefreshTime(refreshTime);
	}

	@Override
	protected void onDestroy() {
	    super.onDestroy();
        unregisterReloadReceiver();
	    dataController = null;
	}
	
	private void registerReloadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_EDIT_OK");
        receiver = new ReloadReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private class ReloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any edit broadcast reloads from page 0, so showList rebuilds the adapter rather than
            // adding to the old pages.
            loadPage(0);
        }
    }
    
    private void unregisterReloadReceiver() {
        // receiver is assigned in onCreate before any destroy, so it is not null here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
