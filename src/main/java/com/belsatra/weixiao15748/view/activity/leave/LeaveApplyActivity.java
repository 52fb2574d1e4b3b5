/*
 * Form for filing a new leave request, or for reapplying from a LeaveDetailEntity passed as the
 * "entity" extra. onCreate runs initData, initViews and fillData in that order, because fillData
 * writes into views that initViews looks up. Input is kept in fields. Text watchers copy the edit
 * boxes into dayCount, hourCount, minuteCount and reason. The pickers and onActivityResult set the
 * times, type, auditor and carbon copies. submitLeave and updateLeave both validate first, which
 * also fills the Unix-second timestamps. They then show a loading dialog and send everything
 * through LeaveRequests, handing the dialog to the result callback. The auditor and carbon-copy
 * choices are saved in AccountManager and restored as defaults for the next new request.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.AlertDialog;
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
import android.widget.Toast;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.ValidateUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.model.jentity.LeaveDetailEntity;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class LeaveApplyActivity extends BaseActivity {

    /**
     * Request codes for the auditor and carbon-copy picker screens. onActivityResult tells their
     * results apart by these codes.
     */
    static final int REQUEST_APPROVER     = 130;
    static final int REQUEST_CARBON_COPY  = 131;

    private LeaveRequests       controller;
    private Calendar          calendar;

    /**
     * Slots follow textIds: 0 start time, 1 end time, 2 leave type, 3 auditor, 4 carbon copies.
     * Other methods write to these indexes directly.
     */
    TextView[]      valueTexts  = new TextView[5];
    private LinearLayout[]  timeLayouts = new LinearLayout[6];
    private int[]           layoutIds   = new int[] { R.id.ll_leave_start_time, R.id.ll_leave_end_time,
            R.id.ll_leave_type, R.id.ll_leave_examine, R.id.ll_leave_notify };
    private int[]           textIds     = new int[] { R.id.tv_leave_start_time, R.id.tv_leave_end_time,
            R.id.tv_leave_type, R.id.tv_leave_examine, R.id.tv_leave_notify };

    // 蒙层
    private boolean          showMask = false;
    LinearLayout             maskLayout;
    private ImageView        knowImage;
    private LinearLayout     emptyLayout;
    // 时间
    static final int START_TIME_PICKER       = 1;
    /**
     * Zero means not picked yet, and showDatePicker then falls back to the calendar's current
     * value.
     */
    int startYear = 0;
    int startMonth = 0;
    int startDay = 0;
    int startHour = 0;
    int startMinute = 0;
    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;
    int endHour = 0;
    int endMinute = 0;
    /**
     * Chosen times as "yyyy-MM-dd HH:mm" text, the pattern validateInput parses. Null means not
     * chosen, and validation stops there.
     */
    String startTime;
    String endTime;
    // 日期对话框
    private DatePickerDialog datePickerDialog;

    /**
     * field picks the box it tracks: 0 day, 1 hour, 2 reason, 3 minute. Each edit copies the text
     * into the matching field, so submission reads the fields rather than the views.
     */
    private class LeaveFieldWatcher implements TextWatcher {
        private int field;

        public LeaveFieldWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (field == 0) {
                dayCount = dayEdit.getText().toString();
            } else if (field == 1) {
                hourCount = hourEdit.getText().toString();
                try {
                    // Typing "30" shows a toast and replaces the text with "24", with the cursor
                    // at 2, the end. That setText fires this watcher again with "24", which
                    // passes. Empty or non-numeric text throws NumberFormatException, which is
                    // caught, and hourCount keeps the raw text.
                    if (Integer.parseInt(hourCount) > 24) {
                        Toast.makeText(LeaveApplyActivity.this, "请假小时不能超过24", Toast.LENGTH_SHORT).show();
                        hourEdit.setText("24");
                        hourEdit.setSelection(2);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (field == 2) {
                reason = reasonEdit.getText().toString();
            } else if (field == 3) {
                minuteCount = minuteEdit.getText().toString();
                try {
                    // Same clamp as hours, with 59 as the cap. For example, "75" becomes "59".
                    if (Integer.parseInt(minuteCount) > 59) {
                        Toast.makeText(LeaveApplyActivity.this, "请假分钟最大为59", Toast.LENGTH_SHORT).show();
                        minuteEdit.setText("59");
                        minuteEdit.setSelection(2);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    EditText dayEdit;
    EditText hourEdit;
    EditText reasonEdit;
    EditText minuteEdit;
    /**
     * Durations stay strings and are sent as typed. validateInput only requires that at least one
     * of the three passes ValidateUtils.isValidDuration.
     */
    private String  dayCount    = "0";
    private String  hourCount   = "0";
    private String  minuteCount = "0";
    TimePickerDialog timePickerDialog;
    /**
     * Zero means no type chosen. Chosen ids are 1-based positions in leaveTypeNames, as fillData's
     * id-1 lookup relies on.
     */
    int             leaveTypeId = 0;
    private String  reason      = "";
    /**
     * Zero means no auditor chosen, which validateInput rejects.
     */
    private long auditorId = 0L;
    private ArrayList<ClassMemberEntity> selectedCarbonCopies;
    private ClassMemberEntity selectedAuditor;
    private GroupChatMemberEntity tempCarbonMember;
    /**
     * Rebuilt by updateCarbonCopyText from the selected members.
     */
    private String  carbonCopyIds = "";// 抄送人id列表
    String unusedStartText;
    String unusedEndText;
    private String  startTimestamp;
    private String  endTimestamp;
    LeaveDetailEntity leaveDetail;
    ArrayList<GroupChatMemberEntity> carbonCopyMembers = new ArrayList<GroupChatMemberEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_apply);
        initData();
        initViews();
        fillData();
    }

    private void initData() {
        // The calendar is captured once, so default picker values come from when the screen
        // opened.
        controller = LeaveRequests.getInstance();
        calendar = Calendar.getInstance();
        showMask = false;
        // A non-null entity switches the screen to reapply mode. It changes the title and the
        // fillData branch, and updateLeave takes its lid.
        leaveDetail=(LeaveDetailEntity)this.getIntent().getSerializableExtra("entity");
    }

    private void initViews() {
        String title=this.getString(R.string.leave_details_title);
        this.updateSubTitleTextBar(leaveDetail!=null?"重新申请":title,this.getString(R.string.leave_detailes_send),new LeaveApplyToggleListener(this));
        dayEdit = (EditText) findViewById(R.id.et_day);
        hourEdit = (EditText) findViewById(R.id.et_hour);
        reasonEdit = (EditText) findViewById(R.id.et_reason);
        minuteEdit = (EditText) findViewById(R.id.et_minute);
        dayEdit.addTextChangedListener(new LeaveFieldWatcher(0));
        hourEdit.addTextChangedListener(new LeaveFieldWatcher(1));
        reasonEdit.addTextChangedListener(new LeaveFieldWatcher(2));
        minuteEdit.addTextChangedListener(new LeaveFieldWatcher(3));
        maskLayout = (LinearLayout) this.findViewById(R.id.ll_mask);
        knowImage = (ImageView) this.findViewById(R.id.iv_know);
        if (showMask) {
            maskLayout.setVisibility(View.VISIBLE);
            maskLayout.setOnClickListener(new LeaveApplyNoOpListener(this));
            knowImage.setOnClickListener(new LeaveApplyHideTipsListener(this));
        } else {
            maskLayout.setVisibility(View.GONE);
        }
        for (int index = 0; index < textIds.length; index++) {
            valueTexts[index] = (TextView) findViewById(textIds[index]);
        }
        for (int index = 0; index < layoutIds.length; index++) {
            timeLayouts[index] = (LinearLayout) findViewById(layoutIds[index]);
            timeLayouts[index].setOnClickListener(clickListener);
        }
    }

    private void fillData() {
        if(leaveDetail==null) {
            // New request: preload the auditor saved by an earlier pick. A positive id means one
            // was stored.
            long accountId=AccountManager.getInstance().getAuditorId();
            if(accountId>0){
                auditorId=accountId;
                valueTexts[3].setText(AccountManager.getInstance().getAuditorName());
                valueTexts[3].setTextColor(getResources().getColor(R.color.text_second_color));
            }
            String json=AccountManager.getInstance().getCarbonCopyJson();
            if(!StringUtils.isEmpty(json)){
                // The stored JSON is read back as a ClassMemberEntity list. updateCarbonCopyText
                // then rebuilds the display text and ids, and writes the JSON again.
                selectedCarbonCopies=(ArrayList<ClassMemberEntity>)JsonUtils.fromJson(json,new ClassMemberListTypeToken(this).getType());
                updateCarbonCopyText();
            }
        }else {
            // The entity's times are in seconds, so they are scaled to milliseconds. The long
            // literal keeps the product in long arithmetic. Only the text is restored; the start
            // and end picker fields stay 0, so the pickers open on the current time.
            startTime= DateUtils.formatDateTimeMinute(leaveDetail.start*1000L);
            valueTexts[0].setTextColor(getResources().getColor(R.color.text_second_color));
            valueTexts[0].setText(startTime);
            endTime=DateUtils.formatDateTimeMinute(leaveDetail.end*1000L);
            valueTexts[1].setTextColor(getResources().getColor(R.color.text_second_color));
            valueTexts[1].setText(endTime);
            leaveTypeId=(int)leaveDetail.type.id;
            // Example: type id 3 gives position 2, which shows "婚假". An id above 8 runs past the
            // array and shows "请选择" instead.
            int position=leaveTypeId-1;
            if(position<leaveTypeNames.length){
                valueTexts[2].setText(leaveTypeNames[position]);
                valueTexts[2].setTextColor(this.getResources().getColor(R.color.text_second_color));
            }else {
                valueTexts[2].setText("请选择");
                valueTexts[2].setTextColor(getResources().getColor(R.color.text_note_color));
            }
            auditorId=leaveDetail.audit.audit_id;
            valueTexts[3].setText(leaveDetail.audit.name);
            valueTexts[3].setTextColor(getResources().getColor(R.color.text_second_color));
            selectedCarbonCopies=leaveDetail.carbon;
            this.updateCarbonCopyText();
            dayCount=leaveDetail.day+"";
            // setText fires the watcher, which stores the same value again. The selection puts the
            // cursor at the end of the text.
            dayEdit.setText(dayCount);
            dayEdit.setSelection(dayCount.length());
            hourCount=leaveDetail.hour+"";
            hourEdit.setText(hourCount);
            hourEdit.setSelection(hourCount.length());
            minuteCount=leaveDetail.minute+"";
            minuteEdit.setText(minuteCount);
            minuteEdit.setSelection(minuteCount.length());
            reason=leaveDetail.note;
            reasonEdit.setText(reason);
            reasonEdit.setSelection(reason.length());
        }
    }

    /**
     * Reapply path. leaveDetail must be non-null, since its lid identifies the request being
     * updated. The callback receives the loading dialog so it can close it.
     */
    public void updateLeave() {
        if (validateInput()) {
            final Dialog loadingDelDialog = DialogHelper.createLoadingDialog(this);
            loadingDelDialog.show();
            controller.updateLeaveRequest(leaveDetail.lid,startTimestamp, endTimestamp, dayCount, hourCount, minuteCount,leaveTypeId, reason, auditorId,carbonCopyIds, new LeaveUpdateResultCallback(this,loadingDelDialog));
        }
    }

    public void submitLeave() {
        if (validateInput()) {
            final Dialog loadingDelDialog = DialogHelper.createLoadingDialog(this);
            loadingDelDialog.show();
            controller.createLeaveRequest(startTimestamp, endTimestamp, dayCount, hourCount,minuteCount,leaveTypeId,reason,auditorId,carbonCopyIds,new LeaveResultCallback(this,loadingDelDialog));
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its own toast and returns false.
     * startTimestamp and endTimestamp are only refreshed once every earlier check passes.
     */
    private boolean validateInput() {
        boolean isValidate=false;
        if (startTime == null) {
            ToastUtils.showShortCustomText("请选择开始时间");
        } else if (endTime == null) {
            ToastUtils.showShortCustomText("请选择结束时间");
        } else if (leaveTypeId==0) {
            ToastUtils.showShortCustomText("请选择请假类型");
        } else if (auditorId==0) {
            ToastUtils.showShortCustomText("请选择审批人");
        } else if (!ValidateUtils.isValidDuration(dayCount)&&!ValidateUtils.isValidDuration(hourCount)&&!ValidateUtils.isValidDuration(minuteCount)) {
            ToastUtils.showShortCustomText("请填写请假时长");
        }else {
            startTimestamp=DateUtils.parseDateToUnixSeconds(startTime,"yyyy-MM-dd HH:mm");
            endTimestamp=DateUtils.parseDateToUnixSeconds(endTime,"yyyy-MM-dd HH:mm");
            // Only a strictly earlier end is rejected, so an end equal to the start passes.
            if (Long.valueOf(endTimestamp) < Long.valueOf(startTimestamp)) {
                ToastUtils.showShortCustomText("结束时间不能小于开始时间");
            } else {
                isValidate=true;
            }
        }
        return isValidate;
    }

    /**
     * Initialised with the activity, before onCreate, so initViews can attach it to every row.
     */
    private View.OnClickListener clickListener = new LeaveApplyItemClickListener(this);

    /**
     * 显示日期选择框
     */
    public void showDatePicker(int timePickerType) {
        // Each component uses the stored value, or the calendar's value when it is 0. Both the
        // start and end sets are computed, but only one date goes to the dialog. The hours and
        // minutes of both sets go to LeaveDateSetListener.
        int setStartYear = startYear;
        if (startYear == 0) {
            setStartYear = calendar.get(Calendar.YEAR);
        }
        int setStartMonth = startMonth;
        if (startMonth == 0) {
            setStartMonth = calendar.get(Calendar.MONTH);
        }
        int setStartDay = startDay;
        if (startDay == 0) {
            setStartDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        int setStartHour = startHour;
        if (startHour == 0) {
            setStartHour = calendar.get(Calendar.HOUR_OF_DAY);
        }
        int setStartMinute = startMinute;
        if (startMinute == 0) {
            setStartMinute = calendar.get(Calendar.MINUTE);
        }

        int setEndYear = endYear;
        if (endYear == 0) {
            setEndYear = calendar.get(Calendar.YEAR);
        }
        int setEndMonth = endMonth;
        if (endMonth == 0) {
            setEndMonth = calendar.get(Calendar.MONTH);
        }
        int setEndDay = endDay;
        if (endDay == 0) {
            setEndDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        int setEndHour = endHour;
        if (endHour == 0) {
            setEndHour = calendar.get(Calendar.HOUR_OF_DAY);
        }
        int setEndMinute = endMinute;
        if (endMinute == 0) {
            setEndMinute = calendar.get(Calendar.MINUTE);
        }

        LeaveApplyDateDialog datePickerDialog = new LeaveApplyDateDialog(this, this,new LeaveDateSetListener(this, timePickerType, setStartHour, setEndHour, setStartMinute, setEndMinute),
                timePickerType == START_TIME_PICKER ? setStartYear : setEndYear, timePickerType == START_TIME_PICKER ? setStartMonth : setEndMonth,
                timePickerType == START_TIME_PICKER ? setStartDay : setEndDay);
        // Kept in a field as well as the local variable, so the activity holds the latest dialog.
        this.datePickerDialog = datePickerDialog;
        datePickerDialog.setTitle("选择日期");
        datePickerDialog.show();
    }

    /**
     * Order defines the type ids: index plus 1 is the id, so "病假" is 1 and "其他" is 8. Reordering
     * would change the ids sent to the server.
     */
    CharSequence[] leaveTypeNames={"病假","事假","婚假","产假","年假","丧假","教研","其他"};

    final void showLeaveTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(this.leaveTypeNames, new LeaveTypeSelectListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Cancelled results are ignored, so the previous selection stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LeaveApplyActivity.REQUEST_APPROVER:// 审核人
                    // A null entity only resets the text colour. The earlier auditorId and text
                    // are left unchanged.
                    selectedAuditor = (ClassMemberEntity) data.getSerializableExtra("entity");
                    if(selectedAuditor!=null) {
                        auditorId = selectedAuditor.uid;
                        valueTexts[3].setText(selectedAuditor.name);
                        // Stored so that fillData preselects this auditor on the next new request.
                        AccountManager.getInstance().setAuditorName(selectedAuditor.name);
                        AccountManager.getInstance().setAuditorId(selectedAuditor.uid);
                        valueTexts[3].setTextColor(getResources().getColor(R.color.text_second_color));
                    }else{
                        valueTexts[3].setTextColor(getResources().getColor(R.color.text_note_color));
                    }
                    break;
                case LeaveApplyActivity.REQUEST_CARBON_COPY:// 抄送人
                    // A null or empty list shows "请选择" and clears the stored JSON.
                    selectedCarbonCopies = (ArrayList<ClassMemberEntity>) data.getSerializableExtra("list");
                    updateCarbonCopyText();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the display text, carbonCopyMembers, carbonCopyIds and the stored JSON from
     * scratch, so repeated calls never pile up old entries.
     */
    private void updateCarbonCopyText() {
        carbonCopyMembers = new ArrayList<GroupChatMemberEntity>();
        carbonCopyIds = "";
        if (selectedCarbonCopies != null&&selectedCarbonCopies.size()>0) {
            if(selectedCarbonCopies.size()==1){
                valueTexts[4].setText(selectedCarbonCopies.get(0).name);
            }else if(selectedCarbonCopies.size()==2){
                valueTexts[4].setText(selectedCarbonCopies.get(0).name+","+selectedCarbonCopies.get(1).name);
            }else if(selectedCarbonCopies.size()>2){
                // Example: members A, B, C and D show "A,B等4人".
                valueTexts[4].setText(selectedCarbonCopies.get(0).name+","+selectedCarbonCopies.get(1).name+"等"+selectedCarbonCopies.size()+"人");
            }
            valueTexts[4].setTextColor(getResources().getColor(R.color.text_second_color));
            for (int i = 0; i < selectedCarbonCopies.size(); i++) {
                tempCarbonMember = new GroupChatMemberEntity();
                tempCarbonMember.uid = selectedCarbonCopies.get(i).uid;
                carbonCopyMembers.add(tempCarbonMember);
                carbonCopyIds = carbonCopyIds + selectedCarbonCopies.get(i).uid + ",";
            }
            // Example: uids 5 and 9 build "5,9,", and dropping the last character gives "5,9".
            if(carbonCopyIds.length()>0){
                carbonCopyIds = carbonCopyIds.substring(0, carbonCopyIds.length() - 1);
            }
            AccountManager.getInstance().setCarbonCopyJson(JsonUtils.toJson(selectedCarbonCopies));
        } else {
            valueTexts[4].setText("请选择");
            valueTexts[4].setTextColor(getResources().getColor(R.color.text_note_color));
            AccountManager.getInstance().setCarbonCopyJson("");
        }
    }

    /**
     * Zero-pads month and day to two digits. For example, month 3 and day 15 give "-03-15" after
     * the year. The month is written as passed, with no 1 added.
     */
    final String formatDate(int setYear,int setMonth,int setDay){
        if(setMonth < 10&&setDay < 10){
            return setYear + "-0" + setMonth + "-0" + setDay;
        }else if(setMonth < 10&&setDay >= 10){
            return setYear + "-0" + setMonth + "-" + setDay;
        }else if(setMonth >= 10&&setDay < 10){
            return setYear + "-" + setMonth + "-0" + setDay;
        }else{
            return setYear + "-" + setMonth + "-" + setDay;
        }
    }
}
