/*
 * Collects a question typed by the user and submits it with EduinController.commitQuestion, using
 * the rid passed in the EXTRA_COMMIT_RID intent extra. The submit button's click handler checks
 * the text, hides the keyboard, shows a new loading dialog, and passes that dialog and this
 * activity to the commit callback.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class EduinCommitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the rid forwarded to commitQuestion.
     */
    public static final String EXTRA_COMMIT_RID = "extra_commit_rid";
    EditText replyEditText;
    private int commitRid;
    private RelativeLayout loadingLayout;
    private EduinController eduinService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eduin_commit);
        updateSubTitleBar("我要提问", -1, null);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        findViewById(R.id.btn_req_question).setOnClickListener(this);
        replyEditText = (EditText) findViewById(R.id.et_reply_txt);
        eduinService = EduinController.getInstance();
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing.
        commitRid = intent.getIntExtra(EXTRA_COMMIT_RID, 0);
    }

    /**
     * Changes visibility only when it differs from the target value; hideLoading does the same
     * with GONE.
     */
    private void showLoading() {
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingLayout.getVisibility() != View.GONE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_req_question:
                String question = replyEditText.getText().toString();
                // Blank or whitespace-only input such as "   " shows a toast instead. Text that
                // passes is sent untrimmed.
                if (!TextUtils.isEmpty(question) && !TextUtils.isEmpty(question.trim())) {
                    hideSoftKeyBoard(this);
                    // A new dialog is created on each tap and handed to the callback with this
                    // activity.
                    Dialog progressDialog = DialogHelper.createLoadingDialog(this);
                    progressDialog.show();
                    eduinService.commitQuestion(commitRid, 0, question, new EduinCommitCallback(this, progressDialog));
                } else {
                    ToastUtils.showCustomText("请输入问题");
                }
                break;
            default:
        }
    }
}
