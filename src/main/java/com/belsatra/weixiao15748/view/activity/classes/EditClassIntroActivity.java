/*
 * Edits one text field of a class, either its introduction or its name as chosen by the "type"
 * extra, and sends the text through MyClassController. Type 2 preloads the intro with a
 * 50-character limit, and type 3 preloads the name with a 20-character limit. Any other type
 * leaves the editor with no preset text or length filter.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class EditClassIntroActivity extends BaseActivity {
	private EditText introEditor;
	private String intro;
	private String className;
	int editType;
	private long classId;

	private View.OnClickListener saveClickListener = new EditClassIntroClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	private void initViews() {
		setContentView(R.layout.activity_edit_class_intro);
		introEditor = (EditText) findViewById(R.id.class_intro);
		Intent intent = getIntent();
		classId = intent.getLongExtra("cid", -1);
		editType = intent.getIntExtra("type", 0);
		updateSubTitleTextBar(getIntent().getStringExtra("title"), getString(R.string.save), saveClickListener);
		showSoftKeyBoard(this);
		if (editType == 2) {
			intro = intent.getStringExtra("intro");
			introEditor.setHint(R.string.tip_please_input_class_intro);
			introEditor.setFilters(new InputFilter[] { new InputFilter.LengthFilter(50) });
			if (!StringUtils.isEmpty(intro)) {
				introEditor.setText(intro);
				// Moves the cursor to the end of the preloaded text so typing continues after it.
				Selection.setSelection(introEditor.getText(), introEditor.getText().length());
			}
		} else if (editType == 3) {
			className = intent.getStringExtra("name");
			introEditor.setHint("请填写名称，最多支持20个字");
			introEditor.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
			if (!StringUtils.isEmpty(className)) {
				introEditor.setText(className);
				Selection.setSelection(introEditor.getText(), introEditor.getText().length());
			}
			introEditor.setMinLines(1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	final void saveIntro() {
		intro = introEditor.getText().toString();
		// Text that StringUtils.isEmpty counts as empty is sent as an empty string, so clearing
		// the intro is allowed.
		if (StringUtils.isEmpty(intro)) {
			intro = "";
		}

		MyClassController.getInstance().setClassIntro(classId, UserSession.getInstance().getUid(), intro, new EditClassIntroSaveCallback(this));
	}

	final void saveName() {
		// Unlike the intro, the name is trimmed and an empty result is refused with a toast, so
		// input of only spaces sends nothing.
		className = introEditor.getText().toString().trim();
		if (TextUtils.isEmpty(className)) {
			ToastUtils.showShortCustomText("名称不能为空");
		} else {
			MyClassController.getInstance().setClassName(classId, className, new EditClassIntroFinishCallback(this));
		}

	}
}
