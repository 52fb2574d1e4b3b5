/*
 * Edits a multi-line introduction for one profile field and saves it with
 * ClassManager.updateProfileField. The intent supplies the title, the current value, the field key
 * and the hint. The title-bar save button reaches save through EditPersonalIntroClickListener, and
 * EditPersonalIntroCallback gets the loading overlay shown during the request. The package-visible
 * value holds the text that save last read.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 修改TA的介绍信息
 *
 */
public class EditPersonalIntroActivity extends BaseActivity {
    private EditText introEditText;
    String value;
    private String field;

    private View.OnClickListener saveClickListener = new EditPersonalIntroClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_edit_class_intro);

        introEditText = (EditText) findViewById(R.id.class_intro);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        value = intent.getStringExtra("value");
        field = intent.getStringExtra("field");
        String hint = intent.getStringExtra("hint");

        updateSubTitleTextBar(title, getString(R.string.save), saveClickListener);
        introEditText.setHint(hint);
        showSoftKeyBoard(this);

        if (!StringUtils.isEmpty(value)) {
            introEditText.setText(value);
            // Moves the cursor to the end of the prefilled text.
            Selection.setSelection(introEditText.getText(), introEditText.getText().length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void save() {
        value = introEditText.getText().toString();
        // An empty intro is not rejected; it is sent as an empty string, so the field can be
        // cleared.
        if (StringUtils.isEmpty(value)) {
            value = "";
        }
        final RelativeLayout loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        ClassManager.getInstance().updateProfileField(field, value, new EditPersonalIntroCallback(this, loadingLayout));
    }

}
