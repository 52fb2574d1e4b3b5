/*
 * Lists repair applications in one of three modes, chosen by the intent's "type" extra. onCreate
 * reads the extras and builds the views, requests the options through OptionsCallback, and
 * registers a local broadcast receiver. loadPage picks one of three RepairService requests by
 * mode. showList then renders whatever response is held in data, either replacing the list for
 * page 0 or appending to it for later pages. A successful result for request code 0 and the refuse
 * broadcast both reload page 0; onDestroy unregisters the receiver.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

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
import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationListEntity;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationSomeListEntity;
import com.belsatra.weixiao15748.model.jentity.RepairItemsOptionsEntity;
import com.belsatra.weixiao15748.view.adapter.RepairApplicationAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.CustomPopup;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 报修申请列表
 */

public class RepairItemsApplicationListActivity extends BaseActivity {

	/**
	 * Read from the "cid" extra (default 0) and sent with every RepairService call.
	 */
	private long cid;
	/**
	 * Any type other than 0 or 1 takes the third branch in both initViews and loadPage, so
	 * TYPE_DETAIL is also the fallback.
	 */
	public static final int TYPE_DEFAULT = 0;// 申请列表
	public static final int TYPE_MINE = 1;// 我的报修申请
	public static final int TYPE_DETAIL = 2;// 请假详情
	int type;
	/**
	 * Page index of the last request; showList uses it to choose between replacing and appending.
	 */
	int page;
	long lastId;
	private long startTime;
	private long endTime;
	private long otherId;
	private XListView listView;
	private RepairApplicationAdapter listAdapter;
	/**
	 * Latest response; showList reads its list and hasNext, so it must be set before showList
	 * runs.
	 */
	RepairItemsApplicationListEntity data;
	/**
	 * On page 0 this is the response's own list object; later pages are appended into it.
	 */
	ArrayList<RepairItemsApplicationSomeListEntity> applications ;
	ArrayList<RepairItemsOptionsEntity> options;

	private LinearLayout titleCenterLayout;
	private LinearLayout titleLayout;
	TextView titleText;
	ImageView titleArrow;
	RelativeLayout loadingLayout;
	String[] menuItems;

	PopupWindow dropdownWindow;
	private RefuseReceiver refuseReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
		// initViews runs first because it reads cid from the intent; loading before it would
		// request with cid 0.
		loadData();
		registerRefuseReceiver();
	}

	private void loadData() {
		RepairService.getInstance().loadRepairItemsOptions(cid, new OptionsCallback(RepairItemsApplicationListActivity.this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only a successful result with request code 0 refreshes from the first page; every other
		// result is ignored.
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
		cid = getIntent().getLongExtra("cid",0l);
		type = getIntent().getIntExtra("type", 0);
		startTime = getIntent().getLongExtra("start", 0);
		endTime = getIntent().getLongExtra("end", 0);
		otherId = getIntent().getLongExtra("other", 0);

		// Called after reading the extras but before any findViewById, which would return null
		// without a content view.
		setContentView(R.layout.activity_repair_items_application_list);
		titleLayout = (LinearLayout) findViewById(R.id.ll_title);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleArrow = (ImageView) findViewById(R.id.iv_title);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);

		titleLayout.setOnClickListener(new FilterClickListener(this));

		// Only the default mode shows the clickable filter title; the other two modes hide it and
		// set a fixed title text.
		if (type == TYPE_DEFAULT) {
			updateSubTitleBar("", -1, null);
			titleLayout.setVisibility(View.VISIBLE);
		} else if (type == TYPE_MINE) {
			updateSubTitleBar("我的报修申请", -1, null);
			titleLayout.setVisibility(View.GONE);
		} else {
			updateSubTitleBar("请假详情", -1, null);
			titleLayout.setVisibility(View.GONE);
		}

		listView = (XListView)findViewById(R.id.lv_leave);
		listView.setXListViewListener(new ListRefreshListener(this));
		listView.setOnItemClickListener(new ApplicationItemClickListener(this));
	}

	final void loadPage(int page) {
		// The page size is parsed from a string resource, so a non-numeric value there throws
		// NumberFormatException.
		int size = Integer.valueOf(getString(R.string.size));
		// Stored when the request is issued, so showList compares against the page that was asked
		// for.
		this.page = page;
		if (type == TYPE_DEFAULT) {
			RepairService.getInstance().loadRepairItems(cid, page, size, lastId,
					new ApplicationListCallback(this));
		} else if (type == TYPE_MINE) {
			RepairService.getInstance().loadMyRepairItems(cid, page, size, new ApplicationListReloadCallback(this));
		} else {
			RepairService.getInstance().fetchRepairRange(cid, otherId, page, size, startTime, endTime,
					new ApplicationListRefreshCallback(this));
		}
	}

	final void showList() {
		// Example: page 0 builds a new adapter over data.list; page 2 appends data.list to
		// applications and notifies the existing adapter. A null adapter also forces the replace
		// path.
		if (page == 0 || listAdapter == null) {
			applications = data.list;
			listAdapter = new RepairApplicationAdapter(this,applications,type);
			listView.setAdapter(listAdapter);
		} else {
			applications.addAll(data.list);
			listAdapter.setItems(applications);
			listAdapter.notifyDataSetChanged();
		}
		// hasNext turns the load-more footer on or off.
		listView.setPullLoadEnable(data.hasNext);
		stopRefresh();
	}

	final void showEmptyTips() {
		// The tip appears when applications is null or empty.
		if (applications != null && !applications.isEmpty()) {
			hideTipsView();
		} else {
			showTipsView("暂无记录");
		}
	}

	final void showMenu() {
		// The popup is created only on the first call; later calls reuse the same window and
		// listeners.
		if (dropdownWindow == null) {
			dropdownWindow = CustomPopup.createClassPopup(this, menuItems, new RepairItemsListItemClickListener(this));
			dropdownWindow.setOnDismissListener(new RepairItemsListDismissListener(this));
		}
		float density = UserSession.getInstance().getDensity();
		// Half of 200 dp in pixels; at density 2.0, x = 200 * 2 / 2 = 200, which shifts the popup
		// 200 px left of the title center.
		int x = (int) (200.0F * density / 2.0F);
		titleCenterLayout = (LinearLayout) findViewById(R.id.ll_title_center);
		dropdownWindow.showAsDropDown(titleCenterLayout, -x, 0);
		titleArrow.setImageResource(R.drawable.item_list_spread);
	}

	void stopRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// Formats the current time as month-day hour:minute for the list's last-refresh label.
		@SuppressWarnings("all")
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		String date = sdf.format(new Date());
		listView.setRefreshTime(date);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate. Without it the broadcast manager would keep
		// delivering to, and holding, a destroyed activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refuseReceiver);
	}

	private void registerRefuseReceiver() {
		IntentFilter filter = new IntentFilter();
		// Only broadcasts with exactly this action string reach the receiver.
		filter.addAction("ACTION_REPAIR_REFUSE_OPERATION");
		refuseReceiver = new RefuseReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(refuseReceiver, filter);
	}

	private class RefuseReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// A null or empty action is ignored; a matching action reloads the first page.
			if (!StringUtils.isEmpty(action)) {
				if (action.equals("ACTION_REPAIR_REFUSE_OPERATION")) {
					loadPage(0);
				}
			}
		}
	}
}
