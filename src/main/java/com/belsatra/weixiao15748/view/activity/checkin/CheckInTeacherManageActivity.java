/*
 * Lets a teacher view and replace the card number for the class in the "cid" extra. onCreate hides
 * the input behind the loading layout, starts a cardNumber request answered by
 * TeacherManageLoadCallback, and puts a save action in the title bar. saveCard sends the old card
 * from manageInfo together with the typed number to changeCard, and the reply goes to
 * TeacherBindResultCallback.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.model.jentity.CheckInTeacherManageEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class CheckInTeacherManageActivity extends BaseActivity {
    EditText cardNumberInput;
    CheckInTeacherManageEntity manageInfo;
    Dialog progressDialog;
    RelativeLayout loadingLayout;
    private long classId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        initSaveButton();
    }

    private void initViews() {
        classId = getIntent().getLongExtra("cid", 0);
        setContentView(R.layout.activity_check_in_teacher_manage);

        cardNumberInput = ((EditText) findViewById(R.id.edit_input_card_number));
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

        loadingLayout.setVisibility(View.VISIBLE);
        cardNumberInput.setVisibility(View.GONE);

        loadManageInfo();
    }

    private void initSaveButton() {
        updateSubTitleTextBar("管理", "保存", new TeacherCardBindClickListener(this));
    }

    private void loadManageInfo() {
        CampusServiceController.getInstance().cardNumber(classId, new TeacherManageLoadCallback(this));
    }

    final void saveCard() {
        // A null or empty old card is sent as "". For example, a manageInfo whose card is null is
        // passed to changeCard as an empty string.
        if ((manageInfo != null) && (TextUtils.isEmpty(manageInfo.card))) {
            manageInfo.card = "";
        }
        if (manageInfo == null) {
            return;
        }
        // A new loading dialog is created on every save instead of being reused.
        progressDialog = DialogHelper.createLoadingDialog(this);
        progressDialog.show();
        // manageInfo is non-null here, as saving does nothing until loading has finished.
        CampusServiceController.getInstance().changeCard(classId, manageInfo.card, cardNumberInput.getText().toString(), new TeacherBindResultCallback(this));
    }
}
