/*
 * Collects a car-use request (reason, destination, car type, count, start and end time, approver
 * and people to notify) and sends it through CarPoolingController. Each EditText has a
 * FieldTextWatcher that copies its text into a matching String field as the user types, and
 * submitApply reads those fields rather than the views. The approver and notify lists come back
 * through onActivityResult and are saved to AccountManager, so restoreState can refill them on the
 * next launch. validateForm must pass before anything is sent; it also turns the chosen times into
 * the startMillis and endMillis values that the request uses.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class CarPoolingApplyActivity extends BaseActivity {
	
	/**
	 * Request codes for the picker screens; onActivityResult tells the two results apart by these
	 * values.
	 */
	private final static int REQUEST_APPROVER = 130;//-----审批人
	private final static int REQUEST_MEMBERS = 131;//-----通知人
	
	LinearLayout maskLayout;	
	private EditText reasonEdit;
	private EditText whereEdit;
	private EditText carTypeEdit;
	private EditText countEdit;
	private ImageView knowImage;
	private DatePickerDialog datePickerDialog;
	TimePickerDialog timePickerDialog;
	private Calendar calendar;
	/**
	 * Notify list as returned by the picker or restored from JSON; refreshMembers derives both the
	 * row text and memberIds from it.
	 */
	private ArrayList<ClassMemberEntity> selectedMembers;
	private ClassMemberEntity approver;
	private GroupChatMemberEntity tempMember;
	private CarPoolingController carPoolingController;
	
	/**
	 * validateForm treats a null startTime or endTime as not chosen, and parses both with the
	 * pattern yyyy-MM-dd HH:mm.
	 */
	String startText;
	String endText;
	String startTime;
	String endTime;
	/**
	 * Set only by a successful validateForm, just before submitApply passes them to the
	 * controller.
	 */
	private String startMillis;
	private String endMillis;
	
	private boolean maskVisible = false;
	private String reason = "";
	private String where = "";
	private String carType = "";
	/**
	 * Starts as "0" so that an untouched count field fails the count check in validateForm.
	 */
	private String count = "0";
	/**
	 * Zero means no approver is chosen, and validateForm blocks submission while it stays zero.
	 */
	private long approverUid = 0;
	/**
	 * Comma-separated uids of the notify list, rebuilt by each refreshMembers call.
	 */
	private String memberIds = "";
	
	//-----开始时间
	int startYear = 0;
	int startMonth = 0;
	int startDay = 0;
	int startHour = 0;
	int startMinute = 0;
	//-----结束时间
	int endYear = 0;
	int endMonth = 0;
	int endDay = 0;
	int endHour = 0;
	int endMinute = 0;

	/**
	 * Parallel arrays indexed the same way: 0 start time, 1 end time, 2 approver, 3 notify list;
	 * other methods reach the approver and notify rows as rowTexts[2] and rowTexts[3].
	 */
	private LinearLayout[] rowLayouts = new LinearLayout[4];
	TextView[] rowTexts = new TextView[4];
	
	private int[] rowLayoutIds = { R.id.ll_apply_start_time, R.id.ll_apply_end_time,
			R.id.ll_apply_examine, R.id.ll_apply_notify};
	private int[] rowTextIds = { R.id.tv_leave_start_time, R.id.tv_leave_end_time,
			R.id.tv_apply_examine, R.id.tv_apply_notify};
	
	ArrayList<GroupChatMemberEntity> selectedMemberEntities = new ArrayList<GroupChatMemberEntity>();
	
	private View.OnClickListener rowClickListener = new ApplyFieldClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_apply);
		// initViews needs the controller and calendar from initData, and restoreState writes into
		// rowTexts, so it must run after initViews fills that array.
		initData();
		initViews();
		restoreState();
	}
	
	private void restoreState() {
		// A saved uid above zero restores both the approver id and the displayed name, which saves
		// the user from picking the same approver each time.
		long uid = AccountManager.getInstance().getApproverUid();
		if(uid > 0){
			approverUid = uid;
			rowTexts[2].setText(AccountManager.getInstance().getApproverName());
			rowTexts[2].setTextColor(getResources().getColor(R.color.text_second_color));
		}
		
		String members = AccountManager.getInstance().getSavedMembers();
		if(!StringUtils.isEmpty(members)){
			// Rebuilds the notify list from the JSON that refreshMembers stored, then runs
			// refreshMembers again to fill the row text and memberIds.
			selectedMembers = (ArrayList<ClassMemberEntity>) JsonUtils.fromJson(members, new ClassMemberListTypeToken(this).getType());
			refreshMembers();
		}
	}

	private void initData() {
		carPoolingController = CarPoolingController.getInstance();
		calendar = Calendar.getInstance();
		// Because this runs before initViews, the mask branch there finds false and hides the tip
		// overlay.
		maskVisible = false;
	}	

	private void initViews() {
		updateSubTitleTextBar(getString(R.string.car_apply_title), getString(R.string.leave_detailes_send), new ApplyActionClickListener(this));

		reasonEdit = (EditText)findViewById(R.id.et_apply_reason);

		whereEdit = (EditText)findViewById(R.id.et_where);
		carTypeEdit = (EditText)findViewById(R.id.et_car_type);
		countEdit = (EditText)findViewById(R.id.et_count);
		
		// The index passed to each watcher selects which String field afterTextChanged updates, so
		// it must match the EditText it is attached to.
		reasonEdit.addTextChangedListener(new FieldTextWatcher(0));
		whereEdit.addTextChangedListener(new FieldTextWatcher(1));
		carTypeEdit.addTextChangedListener(new FieldTextWatcher(2));
		countEdit.addTextChangedListener(new FieldTextWatcher(3));
		
		maskLayout = (LinearLayout)findViewById(R.id.ll_mask);
		knowImage = (ImageView)findViewById(R.id.iv_know);

		if(maskVisible){
			maskLayout.setVisibility(View.VISIBLE);
			maskLayout.setOnClickListener(new ApplyEmptyClickListener(this));
			knowImage.setOnClickListener(new ApplyHideTipClickListener(this));
			
		}else{
			maskLayout.setVisibility(View.GONE);
		}
		
		//--初始化各选项文字控件
		for (int i = 0; i < rowTextIds.length; i++) {
			// Texts are looked up before the layouts, and each layout row shares one click
			// listener that has to tell the rows apart.
			rowTexts[i] = (TextView) findViewById(rowTextIds[i]);
		}
		
		//--初始化各选项layout
		for (int i = 0; i < rowLayoutIds.length; i++) {
			rowLayouts[i] = (LinearLayout) findViewById(rowLayoutIds[i]);
			rowLayouts[i].setOnClickListener(rowClickListener);
		}
	}	
	
	public void submitApply() {
		if(!validateForm()){
			return;
		}
		// The loading dialog is handed to the result callback along with the activity.
		final Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
		loadingDialog.show();
		carPoolingController.submitCarPooling(where, startMillis, endMillis, carType, count, reason, approverUid, 
				memberIds, new ApplySubmitResultCallback(this, loadingDialog));
	}

	private boolean validateForm() {
		// Checks run in order and stop at the first failure, so only one toast shows at a time.
		if(startTime == null){
			ToastUtils.showShortCustomText("请选择用车时间");
			return false;
		}
		if(endTime == null){
			ToastUtils.showShortCustomText("请选择结束时间");
			return false;
		}

		if(StringUtils.isEmpty(reason)){
			ToastUtils.showShortCustomText("请填写用车原因");
			return false;
		}
		if(StringUtils.isEmpty(carType)){
			ToastUtils.showShortCustomText("请填写车辆类型");
			return false;
		}
		// Rejects an empty count and the literal strings "0" and "00"; any other text, such as
		// "000", passes this check.
		if(StringUtils.isEmpty(count) || count.equals("0") || count.equals("00")){
			ToastUtils.showShortCustomText("请填写用车数量");
			return false;
		}
		if(approverUid == 0){
			ToastUtils.showShortCustomText("请选择审批人");
			return false;
		}
		// Times are converted only after every other check passes; the end must not come before
		// the start, and equal times are accepted.
		startMillis = DateUtils.parseDateToUnixSeconds(startTime, "yyyy-MM-dd HH:mm");
		endMillis = DateUtils.parseDateToUnixSeconds(endTime, "yyyy-MM-dd HH:mm");
		if(Long.valueOf(endMillis) < Long.valueOf(startMillis)){
			ToastUtils.showShortCustomText("结束时间不能小于开始时间");
			return false;
		}
		
		return true;
	}

	public void clearFocus() {
		reasonEdit.clearFocus();
		reasonEdit.setSelected(false);
		whereEdit.clearFocus();
		whereEdit.setSelected(false);
		carTypeEdit.clearFocus();
		carTypeEdit.setSelected(false);
		countEdit.clearFocus();
		countEdit.setSelected(false);
	}

	public void showDatePicker(final int flag) {
		// Each value uses the stored pick if it is non-zero and the current calendar field
		// otherwise. A stored 0 (for example minute 0) is therefore replaced with the current
		// value.
		int syear = (startYear == 0) ? calendar.get(Calendar.YEAR) : startYear;
		int smonth = (startMonth == 0) ? calendar.get(Calendar.MONTH) : startMonth;
		int sday = (startDay == 0) ? calendar.get(Calendar.DAY_OF_MONTH) : startDay;
		int shour = (startHour == 0) ? calendar.get(Calendar.HOUR_OF_DAY) : startHour;
		int sminute = (startMinute == 0) ? calendar.get(Calendar.MINUTE) : startMinute;
		int eyear = (endYear == 0) ? calendar.get(Calendar.YEAR) : endYear;
		int emonth = (endMonth == 0) ? calendar.get(Calendar.MONTH) : endMonth;
		int eday = (endDay == 0) ? calendar.get(Calendar.DAY_OF_MONTH) : endDay;
		int ehour = (endHour == 0) ? calendar.get(Calendar.HOUR_OF_DAY) : endHour;
		int eminute = (endMinute == 0) ? calendar.get(Calendar.MINUTE) : endMinute;

		// flag == 1 opens the dialog on the start date, and any other flag opens it on the end
		// date; both hour and minute pairs go to the listener.
		datePickerDialog = new ApplyDatePickerDialog(CarPoolingApplyActivity.this,
				CarPoolingApplyActivity.this, new ApplyDatePickedListener(this,
						flag, shour, ehour, sminute, eminute),  
				(flag == 1) ? syear : eyear, 
				(flag == 1) ? smonth : emonth, 
				(flag == 1) ? sday : eday); 
		datePickerDialog.setTitle("选择日期");
		datePickerDialog.show();
	}
	
	/**
	 * Pads month and day to two digits with a leading zero, for example (2024, 3, 7) gives
	 * "2024-03-07" and (2024, 11, 25) gives "2024-11-25". The year is not padded.
	 */
	final String formatDate(int syear, int smonth, int sday) {
		String start = "";
		if(smonth < 10 && sday < 10){
			start = syear + "-0" + smonth + "-0" + sday;
		}else if(smonth < 10 && sday >= 10){
			start = syear + "-0" + smonth + "-" + sday;
		}else if(smonth >= 10 && sday < 10){
			start = syear + "-" + smonth + "-0" + sday;
		}else{
			start = syear + "-" + smonth + "-" + sday;
		}
		
		return start;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are handled only when the picker returns RESULT_OK; a cancelled pick leaves the
		// previous selection unchanged.
		if(resultCode == Activity.RESULT_OK){
			switch(requestCode){
			case REQUEST_APPROVER:
				approver = (ClassMemberEntity) data.getSerializableExtra("entity");
				if (approver != null) {
					approverUid = approver.uid;
					rowTexts[2].setText(approver.name);
					// The approver is saved right away, so restoreState offers it again on the
					// next launch.
					AccountManager.getInstance().setApproverName(approver.name);
					AccountManager.getInstance().setApproverUid(approver.uid);
					rowTexts[2].setTextColor(getResources().getColor(R.color.text_second_color));
				} else {
					// A result without an entity keeps the previous approverUid but grays the row
					// text.
					rowTexts[2].setTextColor(getResources().getColor(R.color.text_note_color));
				}
				break;
			case REQUEST_MEMBERS:
				selectedMembers = (ArrayList<ClassMemberEntity>)data.getSerializableExtra("list");
				refreshMembers();
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private void refreshMembers() {
		// Resets the entity list and memberIds first, so an empty or null list leaves memberIds as
		// "".
		selectedMemberEntities = new ArrayList<GroupChatMemberEntity>();
		memberIds = "";
		if (selectedMembers != null && selectedMembers.size() > 0) {
			// Row text shows at most two names. For example, [A, B, C] shows "A,B等3人", while one
			// or two members are listed in full.
			if (selectedMembers.size() == 1) {
				rowTexts[3].setText(selectedMembers.get(0).name);
			} else if (selectedMembers.size() == 2) {
				rowTexts[3].setText(selectedMembers.get(0).name + ","
						+ selectedMembers.get(1).name);
			} else if (selectedMembers.size() > 2) {
				rowTexts[3].setText(selectedMembers.get(0).name + ","
						+ selectedMembers.get(1).name + "等" + selectedMembers.size()
						+ "人");
			}

			rowTexts[3].setTextColor(getResources().getColor(
					R.color.text_second_color));

			String ids = "";
			for (int i = 0; i < selectedMembers.size(); i++) {
				tempMember = new GroupChatMemberEntity();
				tempMember.uid = selectedMembers.get(i).uid;
				selectedMemberEntities.add(tempMember);
				// Each uid gets a trailing comma, and the last one is cut off after the loop. For
				// example, uids 5, 8, 9 give "5,8,9".
				ids += selectedMembers.get(i).uid+",";
			}
			if(ids.length() > 0){
				memberIds = ids.substring(0, ids.length()-1);
			}
			AccountManager.getInstance().setSavedMembers(JsonUtils.toJson(selectedMembers));
		} else {
			rowTexts[3].setText("请选择");
			rowTexts[3].setTextColor(getResources().getColor(
					R.color.text_note_color));
			// An empty list clears the saved JSON, so restoreState skips the members on the next
			// launch.
			AccountManager.getInstance().setSavedMembers("");
		}
	}

	private class FieldTextWatcher implements TextWatcher{
		private int fieldIndex;
		
		public FieldTextWatcher(int fieldIndex){
			this.fieldIndex = fieldIndex;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,	int count) {}

		@Override
		public void afterTextChanged(Editable s) {
			if(fieldIndex == 0){
				reason = reasonEdit.getText().toString();
			}else if(fieldIndex == 1){
				where = whereEdit.getText().toString();
			}else if(fieldIndex == 2){
				carType = carTypeEdit.getText().toString();
			}else if(fieldIndex == 3){
				count = countEdit.getText().toString();
			}
		}
	}
	
}
