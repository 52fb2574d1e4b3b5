/*
 * Replaces the attendance card for the class in the "cid" extra: the number from the "oldCard"
 * extra is swapped for one the user types. Submission runs in two steps. confirmChange checks the
 * input and opens a confirm dialog whose listener carries the new number. changeCard then shows a
 * loading dialog and sends the class id, old number and new number through
 * CampusServiceController, and ChangeResultCallback receives the reply.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class CheckInStudentChangeActivity extends BaseActivity {
    private EditText cardInput;
    private Button bindButton;
    private long classId;
    private String oldCardNumber;
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    private void initViews() {
        classId = getIntent().getLongExtra("cid", 0);
        oldCardNumber = getIntent().getStringExtra("oldCard");

        setContentView(R.layout.activity_check_in_student_change);
        updateSubTitleBar("管理", -1, null);

        cardInput = (EditText) findViewById(R.id.et_card);
        bindButton = (Button) findViewById(R.id.btn_bind);

        bindButton.setOnClickListener(new ChangeSubmitClickListener(this));
    }

    final void confirmChange() {
        String newCard = cardInput.getText().toString();
        if (StringUtils.isEmpty(newCard)) {
            ToastUtils.showShortCustomText("请输入新的考勤卡的号码");
        } else if (newCard.length() < 10) {
            ToastUtils.showShortCustomText("请输入正确的10位卡号");
        } else {
            // The new number is written into the dialog text, so the user sees exactly what will
            // be sent before agreeing.
            DialogHelper.createConfirmDialog(this, "确定将您的考勤卡改为卡号为" + newCard + "的考勤卡?", "确定", "取消", new ChangeConfirmClickListener(this, newCard)).show();
        }
    }

    final void changeCard(String newCard) {
        // Created once and reused on later changes.
        if (progressDialog == null) {
            progressDialog = DialogHelper.createLoadingDialog(this);
        }
        progressDialog.show();

        CampusServiceController.getInstance().changeCard(classId, oldCardNumber, newCard, new ChangeResultCallback(this));
    }
}
