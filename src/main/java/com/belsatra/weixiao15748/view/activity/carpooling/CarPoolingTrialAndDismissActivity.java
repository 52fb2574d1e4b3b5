/*
 * A form for redirecting or rejecting a carpooling or school document approval, chosen by the
 * "role" extra. Role 0 shows a reviewer picker and an audit opinion, role 1 shows a rejection
 * reason, and any other role shows actual end time, duration and remark fields. submit sends role
 * 0 or 1 to CarPoolingController, or to ApplicationController when type is TYPE_SCHOOL, each time
 * with a callback bound to this activity. handleResult turns a reply into a refresh broadcast and
 * finish, or a toast. The picked reviewer returns through onActivityResult, and text watchers copy
 * the duration and remark inputs into fields.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.Calendar;

/**
 * 拼车转审和驳回页面
 */
public class CarPoolingTrialAndDismissActivity extends BaseActivity {
    private TextView listerText;
    private LinearLayout listerLayout;
    private LinearLayout auditOpinionLayout;
    private EditText auditOpinionInput;
    private LinearLayout finalRejectionLayout;
    private EditText finalRejectionInput;
    TextView actualEndTimeText;
    private LinearLayout factEndTimeLayout;
    private LinearLayout factLeaveTimeLayout;
    private EditText dayInput;
    private EditText hourInput;
    private LinearLayout remarkLayout;
    private EditText remarkInput;
    /**
     * Defaults of "0" make the duration count as unfilled in validate until the user types.
     */
    private String dayValue = "0";
    private String hourValue = "0";
    private String remarkValue = "";
    private String title;
    private long leaveId;
    private long classId;
    /**
     * 0 means redirect and 1 means reject; any other value shows the actual-time fields.
     */
    private int role;
    private ClassMemberEntity selectedMember;
    /**
     * Stays 0 until a member is picked, and submit treats 0 as no selection.
     */
    private long memberUid;
    /**
     * Read from the "end" extra, defaulting to 0, and compared in validate with seconds parsed
     * from actualEndTime.
     */
    private long plannedEndTime;
    /**
     * Read from the "start" extra, defaulting to 0, and used by validate as the earliest allowed
     * actual end time.
     */
    private long plannedStartTime;
    String pickedDateText;
    String pickedTimeText;
    /**
     * Text in the "yyyy-MM-dd HH:mm" pattern that validate parses; null means no time has been
     * chosen yet.
     */
    String actualEndTime;

