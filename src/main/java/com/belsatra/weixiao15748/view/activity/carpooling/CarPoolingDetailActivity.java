/*
 * Shows one car-use request loaded by the id in the "lid" extra, with its details in a list header
 * and its approval steps as list rows. loadDetail asks CarPoolingController for the record and
 * hands the result to CarPoolingDetailCallback; showDetail then decides which actions to show
 * (approve, refuse, transfer, or revoke for the submitter) and fills the header through
 * bindDetail. A local broadcast with REFUSE_ACTION reloads the record, and the receiver is
 * registered in onCreate and removed in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.LeaveDetailAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class CarPoolingDetailActivity extends BaseActivity {

	/**
	 * Local broadcast action that makes the open detail screen show the loading layout and fetch
	 * the record again.
	 */
	public static final String REFUSE_ACTION = "ACTION_CAR_REFUSE_OPERATION";
	
	long leaveId;
	private long memberId;
	private long lastId;
	private int requestType;
	CarpoolingDetailEntity detail;
	private String title;
	
	private ImageView statusImage;
	private ImageView carbonImage;
	private ListView listView;
	private LeaveDetailAdapter processAdapter;
	private LinearLayout approveLayout;
	private LinearLayout carbonLayout;
	private TextView agreeText;
	private TextView refuseText;
	private TextView transmitText;
	private TextView titleText;
	private TextView reasonText;
	private TextView whereText;
	private TextView startTimeText;
	private TextView endTimeText;
	private TextView carTypeText;
	private TextView carCountText;
	private TextView carbonText;
	private CarPoolingDetailActivity.RefuseReceiver refuseReceiver;
	
	RelativeLayout loadingLayout;
	
	Dialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_pooling_detail);
		// The ids read here must be set before loadDetail, which sends leaveId to the controller.
		readIntent();
		initViews();
		loadDetail();
		registerRefuseReceiver();
	}
	
	private void readIntent() {
		this.title = "";
		this.leaveId = getIntent().getLongExtra("lid", 0);
		this.memberId = this.getIntent().getLongExtra("mid", 0);
		this.lastId = this.getIntent().getLongExtra("last", 0);
		this.requestType = this.getIntent().getIntExtra("type", 0);
		// Opening from a notification marks the item read in RedDotManager and, when the class
		// feature is on, clears the matching chat notice; otherwise notifications of the given
		// type are cancelled.
		if (isFromNotification) {
			RedDotManager.getInstance().markApplyLast(10012L, this.memberId, this.lastId);
			if(ClassManager.getInstance().isFeatureEnabled()){
				ChatMessageManager.getInstance().clearNotice(11);
			}
		}else{
			AppNotificationManager.getInstance().cancelByType(13);
		}	
	}

	private void initViews() {
		updateSubTitleTextBar("车辆申请详情", null, null);
		loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
		// The loading layout stays visible until hideTipsView runs at the end of showDetail.
		loadingLayout.setVisibility(View.VISIBLE);
		this.listView = (ListView) this.findViewById(R.id.lv_list);
		approveLayout = (LinearLayout) this.findViewById(R.id.ll_approve);
		agreeText = (TextView) this.findViewById(R.id.tv_approve_agree);
		refuseText = (TextView) this.findViewById(R.id.tv_approve_refuse);
		transmitText = (TextView) this.findViewById(R.id.tv_approve_transmit);
		agreeText.setOnClickListener(approveClickListener);
		refuseText.setOnClickListener(approveClickListener);
		transmitText.setOnClickListener(approveClickListener);
		// One loading dialog is created up front and reused by the actions on this screen.
		loadingDialog = DialogHelper.createLoadingDialog(this);
		initHeader();
	}

	private void initHeader() {
		View view = LayoutInflater.from(this).inflate(R.layout.header_car_detail, null); 
		this.titleText = (TextView) view.findViewById(R.id.tv_title);
		this.reasonText = (TextView) view.findViewById(R.id.tv_reason);
		this.whereText = (TextView) view.findViewById(R.id.tv_where);
		this.startTimeText = (TextView) view.findViewById(R.id.tv_start_time);
		this.endTimeText = (TextView) view.findViewById(R.id.tv_end_time);
		this.carTypeText = (TextView) view.findViewById(R.id.tv_car_type);
		this.carCountText = (TextView) view.findViewById(R.id.tv_car_count);
		this.carbonLayout = (LinearLayout) view.findViewById(R.id.ll_carbon);
		this.carbonText = (TextView) view.findViewById(R.id.tv_carbon);
		this.statusImage = (ImageView) view.findViewById(R.id.iv_status);
		this.carbonImage = (ImageView) view.findViewById(R.id.iv_carbon);
		// The header is added as a non-selectable view before any adapter is set on the list.
		this.listView.addHeaderView(view, null, false);
	}	
	
	private void bindDetail(){
		if(detail != null){
			titleText.setText(detail.title);
			reasonText.setText(detail.note);
			if(!StringUtils.isEmpty(detail.dest)){
				whereText.setText("目的地:  "+detail.dest);
			}else{
				whereText.setVisibility(View.GONE);
			}
			// detail.start and detail.end are multiplied by 1000L because they are given in
			// seconds and the formatter takes milliseconds; the long literal makes the product a
			// long.
			startTimeText.setText("预计用车时间:  "+DateUtils.formatDateTimeMinute(detail.start*1000L));
			endTimeText.setText("预计返回时间:  "+DateUtils.formatDateTimeMinute(detail.end*1000L));
			if(!StringUtils.isEmpty(detail.car.category)){
				carTypeText.setText("车辆类型:  "+detail.car.category);
			}else{
				carTypeText.setVisibility(View.GONE);
			}
			if(!StringUtils.isEmpty(detail.car.quantity+"")){
				carCountText.setText("数量(辆):  "+detail.car.quantity);
			}else{
				carCountText.setVisibility(View.GONE);
			}
			// Status icons: 1 uses the passed icon, 2 turn-down, 3 recall, 0 and 4 the pending
			// icon; any other state hides the icon.
			if (detail.state.id == 1) {
				statusImage.setImageResource(R.drawable.icon_leave_passed);
			} else if (detail.state.id == 2) {
				statusImage.setImageResource(R.drawable.icon_leave_turn_down);
			} else if (detail.state.id == 3) {
				statusImage.setImageResource(R.drawable.icon_leave_recall);
			} else if (detail.state.id == 0 || detail.state.id == 4) {
				statusImage.setImageResource(R.drawable.icon_leave_loading);
			}else{
				statusImage.setVisibility(View.GONE);
			}
		}
		bindCarbons();
	}
	
	private void bindCarbons() {
		// With no carbon-copy list, both the icon and the row are hidden and no click listener is
		// set.
		if(detail == null || detail.carbons == null || detail.carbons.isEmpty()){
			carbonImage.setVisibility(View.GONE);
			carbonLayout.setVisibility(View.GONE);
			return;
		}
		
		carbonImage.setVisibility(View.VISIBLE);
		carbonLayout.setVisibility(View.VISIBLE);
		carbonLayout.setOnClickListener(new DetailInformClickListener(this));
		String tip = "";
		int count = 0;
		// Collects at most the first two names and then removes the trailing comma. For example,
		// carbons [A, B, C, D] give "A,B" plus "等4人", and a single carbon gives "A".
		for(CarpoolingDetailEntity.Carbons carbon : detail.carbons){
			tip += carbon.name + ",";
			count ++;
			if(count >= 2){
				break;
			}
		}
		if(tip.endsWith(",")){
			tip = tip.substring(0, tip.length() - 1);
		}
		
		int totalCount = detail.carbons.size(); 
		if(totalCount > 2){
			tip += "等"+totalCount+"人";
		}
		carbonText.setText(tip);
	}

	final void showDetail() {
		if(detail == null){
			return;
		}
		this.title = "车辆申请详情";
		if (requestType == 0) {
			updateSubTitleTextBar(title, null, null);
		} else if (requestType == 1) {
			updateSubTitleTextBar(title, null, null);
		}
		// The approve, refuse and transfer buttons appear only for an auditor while the request is
		// in state 0 or 4.
		if (detail.isAuditor == 1 && (detail.state.id == 0 || detail.state.id == 4)) {
			approveLayout.setVisibility(View.VISIBLE);
			agreeText.setVisibility(View.VISIBLE);
			refuseText.setVisibility(View.VISIBLE);
			transmitText.setVisibility(View.VISIBLE);
			transmitText.setText("转审");
		} else {
			approveLayout.setVisibility(View.GONE);
		}

		// When the current user is the submitter and the request is still pending, this replaces
		// the title bar set above with one that has a revoke action.
		if (detail.uid == UserSession.getInstance().getUid()
				&& (detail.state.id == 0||detail.state.id == 4)) {//-----提交人在待审批状态下可撤销申请
			updateSubTitleTextBar(title, "撤销", new CarPoolingDetailClickListener(this));
		}
		bindDetail();
		// The adapter is created on the first load; later reloads, such as after a REFUSE_ACTION
		// broadcast, reuse it and only swap in the new process list.
		if (processAdapter == null){
			processAdapter = new LeaveDetailAdapter(detail.process, this);
			listView.setAdapter(processAdapter);
		}else{
			processAdapter.setProgressList(detail.process);
			processAdapter.notifyDataSetChanged();
		}
		this.hideTipsView();
	}

	public void loadDetail() {
		// Can be called again at any time; each call fetches the same leaveId and goes through the
		// callback again.
		CarPoolingController.getInstance().getCarPoolingOptions(leaveId, 
				new CarPoolingDetailCallback(this));
	}
	
	final void confirmCancel() {
		// The revoke request goes through RevokeDialogListener only after the user confirms.
		DialogHelper.createConfirmDialog(this, "确定撤销?", "是", "否", new RevokeDialogListener(this)).show();
	}
	
	private View.OnClickListener approveClickListener = new DetailClickListener(this);
	
	private class RefuseReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Ignores broadcasts with no action or a different action.
			if (!StringUtils.isEmpty(action)) {
				if (action.equals(REFUSE_ACTION)) {
					//---刷新数据
					loadingLayout.setVisibility(View.VISIBLE);
					loadDetail();
				}
			}
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver that was registered in onCreate, so the broadcast manager no
		// longer holds this activity after it is destroyed.
		unregisterRefuseReceiver();
	}
	
	private void registerRefuseReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(REFUSE_ACTION);
		refuseReceiver = new RefuseReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(refuseReceiver, filter);
	}

	private void unregisterRefuseReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refuseReceiver);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
	}
}
