/*
 * Lists the leave records of one class within a time range given in Unix seconds, under a header
 * that shows the range. onCreate reads the extras, builds the list and header, then sends a single
 * request with the class, range and type. onDetailLoaded merges responses into one list and
 * refreshTips toggles the empty message; neither is called inside this class.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.LeaveStatisticalDetailNewEntity;
import com.belsatra.weixiao15748.view.adapter.LeaveStatisticalAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class LeaveStatisticalDetailActivity extends BaseActivity {

	private long classId;
	private long startTime;
	private long endTime;
	private int type;
	private ListView listView;
	private LeaveStatisticalAdapter adapter;
	private HeaderHolder headerHolder;
	private View headerView;
	private LeaveStatisticalDetailNewEntity detailEntity;
	RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViewsAndExtras();
		loadDetail();
	}

	private void initViewsAndExtras() {
		// Extras must be read before addHeader runs, because the header text is built from
		// startTime and endTime.
		classId = getIntent().getLongExtra("cid", 0);
		startTime = getIntent().getLongExtra("start", 0);
		endTime = getIntent().getLongExtra("end", 0);
		type = getIntent().getIntExtra("type", 0);
		setContentView(R.layout.activity_leave_statistical_detail);
		listView = (ListView) findViewById(R.id.lv_leave_statistical_detail);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		adapter = new LeaveStatisticalAdapter(this, null);
		addHeader();
		listView.setAdapter(adapter);
		updateSubTitleBar("请假明细", -1, null);
	}

	private void addHeader() {
		headerView = LayoutInflater.from(this).inflate(R.layout.header_leave_statistical_detail, null);
		headerHolder = new HeaderHolder();
		headerHolder.timeText = (TextView) headerView.findViewById(R.id.tv_time);
		// The times are stored in seconds and multiplied by 1000 for millisecond formatting; for
		// example, 86400 becomes 86400000.
		headerHolder.timeText.setText(DateUtils.formatIsoDate(startTime * 1000) + "至" + DateUtils.formatIsoDate(endTime * 1000));
		// The header is added before setAdapter, which older ListView versions require. Passing
		// false makes the header unselectable.
		listView.addHeaderView(headerView, null, false);
	}

	private void loadDetail() {
		LeaveRequests.getInstance().cancelLeave(classId, startTime, endTime, type, new LeaveStatisticalDetailCallback(this));
	}


	class HeaderHolder {
		TextView timeText;
	}

	final void onDetailLoaded(LeaveStatisticalDetailNewEntity entity) {
		// The first response, or one that arrives while no list is held, becomes the stored
		// entity. Later responses append their entries, so two responses of 10 rows give 20 rows.
		if (detailEntity == null || detailEntity.list == null) {
			detailEntity = entity;
		} else {
			detailEntity.list.addAll(entity.list);
		}
		// The adapter receives the accumulated list and redraws on every call.
		adapter.setEntities(detailEntity.list);
		adapter.notifyDataSetChanged();
	}

	final void refreshTips() {
		// A null entity, a null list and an empty list all count as having no records.
		if (detailEntity == null || detailEntity.list == null || detailEntity.list.isEmpty()) {
			showTipsView("暂无记录");
		} else {
			hideTipsView();
		}
	}


}
