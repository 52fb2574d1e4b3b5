/*
 * Lets a teacher join the class given by the "cid" extra by entering text and tapping the join
 * button. It closes at once when the extra is missing. An empty entry shows a tip; otherwise a
 * loading dialog is shown and MyClassController sends the join request, whose reply goes to
 * JoinClassCallback.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 加入班级
 */
public class JoinClassActivity extends BaseActivity {

    private EditText joinEdit;
    long classId;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        this.initData();
    }

    private void initViews() {
        setContentView(R.layout.activity_class_join);

        this.joinEdit = (EditText) findViewById(R.id.et_join);
        Button joinBtn = (Button) findViewById(R.id.btn_join);
        joinBtn.setOnClickListener(new JoinClassSubmitClickListener(this));
    }

    private void initData() {
        updateSubTitleBar(getString(R.string.join_class_commit), -1, null);

        // -1 is the missing-extra default, and it closes the screen.
        this.classId = getIntent().getLongExtra("cid", -1);
        if (classId == -1)
            finish();
    }

    final void submitJoin() {
        String join = joinEdit.getText().toString();
        if (StringUtils.isEmpty(join)) {
            ToastUtils.showShortCustomText(getString(R.string.tip_please_set_join));
        } else {
            // The dialog is created on first submit and reused on later tries.
            if (this.loadingDialog == null)
                this.loadingDialog = DialogHelper.createLoadingDialog(this);
            this.loadingDialog.show();

            MyClassController.getInstance().teacherJoinClass(classId, join, new JoinClassCallback(this));
        }
    }

}
