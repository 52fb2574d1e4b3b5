/*
 * Shows one leave request and its approval process. The ids come from the intent, notification and
 * red-dot state is cleared, and the detail is requested through LeaveRequests.getLeaveDetail with
 * a DetailCallback. Once entity is set, updateActionBar uses the "type" extra and the entity's
 * state to choose the title, the revoke action and which approve buttons appear. It then calls
 * bindDetail to fill the header and feeds the process list into the adapter. A
 * REFUSE_TRANSMIT_ACTION local broadcast triggers a reload, and an OK result for
 * REQUEST_CODE_FINISH closes the screen.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Activity;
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
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.LeaveDetailEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.LeaveDetailProcessAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class LeaveDetailActivity extends BaseActivity {

	/**
	 * Id of the leave request to show; 0 when the "lid" extra is missing.
	 */
	long leaveId;
	private long messageId;
	private long lastId;
	private int type;
	private String subTitle;

	private ImageView carbonIcon;
	private ListView detailList;
	private LeaveDetailProcessAdapter processAdapter;
	private LeaveDetailRefreshReceiver refreshReceiver;

	/**
	 * Null until the detail loads; updateActionBar does nothing while it is null.
	 */
	LeaveDetailEntity entity;

	private ImageView statusIcon;
	private TextView titleText;
	private TextView leaveTimeText;
	private LinearLayout carbonLayout;
	private TextView contentText;
	private TextView carbonText;
	private TextView startTimeText;
	private TextView endTimeText;
	private TextView realEndTimeText;

	private boolean needsReload;

	RelativeLayout loadingLayout;
	private LinearLayout approveLayout;
	private TextView agreeButton;
	private TextView refuseButton;
	private TextView transmitButton;
	/**
	 * LeaveListActivity listens for this same action, so one broadcast refreshes both the detail
	 * and the list screens.
	 */
	public static final String REFUSE_TRANSMIT_ACTION = "ACTION_LEAVE_REFUSE_TRANSMIT";

	/**
	 * An OK result for this request code closes the detail screen as well.
	 */
	static final int REQUEST_CODE_FINISH = 30;

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_detail);
		readIntentExtras();
		initViews();
		loadDetail();
		// The receiver is unregistered in onDestroy.
		registerRefreshReceiver();
	}

	private void readIntentExtras() {
		StatisticsManager.getInstance().report(24010);
		subTitle = "";
		leaveId = getIntent().getLongExtra("lid", 0);
		messageId = getIntent().getLongExtra("mid", 0);
		lastId = getIntent().getLongExtra("last", 0);
		// Selects the view mode in updateActionBar: 0 and 1 each have their own branch, and the
		// default is 0.
		type = getIntent().getIntExtra("type", 0);
		//if come from notification
		if (isFromNotification) {
			// When opened from a notification, the red dot for this message is marked read, and
			// the chat notice is cleared only while the class feature is enabled. Otherwise,
			// notifications of a given type are cancelled instead.
			RedDotManager.getInstance().markLeaveRead(messageId, lastId);
			if (ClassManager.getInstance().isFeatureEnabled()) {
				ChatMessageManager.getInstance().clearNotice(11);
			}
		} else {
			AppNotificationManager.getInstance().cancelByType(10);
		}
	}

	private void initViews() {
		updateSubTitleTextBar("请假详情", null, null);
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		detailList = (ListView)findViewById(R.id.lv_list);
		approveLayout = (LinearLayout)findViewById(R.id.ll_approve);
		agreeButton = (TextView)findViewById(R.id.tv_approve_agree);
		refuseButton = (TextView)findViewById(R.id.tv_approve_refuse);
		transmitButton = (TextView)findViewById(R.id.tv_approve_transmit);
		// All three action buttons share one listener.
		agreeButton.setOnClickListener(approveClickListener);
		refuseButton.setOnClickListener(approveClickListener);
		transmitButton.setOnClickListener(approveClickListener);
		loadingDialog = DialogHelper.createLoadingDialog(this);
		initHeader();
	}

	private void initHeader() {
		View view = LayoutInflater.from(this).inflate(R.layout.header_leave_detail, null);
		titleText = (TextView)view.findViewById(R.id.tv_title);
		leaveTimeText = (TextView)view.findViewById(R.id.tv_leave_time);
		carbonLayout = (LinearLayout)view.findViewById(R.id.ll_carbon);
		contentText = (TextView)view.findViewById(R.id.tv_content);
		startTimeText = (TextView)view.findViewById(R.id.tv_start_time);
		endTimeText = (TextView)view.findViewById(R.id.tv_end_time);
		realEndTimeText = (TextView)view.findViewById(R.id.tv_real_end_time);
		// Hidden by default; bindDetail reveals it only when both real_end_time and rid are
		// non-zero.
		realEndTimeText.setVisibility(View.GONE);
		carbonText = (TextView)view.findViewById(R.id.tv_carbon);
		statusIcon = (ImageView)view.findViewById(R.id.iv_status);
		carbonIcon = (ImageView)view.findViewById(R.id.iv_carbon);

		// Added before any adapter is set; updateActionBar sets the adapter only once the detail
		// has loaded.
		detailList.addHeaderView(view, null, false);
	}

	/**
	 * Fills the header from entity, so type and status must be non-null. The duration string lists
	 * only non-zero parts: day=1, hour=0, minute=30 gives the prefix, then "1" with the day unit
	 * and "30" with the minute unit. When rid is non-zero and a comment exists, "-" and the
	 * comment are appended.
	 */
	private void bindDetail() {
		titleText.setText(entity.apply_name + "-" + entity.type.value);
		String leaveTime = "共计";
		if (entity.day != 0)
			leaveTime = leaveTime + entity.day + "天";
		if (entity.hour != 0)
			leaveTime = leaveTime + entity.hour + "小时";
		if (entity.minute != 0)
			leaveTime = leaveTime + entity.minute + "分钟";
		if (entity.rid != 0) {
			if (!StringUtils.isEmpty(entity.comment)) {
				leaveTime = leaveTime + "-" + entity.comment;
			} else {
				leaveTime = "" + leaveTime;
			}
		}
		leaveTimeText.setText(leaveTime);
		// Status ids 0 and 4 share the pending icon. Ids 1, 2, 3 and 5 each set their own icon,
		// and any other id leaves the icon unchanged.
		if (entity.status.id != 0 && entity.status.id != 4) {
			if (entity.status.id == 1) {
				statusIcon.setImageResource(R.drawable.icon_leave_passed);
				// On an approved request, the applicant's own view (rid 0, own uid, type not 0,
				// other_status 0) shows two follow-up actions by relabelling the refuse and
				// transmit buttons. Any other viewer gets no action row.
				if (entity.rid == 0 && entity.uid == UserSession.getInstance().getUid() && type != 0 && entity.other_status == 0) {
					approveLayout.setVisibility(View.VISIBLE);
					agreeButton.setVisibility(View.GONE);
					refuseButton.setVisibility(View.VISIBLE);
					transmitButton.setVisibility(View.VISIBLE);
					refuseButton.setText("增假");
					transmitButton.setText("销假");
				} else {
					approveLayout.setVisibility(View.GONE);
				}
			}
			else if (entity.status.id == 2) {
				statusIcon.setImageResource(R.drawable.icon_leave_turn_down);
				showResubmitButton();
			}
			else if (entity.status.id == 3) {
				statusIcon.setImageResource(R.drawable.icon_leave_recall);
				showResubmitButton();
			}
			else if (entity.status.id == 5) {
				statusIcon.setImageResource(R.drawable.icon_leave_cancel);
			}
		} else {
			statusIcon.setImageResource(R.drawable.icon_leave_loading);
		}
		if (StringUtils.isEmpty(entity.note)) {
			contentText.setVisibility(View.GONE);
		} else {
			contentText.setVisibility(View.VISIBLE);
			contentText.setText(entity.note);
		}
		// The times are multiplied by 1000 to turn seconds into milliseconds; the L suffix keeps
		// the product in long arithmetic.
		startTimeText.setText("开始时间: " + DateUtils.formatDateTimeMinuteSecondary(entity.start * 1000L));
		endTimeText.setText("结束时间: " + DateUtils.formatDateTimeMinuteSecondary(entity.end * 1000L));
		if (entity.real_end_time != 0 && entity.rid != 0) {
			realEndTimeText.setVisibility(View.VISIBLE);
			realEndTimeText.setText("实际结束时间: " + DateUtils.formatDateTimeMinuteSecondary(entity.real_end_time * 1000L));
		}
		bindCarbonList();
	}

	/**
	 * Uses the same applicant test as the approved case and shows only the transmit button,
	 * relabelled. When the test fails, approveLayout keeps whatever visibility updateActionBar
	 * gave it.
	 */
	private void showResubmitButton() {
		if (entity.rid == 0 && entity.uid == UserSession.getInstance().getUid() && type != 0 && entity.other_status == 0) {
			approveLayout.setVisibility(View.VISIBLE);
			agreeButton.setVisibility(View.GONE);
			refuseButton.setVisibility(View.GONE);
			transmitButton.setVisibility(View.VISIBLE);
			transmitButton.setText("重新申请");
		}
	}

	/**
	 * Lists at most two carbon-copy names, then the total when there are more. Carbon [A, B, C, D]
	 * gives "A,B,", trimmed to "A,B", then "A,B" followed by the "等4人" suffix; a single member
	 * gives just "A".
	 */
	private void bindCarbonList() {
		if (entity == null || entity.carbon == null || entity.carbon.isEmpty()) {
			carbonIcon.setVisibility(View.GONE);
			carbonLayout.setVisibility(View.GONE);
		} else {
			carbonIcon.setVisibility(View.VISIBLE);
			carbonLayout.setVisibility(View.VISIBLE);
			carbonLayout.setOnClickListener(new LeaveDetailInformClickListener(this));
			int i = 0;
			String text = "";
			for (ClassMemberEntity member : entity.carbon) {
				text = text + member.name + ",";
				i++;
				if (i >= 2)
					break;
			}
			if (text.endsWith(",")) {
				text = text.substring(0, text.length() - 1);
			}
			int sum = entity.carbon.size();
			if (sum > 2) {
				text = text + "等" + sum + "人";
			}
			carbonText.setText(text);
		}
	}

	/**
	 * Initialized at construction, so initViews attaches a non-null listener.
	 */
	private View.OnClickListener approveClickListener = new ApproveClickListener(this);

	/**
	 * For type 0, the action row follows is_my_audit, and revoke is offered only on the user's own
	 * request while its status is 0 or 4. For type 1, revoke is offered whenever the status is 0
	 * or 4, and auditors get all three buttons with transmit relabelled. Any other type only
	 * rebinds. bindDetail runs afterwards, so its status-specific button setup overrides these
	 * visibilities.
	 */
	final void updateActionBar() {
		if (entity != null) {
			if (type == 0) {
				if (entity.is_my_audit) {
					approveLayout.setVisibility(View.VISIBLE);
					subTitle = "请假审批";
					updateSubTitleTextBar(subTitle, null, null);
				} else {
					approveLayout.setVisibility(View.GONE);
					subTitle = "请假详情";
					updateSubTitleTextBar(subTitle, null, null);
				}
				if (entity.uid == UserSession.getInstance().getUid() && (entity.status.id == 0 || entity.status.id == 4)) {
					updateSubTitleTextBar(subTitle, "撤销", new LeaveDetailActionListener(this));
				}
			} else if (type == 1) {
				subTitle = "请假详情";
				approveLayout.setVisibility(View.GONE);
				if (entity.status.id == 0 || entity.status.id == 4) {
					updateSubTitleTextBar(subTitle, "撤销", new LeaveDetailRetryListener(this));
				} else {
					updateSubTitleTextBar(subTitle, null, null);
				}
				if (entity.is_my_audit) {
					approveLayout.setVisibility(View.VISIBLE);
					agreeButton.setVisibility(View.VISIBLE);
					refuseButton.setVisibility(View.VISIBLE);
					transmitButton.setVisibility(View.VISIBLE);
					transmitButton.setText("转审");
				} else {
					approveLayout.setVisibility(View.GONE);
				}
			}
			bindDetail();
			// The adapter is created on the first load and reused with fresh entities on later
			// reloads.
			if (processAdapter == null) {
				processAdapter = new LeaveDetailProcessAdapter(entity.process, this);
				detailList.setAdapter(processAdapter);
			} else {
				processAdapter.setEntities(entity.process);
				processAdapter.notifyDataSetChanged();
			}
			hideTipsView();
		}
	}

	/**
	 * Called at startup and again on each refresh broadcast.
	 */
	public void loadDetail() {
		LeaveRequests.getInstance().getLeaveDetail(leaveId,	new DetailCallback(this));
	}

	final void showCancelConfirm() {
		// The confirm listener carries out the revoke when "是" is chosen.
		Dialog dialog = DialogHelper.createConfirmDialog(this, "确定撤销?", "是", "否", 
				new LeaveDetailConfirmListener(this));
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterRefreshReceiver();
	}

	private void registerRefreshReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(REFUSE_TRANSMIT_ACTION);
		refreshReceiver = new LeaveDetailRefreshReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
	}

	private void unregisterRefreshReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
	}

	private class LeaveDetailRefreshReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Checks for an empty action before comparing; the filter only admits this action
			// anyway.
			if (!StringUtils.isEmpty(action) && action.equals(REFUSE_TRANSMIT_ACTION)) {
				loadingLayout.setVisibility(View.VISIBLE);
				loadDetail();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK closes the screen; super is still called for every result.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CODE_FINISH:
				finish();
				break;
			default:
				break;

			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}



}
