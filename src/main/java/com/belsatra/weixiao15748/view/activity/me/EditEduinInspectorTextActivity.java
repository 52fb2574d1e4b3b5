/*
 * Edits one text field of the current user's inspector record. The intent supplies the title, the
 * current value and the field key. Saving sends these with the session uid through
 * EduinController.updateInspectorField. The title-bar save button reaches save through
 * EditEduinInspectorClickListener, and EditEduinInspectorCallback receives the loading overlay
 * shown during the request.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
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
 * 修改文本信息
 *
 */
public class EditEduinInspectorTextActivity extends BaseActivity {
    private EditText editText;
    private long userId;

    private String title;
    private String value;
    private String field;

    private View.OnClickListener saveClickListener = new EditEduinInspectorClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_edit_personal_info_text);
        editText = (EditText) findViewById(R.id.et_single);

        // The uid is read once, when the screen opens, so a save targets the user who was logged
        // in at that moment.
        userId = UserSession.getInstance().getUid();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        value = intent.getStringExtra("value");
        field = intent.getStringExtra("field");

        updateSubTitleTextBar(title, getString(R.string.save), saveClickListener);
        // The title doubles as the prompt. For example, a title of 姓名 gives the hint 请输入姓名 and the
        // same word in the empty-input toast.
        editText.setHint("请输入"+title);
        // Input is capped at 30 characters.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
        showSoftKeyBoard(this);

        if (!StringUtils.isEmpty(value)) {
            editText.setText(value);
            // Places the cursor after the prefilled text.
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void save() {
        value = editText.getText().toString();
        // Empty text is rejected with a toast and nothing is sent. The soft keyboard is not hidden
        // on either path.
        if (StringUtils.isEmpty(value)) {
            ToastUtils.showShortCustomText(getString(R.string.please_input) + title);

        } else {
            final RelativeLayout loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
            loadingLayout.setVisibility(View.VISIBLE);

            EduinController.getInstance().updateInspectorField(userId, field, value, new EditEduinInspectorCallback(this, loadingLayout));
        }
    }
}
