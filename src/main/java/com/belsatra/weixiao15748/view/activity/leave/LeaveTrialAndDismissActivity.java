/*
 * One form serves four actions chosen by the "role" extra. Role 0 transfers the leave to another
 * approver with an opinion, and role 1 rejects it with a reason. Roles 2 and 3 record an actual
 * end time plus a duration: for role 3 the time may not be earlier than the original end, and for
 * role 2 it may not be later. updateLayoutsByRole shows only that role's fields, and text watchers
 * copy edits into string fields. submit checks the input and sends the request for the role, and
 * onResult handles the response.
 */
package com.belsatra.weixiao15748.view.activity.leave;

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
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.Calendar;

/**
 * 审批和销假页面
 *
 */
public class LeaveTrialAndDismissActivity extends BaseActivity {
    String pendingText;
    String pendingRemark;
    /**
     * Holds the actual end time as text in yyyy-MM-dd HH:mm form, the pattern every parse of it
     * here uses. It is never assigned in this class and stays null until set from outside, which
     * validateInput treats as not yet chosen.
     */
    String actualEndTime;
    private int role;
    private long classId;
    private long leaveId;
    /**
     * Original start and end in Unix seconds, taken from the extras. ApproveClickListener sends
     * them only with roles 2 and 3, so for other roles they stay 0.
     */
    private long endTime;
    private long startTime;
    /**
     * Uid of the chosen transferee; 0 means nobody has been picked, which blocks a role 0 submit.
     */
    private long uid;
    private LinearLayout listerLayout;
    private LinearLayout auditOpinionLayout;
    private LinearLayout finalRejectionLayout;
    private LinearLayout factEndTimeLayout;
    private LinearLayout factTimeLayout;
    private LinearLayout remarkLayout;
    private TextView listerText;
    private EditText auditOpinionEdit;
    private EditText finalRejectionEdit;
    TextView actualEndTimeText;
    private EditText dayEdit;
    private EditText hourEdit;
    private EditText remarkEdit;
    private EditText minuteEdit;
    private String title;
    /**
     * The duration parts are kept as raw text. They start as "0" and then take whatever the fields
     * hold, empty text included.
     */
    private String dayValue = "0";
    private String hourValue = "0";
    private String minuteValue = "0";
    private String remark = "";
    private ClassMemberEntity transferMember;
    private DatePickerDialog dateDialog;
    TimePickerDialog timeDialog;
    Calendar calendar;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, because updateLayoutsByRole reads role and the layouts that
        // initViews looks up.
        initViews();
        updateLayoutsByRole();
    }

    private void initViews() {
        calendar = Calendar.getInstance();
        Intent intent = getIntent();
        classId = intent.getLongExtra("cid", 0);
        leaveId = intent.getLongExtra("lid", 0);
        title = intent.getStringExtra("title");
        role = intent.getIntExtra("role", 0);
        endTime = intent.getLongExtra("end", 0);
        startTime = intent.getLongExtra("start", 0);
        setContentView(R.layout.activity_leave_trial_and_dismiss);
        updateSubTitleTextBar(title, "提交", new LeaveTrialSubmitClickListener(this));
        listerLayout = (LinearLayout) findViewById(R.id.ll_lister);
        listerText = (TextView) findViewById(R.id.tv_lister);
        auditOpinionLayout = (LinearLayout) findViewById(R.id.ll_audit_opinion);
        auditOpinionEdit = (EditText) findViewById(R.id.et_audit_opinion);
        finalRejectionLayout = (LinearLayout) findViewById(R.id.ll_final_rejection);
        finalRejectionEdit = (EditText) findViewById(R.id.et_final_rejection);
        actualEndTimeText = (TextView) findViewById(R.id.tv_ract_leave_end_time);
        factEndTimeLayout = (LinearLayout) findViewById(R.id.ll_fact_leave_end_time);
        // factEndTimeClickListener is a field initializer, so it already exists when onCreate
        // calls initViews.
        factEndTimeLayout.setOnClickListener(factEndTimeClickListener);
        factTimeLayout = (LinearLayout) findViewById(R.id.ll_fact_leave_time);
        dayEdit = (EditText) findViewById(R.id.et_day);
        hourEdit = (EditText) findViewById(R.id.et_hour);
        remarkLayout = (LinearLayout) findViewById(R.id.ll_remark);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        minuteEdit = (EditText) findViewById(R.id.et_minute);
        // Each watcher's index names the field it copies: 0 day, 1 hour, 2 remark, 3 minute.
        dayEdit.addTextChangedListener(new LeaveInputWatcher(0));
        hourEdit.addTextChangedListener(new LeaveInputWatcher(1));
        remarkEdit.addTextChangedListener(new LeaveInputWatcher(2));
        minuteEdit.addTextChangedListener(new LeaveInputWatcher(3));
        listerLayout.setOnClickListener(new LeaveTrialChooseLeaderClickListener(this));
    }

    final void submit() {
        // The loading dialog is created lazily here, so onResult and submitLeaveEnd depend on
        // submit having run first.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        if (role == 0) {
            String lister = listerText.getText().toString();
            String opinion = auditOpinionEdit.getText().toString();
            // A transfer needs both a picked name, meaning the label no longer shows the
            // placeholder, and a non-zero uid.
            if (lister.equals("请选择") || uid == 0) {
                ToastUtils.showShortCustomText("请选择转审人员");
            } else {
                loadingDialog.show();
                LeaveRequests.getInstance().approveLeave(classId, leaveId, opinion, uid, new LeaveTrialCallback(this));
            }
        } else if (role == 1) {
            // The rejection reason is sent as entered, including empty text, with no validation.
            loadingDialog.show();
            String rejection = finalRejectionEdit.getText().toString();
            LeaveRequests.getInstance().rejectLeave(classId, leaveId, rejection, new LeaveTrialSubmitCallback(this));
        } else {
            // Any role other than 0 or 1, not only 2 and 3, takes the end-time path.
            submitLeaveEnd();
        }
    }

    private void submitLeaveEnd() {
        if (validateInput()) {
            // The chosen time is converted to Unix seconds and sent as a string.
            String endTimeStr = DateUtils.parseDateToUnixSeconds(actualEndTime, "yyyy-MM-dd HH:mm");
            loadingDialog.show();
            // Role 3 sends request type 2; any other role that reaches this point sends 1.
            int leaveType = 1;
            if (role == 3) {
                leaveType = 2;
            }
            LeaveRequests.getInstance().destroyOrAddLeave(leaveId, endTimeStr, remark, dayValue, hourValue, minuteValue, leaveType, new LeaveTrialResultCallback(this));
        }
    }

    private boolean validateInput() {
        // Checks run in order and only the first failure is shown. The null check comes first, so
        // the later parses never see null. The end time may not be earlier than the original
        // start. For role 2 it may not be later than the original end, and for role 3 it may not
        // be earlier. With end = 1000, a chosen 900 is rejected for role 3 but passes for role 2.
        // Finally, at least one of day, hour or minute must pass AppInfo.isNonZeroNumber.
        boolean valid = false;
        if (actualEndTime == null) {
            ToastUtils.showShortCustomText("请选择实际结束时间");
        } else if (Long.valueOf(DateUtils.parseDateToUnixSeconds(actualEndTime, "yyyy-MM-dd HH:mm")) < startTime) {
            ToastUtils.showShortCustomText("实际结束时间不能小于原开始时间");
        } else if (role == 2 && Long.valueOf(DateUtils.parseDateToUnixSeconds(actualEndTime, "yyyy-MM-dd HH:mm")) > endTime) {
            Toast.makeText(this,
                    "实际结束时间不能大于原结束时间", Toast.LENGTH_SHORT).show();
        } else if (role == 3 && Long.valueOf(DateUtils.parseDateToUnixSeconds(actualEndTime, "yyyy-MM-dd HH:mm")) < endTime) {
            Toast.makeText(this,
                    "实际结束时间不能小于原结束时间", Toast.LENGTH_SHORT).show();
        } else if (AppInfo.isNonZeroNumber(dayValue) || AppInfo.isNonZeroNumber(hourValue) || AppInfo.isNonZeroNumber(minuteValue)) {
            valid = true;
        } else {
            ToastUtils.showShortCustomText("请填写实际请假时长");
        }
        return valid;
    }

    final void onResult(Object response) {
        // Needs loadingDialog, which submit creates. On success the local broadcast goes out
        // before DialogHelper.showResultAndFinish receives the dialog, the message and this
        // activity. A failed ResultEntity, or any other response including null, only dismisses
        // the dialog, so the form stays open for another try.
        if (response instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) response;
            if (result.isResult()) {
                Intent intent = new Intent("ACTION_LEAVE_REFUSE_TRANSMIT");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 0 and non-null data is used. Its serialized "entity"
        // extra becomes the transferee, shown by name, and its uid is kept for submit.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    transferMember = (ClassMemberEntity) data.getSerializableExtra("entity");
                    listerText.setText(transferMember.name);
                    uid = transferMember.uid;
                }
            }
        }
    }


    private void updateLayoutsByRole() {
        // Role 0 shows the transferee and opinion fields, role 1 shows the rejection reason, and
        // every other role gets the actual-time layout.
        if (role == 0) {
            listerLayout.setVisibility(View.VISIBLE);
            auditOpinionLayout.setVisibility(View.VISIBLE);
            finalRejectionLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            factEndTimeLayout.setVisibility(View.GONE);
            factTimeLayout.setVisibility(View.GONE);
        } else if (role == 1) {
            listerLayout.setVisibility(View.GONE);
            auditOpinionLayout.setVisibility(View.GONE);
            finalRejectionLayout.setVisibility(View.VISIBLE);
            remarkLayout.setVisibility(View.GONE);
            factEndTimeLayout.setVisibility(View.GONE);
            factTimeLayout.setVisibility(View.GONE);
        } else {
            showActualTimeLayout();
        }
    }

    //显示实际请假布局
    private void showActualTimeLayout() {
        listerLayout.setVisibility(View.GONE);
        auditOpinionLayout.setVisibility(View.GONE);
        finalRejectionLayout.setVisibility(View.GONE);
        factEndTimeLayout.setVisibility(View.VISIBLE);
        factTimeLayout.setVisibility(View.VISIBLE);
        remarkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Created during construction, before onCreate, so initViews can attach it.
     */
    View.OnClickListener factEndTimeClickListener = new LeaveTrialEndTimeClickListener(this);

    public void showDatePicker() {
        // Calendar and DatePickerDialog both use 0-based months, so the fields pass through
        // unchanged. The picker opens on the moment captured when initViews ran.
        dateDialog = new LeaveTrialDateDialog(this,
				this, new LeaveTrialDateSetListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.setTitle("选择日期");
        dateDialog.show();
    }

    //Input输入监听
    private class LeaveInputWatcher implements TextWatcher {

        private int fieldIndex;

        public LeaveInputWatcher(int fieldIndex) {
            this.fieldIndex = fieldIndex;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Day and remark are copied as typed; only hour and minute are capped.
            if (fieldIndex == 0) {
                dayValue = dayEdit.getText().toString();
            } else if (fieldIndex == 1) {
                // hourValue is stored before parsing, so empty or non-numeric text is kept as it
                // is and only the parse failure is logged.
                hourValue = hourEdit.getText().toString();
                try {
                    int hour = Integer.parseInt(hourValue);
                    if (hour > 24) {
                        Toast.makeText(LeaveTrialAndDismissActivity.this,
                                "请假小时不能超过24", Toast.LENGTH_SHORT).show();
                        // Typing 30 shows the toast and replaces the text with "24". That change
                        // fires this watcher once more; it stores "24", which passes the check, so
                        // the round ends. setSelection(2) puts the cursor after the two digits.
                        hourEdit.setText("24");
                        hourEdit.setSelection(2);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (fieldIndex == 2) {
                remark = remarkEdit.getText().toString();
            } else if (fieldIndex == 3) {
                minuteValue = minuteEdit.getText().toString();
                try {
                    int minute = Integer.parseInt(minuteValue);
                    if (minute > 59) {
                        Toast.makeText(LeaveTrialAndDismissActivity.this,
                                "请假分钟最大为59", Toast.LENGTH_SHORT).show();
                        // Works like the hour cap, so typing 75 becomes "59" after one extra
                        // watcher round.
                        minuteEdit.setText("59");
                        minuteEdit.setSelection(2);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
