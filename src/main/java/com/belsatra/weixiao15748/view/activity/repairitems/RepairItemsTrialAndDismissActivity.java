/*
 * Form for acting on a repair request, where the "role" extra picks the fields shown and the
 * request submit sends. Role 0 transfers the request to a person chosen through
 * LeaderChooseClickListener, whose result arrives in onActivityResult; role 1 rejects with text;
 * roles 4 and 5 accept with result text. For role 0, a state of 6 or 7 selects a different
 * transfer endpoint. handleResult broadcasts refuseAction on success so RepairItemsDetailActivity
 * reloads, then shows the message and finishes. On failure it dismisses the loading dialog and
 * shows a toast.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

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
import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.Calendar;

public class RepairItemsTrialAndDismissActivity extends BaseActivity {
    private String title;

    /**
     * Set in initViews; showDatePicker opens on this instance's date.
     */
    Calendar calendar;
    private DatePickerDialog datePicker;
    TimePickerDialog timePicker;
    private ClassMemberEntity member;
    private LinearLayout auditLayout;
    private EditText auditOpinionEdit;
    private LinearLayout rejectionLayout;
    private EditText rejectionEdit;
    private LinearLayout acceptanceLayout;
    private EditText acceptanceEdit;
    private LinearLayout listerLayout;
    private TextView listerView;
    private long listerId;
    private LinearLayout factEndTimeLayout;
    private LinearLayout factTimeLayout;
    TextView actualEndTimeView;
    private EditText dayEdit;
    private EditText hourEdit;
    private LinearLayout remarkLayout;
    private EditText remarkEdit;
    private long classId;
    private long leaveId;
    private long startTime;
    private long endTime;
    /**
     * Read from the "state" extra; for role 0, only the values 6 and 7 change which transfer
     * endpoint submit calls.
     */
    private long state;
    /**
     * Defaults to 0 when the extra is missing, which gives the transfer layout.
     */
    private int role;
    String pendingDetail;
    String pendingNote;
    private Dialog loadingDialog;
    private String dayText = "0";
    private String hourText = "0";
    private String remarkText = "";
    String pendingText;
    /**
     * Attached to the actual end time row.
     */
    View.OnClickListener clickListener = new EndTimeClickListener(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews calls setContentView itself, so it must run before updateLayoutForRole, which
        // toggles views from that layout.
        initViews();
        updateLayoutForRole();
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
        state = intent.getLongExtra("state", 0);
        // The extras are read first, and findViewById below only works once this layout is set.
        setContentView(R.layout.activity_repair_items_trial_and_dismiss);
        updateSubTitleTextBar(title, "提交", new TrialSubmitClickListener(this));
        listerLayout = (LinearLayout)findViewById(R.id.ll_lister);
        listerView = (TextView)findViewById(R.id.tv_lister);
        auditLayout = (LinearLayout)findViewById(R.id.ll_audit_opinion);
        auditOpinionEdit = (EditText)findViewById(R.id.et_audit_opinion);
        rejectionLayout = (LinearLayout)findViewById(R.id.ll_final_rejection);
        rejectionEdit = (EditText)findViewById(R.id.et_final_rejection);
        acceptanceLayout = (LinearLayout)findViewById(R.id.ll_acceptance_result);
        acceptanceEdit = (EditText)findViewById(R.id.et_acceptance_result);
        actualEndTimeView = (TextView)findViewById(R.id.tv_ract_leave_end_time);
        factEndTimeLayout = (LinearLayout)findViewById(R.id.ll_fact_leave_end_time);
        factEndTimeLayout.setOnClickListener(clickListener);
        factTimeLayout = (LinearLayout)findViewById(R.id.ll_fact_leave_time);
        dayEdit = (EditText)findViewById(R.id.et_day);
        hourEdit = (EditText)findViewById(R.id.et_hour);
        remarkLayout = (LinearLayout)findViewById(R.id.ll_remark);
        remarkEdit = (EditText)findViewById(R.id.et_remark);
        // The indices 0, 1 and 2 match the day, hour and remark branches in afterTextChanged.
        dayEdit.addTextChangedListener(new FieldTextWatcher(0));
        hourEdit.addTextChangedListener(new FieldTextWatcher(1));
        remarkEdit.addTextChangedListener(new FieldTextWatcher(2));
        listerLayout.setOnClickListener(new LeaderChooseClickListener(this));
    }

    /**
     * Creates the loading dialog once, on the first submit. Role 0 sends nothing and shows a toast
     * until a person is chosen, meaning the label no longer shows "请选择" and listerId is non-zero.
     * Roles other than 0, 1, 4 and 5 send nothing.
     */
    final void submit() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        if (role == 0) {
            String auditStr = listerView.getText().toString();
            String pendingTex = auditOpinionEdit.getText().toString();
            if (auditStr.equals("请选择") || listerId == 0) {
                ToastUtils.showShortCustomText("请选择转送人员");
            } else {
                loadingDialog.show();
                // States 6 and 7 use repairItemsRedirectAtAccept with TrialSubmitCallback; any
                // other state uses repairItemsRedirect with TrialSaveCallback. Both send the
                // opinion text, which may be empty.
                if (state == 6L || state == 7L){
                    RepairService.getInstance().repairItemsRedirectAtAccept(classId, leaveId, pendingTex, listerId,
                            new TrialSubmitCallback(this));
                }else {
                    RepairService.getInstance().repairItemsRedirect(classId, leaveId, pendingTex, listerId,
                            new TrialSaveCallback(this));
                }
            }
        } else if (role == 1) {
            loadingDialog.show();
            String postName = rejectionEdit.getText().toString();
            // The rejection text is sent as typed, including when it is empty.
            RepairService.getInstance().repairItemsReject(classId, leaveId, postName,
                    new TrialLoadCallback(this));
        } else if (role == 4 || role == 5) {
            loadingDialog.show();
            String postId = acceptanceEdit.getText().toString();
            // The acceptance text is sent as typed, including when it is empty.
            RepairService.getInstance().repairApplyAccept(classId, leaveId, postId,
                    new TrialRefreshCallback(this));
        }
    }

    /**
     * Any result that is not a ResultEntity, including null, is reported as a network or server
     * error. loadingDialog must already exist, so this expects submit to have run first.
     */
    final void handleResult(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity)result;
            if (entity.isResult()) {
                Intent intent = new Intent(RepairItemsDetailActivity.refuseAction);
                // The broadcast goes out before the finish, so the detail screen reloads while
                // this screen closes.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                DialogHelper.showResultAndFinish(loadingDialog, entity.getMessage(), this);
            } else {
                loadingDialog.dismiss();
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        }else {
            loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 marks the person picker. The chosen member's uid becomes listerId, which
        // submit checks before a transfer.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            member = (ClassMemberEntity)data.getSerializableExtra("entity");
            listerView.setText(member.name);
            listerId = member.uid;
        }
    }

    /**
     * Copies each edited field into its text field and clamps the hour field.
     */
    private class FieldTextWatcher implements TextWatcher {
        private int fieldType = -1;

        public FieldTextWatcher(int fieldType) {
            this.fieldType = fieldType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if (fieldType == 0) {
                dayText = dayEdit.getText().toString();
            } else if (fieldType == 1) {
                hourText = hourEdit.getText().toString();
                try {
                    int hourNum = Integer.parseInt(hourText);
                    // A value over 24 is replaced by "24" and the cursor is moved after its two
                    // characters. The setText call runs this watcher again, but 24 is not greater
                    // than 24, so the loop stops. Empty or non-numeric text throws
                    // NumberFormatException, which is caught, and the text stays as it is.
                    if (hourNum > 24) {
                        Toast.makeText(RepairItemsTrialAndDismissActivity.this, "请假小时不能超过24",
                                Toast.LENGTH_SHORT).show();
                        hourEdit.setText("24");
                        hourEdit.setSelection(2);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (fieldType == 2) {
                remarkText = remarkEdit.getText().toString();
            }
        }
    }

    /**
     * Roles 0, 1, and 4 or 5 each show a single input group: transfer person plus opinion,
     * rejection text, or acceptance text. Every other role falls through to showLeaveLayout.
     */
    private void updateLayoutForRole() {
        if (role == 0) {
            listerLayout.setVisibility(View.VISIBLE);
            auditLayout.setVisibility(View.VISIBLE);
            rejectionLayout.setVisibility(View.GONE);
            acceptanceLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            factEndTimeLayout.setVisibility(View.GONE);
            factTimeLayout.setVisibility(View.GONE);
        } else if (role == 1) {
            listerLayout.setVisibility(View.GONE);
            auditLayout.setVisibility(View.GONE);
            rejectionLayout.setVisibility(View.VISIBLE);
            acceptanceLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            factEndTimeLayout.setVisibility(View.GONE);
            factTimeLayout.setVisibility(View.GONE);
        } else if (role == 4 || role == 5) {
            listerLayout.setVisibility(View.GONE);
            auditLayout.setVisibility(View.GONE);
            rejectionLayout.setVisibility(View.GONE);
            acceptanceLayout.setVisibility(View.VISIBLE);
            remarkLayout.setVisibility(View.GONE);
            factEndTimeLayout.setVisibility(View.GONE);
            factTimeLayout.setVisibility(View.GONE);
        } else {
            this.showLeaveLayout();
        }
    }

    /**
     * Shows the actual end time, the day and hour fields, and the remark row, and hides the
     * transfer and rejection groups.
     */
    private void showLeaveLayout() {
        listerLayout.setVisibility(View.GONE);
        auditLayout.setVisibility(View.GONE);
        rejectionLayout.setVisibility(View.GONE);
        factEndTimeLayout.setVisibility(View.VISIBLE);
        factTimeLayout.setVisibility(View.VISIBLE);
        remarkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens on the calendar's current date, with Calendar's 0-based month passed through as is;
     * EndDateSetListener receives the chosen date.
     */
    public void showDatePicker() {
        datePicker = new TrialDatePickerDialog(this, this, new EndDateSetListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setTitle("选择日期");
        datePicker.show();
    }
}
