/*
 * A single-field editor that takes its title, current value, field name and hint from the
 * launching intent and prefills the input with that value. On save, an empty input shows a toast
 * built from the title. Otherwise a loading overlay is shown and the user id, field name and typed
 * text are handed to EduinController.updateDutyField, with a callback that holds this activity and
 * the overlay.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 编辑单个字段的内容并保存
 */
public class EduinEditEduinDutyActivity extends BaseActivity {
    private String          title;
    private String          inputValue;
    private EditText        inputEdit;

    private long            userId;
    private String          fieldName;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_eduin_edit_inspector_duty);
        inputEdit = (EditText) findViewById(R.id.class_intro);
        // The user id is read once at setup, so a save always submits for the session user as it
        // was when the screen opened.
        userId = UserSession.getInstance().getUid();
        {
            Intent intent = getIntent();
            title = intent.getStringExtra("title");
            inputValue = intent.getStringExtra("value");
            fieldName = intent.getStringExtra("field"); // 要提交的属性名
            String hint = intent.getStringExtra("hint");// 提示信息

            // saveListener is a field initializer, so it is already set before onCreate runs and
            // is never null here.
            updateSubTitleTextBar(title, getString(R.string.save), saveListener);
            inputEdit.setHint(hint);
        }

        showSoftKeyBoard(this);
        // 初始化界面的值
        if (!StringUtils.isEmpty(inputValue)) {
            inputEdit.setText(inputValue);
            // Moves the cursor to the end of the prefilled text; for a five-character value the
            // selection index is 5.
            inputEdit.setSelection(inputEdit.getText().length());
        }
    }

    private View.OnClickListener saveListener = new EduinEditDutyClickListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 输入框保存控制
     */
    final void saveInput() {
        inputValue = inputEdit.getText().toString();
        // A value of only whitespace passes only if StringUtils.isEmpty treats it as non-empty, so
        // the check depends on that helper.
        if (StringUtils.isEmpty(inputValue)) {
            ToastUtils.showShortCustomText(getString(R.string.please_input) + title);
        } else {
            // The overlay is shown before the asynchronous update starts and is passed into the
            // callback, so the callback has access to it.
            final RelativeLayout indicator = (RelativeLayout) this.findViewById(R.id.rl_loading);
            indicator.setVisibility(View.VISIBLE);
            EduinController.getInstance().updateDutyField(userId, fieldName, inputValue, new EduinEditDutyCallback(this, indicator));
        }
    }

}
