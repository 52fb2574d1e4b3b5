/*
 * Shows an editable field holding the group name passed in with the "gid" and "name" extras, puts
 * the cursor at its end, opens the soft keyboard and wires the title bar's "保存" button to
 * EditGroupNameClickListener.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 编辑群名称页面
 *
 */
public class EditGroupNameActivity extends BaseActivity {

	private String groupName;
	/** 加载动画 */
	RelativeLayout loadingLayout;
	/** 群名称 */
	EditText nameEdit;
	/** 聊天群id */
	long groupId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		groupId = getIntent().getLongExtra("gid", 0);
		groupName = getIntent().getStringExtra("name");

		initViews();

	}

	private void initViews() {
		setContentView(R.layout.activity_edit_group_name);

		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		nameEdit = (EditText)findViewById(R.id.et_name);
		nameEdit.setText(groupName);
		// Needs a non-null "name" extra; the selection index equals the length, e.g. 4 for a
		// four-character name, which places the cursor after the last character.
		nameEdit.setSelection(groupName.length());

		updateSubTitleTextBar("群聊名称", "保存", new EditGroupNameClickListener(this));// 点击保存
		showSoftKeyBoard(this);
	}

}