    private Dialog loadingDialog;
    Calendar calendar;
    private DatePickerDialog datePicker;
    TimePickerDialog timePickerDialog;
    /**
     * Defaults to 0. TYPE_SCHOOL switches both the request API and the broadcast action.
     */
    private int type;
    public static final int TYPE_SCHOOL = 90001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, because updateViewsByRole changes the visibility of the views
        // it finds.
        initViews();
        updateViewsByRole();
    }

    private void initViews() {
        calendar = Calendar.getInstance();
        Intent intent = getIntent();
        // Missing extras fall back to 0 or null. DetailClickListener sends only lid, title and
        // role, so from there type stays 0 and the carpooling controller is used.
        classId = intent.getLongExtra("cid", 0);
        leaveId = intent.getLongExtra("lid", 0);
        title = intent.getStringExtra("title");
        role = intent.getIntExtra("role", 0);
        plannedEndTime = intent.getLongExtra("end", 0);
        plannedStartTime = intent.getLongExtra("start", 0);
        type = intent.getIntExtra("type", 0);
        // Extras are read before this call, and every findViewById comes after it.
        setContentView(R.layout.activity_car_pooling_trial_and_dismiss);
        // The title bar's "提交" action reaches submit through SubmitClickListener.
        updateSubTitleTextBar(title, "提交", new SubmitClickListener(this));
        listerLayout = (LinearLayout) findViewById(R.id.ll_lister);
        listerText = (TextView) findViewById(R.id.tv_lister);
        auditOpinionLayout = (LinearLayout) findViewById(R.id.ll_audit_opinion);
        auditOpinionInput = (EditText) findViewById(R.id.et_audit_opinion);
        finalRejectionLayout = (LinearLayout) findViewById(R.id.ll_final_rejection);
        finalRejectionInput = (EditText) findViewById(R.id.et_final_rejection);
        actualEndTimeText = (TextView) findViewById(R.id.tv_ract_leave_end_time);
        factEndTimeLayout = (LinearLayout) findViewById(R.id.ll_fact_leave_end_time);
        factEndTimeLayout.setOnClickListener(factEndTimeListener);
        factLeaveTimeLayout = (LinearLayout) findViewById(R.id.ll_fact_leave_time);
        dayInput = (EditText) findViewById(R.id.et_day);
        hourInput = (EditText) findViewById(R.id.et_hour);
        remarkLayout = (LinearLayout) findViewById(R.id.ll_remark);
        remarkInput = (EditText) findViewById(R.id.et_remark);
        // The watcher index picks the field it mirrors: 0 for days, 1 for hours and 2 for remark.
        dayInput.addTextChangedListener(new InputWatcher(0));
        hourInput.addTextChangedListener(new InputWatcher(1));
        remarkInput.addTextChangedListener(new InputWatcher(2));
        listerLayout.setOnClickListener(new TrialLeaderPickListener(this));
    }

    final void submit() {
        // Created on the first submit and reused afterwards, so handleResult needs submit to have
        // run first.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        if (role == 0) {
            String listerName = listerText.getText().toString();
            String audit = auditOpinionInput.getText().toString();
            // Both checks must pass; onActivityResult sets the label and memberUid together.
            if (listerName.equals("请选择") || memberUid == 0) {
                ToastUtils.showShortCustomText("请选择转审人员");
            } else {
                loadingDialog.show();
                // TYPE_SCHOOL selects the school document API, and any other type uses the
                // carpooling API.
                if (type == TYPE_SCHOOL) {
                    ApplicationController.getInstance().documentApprovalRedirect(leaveId, audit, memberUid, new SchoolTransferCallback(this));
                } else {
                    CarPoolingController.getInstance().approveCarPooling(leaveId, audit, memberUid, new CarTransferCallback(this));
                }
            }
        } else if (role == 1) {
            loadingDialog.show();
            String reject = finalRejectionInput.getText().toString();
            if (type == TYPE_SCHOOL) {
                ApplicationController.getInstance().documentApprovalReject(leaveId, reject, new SchoolRejectCallback(this));
            } else {
                CarPoolingController.getInstance().cancelCarPooling(leaveId, reject, new CarRejectCallback(this));
            }
        }
    }

    /**
     * Checks the rules in order, and the first one that fails shows a toast and returns false. The
     * actual end must not be before the planned start, must not be after the planned end for role
     * 2, and must not be before it for role 3. Day and hour text, compared as raw strings, must
     * not both be "" or "0".
     */
    private boolean validate() {
        boolean result = false;
        if (actualEndTime == null) {//尚未选择实际结束时间
            ToastUtils.showShortCustomText("请选择实际结束时间");
        } else if (Long.valueOf(DateUtils.parseDateToUnixSeconds(actualEndTime, "yyyy-MM-dd HH:mm")) < plannedStartTime) {
            ToastUtils.showShortCustomText("实际结束时间不能小于原开始时间");
        } else if (role == 2
                && Long.valueOf(DateUtils.parseDateToUnixSeconds(actualEndTime, "yyyy-MM-dd HH:mm")) > plannedEndTime) {
            Toast.makeText(this, "实际结束时间不能大于原结束时间", Toast.LENGTH_SHORT).show();
        } else if (role == 3
                && Long.valueOf(DateUtils.parseDateToUnixSeconds(actualEndTime, "yyyy-MM-dd HH:mm")) < plannedEndTime) {
            Toast.makeText(this, "实际结束时间不能小于原结束时间", Toast.LENGTH_SHORT).show();
        } else if ((dayValue.equals("0") && hourValue.equals("0")) ||
                (dayValue.equals("") && hourValue.equals("")) ||
                (dayValue.equals("") && hourValue.equals("0")) ||
                (dayValue.equals("0") && hourValue.equals(""))) {
            Toast.makeText(this, "请填写实际请假时长", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * On success it broadcasts "ACTION_STATUS_CHANGE" for school type or
     * "ACTION_CAR_REFUSE_OPERATION" otherwise, then hands the loading dialog and message to
     * DialogHelper.showResultAndFinish. Any other outcome dismisses the dialog and toasts.
     */
    final void handleResult(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                Intent intent = type == TYPE_SCHOOL
                        ? new Intent("ACTION_STATUS_CHANGE")
                        : new Intent("ACTION_CAR_REFUSE_OPERATION");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                DialogHelper.showResultAndFinish(loadingDialog, result.getMessage(), this);
            } else {
                loadingDialog.dismiss();
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

    private class InputWatcher implements TextWatcher {
        private int index;

        public InputWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads from the EditText rather than from s; both hold the same text.
            if (index == 0) {
                dayValue = dayInput.getText().toString();
            } else if (index == 1) {
                hourValue = hourInput.getText().toString();
                try {
                    // Typing "30" shows a toast and sets the field to "24". That setText calls
                    // this watcher again, which reads "24" and stops, because 24 is not above 24.
                    // setSelection(2) puts the cursor after both characters.
                    if (Integer.parseInt(hourValue) > 24) {
                        Toast.makeText(CarPoolingTrialAndDismissActivity.this, "请假小时不能超过24", Toast.LENGTH_SHORT).show();
                        hourInput.setText("24");
                        hourInput.setSelection(2);
                    }
                } catch (NumberFormatException e) {
                    // Empty or non-numeric hour text lands here, and hourValue keeps the text as
                    // typed.
                    e.printStackTrace();
                }
            } else if (index == 2) {
                remarkValue = remarkInput.getText().toString();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries the chosen reviewer as a ClassMemberEntity under the "entity"
        // extra.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            selectedMember = (ClassMemberEntity) data.getSerializableExtra("entity");
            listerText.setText(selectedMember.name);
            memberUid = selectedMember.uid;
        }
    }

    private void updateViewsByRole() {
        if (role == 0) {
            listerLayout.setVisibility(View.VISIBLE);
            auditOpinionLayout.setVisibility(View.VISIBLE);
            finalRejectionLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            factEndTimeLayout.setVisibility(View.GONE);
            factLeaveTimeLayout.setVisibility(View.GONE);
        } else if (role == 1) {
            listerLayout.setVisibility(View.GONE);
            auditOpinionLayout.setVisibility(View.GONE);
            finalRejectionLayout.setVisibility(View.VISIBLE);
            remarkLayout.setVisibility(View.GONE);
            factEndTimeLayout.setVisibility(View.GONE);
            factLeaveTimeLayout.setVisibility(View.GONE);
        } else {
            showFactLeaveViews();
        }
    }

    private void showFactLeaveViews() {
        listerLayout.setVisibility(View.GONE);
        auditOpinionLayout.setVisibility(View.GONE);
        finalRejectionLayout.setVisibility(View.GONE);
        factEndTimeLayout.setVisibility(View.VISIBLE);
        factLeaveTimeLayout.setVisibility(View.VISIBLE);
        remarkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A field initializer, so it already holds this activity when onCreate runs initViews, which
     * attaches it.
     */
    View.OnClickListener factEndTimeListener = new TrialEndTimeClickListener(this);//实际结束时间控件的监听器

    public void showDatePicker() {
        // Starts on the date captured when initViews created calendar; Calendar.MONTH is already
        // 0-based, as DatePickerDialog expects.
        datePicker = new TrialDatePickerDialog(this, this, new TrialDatePickedListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setTitle("选择日期");
        datePicker.show();
    }
}
