/*
 * Shows the people notified about a record as a list behind a loading overlay. The intent's "type"
 * extra picks which service loads the list and which callback class receives it. The list view,
 * entities, adapter and loading layout are package-visible, so the callback classes in this
 * package can reach them.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;
import com.belsatra.weixiao15748.view.adapter.LeaveInformThePeopleAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class LeaveSeeInformThePeopleActivity extends BaseActivity {
	public static final int TYPE_ALL = 0;
	public static final int TYPE_CLASS = 1;
	public static final int TYPE_TEACHER = 2;
	public static final int TYPE_PARENT = 3;

	private int type;
	private long classId;
	private long leaveId;
	ListView listView;
	ArrayList<LeaveSeeInformThePeopleEntity> entities;
	LeaveInformThePeopleAdapter adapter;
	RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are set up before loading, so the overlay is already visible while the request is
		// pending.
		initViews();
		loadInformList();
	}

	private void initViews() {
		setContentView(R.layout.activity_leave_inform_the_people);
		updateSubTitleBar("知会详情", -1, null);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		listView = (ListView) findViewById(R.id.lv_inform_the_people);
	}

	private void loadInformList() {
		Intent intent = getIntent();
		// Missing extras default to 0, so an intent without "type" loads through the final branch.
		classId = intent.getLongExtra("cid", 0);
		leaveId = intent.getLongExtra("lid", 0);
		type = intent.getIntExtra("type", 0);
		if (type == TYPE_CLASS) {
			CarPoolingController.getInstance().getCarPoolingDetail(classId, leaveId, new LeaveInformPeopleCallback(this));
		} else if (type == TYPE_TEACHER) {
			RepairService.getInstance().loadRepairItemsCarbon(classId, leaveId, new LeaveInformPeopleLoadCallback(this));
		} else if (type == TYPE_PARENT) {
			// The parent branch sends only the leave id; classId is read but not passed on here.
			ApplicationController.getInstance().documentApprovalCarbon(leaveId, new LeaveInformPeopleRefreshCallback(this));
		} else {
			// TYPE_ALL and any type value outside 1 to 3 fall through to LeaveRequests.viewCarbon.
			LeaveRequests.getInstance().viewCarbon(classId, leaveId, new LeaveInformPeopleSetCallback(this));
		}
	}
}
