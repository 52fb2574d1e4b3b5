/*
 * Takes a binding code typed by the user and submits it through OverturnService.profileByQRCode,
 * with a loading dialog shown while the request runs. onCreate sets the layout, opens the soft
 * keyboard on the code field and sets a fixed title. The outcome is shown with
 * showBindResultDialog, whose button is handled by CodeBindDialogListener. A RESULT_OK from a
 * screen started here is passed on to this activity's caller before this activity finishes.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnService;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 输入绑定码进行亲子关系绑定
 *
 */
public class CodeBindActivity extends BaseActivity {
    private EditText codeEditText;
    Dialog dialog;
    UserProfileEntity userProfile;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initTitle();
    }

    private void initView() {
        setContentView(R.layout.activity_code_bind);

        codeEditText = (EditText) findViewById(R.id.et_code);

        showSoftKeyBoard(this);
    }

    private void initTitle() {
        String title = "亲子关系绑定";

        updateSubTitleBar(title, -1, null);
    }

    public void onClick(View v) {
        // The code is trimmed first, so input made only of spaces counts as empty and only shows a
        // toast. The keyboard is hidden only when a request is actually sent.
        String code = codeEditText.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShortCustomText("请输入绑定码");
        } else {
            hideSoftKeyBoard(this);
            bindCode(code);
        }
    }

    private void bindCode(String code) {
        // Created on first use and reused, so repeated attempts show the same dialog.
        if (dialog == null) {
            dialog = DialogHelper.createLoadingDialog(this);
        }
        dialog.show();

        OverturnService.getInstance().profileByQRCode(code, new CodeBindCallback(this, code));
    }

    final void showBindResultDialog(String msg) {
        Dialog confirmDialog = DialogHelper.createConfirmDialog(this, msg, "确定", null, new CodeBindDialogListener(this));
        // Back-key and outside-touch cancelling are both turned off, so the user has to answer
        // with the 确定 button, which goes to CodeBindDialogListener.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
