/*
 * Edits one personal profile text field, named by the "field" extra, and saves it with
 * ClassManager.updateProfileField. The intent also supplies the title, the current value and a
 * hint. The hint serves both as the input prompt and as the toast for empty input. The title-bar
 * button reaches save through EditPersonalInfoClickListener, and EditPersonalInfoCallback receives
 * the loading overlay shown during the request.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 修改文本信息
 *
 */
public class EditPersonalInfoTextActivity extends BaseActivity {
    private EditText editText;

    private String value;
    private String field;
    private String hint;

    private View.OnClickListener saveClickListener = new EditPersonalInfoClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_edit_personal_info_text);

        editText = (EditText) findViewById(R.id.et_single);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        value = intent.getStringExtra("value");
        field = intent.getStringExtra("field");
        hint = intent.getStringExtra("hint");

        updateSubTitleTextBar(title, getString(R.string.save), saveClickListener);
        editText.setHint(hint);
        showSoftKeyBoard(this);

        // Only the "name" field gets a length cap, of 8 characters; other fields have no cap here.
        if (field.equals("name")) {
            editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
        }
        if (!StringUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void save() {
        value = editText.getText().toString();
        // Empty input is blocked only when a hint exists. With a hint and empty text, the hint is
        // shown as a toast and no request is made. With no hint, the empty value is sent.
        if (StringUtils.isEmpty(value) && !StringUtils.isEmpty(hint)) {
            ToastUtils.showShortCustomText(hint);

        } else {
            final RelativeLayout loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
            loadingLayout.setVisibility(View.VISIBLE);
            // The keyboard is hidden only on the sending path; the rejection path leaves it up for
            // retyping.
            hideSoftKeyBoard(this);
            ClassManager.getInstance().updateProfileField(field, value, new EditPersonalInfoCallback(this, loadingLayout));
        }
    }
}
