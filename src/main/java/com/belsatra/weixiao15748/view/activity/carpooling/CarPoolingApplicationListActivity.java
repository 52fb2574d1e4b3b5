/*
 * Lists car pooling applications in one of three modes chosen by the intent's "type" extra: all
 * applications filtered by a popup option, the user's own applications, or a detail view bounded
 * by a time range and another id. onCreate builds the views, requests the option list and
 * registers a local broadcast receiver. loadPage sends a paged request with a mode-specific
 * callback. updateList then merges applicationData into the shown list or replaces it. Refresh,
 * item and popup listeners are separate classes given this activity. A refuse broadcast reloads
 * page 0, and the receiver is unregistered in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationSomeListEntity;
import com.belsatra.weixiao15748.model.jentity.CarPoolingOptionsEntity;
import com.belsatra.weixiao15748.view.adapter.CarPoolingAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.CustomPopup;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CarPoolingApplicationListActivity extends BaseActivity {
	/**
	 * Mode values for the "type" extra; any value other than 0 or 1 takes the detail branch in
	 * initViews and loadPage.
	 */
	public static final int TYPE_ALL = 0;
	public static final int TYPE_MY_APPLICATION = 1;
	public static final int TYPE_DETAIL = 2;

	private CarPoolingAdapter adapter;
	private LinearLayout titleLayout;
	private XListView listView;
	private long classId;
	private long startTime;
	private long endTime;
	private long otherId;

	/**
	 * Latest page result; updateList reads its list and hasNext, so it must be set before
	 * updateList runs.
	 */
	CarPoolingApplicationListEntity applicationData;
	ArrayList<CarPoolingOptionsEntity> options;
	/**
	 * Rows shown so far. After a first page it is the same object as that page's list, so later
	 * pages are appended into it.
	 */
	ArrayList<CarPoolingApplicationSomeListEntity> applicationList;

	int type;
	/**
	 * Offset of the last requested page; 0 makes updateList rebuild the adapter instead of
	 * appending.
	 */
	int pageOffset;
	String[] popupItems;
	TextView titleView;
	ImageView titleArrow;
	PopupWindow popupWindow;
	/**
	 * Filter sent only with the all-applications request; it starts at 0.
	 */
	long selectedOption;
	private LinearLayout centerTitleLayout;
	RelativeLayout loadingLayout;
	private RefuseOperationReceiver refuseReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();
		// Only the options are requested here; no page load starts directly from onCreate.
		loadOptions();
		registerRefuseReceiver();
	}

	private void loadOptions() {
		CarPoolingController.getInstance().getCarPoolingTypes(new ApplicationOptionsCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful result with request code 0 reloads from the first page; other codes
		// and cancelled results are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 0:
				loadPage(0);
				break;

			default:
				break;
			}
		}
	}

	private void initViews() {
		// Missing extras default to 0, which for type means TYPE_ALL.
		classId = getIntent().getLongExtra("cid", 0);
		type = getIntent().getIntExtra("type",0);
		startTime = getIntent().getLongExtra("start", 0);
		endTime = getIntent().getLongExtra("end", 0);
		otherId = getIntent().getLongExtra("other", 0);
		setContentView(R.layout.activity_car_pooling_application_list);
		titleLayout = (LinearLayout) findViewById(R.id.ll_title);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleArrow = (ImageView) findViewById(R.id.iv_title);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);

		// The title area is visible only in TYPE_ALL mode, so only that mode can trigger this
		// listener.
		titleLayout.setOnClickListener(new ApplicationListRetryClickListener(this));
		if (type == TYPE_ALL) {
			updateSubTitleBar("",-1,null);
			titleLayout.setVisibility(View.VISIBLE);
		} else if (type == TYPE_MY_APPLICATION){
			updateSubTitleBar("我的车辆申请",-1,null);
			titleLayout.setVisibility(View.GONE);
		} else {
			updateSubTitleBar("请假详情",-1,null);
			titleLayout.setVisibility(View.GONE);
		}
		listView = (XListView) findViewById(R.id.lv_leave);
		listView.setXListViewListener(new ApplicationListRefreshListener(this));
		listView.setOnItemClickListener(new ApplicationListItemClickListener(this));
	}

	final void loadPage(int pageOffset) {
		// The page size is parsed from a string resource; a non-numeric value would throw
		// NumberFormatException.
		int pageSize = Integer.valueOf(getString(R.string.size));
		this.pageOffset = pageOffset;
		// Each mode uses its own controller call and callback class. Only TYPE_ALL sends
		// selectedOption, and only detail mode sends otherId and the time range.
		if(this.type == TYPE_ALL){
			CarPoolingController.getInstance().getCarPoolingApplicationPage(classId, pageOffset, pageSize, selectedOption, new ApplicationListDataCallback(this));
		} else if(this.type == TYPE_MY_APPLICATION) {
			CarPoolingController.getInstance().getCarPoolingCount(classId, pageOffset, pageSize, new MyApplicationsPageCallback(this));
		} else{
			CarPoolingController.getInstance().updateCarPooling(classId, otherId, pageOffset, pageSize, startTime, endTime, new DetailApplicationsPageCallback(this));
		}
	}

	final void updateList() {
		// Example: a request with offset 0 builds a new adapter over the fresh list. A later
		// offset with an existing adapter appends the new rows and notifies. A nonzero offset with
		// no adapter yet is treated like a first page.
		if (pageOffset != 0 && adapter != null) {
			applicationList.addAll(applicationData.list);
			adapter.setEntries(applicationList);
			adapter.notifyDataSetChanged();
		} else {
			applicationList = applicationData.list;
			adapter = new CarPoolingAdapter(this, applicationList, type);
			listView.setAdapter(adapter);
		}
		// Load-more stays enabled only while the result reports a next page.
		listView.setPullLoadEnable(applicationData.hasNext);
		finishLoading();
	}

	final void updateEmptyTips() {
		// A null or empty list shows a "no records" tip.
		if (applicationList == null || applicationList.isEmpty()) {
			showTipsView("暂无记录");
		} else {
			hideTipsView();
		}
	}

	final void showTypePopup() {
		// The popup is built once and reused, so popupItems must be filled before the first call.
		if (popupWindow == null) {
			popupWindow = CustomPopup.createClassPopup(this, popupItems, new ApplicationOptionPickListener(this));
			popupWindow.setOnDismissListener(new ApplicationPopupDismissListener(this));
		}

		int popupOffset = (int) (200f * UserSession.getInstance().getScreenWidth() / 2);
		centerTitleLayout = (LinearLayout) findViewById(R.id.ll_title_center);
		popupWindow.showAsDropDown(centerTitleLayout, -popupOffset, 0);
		// The arrow switches to the spread icon while the popup is open.
		titleArrow.setImageResource(R.drawable.item_list_spread);
	}


	/**
	 * Stops both the pull-refresh and load-more indicators, whichever was active. It stamps the
	 * refresh time as month-day hour:minute in the default locale and time zone.
	 */
	private void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
		String dateFormat = simpleDateFormat.format(new Date());
		listView.setRefreshTime(dateFormat);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made in onCreate; LocalBroadcastManager only delivers
		// broadcasts sent within this process.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refuseReceiver);
	}

	private void registerRefuseReceiver() {
		IntentFilter refuseFilter = new IntentFilter();
		refuseFilter.addAction("ACTION_CAR_REFUSE_OPERATION");
		refuseReceiver = new RefuseOperationReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(refuseReceiver, refuseFilter);
	}

	private class RefuseOperationReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The null-safe check skips intents without an action; a matching action reloads from
			// page 0 so the list reflects the change.
			if(!StringUtils.isEmpty(action) && action.equals("ACTION_CAR_REFUSE_OPERATION")) {
				loadPage(0);
			}
		}

	}

}
