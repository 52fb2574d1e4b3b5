/*
 * Screen listing the school's past radio broadcasts in a pull-to-refresh list. It reads the title
 * and school id from the intent and loads the first page on creation. The refresh and item
 * listeners and HistoryCallback reach into its package-level fields. The listeners set offset and
 * loadMode before each loadHistory call. The callback then reads loadMode to replace or append
 * radioList and ends the pull animations through stopRefreshing.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.SchoolRadioRequester;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.SchoolRadioHistoryAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SchoolRadioHistoryActivity extends BaseActivity {

	private Dialog loadingDialog;
	/**
	 * Starts empty so load-more can read its size before any page arrives.
	 */
	ArrayList<SchoolRadioEntity> radioList = new ArrayList<SchoolRadioEntity>();
	String title,schoolId;
	private long messageId;
	RelativeLayout loadingLayout;
	XListView listView;
	SchoolRadioHistoryAdapter adapter;
	/**
	 * Start index of the page being requested; set from radioList's size on load-more and reset to
	 * 0 on refresh.
	 */
	int offset = 0;
	/**
	 * 0 means the next result replaces radioList and 1 means it is appended.
	 */
	int loadMode = 0;
	private static final int MODE_ON = 1, MODE_OFF = 0;
	/**
	 * True when the school id from the intent differs from the app's own server id.
	 */
	boolean fromOtherSchool = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reports statistics event 13002 each time the screen is created.
		StatisticsManager.getInstance().report(13002);
		initView();
		loadMode = MODE_OFF;
		loadingLayout.setVisibility(View.VISIBLE);
		// First page from offset 0, in MODE_OFF so the result replaces the list.
		loadHistory(0);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initView(){
		View view = LayoutInflater.from(this).inflate(R.layout.activity_class_news_list,null);
		setContentView(view);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		schoolId=intent.getStringExtra("sid");
		// A missing or empty sid falls back to the app's own server id, which leaves
		// fromOtherSchool false.
		if(StringUtils.isEmpty(schoolId)) schoolId=AppConstants.serverAppId;
		if(!AppConstants.serverAppId.equals(schoolId)) fromOtherSchool = true;
		messageId = intent.getLongExtra("mid", messageId);
		updateSubTitleBar(title, -1, null);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		listView = (XListView) findViewById(R.id.list_view);
		// The listener fields are set by their initializers when the activity is constructed, so
		// they exist before onCreate gets here.
		listView.setXListViewListener(refreshListener);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setOnItemClickListener(itemClickListener);
		loadingDialog = DialogHelper.createLoadingDialog(this);
		// The loading dialog is created and hidden at once; the loading panel is what shows
		// progress.
		loadingDialog.hide();
	}

	private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(this);

	private XListView.XListViewListener refreshListener = new HistoryRefreshListener(this);

	final void loadHistory(final int requestOffset){
		// The page size is parsed from a string resource; Integer.valueOf throws if it is not a
		// whole number.
		final int size = Integer.valueOf(getString(R.string.size));
		String sid = getIntent().getStringExtra("sid");
		// sid is read from the intent again on every load with the same fallback as in initView.
		if(StringUtils.isEmpty(sid)) sid = AppConstants.serverAppId;
		SchoolRadioRequester.getInstance().loadSchoolRadioHistory(sid, requestOffset, size, new HistoryCallback(this));
	}

	/**
	 * Ends both the refresh and the load-more animation, whichever was running, and stamps the
	 * header with the current time as month-day hour:minute.
	 */
	final void stopRefreshing(){
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat   format=new   SimpleDateFormat("MM-dd HH:mm");
		String   time=format.format(new   Date());
		listView.setRefreshTime(time);
	}
}
